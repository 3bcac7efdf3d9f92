/*
 * Bottom sheet of follow-up actions for an opened package on one order: report broken components,
 * call a contact, or cancel. Each tap first dismisses the sheet. Reporting opens
 * ComponentLossActivity through JumperUtils with the order id in a Bundle, and calling dials
 * mContact through PhoneUtils only when it is non-empty. The type given to the four-argument
 * constructor decides whether the report option is shown.
 */
package com.jalvabex.work.view.popup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.work.activity.ComponentLossActivity;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhoneUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class OpenPackageQuestionPopup extends BottomPopupView implements View.OnClickListener {

    private Activity context;
    private String orderId;
    /**
     * Stays 0 with the three-argument constructor; only the value 1 hides the report option, and
     * any other value shows it.
     */
    private int type;
    private String mContact;

    public OpenPackageQuestionPopup(Activity context, String orderId, String mContact) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.mContact = mContact;
    }

    public OpenPackageQuestionPopup(Activity context, String orderId, String
            mContact, int type) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.mContact = mContact;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView view = findViewById(R.id.tv_upload_broken);
        view.setOnClickListener(this);
        if (type == 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_contact_agent).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel needs no action here because the sheet was already dismissed above the
                // switch.
                break;
            case R.id.tv_upload_broken:
                Bundle bundle1 = new Bundle();
                // The order id travels under the key orderId; a null orderId is still put under
                // that key as a null value.
                bundle1.putString("orderId", orderId);
                JumperUtils.JumpTo(context, ComponentLossActivity.class, bundle1);
                break;
            case R.id.tv_contact_agent:
                if (!TextUtils.isEmpty(mContact)) {
                    PhoneUtils.callPhone(context, mContact);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_package_question;
    }
}
