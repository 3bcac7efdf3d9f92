/*
 * Modal progress dialog that shows one line of text and, once added as a lifecycle observer,
 * closes itself when that lifecycle is destroyed. The constructor stores the text, onCreate
 * inflates the layout and locks cancellation, and setProgress rewrites the line with a percentage.
 */
package com.jalvabex.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.work.R;

public class CustomdefinLoadingDialog extends Dialog implements LifecycleObserver {
    private TextView tvTitle;
    private String content;
    private Context mcontext;
    private Window dialogWindow;

    public CustomdefinLoadingDialog(Context context, String con) {
        super(context, R.style.dialog1);
        mcontext = context;
        content = con;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_defin_loading);
        tvTitle = findViewById(R.id.tv_title);
        // A null or empty text leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Expects a fraction from 0 to 1, which is scaled and truncated, so 0.456 shows 45. Calls made
     * before onCreate are ignored because tvTitle is still null.
     */
    public void setProgress(float progress) {
        if (tvTitle != null) {
            tvTitle.setText("视频压缩中(" + (int) (progress * 100) + "%)");
        }
    }

    /**
     * Runs on the observed ON_DESTROY event; clearing mcontext afterward drops the dialog's stored
     * context reference.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }
        mcontext = null;
    }
}
