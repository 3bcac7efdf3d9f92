/*
 * Binds main-house roof entries to rows of item_house_around_page that show only the entry name.
 * Row taps and delete-area taps are forwarded to an optional OnClick callback.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.HouseAroundInfoBean;

/**
 * 主屋屋顶信息 适配器
 */
public class MainHouseTopZDWAdapter extends BaseRecyclerAdapter<HouseAroundInfoBean.DataBean> {

    /**
     * Unlike the surroundings adapter over the same bean, the delete callback here receives only
     * the row position, not the entry.
     */
    public interface OnClick {
        void OnItemClick(HouseAroundInfoBean.DataBean dataBean, int pos);
        void OnDelete(int pos);
    }

    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private Context context;
    public MainHouseTopZDWAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseAroundInfoBean.DataBean model, int position) {
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        // Only the title is set; the type label and the delete icon stay as the layout defines
        // them.
        tvTitle.setText(model.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnItemClick(model,position);
                }
            }
        });
        // Taps on rl_delete reach OnDelete with the position captured at bind time, and only when
        // a callback has been set.
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnDelete(position);
                }
            }
        });
    }
}
