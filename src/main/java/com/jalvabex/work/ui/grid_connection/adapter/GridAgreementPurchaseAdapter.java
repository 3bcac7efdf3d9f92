/*
 * Shows up to selectMax protocol photos in a RecyclerView, followed by a trailing add tile while
 * fewer than selectMax photos are held. The adapter keeps the caller's list itself: delete taps
 * and drag moves change it in place and issue matching notify calls, while the activity learns of
 * taps through TakePhotoListener. A drag starts on the ItemTouchHelper passed in, either by long
 * press or by moving a finger more than SPACE_TIME ms after touching, and the helper's callback
 * reports moves back through onItemMove. takePhotoListener must be set before any tile is tapped.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.grid_connection.ItemDragHelperCallback;
import com.jalvabex.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购售电协议照片列表，支持拖动排序
 **/

public class GridAgreementPurchaseAdapter extends RecyclerView.Adapter<GridAgreementPurchaseAdapter.ViewHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {
    /**
     * Cap on stored photos; getItemCount and getItemViewType both compare against it to decide
     * whether the add tile shows.
     */
    private int selectMax = 3;
    private Activity activity;
    private List<GridAgreementResponseBean.Protocol> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    private ItemTouchHelper mItemTouchHelper;
    private static final long SPACE_TIME = 100;
    /**
     * Time of the last ACTION_DOWN on any photo; this one field is shared by every holder.
     */
    private long startTime;
    private String des;

    public GridAgreementPurchaseAdapter(Activity activity, ItemTouchHelper mItemTouchHelper) {
        this.activity = activity;
        this.mItemTouchHelper = mItemTouchHelper;
    }

    /**
     * Stores the reference, so removals and moves below change the caller's list.
     */
    public void setList(List<GridAgreementResponseBean.Protocol> list) {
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

    public void setDes(String des) {
        this.des = des;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Type 1 is the add tile; it hides the delete icon and passes its position to takePhoto.
        if (getItemViewType(position) == 1) {
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setImageResource(R.mipmap.photo_default);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.takePhoto(position);
                }
            });
            holder.tv_des.setText("拍摄购售电协议照片");
        } else {
            if (position < list.size()) {
                holder.tv_des.setText("购售电协议照片-" + (position + 1));
                GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position).pic, 4);
                holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current position rather than the captured one,
                        // because earlier removals shift rows; NO_POSITION means the row is
                        // already leaving the layout.
                        final int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The listener is told before the entry is removed, so list.get(pos).pic
                        // still yields the deleted photo.
                        takePhotoListener.remove(pos, list.get(pos).pic);
                        list.remove(pos);
                        notifyItemRemoved(pos);
                        // Back below the cap, the add tile returns at the end.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds rows from pos onward so numbered captions and handlers match the
                        // shifted list; e.g. with selectMax 3 and three photos, deleting position
                        // 1 leaves two, inserts the add tile at 2, and refreshes positions 1 and
                        // 2.
                        notifyItemRangeChanged(pos, list.size());
                    }
                });
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mPic", list.get(position).pic);
                        JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                    }
                });
                holder.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long press starts a drag directly; returning true consumes the press so
                        // no click follows it.
                        mItemTouchHelper.startDrag(holder);
                        return true;
                    }
                });

                holder.ivPhoto.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        final int action = MotionEventCompat.getActionMasked(ev);
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                long time = System.currentTimeMillis() - startTime;
                                // A move more than 100 ms after the touch began starts a drag, so
                                // a quick tap still reaches the click listener; returning false
                                // leaves click and long-press handling in place.
                                if (time > SPACE_TIME) {
                                    mItemTouchHelper.startDrag(holder);
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                startTime = 0;
                                break;
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only pic is carried over: the moved entry is rebuilt as a new Protocol holding that one
        // field before insertion at toPosition.
        String pic = list.get(fromPosition).pic;
        list.remove(fromPosition);
        GridAgreementResponseBean.Protocol protocol = new GridAgreementResponseBean.Protocol();
        protocol.pic = pic;
        list.add(toPosition, protocol);
        notifyItemMoved(fromPosition, toPosition);

        // Rebinds every row between the two ends so numbered captions follow the new order; e.g.
        // moving 0 to 2 gives start 0 and count 3.
        int start = Math.min(fromPosition, toPosition);
        int count = Math.abs(fromPosition - toPosition) + 1;
        notifyItemRangeChanged(start, count);
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile while under the cap: with selectMax 3, two photos give 3
        // rows and three photos also give 3.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // True only for the slot just after the last photo, and only while the cap is not reached.
        return size >= selectMax ? false : position == size;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past selectMax also map to type 1, the add tile.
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

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position, String oldPic);
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }
}
