/*
 * Centered confirmation popup that fills in an agent's company, name and phone from an
 * AgentInfoBean, dismisses on cancel, and hands the OK tap to a listener supplied by the caller.
 * The bean is kept as given and read only in onCreate.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.bean.AgentInfoBean;
import com.lxj.xpopup.core.CenterPopupView;

public class AgentInfoPopup extends CenterPopupView implements View.OnClickListener {
    private OnClickListener onClickListener;
    /**
     * May be null; it is read only while onCreate fills the text views.
     */
    AgentInfoBean agentInfoBean;

    public AgentInfoPopup(Context context, AgentInfoBean agentInfoBean, OnClickListener
            onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.agentInfoBean = agentInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(this);

        TextView tv_address = findViewById(R.id.tv_address);
        TextView tv_company = findViewById(R.id.tv_company);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        // When the bean or its data is missing, the text views keep the text from the layout
        // instead of being cleared.
        if (agentInfoBean != null && agentInfoBean.data != null) {
            tv_company.setText(agentInfoBean.data.acName);
            tv_name.setText(agentInfoBean.data.name);
            tv_phone.setText(agentInfoBean.data.phone);
        }
        // The OK tap goes straight to the caller's listener, which must dismiss the popup itself
        // if it should close.
        tvOk.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_scan_success;
    }


}
