/*
 * Manages a photo grid capped at maxCount images (3 by default). A trailing add tile appears while
 * the grid is under the cap and not read-only. getItemCount decides whether that extra slot
 * exists, and getItemViewType marks the slot at the list size as type 1. onBindViewHolder wires
 * that slot to onTakePhoto, while real photos get preview and delete handlers. Deleting first
 * tells the listener, then edits the backing list in place and sends the RecyclerView
 * notifications itself.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;

import java.util.ArrayList;

public class OnSiteInspectionPicAdapter extends BaseRecyclerAdapter<String> {
    private int maxCount = 3;
    private int status;//1：只读，不显示添加和删除

    public OnSiteInspectionPicAdapter(Context context) {
        super(R.layout.item_photo);
        this.context = context;
    }

    private Context context;


    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final String path, final int position) {
        holder.itemView.setClickable(false);//子条目不能响应事件
        ImageView photo = holder.itemView.findViewById(R.id.iv_photo);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        TextView tvDes = holder.itemView.findViewById(R.id.tv_des);

        // The add tile sits at the index equal to the list size, such as slot 2 with two photos;
        // its path argument is not used.
        if (getItemViewType(position) == 1) {
            tvDes.setText("上传图片");
            photo.setImageResource(R.mipmap.photo_default);
            ivDelete.setVisibility(View.GONE);
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onTakePhoto(position);
                    }
                }
            });

        } else {
            // Labels are one-based, so position 0 shows "图片-1".
            tvDes.setText("图片-" + (position + 1));

            GlideUtils.circlePhoto(context, photo, path,4);

            // status 1 hides the delete icon, but the preview click below still works.
            if (status == 1) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The listener gets the position captured at bind time, before the list
                        // changes.
                        mOnItemClickListener.onRemove(position);
                    }
                    // The removal itself uses the live adapter position, and NO_POSITION skips it
                    // when the row is already gone from the layout.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        getList().remove(index);
                        notifyItemRemoved(index);
                        // Back below the cap, the add tile returns at the end.
                        if (getList().size() == maxCount - 1) {
                            notifyItemInserted(getList().size());
                        }
                        // Rebinds the rows from the removed index onward so their labels and
                        // captured positions shift down. For example, deleting index 0 of three
                        // photos removes that row, brings the add tile back at 2 and refreshes 2
                        // rows starting at 0.
                        notifyItemRangeChanged(index, getList().size());
                        LogUtils.e("delete position:", index + "--->" + "remove after:" + getList().size());
                    }
                }
            });

            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getList() != null && getList().size() > 0) {
                        Bundle bundle = new Bundle();
                        // The cast needs the backing list to be an ArrayList, and the context
                        // given to the constructor must be an Activity.
                        bundle.putStringArrayList("mUrls", (ArrayList<String>) getList());
                        bundle.putInt("currentPos", position);
                        JumperUtils.JumpTo((Activity) context, PicDetailActivity.class, bundle);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With 2 photos the count is 3 (two photos plus the add tile), or 2 when status is 1. At 3
        // or more photos the count is the list size.
        if (getList().size() < maxCount) {
            if (status == 1) {
                return getList().size();
            } else {
                return getList().size() + 1;
            }
        } else {
            return getList().size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = getList().size() == 0 ? 0 : getList().size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? 1 : 2;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onTakePhoto(int index);

        void onRemove(int index);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }


    /**
     * Neither setter notifies the adapter, so a change takes effect on the next count query or
     * bind.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
