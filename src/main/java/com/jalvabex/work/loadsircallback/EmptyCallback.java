package com.jalvabex.work.loadsircallback;

import com.jalvabex.work.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when a list has no data.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_empty;
    }
}
