/*
 * Full-screen popup that inflates its layout and closes when either the close icon or the close
 * text is tapped; both views share the single onClick handler.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class AboutMePopup extends FullScreenPopupView implements View.OnClickListener {
    public AboutMePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvClose = findViewById(R.id.tv_close);
        ivClose.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids lead to dismiss; any other view wired to this listener falls through the switch
        // and is ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_about_me;
    }
}
