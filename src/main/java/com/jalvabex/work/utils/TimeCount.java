package com.jalvabex.work.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "send code" button: while it runs the view shows the seconds left and cannot
 * be tapped; at the end it reads "重新获取" and can be tapped again.
 */
public class TimeCount extends CountDownTimer {
    private final TextView view;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取");
        view.setEnabled(true);
    }
}
