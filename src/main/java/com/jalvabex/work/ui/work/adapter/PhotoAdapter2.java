/*
 * Feeds a RecyclerView of photo tiles built from a list of image URLs. The photos are followed by
 * an add tile while the list has fewer than selectMax photos, then by one example tile that shows
 * a reference picture. getItemCount and getItemViewType derive each position's role from the list
 * size and selectMax, and onBindViewHolder fills the shared item_photo layout for that role.
 * Tapping the add tile asks the TakePhotoListener for a photo. Tapping delete reports the URL to
 * the listener, removes it from the list and sends the notify calls that keep positions
 * consistent.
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

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter2 extends RecyclerView.Adapter<PhotoAdapter2.ViewHolder> {
    private Activity activity;
    private int selectMax = 3;
    private List<String> list = new ArrayList<>();
    private String des;
    private String mDes;
    public static final int TYPE_REFER = 3;
    private String mReference;
    private String mReferenceTitle;
    private String mReferenceDes;
    private ArrayList<String> mReferenceList;
    /**
     * When equal to "grid", delete buttons on photos are shown whatever the cached order state is.
     */
    private String from;

    public PhotoAdapter2(Activity activity) {
        this.activity = activity;
    }

    public PhotoAdapter2(Activity activity, String from) {
        this.activity = activity;
        this.from = from;
    }

    /**
     * Stores the given list object itself and does not notify the adapter, so the caller has to
     * refresh afterwards; deletions made here also change that list.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setmDes(String mDes) {
        this.mDes = mDes;
    }

    /**
     * Data for the example tile: mReference is the picture drawn on it, and the list, title and
     * description go to PicDetailActivity when the tile is tapped.
     */
    public void setReference(String mReferenceTitle, String mReferenceDes, String mReference, ArrayList<String> mReferenceList) {
        this.mReference = mReference;
        this.mReferenceTitle = mReferenceTitle;
        this.mReferenceDes = mReferenceDes;
        this.mReferenceList = mReferenceList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses this one layout, and onBindViewHolder alone decides whether a tile
        // acts as a photo, add or example tile.
        View view = View.inflate(activity, R.layout.item_photo, null);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 配置用
     */
    public void setDes(String des) {
        this.des = des;
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Example tile, e.g. position 2 with one photo and selectMax 3, or position 3 once three
        // photos fill the cap.
        if (position == list.size() + 1 || getItemViewType(position) == TYPE_REFER) {    //示例图
            holder.tv_des.setText("示例图");
            holder.iv_delete_img.setVisibility(View.GONE);
            //设置图片和点击事件
            if (!TextUtils.isEmpty(mReference)) {
                GlideUtils.circlePhoto(activity, holder.ivPhoto, mReference, 4);
            } else {
                holder.ivPhoto.setImageResource(R.mipmap.ic_reference);
            }
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With neither a picture nor a list there is nothing to show, so the tap is
                    // ignored.
                    if (TextUtils.isEmpty(mReference) && (mReferenceList == null || mReferenceList.size() == 0)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", mReference);
                    bundle.putStringArrayList("mUrls", mReferenceList);
                    bundle.putString("mTitle", mReferenceTitle);
                    bundle.putString("mDesc", mReferenceDes);
                    JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                }
            });
        } else {
            // Type 1 is the add tile, which sits right after the last photo and exists only while
            // the list is below selectMax.
            if (getItemViewType(position) == 1) { //添加
                holder.iv_delete_img.setVisibility(View.GONE);
                holder.ivPhoto.setImageResource(R.mipmap.photo_default);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhotoListener.takePhoto();
                    }
                });

                holder.tv_des.setText(des);
            } else if (position < list.size()) {    //图片
                if (TextUtils.isEmpty(mDes)) {
                    holder.tv_des.setText(des);
                } else {
                    // Photos get a running number, e.g. a label L at position 1 becomes L-2; with
                    // no mDes the add-tile label des is reused.
                    holder.tv_des.setText(mDes + "-" + (position + 1));
                }
                String url = list.get(position);
                GlideUtils.circlePhoto(activity, holder.ivPhoto, url, 4);

                if (TextUtils.isEmpty(from) || !TextUtils.equals(from, "grid")) {
                    // Outside grid mode, delete is hidden only when the cached order_state value
                    // is order_state_view.
                    if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) || !TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                        holder.iv_delete_img.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_delete_img.setVisibility(View.GONE);
                    }
                } else {    //图片列表可以删除
                    holder.iv_delete_img.setVisibility(View.VISIBLE);
                }

                holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time can be stale after earlier deletions,
                        // so the holder's current position is used; NO_POSITION, returned while
                        // the holder has no valid position, skips the tap.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // The listener and the list removal both use the holder's current
                            // adapter position.
                            takePhotoListener.remove(adapterPosition, list.get(adapterPosition));
                            list.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            // Back below the cap, the add tile returns at the end.
                            if (list.size() == selectMax - 1) {
                                // E.g. selectMax 3 and three photos: deleting index 1 leaves size
                                // 2, so the add tile is announced at index 2 and the count stays 4
                                // (2 + 2), as getItemCount now reports.
                                notifyItemInserted(list.size());
                            }
                            // Rebinds the tiles from the deleted index onward, so their number
                            // labels and the positions captured by their click listeners move down
                            // by one.
                            notifyItemRangeChanged(adapterPosition, list.size());
                        }
                    }
                });
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Uses the position captured at bind time; the range-change notice after a
                        // deletion rebinds later tiles, so this value moves with them.
                        bundle.putString("mPic", list.get(position));
                        JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // E.g. with selectMax 3, two photos give 4 items (photos, add, example) and three photos
        // also give 4 (photos, example).
        if (list.size() < selectMax) {
            return list.size() + 2; // 多加是示例图和添加图
        } else {
            return list.size() + 1; // 多加了示例图
        }
    }

    /**
     * 是否显示添加项
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        // Below the cap, only the index equal to the list size is the add tile; at or above the
        // cap there is none.
        return size >= selectMax ? false : position == size;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from selectMax on are typed as the example tile, e.g. index 3 when the list
        // holds exactly three photos and selectMax is 3.
        if (position < selectMax) {
            if (position == list.size() + 1) {
                return TYPE_REFER;
            } else if (isShowAddItem(position)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return TYPE_REFER;
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;
        TextView tv_des;
        ImageView iv_delete_img;
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Tile callbacks: takePhoto runs on an add-tile tap, and remove receives the current index and
     * URL just before that URL leaves the list.
     */
    public interface TakePhotoListener {
        void takePhoto();

        void remove(int i, String url);
    }

}
