/*
 * Fills order list rows from order beans and, on a tap, first notifies the registered listener and
 * then opens a screen chosen by the adapter's type. Type 1 opens sign-in unless qsStatus is 1.
 * Type 2 clears the cached "order_state" and opens the work screen. Type 3 opens sign-in or the
 * order change screen depending on signStatus. context must be an Activity, because it is cast to
 * one for each navigation.
 */
package com.jalvabex.work.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.OrderListBean;
import com.jalvabex.work.ui.order.activity.ChangeOrderActivity;
import com.jalvabex.work.ui.order.activity.SignInActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBeanX.DataBean> {
    private Context context;

    /**
     * Fixed for the whole list when the adapter is built. Any value other than 1, 2 or 3 only
     * notifies the listener and opens nothing.
     */
    private int type;

    /**
     * Set through setmItemOnClickListener. It must be set before any row is tapped, since onClick
     * calls it directly.
     */
    private ItemOnClickListener mItemOnClickListener;

    public OrderListAdapter(Context context, int type) {
        super(R.layout.item_order_list_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderListBean.DataBeanX.DataBean model, int position) {

        // Whether this line shows anything depends only on the station name. If the name is empty,
        // the line is blank even when a capacity exists. Otherwise designInstalled is divided by
        // 1000.0, formatted with pattern "0.000" and followed by the suffix; for example, 5000
        // becomes 5.0 before formatting.
        holder.text(R.id.tv_power_name, TextUtils.isEmpty(model.getStationName()) ? "" : model.getStationName() + DateUtils.getObjToString(Double.valueOf(model.getDesignInstalled() / 1000.0), "0.000") + "千瓦光伏发电系统");
        // Each remaining field shows an empty string when its value is null or empty.
        holder.text(R.id.tv_order_type, TextUtils.isEmpty(model.getStatusContent()) ? "" : model.getStatusContent());
        holder.text(R.id.tv_order_number, TextUtils.isEmpty(model.getOrderGuid()) ? "" : model.getOrderGuid());
        holder.text(R.id.tv_agent_name, TextUtils.isEmpty(model.getAgentName()) ? "" : model.getAgentName());
        holder.text(R.id.tv_agent_phone, TextUtils.isEmpty(model.getAgentPhone()) ? "" : model.getAgentPhone());
        holder.text(R.id.tv_build_name, TextUtils.isEmpty(model.getImplementName()) ? "" : model.getImplementName());
        holder.text(R.id.tv_build_phone, TextUtils.isEmpty(model.getImplementPhone()) ? "" : model.getImplementPhone());
        holder.text(R.id.tv_build_address, TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress());
        holder.text(R.id.tv_build_time, TextUtils.isEmpty(model.getBuildTime()) ? "" : model.getBuildTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Created together with the listener, so there is one per bind, and it is reused by
            // every click on this row until the row is rebound.
            private Bundle bundle = new Bundle();

            @Override
            public void onClick(View view) {

                // The listener is called before any navigation, whatever the type.
                mItemOnClickListener.onClick(position,model);

                // Every branch passes the order id under "ORDER_ID".
                bundle.putString("ORDER_ID", model.getOrderGuid());
                switch (type) {
                    case 1:
                        // When qsStatus is 1, a long toast is shown and sign-in does not open; any
                        // other value opens SignInActivity with TYPE "1".
                        if (model.qsStatus==1){
                            ToastUtils.showLong("请承租人在光伏生活app确认收货后再试");
                        }else {
                            bundle.putString("TYPE", "1");
                            JumperUtils.JumpTo((Activity) context, SignInActivity.class, bundle);
                        }
                        break;
                    case 2:
                        // Clears the shared "order_state" cache key before WorkActivity opens;
                        // RetrifyBuildAdapter sets this key to rectification values.
                        BaseApplication.getACache().put("order_state", "");
                        JumperUtils.JumpTo((Activity) context, WorkActivity.class, bundle);
                        break;
                    case 3:
                        // When signStatus is 1, sign-in opens with TYPE "3". Otherwise the change
                        // order screen opens with the lowercase key "type" set to "2".
                        if (model.signStatus==1){
                            bundle.putString("TYPE", "3");
                            JumperUtils.JumpTo((Activity) context, SignInActivity.class, bundle);
                        }else {
                            bundle.putString("type","2");
                            JumperUtils.JumpTo((Activity) context, ChangeOrderActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }


    public interface ItemOnClickListener{
        void onClick(int position,OrderListBean.DataBeanX.DataBean model);
    }
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener = mItemOnClickListener;
    };
}
