/*
 * Feeds a RecyclerView with photos from a list of image strings, an add tile while the list is
 * below selectMax, and a reference tile that is always last. Counts and view types come from
 * list.size() and selectMax. The reference tile shows dcdPIc; a tap passes either the mRefs list
 * or the single dcdPIc to PicDetailActivity, along with a title and a description. Deleting a
 * photo only reports it to TakePhotoListener. The adapter neither changes its list nor sends a
 * notification, so a delete shows only once the listener's owner updates the list and refreshes.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter1 extends RecyclerView.Adapter<PhotoAdapter1.ViewHolder> {
    private int selectMax = 3;
    /**
     * View type of the reference tile; 1 is the add tile and 2 a photo.
     */
    public static final int TYPE_REFER = 3;
    private List<String> list = new ArrayList<>();
    private Activity activity;
    /**
     * Image string for the reference tile; when it is empty the ic_reference drawable is shown
     * instead.
     */
    private String dcdPIc;
    /**
     * When non-empty, a reference tap sends this whole list under mUrls instead of dcdPIc under
     * mPic.
     */
    private ArrayList<String> mRefs;
    private String mTitle;
    private String mRefDesc;


    public PhotoAdapter1(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first argument becomes the title and the second the description sent with a reference
     * tap.
     */
    public void setRefDesc(String title, String str) {
        mRefDesc = str;
        mTitle = title;
    }


    public void setDcdPIc(String dcdPIc) {
        this.dcdPIc = dcdPIc;
    }

    public void setRefs(ArrayList<String> refs) {
        mRefs = refs;
    }


    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(activity, R.layout.item_photo, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private String des;

    public void setDes(String des) {
        this.des = des;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    private TakePhotoListener takePhotoListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The reference tile is the last row: index list.size()+1 below the cap, or any index at
        // or past selectMax.
        if (position == list.size() + 1 || getItemViewType(position) == TYPE_REFER) {
            if (!TextUtils.isEmpty(dcdPIc)) {
                GlideUtils.circlePhoto(activity, holder.ivPhoto, dcdPIc, 4);
            } else {
                holder.ivPhoto.setImageResource(R.mipmap.ic_reference);
            }
            holder.tv_des.setText("示例图");
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    if (mRefs != null && mRefs.size() > 0) {
                        b.putStringArrayList("mUrls", mRefs);
                    } else {
                        // Sent even when dcdPIc is empty, unlike the image shown on the tile.
                        b.putString("mPic", dcdPIc);
                    }
                    // An unset title or description is sent as an empty string, so the detail
                    // screen always receives both keys.
                    b.putString("mTitle", TextUtils.isEmpty(mTitle) ? "" : mTitle);
                    b.putString("mDesc", !TextUtils.isEmpty(mRefDesc) ? mRefDesc : "");
                    JumperUtils.JumpTo(activity, PicDetailActivity.class, b);
                }
            });
        } else {
            if (getItemViewType(position) == 1) {
                holder.iv_delete_img.setVisibility(View.GONE);
                holder.ivPhoto.setImageResource(R.mipmap.photo_default);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {//点击加号
                    @Override
                    public void onClick(View v) {
                        takePhotoListener.takePhoto();
                    }
                });
                // The add tile caption is a fixed prefix followed by des; photo tiles show des
                // alone.
                holder.tv_des.setText("拍摄" + des);
            } else {
                if (position < list.size()) {
                    holder.tv_des.setText(des);
                    GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
                    // While the cached order_state equals order_state_view the delete icon is
                    // hidden; any other or missing value shows it.
                    if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                        holder.iv_delete_img.setVisibility(View.GONE);
                    } else {
                        holder.iv_delete_img.setVisibility(View.VISIBLE);
                    }

                    holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current position serves only as a check that the row is still
                            // attached; the callback gets the position and string captured at bind
                            // time.
                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                // The list is left as it is here, so the tile stays until the
                                // caller changes the list and refreshes the adapter.
                                takePhotoListener.remove(position, list.get(position));
                            }
                        }
                    });
                    holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle b = new Bundle();
                            b.putString("mPic", list.get(position));
                            JumperUtils.JumpTo(activity, PicDetailActivity.class, b);
                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: two photos give 4 rows (photos, add tile, reference); three
        // photos give 4 with no add tile.
        int size = list.size() < selectMax ? list.size() + 2 : list.size() + 1;

        return size;
    }

    /**
     * 判断添加按钮是否已经显示
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();

        // True only below the cap and only at index list.size().
        return selectMax <= size ? false : position == size ? true : false;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with selectMax 3 and one photo: index 0 is a photo, 1 is the add tile, and 2
        // equals list.size()+1, so it is the reference.
        if (position < selectMax) {
            if (position == list.size() + 1) return TYPE_REFER;
            if (isShowAddItem(position)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return TYPE_REFER;
        }
    }

    public interface TakePhotoListener {
        void takePhoto();

        void remove(int position, String imageUrl);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.iv_delete_img)
        ImageView iv_delete_img;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
