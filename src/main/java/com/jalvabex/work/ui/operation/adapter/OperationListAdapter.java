/*
 * Binds each row of an order list from an OperationOrderListBean, using the type given to the
 * constructor to choose the status badge for every row in the list. A row tap first notifies the
 * optional ItemOnClickListener, then opens TimeoutOrderDetailActivity with the order id,
 * conversion flag and list type in a Bundle. Phone taps dial through PhoneUtils.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.SpanUtil;

public class OperationListAdapter extends BaseRecyclerAdapter<OperationOrderListBean> {

    private Context context;
    /**
     * Mode fixed for the whole list: 2 shows the close or conversion badge in dark text, and any
     * other value shows the overdue badge in red.
     */
    private int type;


    private ItemOnClickListener mItemOnClickListener;

    /**
     * The context must be an Activity, because the row click casts it to Activity before
     * navigating.
     */
    public OperationListAdapter(Context context, int type) {
        super(R.layout.item_operation_list_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationOrderListBean model, int position) {
        StringBuilder sb = new StringBuilder();
        String address = sb.append(TextUtils.isEmpty(model.province) ? "" : model.province)
                .append(TextUtils.isEmpty(model.city) ? "" : model.city)
                .append(TextUtils.isEmpty(model.district) ? "" : model.district)
                .append(TextUtils.isEmpty(model.address) ? "" : model.address)
                .toString();

        holder.text(R.id.tv_order_num, "工单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code));

        TextView tv_order_type = holder.itemView.findViewById(R.id.tv_order_type);
        if (type == 2) {
            if (model.closeStatus > 0) {//关闭
                // closeStatus 1 reads "直接关闭" and any other positive value reads "审核通过关闭"; zero or
                // negative falls through to the conversion check.
                tv_order_type.setText(model.closeStatus == 1 ? "直接关闭" : "审核通过关闭");
            } else {
                tv_order_type.setText(model.isConvert == 1 ? "转单审核" : "");
            }
            tv_order_type.setTextColor(context.getResources().getColor(R.color.c262626));
        } else {//已超时
            if (model.overdueDay > 0) {
                tv_order_type.setText("已超时" + model.overdueDay + "天");
                tv_order_type.setTextColor(context.getResources().getColor(R.color.cfa5555));
            } else {
                // The color is not reset here, but nothing is shown because the text is empty.
                tv_order_type.setText("");
            }
        }

        holder.text(R.id.tv_agent_name, TextUtils.isEmpty(model.householdName) ? "" : model.householdName);

        holder.text(R.id.tv_agent_phone, TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);

        holder.text(R.id.tv_address, address);

        holder.text(R.id.tv_build_state, TextUtils.isEmpty(model.stationErrorStateName) ? "" : model.stationErrorStateName);

        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        SpanUtil.create()
                .addSection("派单时间：" + (TextUtils.isEmpty(model.deliveryTime) ? "" : model.deliveryTime))
                .setForeColor("派单时间：", 0xff595959)
                .showIn(tv_time);
        TextView tv_time_request = holder.itemView.findViewById(R.id.tv_time_request);
        SpanUtil.create().addSection("时效要求:"+model.requireDay+"天").setForeColor("时效要求:",0xff595959).showIn(tv_time_request);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // One Bundle is created per listener and reused, so repeated taps overwrite the same
            // keys instead of adding to them.
            private Bundle bundle = new Bundle();

            @Override
            public void onClick(View view) {
                if (mItemOnClickListener != null) {
                    // The host callback runs first, and the activity launch below happens whether
                    // or not a callback is set.
                    mItemOnClickListener.onClick(position, model);
                }
                // Navigation is skipped for a null or empty id, so such rows only notify the
                // callback.
                if (!TextUtils.isEmpty(model.id)) {
                    bundle.putString("id", model.id);
                    bundle.putInt("isConvert", model.isConvert);
                    bundle.putInt("detailType", type);
                    // The detail screen reads "id", "isConvert" and "detailType" from this Bundle,
                    // so renaming a key here breaks it.
                    JumperUtils.JumpTo((Activity) context, TimeoutOrderDetailActivity.class, bundle);

                }
            }
        });

        holder.itemView.findViewById(R.id.tv_agent_phone).setOnClickListener(view -> {
            PhoneUtils.callPhone(context, model.householdPhone);
        });

    }

    public interface ItemOnClickListener {
        void onClick(int position, OperationOrderListBean model);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
