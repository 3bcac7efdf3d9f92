/*
 * Drives a RecyclerView of InstallComponentBean cards, each with three photo slots: overall, dip
 * and azimuth. The dip and azimuth slots also have a number field, and every slot has a fixed
 * reference image. onBindViewHolder copies bean values into the views and wires listeners that
 * write user edits straight back into the same bean, so the list given to setList is shared state
 * that the caller reads back. Taking, previewing and removing photos go to the TakePhotoListener,
 * keyed by item position and a slot type of 1, 2 or 3. setRectify decides whether the dip and
 * azimuth sections appear.
 */
package com.jalvabex.work.ui.work.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.work.bean.InstallComponentBean;
import com.jalvabex.work.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InstallationComponentPicAdapter extends RecyclerView.Adapter<InstallationComponentPicAdapter.ViewHolder> {

    /**
     * Starts empty; setList replaces the reference without copying, and getItemCount treats a null
     * list as empty.
     */
    private List<InstallComponentBean> list = new ArrayList<>();
    private Activity activity;

    private boolean isRectify;//是否需要改正

    /**
     * Matters only while isRectify is true: the dip and azimuth sections are hidden exactly when
     * isRectify is set and this flag is not.
     */
    private boolean isHasDipAndAzimuth;//是否需要相关参数

    /**
     * Leaves isHasDipAndAzimuth at its previous value, which is false unless the two-argument form
     * set it, so calling setRectify(true) alone hides the dip and azimuth sections.
     */
    public void setRectify(boolean rectify) {
        isRectify = rectify;
    }

    /**
     * Neither setter notifies the adapter, so rows already on screen keep their old section
     * visibility until they are bound again.
     */
    public void setRectify(boolean rectify,boolean isHasDipAndAzimuth) {
        isRectify = rectify;
        this.isHasDipAndAzimuth = isHasDipAndAzimuth;
    }

    public InstallationComponentPicAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rebinds all rows. The beans in this list are the objects that the bound rows' listeners
     * modify, so later edits appear in the caller's objects.
     */
    public void setList(List<InstallComponentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Receives take, remove and preview requests from every row. The slot type it is given is 1
     * for the overall photo, 2 for dip and 3 for azimuth.
     */
    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout params are not resolved against
        // the RecyclerView.
        View view = View.inflate(activity, R.layout.activity_installation_component_pic_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Marks the holder non-recyclable so it is not reused for another position; the
        // TextWatchers and click listeners added below therefore stay tied to this item's bean.
        holder.setIsRecyclable(false);
        InstallComponentBean model = list.get(position);
        if (model != null) {
            // A type of 1 selects the first title; any other value, including 0, selects the
            // second.
            holder.tv_title.setText(model.type == 1 ? "主屋" : "副屋");
            holder.tv_main_des.setText("组件安装后的整体照片");
            // The sections are shown in every case except rectify mode without dip and azimuth.
            // For example, setRectify(true) hides them, while setRectify(true, true) or no call at
            // all shows them.
            if (isRectify && !isHasDipAndAzimuth) {
                holder.ll_dip.setVisibility(View.GONE);
                holder.ll_azimuth.setVisibility(View.GONE);
            } else {
                holder.ll_dip.setVisibility(View.VISIBLE);
                holder.ll_azimuth.setVisibility(View.VISIBLE);
            }
            //整体图
            if (!TextUtils.isEmpty(model.pic)) {
                GlideUtils.circlePhoto(activity, holder.iv_main, model.pic, 4);
                // The delete icon appears unless the cached "order_state" value equals
                // "order_state_view". A missing or empty cache entry counts as editable and shows
                // the icon; the dip and azimuth slots repeat this same check.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state"))
                        || !TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.iv_main_delete.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_main_delete.setVisibility(View.GONE);
                }
            } else {
                holder.iv_main_delete.setVisibility(View.GONE);
                holder.iv_main.setImageResource(R.mipmap.photo_default);
            }
            // Clicking the slot previews an existing photo, or otherwise asks the listener to take
            // slot 1 for this position. With no listener set, the click does nothing.
            holder.iv_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != takePhotoListener) {
                        if (!TextUtils.isEmpty(model.pic)) {
                            takePhotoListener.preview(model.pic);
                        } else {
                            takePhotoListener.takePhoto(position, 1);
                        }
                    }
                }
            });
            holder.iv_main_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is cleared before notifying, so the rebind that
                    // notifyItemRangeChanged triggers sees an empty pic and keeps the placeholder
                    // and the hidden icon set here.
                    model.pic = "";
                    holder.iv_main_delete.setVisibility(View.GONE);
                    holder.iv_main.setImageResource(R.mipmap.photo_default);
                    // Notifies from this row's current position onward. getAdapterPosition returns
                    // NO_POSITION for a holder no longer in the adapter, and in that case nothing
                    // is notified.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        notifyItemRangeChanged(holder.getAdapterPosition(), list.size());
                    }
                    // The listener gets the bind-time position and slot type 1 only after the bean
                    // has been cleared.
                    takePhotoListener.remove(position, 1);
                }
            });
            // Each slot shows a fixed reference image that can be previewed but not replaced.
            GlideUtils.circlePhoto(activity, holder.iv_main_reference, "https://images.example/shilitu/zujian.jpeg", 4);
            holder.iv_main_reference.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (takePhotoListener != null) {
                        takePhotoListener.preview("https://images.example/shilitu/zujian.jpeg");
                    }
                }
            });
            //倾角
            holder.tv_title_dip.setText((model.type == 1 ? "主屋" : "副屋") + "组件倾角");
            // Zero or negative counts as no value and leaves the field untouched, so a stored 0
            // shows nothing rather than "0".
            if (model.obliqueNum > 0) {
                holder.et_dip.setText(String.valueOf(model.obliqueNum));
            }
            // Each edit that leaves non-empty text stores it as an int in obliqueNum, while
            // clearing the field keeps the last stored value. For example, typing 35 and then
            // deleting both digits leaves obliqueNum at 3.
            holder.et_dip.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        model.obliqueNum = Integer.parseInt(s.toString());
                    }
                }
            });
            // The dip photo follows the same show, preview, take and delete rules as the overall
            // photo, applied to obliquePic with slot type 2.
            if (!TextUtils.isEmpty(model.obliquePic)) {
                GlideUtils.circlePhoto(activity, holder.iv_dip, model.obliquePic, 4);
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state"))
                        || !TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.iv_delete_dip.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete_dip.setVisibility(View.GONE);
                }
            } else {
                holder.iv_delete_dip.setVisibility(View.GONE);
                holder.iv_dip.setImageResource(R.mipmap.photo_default);
            }
            holder.iv_dip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != takePhotoListener) {
                        if (!TextUtils.isEmpty(model.obliquePic)) {
                            takePhotoListener.preview(model.obliquePic);
                        } else {
                            takePhotoListener.takePhoto(position, 2);
                        }
                    }
                }
            });
            holder.iv_delete_dip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the overall delete for slot 2: the bean is cleared first, then the
                    // view is reset, the range is notified and the listener is told.
                    model.obliquePic = "";
                    holder.iv_delete_dip.setVisibility(View.GONE);
                    holder.iv_dip.setImageResource(R.mipmap.photo_default);
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        notifyItemRangeChanged(holder.getAdapterPosition(), list.size());
                    }
                    takePhotoListener.remove(position, 2);
                }
            });
            GlideUtils.circlePhoto(activity, holder.iv_reference_dip, "https://images.example/shilitu/zujian_dip.png", 4);
            holder.iv_reference_dip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (takePhotoListener != null) {
                        takePhotoListener.preview("https://images.example/shilitu/zujian_dip.png");
                    }
                }
            });

            //方位角
            holder.tv_title_azimuth.setText((model.type == 1 ? "主屋" : "副屋") + "组件方位角");
            // The same zero-means-empty rule and keep-last-value watcher as the dip field, applied
            // to positionNum.
            if (model.positionNum > 0) {
                holder.et_azimuth.setText(String.valueOf(model.positionNum));
            }
            holder.et_azimuth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        model.positionNum = Integer.parseInt(s.toString());
                    }
                }
            });
            // Slot type 3 repeats the same pattern on positionPic.
            if (!TextUtils.isEmpty(model.positionPic)) {
                GlideUtils.circlePhoto(activity, holder.iv_azimuth, model.positionPic, 4);
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state"))
                        || !TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
                    holder.iv_delete_azimuth.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete_azimuth.setVisibility(View.GONE);
                }
            } else {
                holder.iv_delete_azimuth.setVisibility(View.GONE);
                holder.iv_azimuth.setImageResource(R.mipmap.photo_default);
            }
            holder.iv_azimuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != takePhotoListener) {
                        if (!TextUtils.isEmpty(model.positionPic)) {
                            takePhotoListener.preview(model.positionPic);
                        } else {
                            takePhotoListener.takePhoto(position, 3);
                        }
                    }
                }
            });
            holder.iv_delete_azimuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.positionPic = "";
                    holder.iv_delete_azimuth.setVisibility(View.GONE);
                    holder.iv_azimuth.setImageResource(R.mipmap.photo_default);
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        notifyItemRangeChanged(holder.getAdapterPosition(), list.size());
                    }
                    takePhotoListener.remove(position, 3);
                }
            });
            GlideUtils.circlePhoto(activity, holder.iv_reference_azimuth, "https://images.example/shilitu/zujian_azimuth.png", 4);
            holder.iv_reference_azimuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        takePhotoListener.preview("https://images.example/shilitu/zujian_azimuth.png");
                    }
                }
            });
        }
    }


    /**
     * Returns 0 when setList was given null.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Every row uses the single default view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Its view fields are filled by id when ButterKnife.bind runs in the constructor; they are
     * package-private so that the binder in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_main)
        ImageView iv_main;
        @BindView(R.id.iv_main_delete)
        ImageView iv_main_delete;
        @BindView(R.id.tv_main_des)
        TextView tv_main_des;
        @BindView(R.id.iv_main_reference)
        ImageView iv_main_reference;

        @BindView(R.id.tv_title_azimuth)
        TextView tv_title_azimuth;
        @BindView(R.id.et_azimuth)
        EditText et_azimuth;
        @BindView(R.id.iv_azimuth)
        ImageView iv_azimuth;
        @BindView(R.id.iv_delete_azimuth)
        ImageView iv_delete_azimuth;
        @BindView(R.id.tv_des_azimuth)
        TextView tv_des_azimuth;
        @BindView(R.id.iv_reference_azimuth)
        ImageView iv_reference_azimuth;

        @BindView(R.id.tv_title_dip)
        TextView tv_title_dip;
        @BindView(R.id.et_dip)
        EditText et_dip;
        @BindView(R.id.iv_dip)
        ImageView iv_dip;
        @BindView(R.id.iv_delete_dip)
        ImageView iv_delete_dip;
        @BindView(R.id.tv_des_dip)
        TextView tv_des_dip;
        @BindView(R.id.iv_reference_dip)
        ImageView iv_reference_dip;

        @BindView(R.id.ll_dip)
        LinearLayout ll_dip;
        @BindView(R.id.ll_azimuth)
        LinearLayout ll_azimuth;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row callbacks. The type argument in takePhoto and remove uses the same 1, 2, 3 slot codes,
     * and preview receives either a bean photo value or a reference image address.
     */
    public interface TakePhotoListener {
        /**
         * 1.整体样板图
         * 2.倾斜角样板图
         * 3.方位角样板图
         *
         * @param position
         * @param type
         */
        void takePhoto(int position, int type);

        /**
         * Called after the bean field for that slot has already been emptied and the row reset.
         */
        void remove(int position, int type);

        void preview(String url);
    }
}
