/*
 * Lists component loss records, each with its creation time and a nested vertical list of that
 * record's replacements, displayed by ComponentLossRecordAdapter1. Every bind creates a new layout
 * manager and a new inner adapter for the row's nested RecyclerView.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;

/**
 * 组件更换record
 */
public class ComponentLossRecordAdapter extends BaseRecyclerAdapter<ComponentLossBean> {
    private Activity context;

    public ComponentLossRecordAdapter(Activity context) {
        super(R.layout.activity_component_loss_recoed_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ComponentLossBean bean, final int position) {
        // A null or empty time shows as blank.
        holder.text(R.id.tv_time, TextUtils.isEmpty(bean.createTime) ? "" : bean.createTime);

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);

        final ComponentLossRecordAdapter1 adapter1 = new ComponentLossRecordAdapter1(context);

        recyclerView.setAdapter(adapter1);
        // When records are null or empty, the fresh inner adapter stays empty, so a recycled row
        // never shows a previous bean's items.
        if (bean.records != null && bean.records.size() > 0) {
            adapter1.refresh(bean.records);
        }
    }
}
