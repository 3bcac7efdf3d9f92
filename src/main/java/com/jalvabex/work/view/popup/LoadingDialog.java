/*
 * Dialog showing a loading layout that can also observe a Lifecycle. Once added as an observer, it
 * dismisses itself and drops its Context when that lifecycle reaches ON_DESTROY.
 */
package com.jalvabex.work.view.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.work.R;

public class LoadingDialog extends Dialog implements LifecycleObserver {
    private Context mcontext;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        this.mcontext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        this.dismiss();
        // Clearing the reference stops the dialog from holding the Context after destruction.
        mcontext = null;
    }
}
