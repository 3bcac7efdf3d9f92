/*
 * Shows read-only replacement entries inside one record: damaged and replacement serial numbers,
 * their photos and the reason, with a divider above every entry except the first. The row itself
 * is not clickable. Tapping either photo opens that photo's URL in PicDetailActivity through
 * JumperUtils, passed under the "mPic" key.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

/**
 * 组件更换record
 */
public class ComponentLossRecordAdapter1 extends BaseRecyclerAdapter<ComponentLossBean> {
    private Activity context;

    public ComponentLossRecordAdapter1(Activity context) {
        super(R.layout.activity_component_loss_recoed_item1);
        this.context = context;
    }



    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final ComponentLossBean model, final int position) {
            // A null or empty serial prints only the "SN码：" prefix.
            holder.text(R.id.tv_sn_damaged, "SN码：" + (TextUtils.isEmpty(model.sn) ? "" : model.sn));
            holder.text(R.id.tv_sn_replace, "SN码：" + (TextUtils.isEmpty(model.reSn) ? "" : model.reSn));

            final ImageView iv_replace = holder.itemView.findViewById(R.id.iv_replace);
            final ImageView iv_damaged = holder.itemView.findViewById(R.id.iv_damaged);
            View view = holder.itemView.findViewById(R.id.view_line);
            // Both branches set visibility so that a recycled row takes the right state: position
            // 0 has no divider, and later positions show one.
            if (position == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // Photos load only for non-empty URLs; otherwise the image view is left unchanged.
            if (!TextUtils.isEmpty(model.rePic)) {
                GlideUtils.circlePhoto(context, iv_replace, model.rePic, 4);
            }
            if (!TextUtils.isEmpty(model.pic)) {
                GlideUtils.circlePhoto(context, iv_damaged, model.pic, 4);
            }
            // A null or empty reason shows as blank.
            holder.text(R.id.et_damaged_reason,TextUtils.isEmpty(model.reason) ? "" : model.reason );
            // Turns off row clicks so that only the two photo listeners below respond to taps.
            holder.itemView.setClickable(false);

            // rePic is read from the captured model when the tap happens.
            iv_replace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", model.rePic);
                    JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
                }
            });
            // Opens the damaged photo the same way, using pic.
            iv_damaged.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", model.pic);
                    JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
                }
            });
        }
}
