/*
 * Binds roof detail entries to rows of item_house_around_page. Each row is titled by its type and
 * marked added or not added from isComplete. Row taps pass the entry and its position to
 * OnItemClick, while the delete callback receives only the position.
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
import com.jalvabex.work.ui.order.bean.HouseTopListInfoBean;

/**
 * 屋顶 朝向、屋顶板、瓦型 适配器
 */
public class HouseTopListAdapter extends BaseRecyclerAdapter<HouseTopListInfoBean.DataBean.DetailBean> {

    /**
     * Callback set by the owner through setOnClick; both methods are skipped while it is unset.
     */
    public interface OnClick {
        void OnItemClick(HouseTopListInfoBean.DataBean.DetailBean detailBean, int pos);

        /**
         * 删除
         * @param pos
         */
        void OnDelete(int pos);
    }

    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private Context context;

    public HouseTopListAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseTopListInfoBean.DataBean.DetailBean model, int position) {
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        // The types face, slab and tile map to the orientation, roof slab and tile-type titles;
        // any other type sets no title.
        switch (model.getType()) {
            case "face":  //朝向
                tvTitle.setText("朝向");
                break;
            case "slab": //屋顶
                tvTitle.setText("屋顶板");
                break;
            case "tile":  //瓦型
                tvTitle.setText("瓦型");
                break;
        }
        // An isComplete of 1 gives the blue added label; any other value gives the dark not-added
        // label.
        if (model.getIsComplete() == 1) {
            tvType.setText("已添加");
            tvType.setTextColor(context.getResources().getColor(R.color.c1E70FF));
        } else {
            tvType.setText("未添加");
            tvType.setTextColor(context.getResources().getColor(R.color.dark30));
        }
        // The rl_delete area is hidden on every row of this list.
        rlDelete.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick != null) {
                    onClick.OnItemClick(model, position);
                }
            }
        });
        // The icon's listener reports only the position to OnDelete, so the owner must work out
        // the entry from that position.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick != null) {
                    onClick.OnDelete(position);
                }
            }
        });
    }
}
