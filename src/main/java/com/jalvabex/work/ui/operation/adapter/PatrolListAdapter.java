/*
 * Binds patrol or spot-check rows from PatrolListBean, with the adapter's type deciding the
 * wording and date fields for every row. Each bind fills the household, capacity, address and
 * phone lines, then picks a label prefix that shapes the period, overdue, count, date and
 * start-button texts. The start button forwards to a StartOnClickListener registered with
 * setStartOnClickListener, and phone taps dial directly.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.SpanUtil;

public class PatrolListAdapter extends BaseRecyclerAdapter<PatrolListBean> {

    private Context context;

    /**
     * 2 selects spot-check wording and any other value selects patrol wording; it is fixed for the
     * life of the adapter.
     */
    private int type;
    private StartOnClickListener startOnClickListener;

    public PatrolListAdapter(Context context, int type){
        super(R.layout.item_patrol_list);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PatrolListBean model, int position) {

        // Parts are joined with no separators and empty ones become "", so provinceName "P" with
        // an empty cityName gives "P" followed by the district and street.
        String sb1 = (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) +
                        (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) +
                                (TextUtils.isEmpty(model.districtName) ? "" : model.districtName) +
                                        (TextUtils.isEmpty(model.address) ? "" : model.address);



        holder.text(R.id.tv_agent_name_patrol, TextUtils.isEmpty(model.householdName) ? "" : model.householdName);

        TextView tv_capacity = holder.itemView.findViewById(R.id.tv_capacity);
        // The capacity is concatenated as is, so installed 5000 reads "装机容量：5000W".
        SpanUtil.create().addSection("装机容量：" + model.installed + "W")
                .setForeColor("装机容量：", 0xff595959)
                .showIn(tv_capacity);
        holder.text(R.id.tv_address_patrol, sb1);
        holder.text(R.id.tv_agent_phone_patrol, TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);
        // The value of str_type becomes the prefix of the count, creation, expiry and button
        // labels, so they all read the same.
        String str_type = "";
        String start = "";
        String end = "";
        TextView tv_time_out = holder.itemView.findViewById(R.id.tv_time_out);
        TextView tv_period = holder.itemView.findViewById(R.id.tv_period);
        // Spot-check mode hides the period line and uses createDate and checkExpireDate as its two
        // dates.
        if (type == 2) {//抽检
            str_type = "抽检";
            start = model.createDate;
            end = model.checkExpireDate;
            tv_period.setVisibility(View.GONE);
            //抽检超时
            if (model.isOverdue==1){
                tv_time_out.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("是否超时：是")
                        .setForeColor("是否超时：", 0xff595959)
                        .showIn(tv_time_out);

            }else {
                tv_time_out.setVisibility(View.GONE);
            }
        }else {//巡检
            str_type = "巡检";
            start = model.patrolPushDate;
            end = model.patrolExpireDate;
            // The period line is shown again here, because a recycled view may have been hidden by
            // a spot-check bind.
            tv_period.setVisibility(View.VISIBLE);

            //巡检超时
            if (model.overdueMonth > 0){
                tv_time_out.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("超时时长：" + model.overdueMonth + "个月")
                        .setForeColor("超时时长：", 0xff595959)
                        .showIn(tv_time_out);
            }else {
                tv_time_out.setVisibility(View.GONE);
            }

            //巡检周期
            SpanUtil.create().addSection("巡检周期：" + model.phase)
                    .setForeColor(str_type + "周期：", 0xff595959)
                    .showIn(tv_period);
        }

        TextView tv_frequency = holder.itemView.findViewById(R.id.tv_frequency);
        SpanUtil.create().addSection(str_type + "次数：" + (TextUtils.isEmpty(model.typeName) ? "" : model.typeName))
                .setForeColor(str_type + "次数：", 0xff595959)
                .showIn(tv_frequency);

        TextView tv_time_create = holder.itemView.findViewById(R.id.tv_time_create);
        // Empty or null dates show an empty value after the label instead of "null".
        SpanUtil.create().addSection(str_type + "单创建时间：" + (TextUtils.isEmpty(start) ? "" : start))
                .setForeColor(str_type + "单创建时间：", 0xff595959)
                .showIn(tv_time_create);
        TextView tv_time_end = holder.itemView.findViewById(R.id.tv_time_end);
        SpanUtil.create().addSection(str_type + "单到期时间：" + (TextUtils.isEmpty(end) ? "" : end))
                .setForeColor(str_type + "单到期时间：", 0xff595959)
                .showIn(tv_time_end);

        // Dials the raw householdPhone, even when the shown text is "" because that field is
        // empty.
        holder.itemView.findViewById(R.id.tv_agent_phone_patrol).setOnClickListener(view -> {
            PhoneUtils.callPhone(context, model.householdPhone);
        });
        TextView tv_start = holder.itemView.findViewById(R.id.tv_start);
        // Status 1 gives "开始" plus the prefix and 2 gives "继续" plus the prefix; any other status
        // gives the view-details text.
        if (model.status == 1) {//1:待开始
            tv_start.setText("开始" + str_type);
        } else if (model.status == 2){//2:进行中
            tv_start.setText("继续" + str_type);
        } else {
            tv_start.setText("查看详情");
        }
        tv_start.setVisibility(View.VISIBLE);
        // The position and model are captured at bind time, and a click with no registered
        // listener does nothing.
        tv_start.setOnClickListener(view -> {
            if (startOnClickListener!=null){
                startOnClickListener.onClick(position,model);
            }
        });
    }

    public interface StartOnClickListener{
        void onClick(int position, PatrolListBean model);
    }

    public void setStartOnClickListener(StartOnClickListener startOnClickListener){
        this.startOnClickListener = startOnClickListener;
    }

}
