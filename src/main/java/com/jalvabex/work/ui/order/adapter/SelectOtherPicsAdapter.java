/*
 * Feeds up to selectMax photo tiles, each an UploadImageView labelled 照片-n, plus one trailing add
 * tile while the list is below the cap. Item count and view type both come from comparing
 * list.size() with selectMax. onBindViewHolder routes the view's delete, add and retry callbacks
 * to TakePhotoListener, and its enlarge callback to PicDetailActivity. The listener must be set
 * before any tile is tapped, because those three callbacks call it without a null check.
 */
package com.jalvabex.work.ui.order.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.view.UploadImageView;

import java.util.ArrayList;
import java.util.List;

//选择图片的adapter
public class SelectOtherPicsAdapter extends RecyclerView.Adapter<SelectOtherPicsAdapter.ViewHolder> {

    /**
     * Defaults to 3. setSelectMax does not notify, so counts change only on the next refresh.
     */
    private int selectMax = 3;
    private List<UpdateMorePicBean> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;
    private String des;
    private Activity activity;

    public SelectOtherPicsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The passed list is kept rather than copied, so deletions in deletePic also remove entries
     * from the caller's list.
     */
    public void setList(List<UpdateMorePicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only entries with a non-empty fileUrl are returned, so tiles whose fileUrl is null or empty
     * are left out.
     */
    public List<String> getList() {
        List<String> listUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String fileUrl = list.get(i).fileUrl;
            if(!TextUtils.isEmpty(fileUrl)){
                listUrl.add(fileUrl);
            }

        }

        return listUrl;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_update_more_pics, null);
        return new ViewHolder(view);
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.uploadImageView.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The listener is told before list.remove so that it still receives the
                    // removed entry's fileUrl.
                    takePhotoListener.remove(adapterPosition,list.get(adapterPosition).fileUrl);
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Back below the cap, the add tile returns at the end.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the rows from the removed index onward, so their 照片-n labels and the
                    // positions their callbacks capture match the shortened list.
                    notifyItemRangeChanged(adapterPosition, list.size());
                }
            }

            @Override
            public void addPic() {
                // position is the index at bind time; for the add tile it equals list.size().
                takePhotoListener.takePhoto(position);
            }

            @Override
            public void againUpload(UpdateMorePicBean bean) {
                takePhotoListener.againUpdate(position,bean.filepath);
            }

            @Override
            public void showBig(UpdateMorePicBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("mPic", list.get(position).fileUrl);
                JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
            }
        });
        // Type 1 is the add tile: it shows a new bean with UpdateType 3 instead of list data.
        if (getItemViewType(position) == 1) {
            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
            updateMorePicBean.UpdateType = 3;
            holder.uploadImageView.setData(updateMorePicBean);
            holder.tv_des.setText("拍摄照片");
        } else {
            if (position < list.size()) {
                holder.tv_des.setText("照片-" + (position + 1));
                holder.uploadImageView.setData(list.get(position));
            }
        }

    }

    @Override
    public int getItemCount() {
        // With selectMax 3, two photos give 3 items, the third being the add tile; three photos
        // give 3 items with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        if (size >= selectMax) {
            return false;
        } else {
            if (position == size) { //最后一个位置是添加事件
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past selectMax are reported as type 1. Below it, only the slot equal to
        // list.size() is type 1, and only while the list is under the cap; every other slot is
        // type 2.
        if (position < selectMax) {
            if (isShowAddItem(position)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_des;
        UploadImageView uploadImageView;
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private static final long SPACE_TIME = 100;     //空间时间100ms
    private long startTime;                         //开始时间

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void againUpdate(int position,String path);

        void remove(int position, String fileUrl);
    }

}
