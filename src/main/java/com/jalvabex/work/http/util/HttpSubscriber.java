/*
 * Base subscriber for one API call. The Context constructor makes a loading dialog only for a live
 * Activity. onStart shows the dialog, and both onCompleted and onError dismiss it and drop it, so
 * it closes on either end of the call.
 */
package com.jalvabex.work.http.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalvabex.work.view.popup.LoadingDialog;

import rx.Subscriber;

/**
 * Subscriber of one API call. Given a screen, it shows the loading dialog until the call ends or
 * fails.
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {
    private LoadingDialog loadingDialog;

    public HttpSubscriber() {
    }

    public HttpSubscriber(Context context) {
        // A non-Activity context or a finishing Activity gets no dialog, and the call runs without
        // one.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // The error is logged and not rethrown; reacting to it is left to overriding code.
        Log.e("HttpSubscriber", "request failed", e);
    }

    private void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes a second end event, such as onError after onCompleted, do
        // nothing.
        loadingDialog = null;
    }
}
