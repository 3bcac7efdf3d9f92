/*
 * Centered popup for an error layout whose OK button runs the OnClickListener passed to the
 * constructor; the popup does not dismiss itself on that tap, so the caller's listener decides
 * what happens next.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AgentInfoErrorPopup extends CenterPopupView implements View.OnClickListener {
    private OnClickListener onClickListener;

    public AgentInfoErrorPopup(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        // A null listener here leaves the OK button with no click action.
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
        return R.layout.dialog_show_scan_error;
    }
}
