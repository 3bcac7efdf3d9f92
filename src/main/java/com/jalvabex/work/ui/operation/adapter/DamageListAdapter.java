/*
 * Binds a list of damage records, each row showing the submit time, damage type name, count and
 * remark, plus a nested list of photos. Each bind builds a fresh ErrorPhotoAdapter for the row's
 * pic_recycler and fills it from the record's damagePic list. A click listener can be registered
 * through setmItemOnClickListener.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.ui.operation.bean.PatrolDamageInfo;

public class DamageListAdapter extends BaseRecyclerAdapter<PatrolDamageInfo> {
    private Context context;

    /**
     * The context must be an Activity, because onBindViewHolder casts it when it creates the photo
     * adapter.
     */
    public DamageListAdapter(Context context) {
        super(R.layout.item_damage_list_layout);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final PatrolDamageInfo model, int position) {
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvNum = holder.itemView.findViewById(R.id.tv_num);
        TextView tvRemark = holder.itemView.findViewById(R.id.tv_remark);


        // Null or empty strings are set as blank text, so a recycled row does not keep an earlier
        // record's value.
        tvTime.setText((TextUtils.isEmpty(model.submitDate)) ? "" : model.submitDate);
        tvName.setText((TextUtils.isEmpty(model.damageTypeName)) ? "" : model.damageTypeName);
        tvNum.setText(String.valueOf(model.num));
        tvRemark.setText((!TextUtils.isEmpty(model.remark)) ? model.remark : "");

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.pic_recycler);
        // A new photo adapter on every bind means a recycled row never keeps another record's
        // photos; when damagePic is null or empty, the adapter is not refreshed.
        ErrorPhotoAdapter mAdapter = new ErrorPhotoAdapter((Activity) context);
        recyclerView.setAdapter(mAdapter);
        if (model.damagePic != null && model.damagePic.size() > 0) {
            mAdapter.refresh(model.damagePic);
        }
    }

    private ItemOnClickListener mItemOnClickListener;

    public interface ItemOnClickListener {
        /**
         * position   当前点击位置
         * OperationOrderListBean   列表数据
         */
        void onClick(int position, OperationOrderListBean bean);
    }

    public void setmItemOnClickListener(ItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }

}
