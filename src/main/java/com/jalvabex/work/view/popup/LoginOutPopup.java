/*
 * Centered confirmation popup that reuses the go-back layout with the layout's own texts. Cancel
 * dismisses it, and OK runs the caller's listener, which must close the popup itself if needed.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoginOutPopup extends CenterPopupView implements View.OnClickListener {
    private OnClickListener onClickListener;

    public LoginOutPopup(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(this);
        // OK is wired straight to the caller's listener, so the popup's own onClick only ever
        // handles cancel.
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
        return R.layout.dialog_show_back;
    }
}
