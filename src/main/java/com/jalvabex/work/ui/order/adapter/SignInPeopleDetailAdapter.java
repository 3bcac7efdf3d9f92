/*
 * Lists sign-in people with name and phone. Row 0 is labelled 施工负责人 (construction lead) and every
 * later row 施工人员 (construction staff). Status 1 shows 未签到 (not signed in) in cfa5555; any other
 * status shows 已签到 (signed in) in c1E70FF.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.SignPeopleListBean;

public class SignInPeopleDetailAdapter extends BaseRecyclerAdapter<SignPeopleListBean.DataBean.UserInfosBean> {
    private Context context;

    public SignInPeopleDetailAdapter(Context context) {
        super(R.layout.item_sign_in_people_detail);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SignPeopleListBean.DataBean.UserInfosBean model, int position) {
        if (position ==0){
            holder.text(R.id.tv_username,"施工负责人:");
        }else {
            holder.text(R.id.tv_username,"施工人员:");
        }
        // Name and phone are joined with six spaces; a null value prints as the text null.
        holder.text(R.id.tv_detail,model.getName()+"      "+model.getPhone());
        TextView tv_type = (TextView) holder.itemView.findViewById(R.id.tv_type);
        if (model.getStatus() ==1){
            tv_type.setText("未签到");
            tv_type.setTextColor(context.getResources().getColor(R.color.cfa5555));
        }else {
            tv_type.setText("已签到");
            tv_type.setTextColor(context.getResources().getColor(R.color.c1E70FF));
        }
    }


}
