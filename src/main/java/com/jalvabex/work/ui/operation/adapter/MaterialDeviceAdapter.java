/*
 * Binds the material entries of an on-site inspection into item_material_device rows: name, sku
 * name, specification and quantity, with null or empty text shown as blank.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionResponseBean;

public class MaterialDeviceAdapter extends BaseRecyclerAdapter<OnSiteInspectionResponseBean.MaterialResponseBean> {

    private Activity context;

    public MaterialDeviceAdapter(Activity context) {
        super(R.layout.item_material_device);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OnSiteInspectionResponseBean.MaterialResponseBean item, int position) {
        holder.text(R.id.tv_device_name, TextUtils.isEmpty(item.ascName) ? "" : item.ascName);
        holder.text(R.id.tv_device_guige, TextUtils.isEmpty(item.skuName) ? "" : item.skuName);
        holder.text(R.id.tv_device_xinghao, TextUtils.isEmpty(item.specification) ? "" : item.specification);
        // Appending "" renders num as text, so the field is set even when the count is zero.
        holder.text(R.id.tv_device_num, item.num + "");

    }

}
