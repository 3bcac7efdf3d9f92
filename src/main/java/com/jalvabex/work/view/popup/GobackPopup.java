/*
 * Centered confirmation popup asking whether to go back. Its title and description fall back to
 * fixed default texts when none is given. Cancel dismisses it, while OK runs the caller's listener
 * without dismissing, leaving that step to the listener.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GobackPopup extends CenterPopupView implements View.OnClickListener {
    private OnClickListener onClickListener;
    /**
     * Both stay null with the two-argument constructor, so onCreate shows the default texts.
     */
    private String titile, desc;

    public GobackPopup(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    public GobackPopup(Context context, String titile, String desc, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.desc = desc;
        this.titile = titile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        // A null or zero-length title falls back to the default text, and the description below is
        // handled the same way.
        if (!TextUtils.isEmpty(titile))
            tvTitle.setText(titile);
        else
            tvTitle.setText("确定要返回吗？");
        if (!TextUtils.isEmpty(desc))
            tvInfo.setText(desc);
        else
            tvInfo.setText("返回将不能保存这些信息,确定要返回吗？");

        tvCancel.setOnClickListener(this);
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
