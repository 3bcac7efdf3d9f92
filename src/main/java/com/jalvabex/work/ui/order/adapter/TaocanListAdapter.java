/*
 * Shows each package as a row with its name, unit price and description, and toggles the package's
 * isSelect flag when the row is tapped. The row background is chosen from that flag, so the flag
 * on the DataBean is the only selection state this adapter relies on.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.TaoCanListBean;

public class TaocanListAdapter extends BaseRecyclerAdapter<TaoCanListBean.DataBean> {
    private Context context;

    public TaocanListAdapter(Context context) {
        super(R.layout.item_taocan_list_child);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, TaoCanListBean.DataBean model, int position) {
        LinearLayout ll_content = holder.itemView.findViewById(R.id.ll_content);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        TextView tv_desc = holder.itemView.findViewById(R.id.tv_desc);
        // The background is set in both branches because recycled rows may still carry the other
        // state.
        if (model.isSelect) {
            ll_content.setBackground(context.getResources().getDrawable(R.drawable.taocan_list_select_background));
        } else {
            ll_content.setBackground(context.getResources().getDrawable(R.drawable.taocan_list_unselect_background));
        }
        tv_name.setText("套餐名称：" + model.getName());
        tv_price.setText("套餐单价：" + model.getPrice());
        tv_desc.setText("套餐描述：" + model.getRemark());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getList();
                // Flips the flag on the bound DataBean and redraws the whole list so the
                // background follows it; tapping twice returns the row to its original state.
                model.isSelect=!model.isSelect;
                notifyDataSetChanged();
            }
        });
    }
}
