/*
 * Adapter for choosing a work location: each AddressBean.DataBean row shows its name in
 * tv_address, and a tap hands that row's model to the OnItemClick listener set through
 * setOnItemClick. Row layout and view lookup are left to BaseRecyclerAdapter and SmartViewHolder.
 */
package com.jalvabex.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.order.bean.AddressBean;

/**
 * 挑选作业地点
 */

public class VillageSelectAddressAdapter extends BaseRecyclerAdapter<AddressBean.DataBean> {
    private OnItemClick onitemClick;
    private Context mContext;
    public VillageSelectAddressAdapter(Context mContext) {
        super(R.layout.item_select_address_list_layout); //里面传入布局ID就好
        this.mContext=mContext;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AddressBean.DataBean model, int position) {
        // A null or empty name is shown as an empty string, so a recycled row never keeps the
        // previous row's text.
        holder.text(R.id.tv_address, TextUtils.isEmpty(model.getName())?"":model.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until setOnItemClick has supplied a listener.
                if (onitemClick != null) {
                    onitemClick.itemClick(model);
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnItemClick {
        void itemClick(AddressBean.DataBean data);
    }
}
