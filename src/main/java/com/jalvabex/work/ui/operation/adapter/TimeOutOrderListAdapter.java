/*
 * Binds overdue work orders into list rows. Each row shows the order number, the overdue days, the
 * household name and phone, a joined address, the station error state, the dispatch time and the
 * required turnaround. Tapping a row hands its position and order to the listener set through
 * setmItemOnClickListener. Tapping the phone number dials it through PhoneUtils instead.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.utils.PhoneUtils;

public class TimeOutOrderListAdapter extends BaseRecyclerAdapter<OperationOrderListBean> {

    private Context context;

    public TimeOutOrderListAdapter(Context context) {
        super(R.layout.item_timeout_order_list_layout);
        this.context = context;
    }

    /**
     * Receives row taps. While it is null, row taps do nothing.
     */
    private ItemOnClickListener mItemOnClickListener;
    private int type;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationOrderListBean model, int position) {
        String dep = "";
        StringBuilder builder = new StringBuilder();
        // Address parts join in province, city, district, address order with no separator, and a
        // null or empty part adds nothing. For example, province "A", city null, district "B" and
        // address "C" give "ABC".
        dep = builder.append(TextUtils.isEmpty(model.province) ? "" : model.province)
                .append(TextUtils.isEmpty(model.city) ? "" : model.city)
                .append(TextUtils.isEmpty(model.district) ? "" : model.district)
                .append(TextUtils.isEmpty(model.address) ? "" : model.address).toString();

        // A null code would otherwise print as "null" after the label, so it is swapped for an
        // empty string.
        holder.text(R.id.tv_order_num, "工单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code));

        // Only a positive overdueDay shows this text; otherwise it is cleared.
        if (model.overdueDay > 0) {
            // For example, an overdueDay of 3 shows "已超时3天", while 0 or a negative value leaves
            // the view blank.
            holder.text(R.id.tv_order_type, "已超时" + model.overdueDay + "天");
        } else {
            holder.text(R.id.tv_order_type, "");
        }
        holder.text(R.id.tv_agent_name, TextUtils.isEmpty(model.householdName) ? "" : model.householdName);
        holder.text(R.id.tv_agent_phone, TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);
        holder.text(R.id.tv_address, dep);
        holder.text(R.id.tv_build_state, TextUtils.isEmpty(model.stationErrorStateName) ? "" : model.stationErrorStateName);
        holder.text(R.id.tv_time, "派单时间：" + (TextUtils.isEmpty(model.createTime) ? "" : model.createTime));
        // requireDay is an int and is printed unguarded, so an unset value shows as 0 days.
        holder.text(R.id.tv_time_request, "时效要求:" + model.requireDay +"天");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            private Bundle bundle = new Bundle();

            @Override
            public void onClick(View view) {
                // The listener is looked up at tap time, so setting it after binding still works.
                // The position passed is the one captured when the row was bound.
                if (null != mItemOnClickListener)
                    mItemOnClickListener.onClick(position, model);
            }
        });

        // The phone view gets its own click listener, so a tap on the number dials the household
        // rather than triggering the row click.
        holder.itemView.findViewById(R.id.tv_agent_phone).setOnClickListener(view -> PhoneUtils.callPhone(context, model.householdPhone));
    }


    public void setmItemOnClickListener(ItemOnClickListener item) {
        this.mItemOnClickListener = item;
    }

    public interface ItemOnClickListener {
        void onClick(int position, OperationOrderListBean model);
    }
}
