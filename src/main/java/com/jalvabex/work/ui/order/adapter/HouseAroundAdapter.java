/*
 * Binds house-surroundings entries to rows of item_house_around_page and reports row taps and
 * delete taps to one OnClick callback set by the owner. Each bind shows the entry name. It shows
 * the delete icon only for non-zero types. It labels the row as added or not added depending on
 * whether the entry has a guid.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.HouseAroundInfoBean;

/**
 * 房屋周边信息 适配器
 */
public class HouseAroundAdapter extends BaseRecyclerAdapter<HouseAroundInfoBean.DataBean> {

    public interface OnClick {
        void OnItemClick(HouseAroundInfoBean.DataBean dataBean, int pos);
        void OnDelete(HouseAroundInfoBean.DataBean dataBean, int pos);
    }

    /**
     * While this is null both callbacks are skipped, so taps made before setOnClick do nothing.
     */
    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private Context context;
    public HouseAroundAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseAroundInfoBean.DataBean model,  int position) {
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        tvTitle.setText(model.name);
        // Type 0 entries hide the delete icon and any other type shows it; the delete tap itself
        // is taken on rl_delete, not on the icon.
        if (model.getType()==0){
            ivDelete.setVisibility(View.GONE);
        }else{
            ivDelete.setVisibility(View.VISIBLE);
        }
        // A non-empty guid marks the entry as saved and shows blue text; a null or empty guid
        // gives dark text.
        if(!TextUtils.isEmpty(model.getGuid())){
            tvType.setText("已添加");
            tvType.setTextColor(context.getResources().getColor(R.color.c1E70FF));
        }else{
            tvType.setText("未添加");
            tvType.setTextColor(context.getResources().getColor(R.color.dark30));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnItemClick(model,position);
                }
            }
        });
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnDelete(model,position);
                }
            }
        });
    }
}
