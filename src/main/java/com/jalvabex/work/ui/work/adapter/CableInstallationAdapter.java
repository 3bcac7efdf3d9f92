/*
 * Shows one row per roof attachment (WirecableBean.AnnexBean) for cable work, each with a title, a
 * cable-route photo slot and a fixed reference image. Tapping the photo slot opens the row's roof
 * photo in PicDetailActivity, or asks TakePhotoListener to take one if there is none. The delete
 * icon clears the row's roofPic, resets the slot, rebinds the following rows and reports the row
 * to the listener. The listener must be set before any row is tapped, and the list passed to
 * setList is used directly.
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
import com.jalvabex.work.bean.WirecableBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

//线缆施工adapter
public class CableInstallationAdapter extends RecyclerView.Adapter<CableInstallationAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts as an empty list so that getItemCount returns 0 before setList is called; setList may
     * replace it with null, which getItemCount also treats as empty.
     */
    private List<WirecableBean.AnnexBean> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;


    public CableInstallationAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference and does not notify, so the caller has to trigger a
     * refresh for the new rows to appear.
     */
    public void setList(List<WirecableBean.AnnexBean> list) {
        this.list = list;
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
        // Inflated with no parent, so layout params declared on the layout's root view are not
        // applied to the row.
        View view = View.inflate(activity, R.layout.activity_bracket_installation, null);
        return new CableInstallationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CableInstallationAdapter.ViewHolder holder, final int position) {
        //此处处理分割线的显示与隐藏
        holder.view_line.setVisibility(View.GONE);
        // Together with the line above, this hides the divider and the ll_item_2 block on every
        // row, so only the first photo block is ever shown.
        holder.ll_item_2.setVisibility(View.GONE);

        final WirecableBean.AnnexBean model = list.get(position);
        if (null != model) {
            String tittle = "";

            // Row 0 is titled main roof and any other row n gets "副屋" + n + "屋顶"; for example,
            // position 2 gives 副屋2屋顶.
            if (position == 0) {
                tittle = "主屋顶";
            } else {
                tittle = "副屋" + position + "屋顶";
            }
            holder.tv_title.setText(tittle);
            holder.tv_main_des.setText("线缆走向照片（屋顶）");

            if (!TextUtils.isEmpty(model.getRoofPic())) {
                GlideUtils.circlePhoto(activity, holder.iv_main, model.getRoofPic(), 4);
                // The delete icon stays hidden only while the cached "order_state" equals
                // "order_state_view"; a missing or different value shows it.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.iv_main_delete.setVisibility(View.GONE);
                } else {
                    holder.iv_main_delete.setVisibility(View.VISIBLE);
                }
            } else {
                holder.iv_main_delete.setVisibility(View.GONE);
                // The placeholder is set explicitly because a recycled holder may still show the
                // previous row's photo.
                holder.iv_main.setImageResource(R.mipmap.photo_default);
            }

            holder.iv_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // roofPic is checked when the tap happens, not at bind time, so after a delete
                    // the next tap asks for a new photo.
                    if (!TextUtils.isEmpty(model.getRoofPic())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mPic", model.getRoofPic());
                        JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                    } else {
                        takePhotoListener.takePhoto(position);
                    }
                }
            });
            holder.iv_main_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes the bean inside the list, so the rebind below sees the cleared photo
                    // and shows the placeholder.
                    model.setRoofPic("");
                    holder.iv_main_delete.setVisibility(View.GONE);
                    holder.iv_main.setImageResource(R.mipmap.photo_default);
                    int posClick = holder.getAdapterPosition();
                    // The refresh is skipped while the holder has no current adapter position.
                    if (posClick != RecyclerView.NO_POSITION) {
                        // Rebinds the items from the clicked row onward.
                        notifyItemRangeChanged(posClick, list.size());
                    }
                    // Passes the position captured when the row was bound, not posClick.
                    takePhotoListener.remove(position);
                }
            });
            //参考图片
            GlideUtils.circlePhoto(activity, holder.iv_main_reference, "https://www.pv-service.example/shilitu/xl_zouxiang.png", 4);
            // The reference thumbnail always opens the same fixed image, whatever the row.
            holder.iv_main_reference.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", "https://www.pv-service.example/shilitu/xl_zouxiang.png");
                    JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinder, and are read in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_main;
        ImageView iv_main_delete;
        TextView tv_main_des;
        //参考图
        ImageView iv_main_reference;
        // 分割线
        View view_line;
        LinearLayout ll_item_2;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks: takePhoto asks for a photo for row pos, and remove reports that row pos's
     * photo was cleared.
     */
    public interface TakePhotoListener {
        void takePhoto(int pos);

        void remove(int pos);
    }
}
