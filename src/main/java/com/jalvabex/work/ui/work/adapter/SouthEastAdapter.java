/*
 * Shows a row of photo paths with an extra "add" tile at the end while fewer than selectMax photos
 * are held. getItemCount adds one slot for the tile, and getItemViewType marks the position equal
 * to list.size() as type 1 (the tile) and every other position as type 2 (a photo). Tapping the
 * tile passes its position and the adapter's type to TakePhotoListener. Tapping a photo opens
 * PicDetailActivity with that path, and the delete button removes the photo from the list in
 * place. When the cached "order_state" equals "order_state_view", the tile and the delete buttons
 * are hidden, so the row becomes view-only.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class SouthEastAdapter extends RecyclerView.Adapter<SouthEastAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();
    /**
     * This is the cap on photos. At the cap, the add tile is dropped from the count.
     */
    private int selectMax = 3;
    private Activity activity;
    /**
     * This is not read for layout; it is only passed back through takePhoto so one listener can
     * tell several adapters apart.
     */
    private int type;


    public SouthEastAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void setDcdPIc(String dcdPIc) {
        this.dcdPIc = dcdPIc;
    }

    private String dcdPIc;

    /**
     * The adapter keeps the caller's list object, so deletions made here also change the caller's
     * list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This does not notify, so a new cap shows only after the next data refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_photo, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    // 设置回调接口
    public interface TakePhotoListener {
        void remove(int position, String pic, int type);

        /**
         * The position passed here is the add tile's slot, which equals the current photo count.
         */
        void takePhoto(int position, int type);
    }


    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so the description is reset on every bind.
        holder.tv_des.setVisibility(View.GONE);
        if (getItemViewType(position) == 1) {
            holder.ivPhoto.setImageResource(R.mipmap.photo_default);
            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                holder.ivPhoto.setVisibility(View.GONE);
            } else {
                holder.ivPhoto.setVisibility(View.VISIBLE);
            }
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setTakePhotoListener must have been called before the tile is tapped,
                    // because the listener is used without a null check.
                    takePhotoListener.takePhoto(position, type);
                }
            });
        } else {
            GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                holder.iv_delete_img.setVisibility(View.GONE);
            } else {
                holder.iv_delete_img.setVisibility(View.VISIBLE);
            }
            holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {//删除图片
                @Override
                public void onClick(View view) {
                    // This reads the live position rather than the captured one, which can be
                    // stale after earlier deletions. NO_POSITION is skipped because it occurs
                    // while the holder is being removed.
                    int removePosition = holder.getAdapterPosition();
                    if (removePosition != RecyclerView.NO_POSITION) {
                        list.remove(removePosition);
                        notifyItemRemoved(removePosition);
                        // Back below the cap, the add tile returns at the end.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // This rebinds the items from the removed index onward so that their click
                        // handlers capture the shifted positions. For example, removing index 0
                        // from three photos rebinds from 0 with a count of 2.
                        notifyItemRangeChanged(removePosition, list.size());
                        Log.i("delete position:", removePosition + "--->remove after:" + list.size());
                    }
                }
            });

            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // This uses the position captured at bind time, which stays correct only
                    // because deletions trigger the rebind above.
                    bundle.putString("mPic", list.get(position));
                    JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: two photos give a count of 3 (including the tile), and three
        // photos give 3 with no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    /**
     * 创建ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by the generated view binder from the item_photo layout.
         */
        ImageView ivPhoto;
        TextView tv_des;
        ImageView iv_delete_img;
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();

        // The tile's slot is the one just after the last photo. When the list is full,
        // getItemCount equals the list size, so no position ever reaches this slot.
        return position == size;

    }

    /**
     * 通过判断item的类型，从而绑定不同的layout
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;

        } else {
            return 2;
        }
    }
}
