/*
 * Shows one row per obstacle photo (PicBean.ObsPic), titled from the item's type code, with a
 * photo slot for removePic and a reference thumbnail for pic. The adapter-wide type, fixed in the
 * constructor, chooses which label table is used and is passed to both TakePhotoListener
 * callbacks. Tapping the photo slot opens removePic, or asks the listener for a photo if there is
 * none. Delete clears removePic, resets the slot, rebinds the following rows and calls remove.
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
import com.jalvabex.work.bean.PicBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

//障碍物图片
public class CoverPicAdapter extends RecyclerView.Adapter<CoverPicAdapter.ViewHolder> {
    private Activity context;
    private List<PicBean.ObsPic> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;
    /**
     * Set once in the constructor and then used for title selection and listener calls.
     */
    private int type;

    public CoverPicAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setList(List<PicBean.ObsPic> list) {
        this.list = list;
        // Refreshes every row at once, so callers need no separate notify.
        notifyDataSetChanged();
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params on the layout's root are not applied.
        View view = View.inflate(context, R.layout.item_cover_pic, null);
        return new CoverPicAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PicBean.ObsPic obsPic = list.get(position);
        String pic_title = "";
        // With type 4, codes 1–5 map to labels followed by 障碍物照片; for example, code 2 gives
        // 树木障碍物照片. Any other code leaves pic_title empty, so the title is only the suffix.
        if (type == 4) {
            switch (obsPic.type) {
                case 1:
                    pic_title = "电线杆";
                    break;
                case 2:
                    pic_title = "树木";
                    break;
                case 3:
                    pic_title = "建筑物";
                    break;
                case 4:
                    pic_title = "电线";
                    break;
                case 5:
                    pic_title = "其它";
                    break;
            }
            holder.tvTitle.setText(pic_title + "障碍物照片");
        } else {
            // With any other type, codes 1–7 map to labels followed by 遮挡物照片; for example, code 4
            // gives 水箱遮挡物照片.
            switch (obsPic.type) {
                case 1:
                    pic_title = "烟囱";
                    break;
                case 2:
                    pic_title = "女儿墙";
                    break;
                case 3:
                    pic_title = "老虎窗";
                    break;
                case 4:

                    pic_title = "水箱";

                    break;
                case 5:
                    pic_title = "热水器";
                    break;
                case 6:
                    pic_title = "电线";
                    break;
                case 7:
                    pic_title = "其他";
                    break;
            }
            holder.tvTitle.setText(pic_title + "遮挡物照片");
        }


        // The delete icon is shown when a photo exists, except in the view-only order state.
        if (!TextUtils.isEmpty(obsPic.removePic)) {
            GlideUtils.circlePhoto(context, holder.ivMain, obsPic.removePic, 4);
            // Hidden only while the cached "order_state" equals "order_state_view".
            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                holder.ivMainDelete.setVisibility(View.GONE);
            } else {
                holder.ivMainDelete.setVisibility(View.VISIBLE);

            }
        } else {
            holder.ivMainDelete.setVisibility(View.GONE);
            // The placeholder is set explicitly so that a recycled holder does not keep a previous
            // photo.
            holder.ivMain.setImageResource(R.mipmap.photo_default);
        }

        // The reference thumbnail loads only when pic is set; the tap handler then opens this
        // row's pic.
        if (!TextUtils.isEmpty(obsPic.pic)) {
            GlideUtils.circlePhoto(context, holder.ivMainReference, obsPic.pic, 4);
        } else {
            // With no pic, the reference slot shows the ic_reference icon instead.
            holder.ivMainReference.setImageResource(R.mipmap.ic_reference);
        }

        holder.ivMainReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while pic is empty.
                if (TextUtils.isEmpty(obsPic.pic)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mPic", obsPic.pic);
                JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
            }
        });

        holder.ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removePic is checked when the tap happens, so a deleted photo leads to a
                // take-photo request on the next tap.
                if (!TextUtils.isEmpty(obsPic.removePic)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", obsPic.removePic);
                    JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
                } else {
                    takePhotoListener.takePhoto(position, type);
                }
            }
        });


        holder.ivMainDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the item held in the list, so the rebind below shows the placeholder.
                obsPic.removePic = "";

                holder.ivMainDelete.setVisibility(View.GONE);
                holder.ivMain.setImageResource(R.mipmap.photo_default);
                int posClick = holder.getAdapterPosition();
                // The refresh is skipped while the holder has no current position.
                if (posClick != RecyclerView.NO_POSITION) {
                    // Rebinds the items from the clicked row onward.
                    notifyItemRangeChanged(posClick, list.size());
                }

                // Passes the position captured at bind time along with this adapter's type.
                takePhotoListener.remove(position, obsPic.removePic, type);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills the fields through CoverPicAdapter$ViewHolder$$ViewBinder when the
     * holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMain;
        TextView tvTitle;
        ImageView ivMainDelete;
        TextView tvMainDes;
        //参考图
        ImageView ivMainReference;
        LinearLayout llItem1;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * takePhoto asks for a photo for row pos, and remove reports a cleared photo; both calls carry
     * the adapter's type.
     */
    public interface TakePhotoListener {
        void takePhoto(int pos, int type);

        void remove(int pos, String picFile, int type);
    }
}
