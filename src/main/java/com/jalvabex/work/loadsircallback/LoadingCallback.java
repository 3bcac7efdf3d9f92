package com.jalvabex.work.loadsircallback;

import android.content.Context;
import android.view.View;

import com.jalvabex.work.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown while data loads.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_loading;
    }

    /** A tap while loading does not start another load. */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
