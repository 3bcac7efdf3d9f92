/*
 * Lists on-site inspection categories by ptcName with a completion marker, and passes row taps to
 * an optional listener. An isComplete of 1 shows a drawable at the right end of tv_state with no
 * text. Any other value shows the "未完成" label instead.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionResponseBean;

public class OnSiteInspectionAdapter extends BaseRecyclerAdapter<OnSiteInspectionResponseBean> {
    private Context context;

    public OnSiteInspectionAdapter(Context context) {
        super(R.layout.activity_onsite_inspection_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OnSiteInspectionResponseBean model, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvState = holder.itemView.findViewById(R.id.tv_state);

        tvName.setText((TextUtils.isEmpty(model.ptcName)) ? "" : model.ptcName);

        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first; without them the icon would not appear.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (model.isComplete == 1) {
            tvState.setText("");
            tvState.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvState.setText("未完成");
            // Clearing the drawable here matters because rows are recycled, and a completed row's
            // icon would otherwise stay on an incomplete one.
            tvState.setCompoundDrawables(null, null, null, null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model);
                }
            }
        });

    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(OnSiteInspectionResponseBean model);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

}
