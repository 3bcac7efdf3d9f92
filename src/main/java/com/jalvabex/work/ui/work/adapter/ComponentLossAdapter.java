/*
 * Binds each ComponentLossBean to a row of the component loss layout, showing the damaged and
 * replacement serial numbers, their photos and the damage reason. Tapping anywhere on the row
 * passes the bind-time position and the bean to OptionListener, which must be set before rows are
 * tapped. BaseRecyclerAdapter inflates the layout given to super and supplies the beans.
 */
package com.jalvabex.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.utils.GlideUtils;

/**
 * 组件更换
 */
public class ComponentLossAdapter extends BaseRecyclerAdapter<ComponentLossBean> {
    private OptionListener optionListener;
    private Context context;

    public ComponentLossAdapter(Context context) {
        super(R.layout.activity_component_loss_item);
        this.context = context;
    }



    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final ComponentLossBean model, final int position) {
        // A null or empty serial prints only the "SN码：" prefix.
        holder.text(R.id.tv_sn_damaged, "SN码：" + (TextUtils.isEmpty(model.sn) ? "" : model.sn));
        holder.text(R.id.tv_sn_replace, "SN码：" + (TextUtils.isEmpty(model.reSn) ? "" : model.reSn));

        final ImageView iv_replace = holder.itemView.findViewById(R.id.iv_replace);
        final ImageView iv_damaged = holder.itemView.findViewById(R.id.iv_damaged);
        // A photo loads only when its URL is non-empty; otherwise the image view is left as it is.
        if (!TextUtils.isEmpty(model.rePic)) {
            GlideUtils.circlePhoto(context, iv_replace, model.rePic, 4);
        }
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, iv_damaged, model.pic, 4);
        }
        holder.text(R.id.et_damaged_reason, TextUtils.isEmpty(model.reason) ? "" : model.reason);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and model are the values captured when this row was bound.
                optionListener.onclick(position, model);
            }
        });
    }

    /**
     * Must be called before the first row tap.
     */
    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public interface OptionListener {
        void onclick(int pos, ComponentLossBean model);
    }
}
