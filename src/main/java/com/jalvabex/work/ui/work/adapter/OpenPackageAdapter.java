/*
 * Feeds a RecyclerView grid from a list of image strings, ending in an add tile while the list
 * holds fewer than selectMax entries. getItemCount and getItemViewType both derive the rows from
 * list.size(), so every bind reads the list and the cap. Taps go out through TakePhotoListener:
 * the add tile requests a photo, and the delete icon reports the entry, then removes it from the
 * list itself. setTakePhotoListener must run before any tap, because the handlers call the
 * listener without a check.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class OpenPackageAdapter extends RecyclerView.Adapter<OpenPackageAdapter.ViewHolder> {
    private int selectMax = 3;

    private List<String> list = new ArrayList<>();

    private Activity activity;


    public OpenPackageAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Keeps the caller's list object itself, so a delete made through this adapter also shrinks
     * the caller's list.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    private TakePhotoListener takePhotoListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout whatever the viewType.
        View view = View.inflate(activity, R.layout.item_open_package, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Type 1 is the add tile at index list.size(); every other index is a photo.
        final int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            holder.ivPhoto.setImageResource(R.mipmap.add_photo);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {//点击加号
                @Override
                public void onClick(View v) {
                    takePhotoListener.takePhoto();
                }
            });
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            // While the cached order_state equals order_state_view the delete icon is hidden, so
            // photos can't be removed; any other or missing value shows it.
            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row's current position at click time, since earlier deletes may
                    // have shifted it; NO_POSITION means the row is already leaving.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // The listener is told before removal, so the index and the string still
                        // match.
                        takePhotoListener.remove(adapterPosition, list.get(adapterPosition));
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Back below the cap, the add tile returns at the end.
                        if (list.size() == selectMax - 1) {
                            // Example with selectMax 3: three photos leave no add tile; deleting
                            // one leaves two, and the add tile at index 2 is announced as a new
                            // row so that three rows agree with getItemCount.
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the rows from the deleted index onward, so their photo-tap
                        // handlers pick up their new positions.
                        notifyItemRangeChanged(adapterPosition, list.size());
                        Log.i("delete position:", "" + adapterPosition + "--->remove after:" + list.size());
                    }
                }
            });
            GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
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

    @Override
    public int getItemCount() {
        // Example with selectMax 3: two photos give 3 rows, the last being the add tile; three
        // photos give just 3.
        int size = list.size() < selectMax ? list.size() + 1 : list.size();

        return size;
    }

    /**
     * 判断添加按钮是否已经显示
     */
    private boolean isShowAddItem(int position) {
        // At the cap, index list.size() lies past getItemCount, so it is never asked for.
        boolean size = position == list.size() ? true : false;
        return size;
    }

    @Override
    public int getItemViewType(int position) {

        if (isShowAddItem(position))
            return 1;
        else
            return 2;

    }

    public interface TakePhotoListener {
        void takePhoto();

        void remove(int position, String imageUrl);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
