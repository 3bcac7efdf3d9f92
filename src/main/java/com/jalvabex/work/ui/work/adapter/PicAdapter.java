/*
 * Shows a list of photo URLs as tiles, plus a trailing add tile while the list is shorter than
 * selectMax, with no example tile. setList replaces the list and refreshes the whole view.
 * getItemCount and getItemViewType place the add tile at index list.size(), and onBindViewHolder
 * fills the shared item_photo layout as either an add tile or a photo tile. The add image and the
 * delete buttons are hidden when the cached order_state is order_state_view, and each deletion
 * goes through the TakePhotoListener before the list changes.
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

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    private Activity activity;

    public PicAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * setList replaces this with the caller's object, so removals made on delete also change that
     * list.
     */
    private List<String> list = new ArrayList<>();
    private int selectMax = 3;

    public void setmDes(String mDes) {
        this.mDes = mDes;
    }

    private String mDes;  //用于查看的标题

    public void setDes(String des) {
        this.des = des;
    }

    private String des;//用于添加的标题

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_photo, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            if (getItemViewType(position) == 1) { //添加照片
                // The label falls back to a fixed capture prompt when des is empty.
                holder.tv_des.setText(TextUtils.isEmpty(des)?"拍摄照片":des);
                holder.ivPhoto.setImageResource(R.mipmap.photo_default);
                //查看详情不可添加被删除的照片
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.ivPhoto.setVisibility(View.GONE);
                } else {
                    holder.ivPhoto.setVisibility(View.VISIBLE);
                }
                holder.iv_delete_img.setVisibility(View.GONE);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound position here equals the list size at bind time, which is the
                        // index a new photo would take.
                        takePhotoListener.takePhoto(position);
                    }
                });
            } else {    //图片
                // With no mDes each photo gets a fixed prefix numbered from 1, e.g. position 0
                // ends in -1; a set mDes gives every photo the same label.
                holder.tv_des.setText(TextUtils.isEmpty(mDes)?"照片-"+(position+1):mDes);
                GlideUtils.circlePhoto(activity,holder.ivPhoto,list.get(position),4);
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) || !TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.iv_delete_img.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete_img.setVisibility(View.GONE);
                }
                holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // Unlike the add-tile tap, this callback is skipped when no listener
                            // is set.
                            if(takePhotoListener != null){
                                takePhotoListener.remove(adapterPosition,list.get(adapterPosition));
                            }
                            list.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            // Back below the cap, the add tile returns at the end.
                            if (list.size() == selectMax - 1) {
                                // E.g. selectMax 3 and three photos, count 3: deleting one leaves
                                // size 2, and announcing the add tile at index 2 keeps the count
                                // at 3, matching getItemCount.
                                notifyItemInserted(list.size());
                            }
                            // Rebinds from the deleted index on, which shifts the number labels
                            // and the positions captured by the click listeners.
                            notifyItemRangeChanged(adapterPosition, list.size());
                            Log.i("delete position:", adapterPosition + "--->remove after:" + list.size());
                        }
                    }
                });
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mPic", list.get(position));
                        JumperUtils.JumpTo(activity, PicDetailActivity.class,bundle);
                    }
                });
            }
    }


    @Override
    public int getItemCount() {
        // E.g. with selectMax 3, two photos give 3 items and three photos also give 3, with no add
        // tile.
        if (list.size() < selectMax) {
            return list.size() +1;
        } else {
            return list.size();
        }
    }

    /**
     * 是否显示添加项
     */
    private boolean isShowAddItem(int position) {
        // When the list is at or above selectMax the count equals the list size, so this index is
        // never reached.
        return position == list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }

    }


     class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivPhoto;
        TextView tv_des;
        ImageView iv_delete_img;
        LinearLayout ll_item;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int i,String url);
    }


}
