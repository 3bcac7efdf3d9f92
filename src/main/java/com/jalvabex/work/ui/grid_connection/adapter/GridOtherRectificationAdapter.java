/*
 * Shows up to selectMax photo URLs, captioned as house property proof, with a trailing add tile
 * while the list is under the cap. Tapping the tile calls TakePhotoListener.takePhoto, tapping a
 * photo opens PicDetailActivity with its URL, and the delete icon removes the entry in place and
 * then calls remove(). setList keeps the caller's list, so deletions here change it; the listener
 * must be set before any tap.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他资料
 **/

public class GridOtherRectificationAdapter extends RecyclerView.Adapter<GridOtherRectificationAdapter.ViewHolder> {
    private int selectMax = 3;
    private Activity activity;
    private List<String> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    public GridOtherRectificationAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(activity, R.layout.item_photo, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (getItemViewType(position) == 1) {
            holder.ivPhoto.setImageResource(R.mipmap.photo_default);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.takePhoto();
                }
            });
            holder.ivDelete.setVisibility(View.GONE);
            holder.tv_des.setText("上传房屋产权证明");
        } else {
            // Reset to visible because a holder last used for the add tile arrives with the icon
            // hidden.
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    list.remove(pos);
                    notifyItemRemoved(pos);
                    // Back below the cap, the add tile returns at the end.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Refreshes rows from pos so captions renumber; e.g. with selectMax 3 and
                    // three photos, deleting 0 leaves two, re-inserts the add tile at 2 and
                    // rebinds positions 0 and 1.
                    notifyItemRangeChanged(pos, list.size());

                    // The listener is called after the list and notifications are updated, and it
                    // receives no position or URL.
                    takePhotoListener.remove();
                }
            });
            holder.tv_des.setText("上传房屋产权证明-" + (position + 1));
            GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("mPic",list.get(position));
                    JumperUtils.JumpTo(activity,PicDetailActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 3: two URLs give 3 rows with the last being the add tile, and three URLs
        // give 3 photo rows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // Needs no cap check: once the list reaches selectMax, getItemCount stops at size, so no
        // position equals size.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile, type 2 a photo.
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete_img)
        ImageView ivDelete;
        @BindView(R.id.tv_des)
        TextView tv_des;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TakePhotoListener {
        void takePhoto();

        void remove();
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }
}
