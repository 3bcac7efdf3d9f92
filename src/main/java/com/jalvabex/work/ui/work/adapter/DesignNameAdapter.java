/*
 * Binds each DesignPaper.DataBean to an item_design_name row by filling four text views with its
 * title, specification, model, and quantity followed by unit. BaseRecyclerAdapter receives the row
 * layout through the constructor and calls the onBindViewHolder hook once per item.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.work.bean.DesignPaper;

public class DesignNameAdapter extends BaseRecyclerAdapter<DesignPaper.DataBean> {

    private Activity context;

    public DesignNameAdapter(Activity context) {
        super(R.layout.item_design_name);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DesignPaper.DataBean model, int position) {
        // The four views are looked up on every bind rather than held in the holder, so each bind
        // makes one findViewById call per field.
        TextView tv_device_name = holder.itemView.findViewById(R.id.tv_device_name);
        TextView tv_device_guige = holder.itemView.findViewById(R.id.tv_device_guige);
        TextView tv_device_xinghao = holder.itemView.findViewById(R.id.tv_device_xinghao);
        TextView tv_device_num = holder.itemView.findViewById(R.id.tv_device_num);

        tv_device_name.setText(model.title);
        tv_device_guige.setText(model.getSpecification());
        tv_device_xinghao.setText(model.getModel());
        tv_device_num.setText(model.getNum() + model.getUnit());
    }

}
