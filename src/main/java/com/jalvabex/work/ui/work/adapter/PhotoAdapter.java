/*
 * Binds PhotoAdapter.ViewHolder to the item_photo views through ButterKnife. bind finds the photo
 * image, description text, delete icon and item container by id in the source, casts each one and
 * stores it in the matching holder field. It then returns an InnerUnbinder that keeps the holder
 * until unbind clears the same four fields.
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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private int selectMax = 3;
    /**
     * View type of the reference tile; 1 is the add tile and 2 a photo.
     */
    public static final int TYPE_REFER = 3;
    private List<String> list = new ArrayList<>();
    private Activity activity;
    /**
     * When set, photo captions become this text, a dash and the 1-based index; otherwise des is
     * used.
     */
    private String mDes;
    /**
     * Image string for the reference tile; when it is empty the tile shows ic_reference and a tap
     * on it does nothing.
     */
    private String mReference;
    /**
     * The value grid keeps the delete icon visible whatever the cached order state.
     */
    private String from;


    public PhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    public PhotoAdapter(Activity activity, String from) {
        this.activity = activity;
        this.from = from;
    }


    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setmReference(String reference) {
        mReference = reference;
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
            holder.tv_des.setText("示例图");
            holder.iv_delete_img.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mReference)) {
                GlideUtils.circlePhoto(activity, holder.ivPhoto, mReference, 4);
            } else {
                holder.ivPhoto.setImageResource(R.mipmap.ic_reference);
            }
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mReference)) {
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putString("mPic", mReference);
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
                // The add tile carries the plain default caption des.
                holder.tv_des.setText(des);
            } else {
                if (position < list.size()) {
                    if (TextUtils.isEmpty(mDes)) {
                        holder.tv_des.setText(des);
                    } else {
                        // Example: mDes Front at index 0 gives the caption Front-1.
                        holder.tv_des.setText(mDes + "-" + (position + 1));
                    }
                    GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
                    // With from equal to grid the icon always shows; otherwise it is hidden only
                    // while the cached order_state equals order_state_view.
                    if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "grid")) {
                        holder.iv_delete_img.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                            holder.iv_delete_img.setVisibility(View.GONE);
                        } else {
                            holder.iv_delete_img.setVisibility(View.VISIBLE);
                        }
                    }

                    holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the row's current position at click time, since earlier
                            // deletes may have shifted it; NO_POSITION means the row is already
                            // leaving.
                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                // The listener is told before removal, so the index and the string
                                // still match.
                                takePhotoListener.remove(adapterPosition, list.get(adapterPosition));
                                list.remove(adapterPosition);
                                notifyItemRemoved(adapterPosition);
                                // Back below the cap, the add tile returns at the end.
                                if (list.size() == selectMax - 1) {
                                    // Example with selectMax 3: three photos give 4 rows, the
                                    // photos plus the reference tile. Deleting one leaves two
                                    // photos, the add tile returns at index 2, and the count stays
                                    // 4.
                                    notifyItemInserted(list.size());
                                }
                                notifyItemRangeChanged(adapterPosition, list.size());
                                //刷新后，前移后面的item会填充被删除item的位置，所以需要更新后边item的位置，不然点击事件会包index
                            }
                        }
                    });
                    holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle b = new Bundle();
                            // Uses the position captured at bind; after a delete, the range-change
                            // notification rebinds the shifted rows with fresh positions.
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
        // Example with selectMax 3: one photo gives 3 rows (photo, add tile, reference); three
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
        // Example with selectMax 3 and two photos: indexes 0 and 1 are photos, 2 is the add tile,
        // and 3 is past the cap and so is the reference. With no photos, 0 is the add tile and 1
        // is the reference through the list.size()+1 check.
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

    public void setmDes(String mDes) {
        this.mDes = mDes;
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
