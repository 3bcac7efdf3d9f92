/*
 * Shows one name chip per person and reports taps through OnItemClick. Row 0 is fixed: it gets no
 * checked or unchecked styling and its taps are ignored. Rows from 1 onward restyle according to
 * isChecked. Checked state lives on the beans, so the click handler must flip isChecked and
 * refresh before the change appears.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.SignPeopleListBean;

public class SignInPeopleTypeAdapter extends BaseRecyclerAdapter<SignPeopleListBean.DataBean.UserInfosBean> {
    private Context context;

    public SignInPeopleTypeAdapter(Context context) {
        super(R.layout.item_sign_in_people);
        this.context = context;
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SignPeopleListBean.DataBean.UserInfosBean model, int position) {
        TextView tv_user_name = (TextView) holder.itemView.findViewById(R.id.tv_user_name);
        RelativeLayout rl_content = (RelativeLayout) holder.itemView.findViewById(R.id.rl_content);
        // A null or empty name is shown as an empty string rather than null.
        tv_user_name.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        ImageView iv_sign = (ImageView) holder.itemView.findViewById(R.id.iv_sign);
        // This brace-less if covers the whole if/else below, so position 0 keeps whatever
        // background and text color the view already has.
        if (position > 0)
            if (model.isChecked) {
                rl_content.setBackground(context.getDrawable(R.drawable.sign_in_type_checked));
                tv_user_name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                rl_content.setBackground(context.getDrawable(R.drawable.sign_in_type_unchecked));
                tv_user_name.setTextColor(context.getResources().getColor(R.color.c303133));
            }

        holder.itemView.setOnClickListener(v -> {
            // The position check matches the styling rule above, so row 0 never reaches the
            // listener.
            if (onItemClick != null && position > 0) {
                onItemClick.itemClick(model, position);
            }
        });
    }


    public interface OnItemClick {
        void itemClick(SignPeopleListBean.DataBean.UserInfosBean model, int position);
    }
}
