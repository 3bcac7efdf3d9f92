/*
 * Shows a list of construction nodes, each row holding a node name and a status badge. The base
 * adapter is given the row layout, and onBindViewHolder fills each row. Status 1, 2 and 3 each
 * choose their own badge label, background and text colour, and share one name colour. Any other
 * status hides the badge and greys the name. Row clicks are passed to an optional listener
 * together with the model and its position.
 */
package com.jalvabex.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.ConstructionStatusResponseBean;

public class WorkProgressAdapter extends BaseRecyclerAdapter<ConstructionStatusResponseBean> {
    /**
     * The context is used only to resolve colour resources.
     */
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public WorkProgressAdapter(Context context) {
        super(R.layout.item_work_progress);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final ConstructionStatusResponseBean model, final int position) {
        // A null or empty name shows as an empty string rather than leaving the previous recycled
        // text.
        holder.text(R.id.tv_node, TextUtils.isEmpty(model.name) ? "" : model.name);

        TextView mTvState = holder.itemView.findViewById(R.id.tv_node_state);
        TextView mTvName = holder.itemView.findViewById(R.id.tv_node);
        LinearLayout mLlItem = holder.itemView.findViewById(R.id.ll_item);

        if (model.status == 1) {//已完成
            mTvState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "已完成");
            mTvState.setBackgroundResource(R.drawable.shape_bg_btn_working_state_done);
            mTvState.setTextColor(context.getResources().getColor(R.color.c08CFAA));

            mTvName.setTextColor(context.getResources().getColor(R.color.dark30));
        } else if (model.status == 2) {//开始
            mTvState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "开始");
            mTvState.setBackgroundResource(R.drawable.shape_bg_btn_working_state_doing);
            mTvState.setTextColor(context.getResources().getColor(R.color.cff9133));

            mTvName.setTextColor(context.getResources().getColor(R.color.dark30));
        } else if (model.status == 3) {//未提交
            mTvState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "未提交");
            mTvState.setBackgroundResource(R.drawable.shape_bg_btn_working_state_no_commit);
            mTvState.setTextColor(context.getResources().getColor(R.color.cfa5555));

            mTvName.setTextColor(context.getResources().getColor(R.color.dark30));
        } else {
            // INVISIBLE keeps the badge's space, so names in rows without a badge stay aligned
            // with the others.
            mTvState.setVisibility(View.INVISIBLE);

            mTvName.setTextColor(context.getResources().getColor(R.color.ca7a9aa));
        }

        // The listener is read when the row is clicked, so it can be set after binding. A null
        // listener makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ConstructionStatusResponseBean model, int position);
    }
}
