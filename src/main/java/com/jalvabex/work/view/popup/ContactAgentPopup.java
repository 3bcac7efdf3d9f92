/*
 * Bottom sheet offering to call either the agent or the designer. Every tap, including cancel,
 * first dismisses the sheet. The agent and designer choices then dial the matching number through
 * PhoneUtils, but only when that number is non-empty.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.utils.PhoneUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ContactAgentPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Set only by the three-argument constructor, as are both phone numbers; the one-argument
     * constructor leaves all three null, so its contact taps only close the sheet.
     */
    private Context context;
    private String mPhone;
    private String designerPhone;

    public ContactAgentPopup(Context context) {
        super(context);
    }

    public ContactAgentPopup(Context context, String mPhone, String designerPhone) {
        super(context);
        this.context = context;
        this.mPhone = mPhone;
        this.designerPhone = designerPhone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        findViewById(R.id.tv_contact_agent).setOnClickListener(this);
        findViewById(R.id.tv_contact_designer).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismiss comes before the switch so the sheet closes for every wired view, and cancel
        // needs no case of its own.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_contact_agent:
                if (!TextUtils.isEmpty(mPhone)) {
                    PhoneUtils.callPhone(context, mPhone);
                }
                break;
            case R.id.tv_contact_designer:
                if (!TextUtils.isEmpty(designerPhone)) {
                    PhoneUtils.callPhone(context, designerPhone);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_contact_agent;
    }
}
