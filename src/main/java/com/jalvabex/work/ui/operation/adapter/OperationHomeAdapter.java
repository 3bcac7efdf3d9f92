/*
 * Renders each home-screen card for one OperationHomeOrderListBean, choosing between two layouts
 * by the bean's type: type 1 shows the work-order block, and every other type shows the patrol
 * block with inspection or spot-check wording. Both branches fill the views from bean fields, with
 * an empty string in place of any empty text, and build colored label prefixes through SpanUtil.
 * Taps on a card or its start button go to an ItemOnClickListener registered with
 * setmItemOnClickListener; the listener is read at click time, so it can be set before or after
 * binding. Taps on a phone number call PhoneUtils directly, and a "more" link appears for the
 * whole group when num is above 1.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OperationHomeOrderListBean;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.SpanUtil;

public class OperationHomeAdapter extends BaseRecyclerAdapter<OperationHomeOrderListBean> {

    private Context context;

    /**
     * Holds only the icon picked by the latest bind; each bind overwrites it, so it carries no
     * state for a particular row.
     */
    private Drawable drawable;
    /**
     * Receives detail and list navigation requests; it stays null until setmItemOnClickListener is
     * called, and every click handler checks it before use.
     */
    private ItemOnClickListener mItemOnClickListener;

    private int type;

    /**
     * The context is kept for loading resources and for phone calls; the row layout is fixed by
     * the super call.
     */
    public OperationHomeAdapter(Context context) {
        super(R.layout.item_layout_operation_home);
        this.context = context;

    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationHomeOrderListBean model, int position) {
        TextView tv_type_name = holder.itemView.findViewById(R.id.tv_type_name);
        LinearLayout ll_patrol_view = holder.itemView.findViewById(R.id.ll_patrol_view);
        LinearLayout ll_work_order = holder.itemView.findViewById(R.id.ll_work_order);
        StringBuilder sb = new StringBuilder();
        // Joins province, city, district and street with no separators, and empty parts become "".
        // For example, province "A", a null city, district "C" and address "D" give "ACD". Only
        // the type-1 branch uses this value.
        String address = sb.append(TextUtils.isEmpty(model.province) ? "" : model.province)
                .append(TextUtils.isEmpty(model.city) ? "" : model.city)
                .append(TextUtils.isEmpty(model.district) ? "" : model.district)
                .append(TextUtils.isEmpty(model.address) ? "" : model.address)
                .toString();

        // Type 1 is the work-order card; any other value, not just 2 and 3, falls to the patrol
        // branch below.
        if (model.type==1) { //超时工单
            drawable = context.getResources().getDrawable(R.mipmap.icon_operation_work_order);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the icon gets no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            tv_type_name.setCompoundDrawables(drawable, null, null, null);
            // The header shows the group count, so num 3 reads "超时工单 3条".
            tv_type_name.setText("超时工单 " + model.num + "条");
            // Both containers are set on every bind, because a recycled holder may last have shown
            // the other layout.
            ll_patrol_view.setVisibility(View.GONE);
            ll_work_order.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_order_num, "工单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code));
            // The overdue text is shown only for a positive day count.
            if (model.overdueDay > 0) {
                holder.text(R.id.tv_order_type, "已超时" + model.overdueDay + "天");
            } else {
                holder.text(R.id.tv_order_type, "");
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

            // The position and model are captured at bind time, so the listener receives the
            // values from the most recent bind of this holder.
            holder.itemView.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderDetail(position, model);
                }
            });

            // Tapping the number dials whatever householdPhone holds, even when the shown text is
            // "" because that field is empty.
            holder.itemView.findViewById(R.id.tv_agent_phone).setOnClickListener(view -> {
                PhoneUtils.callPhone(context, model.householdPhone);
            });
        } else {
            //超时巡检
            ll_patrol_view.setVisibility(View.VISIBLE);
            ll_work_order.setVisibility(View.GONE);
            // A recycled holder may still carry the card click from a type-1 bind, so it is
            // cleared here; patrol rows navigate only through tv_start.
            holder.itemView.setOnClickListener(null);
            drawable = context.getResources().getDrawable(R.mipmap.icon_operation_xunjian_order);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            tv_type_name.setCompoundDrawables(drawable, null, null, null);
            // Type 2 gets the inspection header and every other non-1 type gets the spot-check
            // header, so num 4 with type 2 reads "超时巡检单 4条".
            if (model.type == 2) {
                tv_type_name.setText("超时巡检单 " + model.num + "条");
            } else {
                tv_type_name.setText("超时抽检单 " + model.num + "条");
            }

            // This address is built from the *Name fields rather than the province, city and
            // district fields used for work orders.
            String sb1 = (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) +
                    (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) +
                    (TextUtils.isEmpty(model.districtName) ? "" : model.districtName) +
                    (TextUtils.isEmpty(model.address) ? "" : model.address);

            holder.text(R.id.tv_agent_name_patrol, TextUtils.isEmpty(model.householdName) ? "" : model.householdName);

            TextView tv_capacity = holder.itemView.findViewById(R.id.tv_capacity);
            SpanUtil.create().addSection("装机容量：" + model.installed + "W")
                    .setForeColor("装机容量：", 0xff595959)
                    .showIn(tv_capacity);

            holder.text(R.id.tv_address_patrol, sb1);
            holder.text(R.id.tv_agent_phone_patrol, TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);
            // The value of type becomes the prefix of each label below and of the start button
            // text.
            String type = "";
            String start = "";
            String end = "";
            TextView tv_time_out = holder.itemView.findViewById(R.id.tv_time_out);
            TextView tv_period = holder.itemView.findViewById(R.id.tv_period);
            // Type 3 takes its dates from createDate and checkExpireDate, hides the period line,
            // and shows the overdue line only when isOverdue is exactly 1.
            if (model.type == 3) {//抽检
                type = "抽检";
                start = model.createDate;
                end = model.checkExpireDate;
                tv_period.setVisibility(View.GONE);
                //抽检超时
                if (model.isOverdue == 1) {
                    tv_time_out.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("是否超时：是")
                            .setForeColor("是否超时：", 0xff595959)
                            .showIn(tv_time_out);

                } else {
                    tv_time_out.setVisibility(View.GONE);
                }
            } else {//巡检
                type = "巡检";
                start = model.patrolPushDate;
                end = model.patrolExpireDate;
                tv_period.setVisibility(View.VISIBLE);

                //巡检超时
                if (model.overdueMonth > 0) {
                    tv_time_out.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("超时时长：" + model.overdueMonth + "个月")
                            .setForeColor("超时时长：", 0xff595959)
                            .showIn(tv_time_out);
                } else {
                    tv_time_out.setVisibility(View.GONE);
                }
                //巡检周期
                SpanUtil.create().addSection("巡检周期：" + model.phase)
                        .setForeColor(type + "周期：", 0xff595959)
                        .showIn(tv_period);
            }

            // The count label reuses the prefix chosen above, so a type-3 row reads "抽检次数："
            // followed by typeName.
            TextView tv_frequency = holder.itemView.findViewById(R.id.tv_frequency);
            SpanUtil.create().addSection(type + "次数：" + (TextUtils.isEmpty(model.typeName) ? "" : model.typeName))
                    .setForeColor(type + "次数：", 0xff595959)
                    .showIn(tv_frequency);

            TextView tv_time_create = holder.itemView.findViewById(R.id.tv_time_create);
            SpanUtil.create().addSection(type + "单创建时间：" + (TextUtils.isEmpty(start) ? "" : start))
                    .setForeColor(type + "单创建时间：", 0xff595959)
                    .showIn(tv_time_create);
            TextView tv_time_end = holder.itemView.findViewById(R.id.tv_time_end);
            SpanUtil.create().addSection(type + "单到期时间：" + (TextUtils.isEmpty(end) ? "" : end))
                    .setForeColor(type + "单到期时间：", 0xff595959)
                    .showIn(tv_time_end);

            holder.itemView.findViewById(R.id.tv_agent_phone_patrol).setOnClickListener(view -> {
                PhoneUtils.callPhone(context, model.householdPhone);
            });
            TextView tv_start = holder.itemView.findViewById(R.id.tv_start);
            // Status 1 gives "开始" plus the prefix and status 2 gives "继续" plus the prefix; any
            // other status, including 0, gives the view-details text.
            if (model.status == 1) {//1:待开始
                tv_start.setText("开始" + type);
            } else if (model.status == 2) {//2:进行中
                tv_start.setText("继续" + type);
            } else {
                tv_start.setText("查看详情");
            }
            tv_start.setVisibility(View.VISIBLE);
            // Patrol rows send the detail request from this button only, because the card click
            // was cleared earlier in this branch.
            tv_start.setOnClickListener(view -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderDetail(position, model);
                }
            });
        }
        TextView tv_more_order = holder.itemView.findViewById(R.id.tv_more_order);
        // The link shows only when the group holds more than one order; with num 1 or less it is
        // hidden, and its old click listener is left in place but cannot be reached.
        if (model.num > 1) {
            tv_more_order.setVisibility(View.VISIBLE);
            tv_more_order.setOnClickListener(view -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderList(model);
                }
            });
        } else {
            tv_more_order.setVisibility(View.GONE);
        }
    }


    /**
     * The host implements this to handle navigation: toOrderDetail for one order and toOrderList
     * for the rest of its group.
     */
    public interface ItemOnClickListener {
        void toOrderDetail(int position, OperationHomeOrderListBean model);

        void toOrderList(OperationHomeOrderListBean model);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
