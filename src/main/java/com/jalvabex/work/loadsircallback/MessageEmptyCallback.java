package com.jalvabex.work.loadsircallback;

import com.jalvabex.work.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when there are no messages.
 */
public class MessageEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_message_empty;
    }
}
