/*
 * Renders each SelectZAWTypeBean as a text chip whose look follows the bean's isSelect flag. Taps
 * are forwarded to OnClick with the bean and its bind-time position. The adapter never changes
 * isSelect itself, so the click handler has to update the beans and refresh before a new selection
 * shows.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.SelectZAWTypeBean;

public class SelectZAWTypeAdapter extends BaseRecyclerAdapter<SelectZAWTypeBean> {
    private Context context;
    public OnClick onClick;

    public SelectZAWTypeAdapter(Context context,OnClick onClick) {
        super(R.layout.item_select_add_zaw_view);
        this.context = context;
        this.onClick = onClick;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectZAWTypeBean model, int position) {
        TextView tv_type = (TextView) holder.itemView.findViewById(R.id.tv_type);

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's styling.
        if (model.isSelect){
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.bg_corner8_blue));
            tv_type.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.bg_corner8_f5));
            tv_type.setTextColor(context.getResources().getColor(R.color.dark30));
        }

            tv_type.setText(model.title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick may be null, because both the public field and the setter can clear it.
                if (onClick != null) {
                    onClick.OnItemClick(model, position);
                }
            }
        });
    }

    public interface OnClick{
        void OnItemClick(SelectZAWTypeBean bean, int position);
    }
}
