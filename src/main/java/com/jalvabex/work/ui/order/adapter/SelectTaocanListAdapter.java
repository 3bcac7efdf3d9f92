/*
 * Binds each package of a selected-package list to a row showing its name, unit price and
 * description with a delete icon. Delete taps are reported, as the row's position, to the listener
 * set through setOnClick. The divider view is hidden on the last row only.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.TaoCanListBean;

public class SelectTaocanListAdapter extends BaseRecyclerAdapter<TaoCanListBean.DataBean> {
    private OnClick onClick;
    private Context context;

    public SelectTaocanListAdapter(Context context) {
        super(R.layout.item_select_taocan_list_child);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, TaoCanListBean.DataBean model, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        TextView tv_desc = holder.itemView.findViewById(R.id.tv_desc);
        ImageView iv_delete = holder.itemView.findViewById(R.id.iv_delete);
        View view = holder.itemView.findViewById(R.id.view);
        tv_name.setText("套餐名称：" + model.getName());
        tv_price.setText("套餐单价：" + model.getPrice());
        tv_desc.setText("套餐描述：" + model.getRemark());
        // Rows are recycled, so divider visibility is set in both branches; for a three-item list,
        // only position 2 hides it.
        if (position == getList().size() - 1) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and setOnClick has to
                // be called before any delete tap.
                onClick.onDelete(position);
            }
        });
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onDelete(int position);
    }
}
