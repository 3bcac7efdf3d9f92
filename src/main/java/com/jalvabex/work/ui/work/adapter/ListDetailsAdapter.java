/*
 * Binds each Model to an item_list_details row, showing its name, its model and its count as text.
 */
package com.jalvabex.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.work.bean.Model;

public class ListDetailsAdapter extends BaseRecyclerAdapter<Model> {
    private Context context;

    public ListDetailsAdapter(Context context) {
        super(R.layout.item_list_details);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, Model model, int position) {
        // A null or empty name or model becomes empty text; the count is converted with
        // String.valueOf without any empty check.
        holder.text(R.id.tv_device_name, TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        holder.text(R.id.tv_device_model, TextUtils.isEmpty(model.getModel()) ? "" : model.getModel());
        holder.text(R.id.tv_device_num, String.valueOf(model.getNum()));
    }
}
