/*
 * Builds a rounded dark label, adds it centred to the activity's content frame, and removes it
 * after the duration through a runnable posted on the label. show and cancel share that single
 * view and runnable, so one instance is on screen at most once and can be shown again after
 * removal.
 */
package com.jalvabex.work.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast drawn inside the activity's own window, for when system toasts are blocked (the app's
 * notifications are turned off). It shows for the given number of milliseconds.
 */
public class SuperToast {
    private final Activity activity;
    private final TextView view;
    private final int duration;
    /**
     * Held in one field so cancel's removeCallbacks matches exactly the runnable show posted.
     */
    private final Runnable remove = this::cancel;

    private SuperToast(Activity activity, CharSequence text, int duration) {
        this.activity = activity;
        this.duration = duration;
        float density = activity.getResources().getDisplayMetrics().density;
        view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        // Horizontal padding is 12 dp and vertical padding is half that; at density 3 that gives
        // 36 px and 18 px.
        int pad = Math.round(12 * density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
    }

    /** duration is in milliseconds. */
    public static SuperToast makeText(Activity activity, CharSequence text, int duration) {
        return new SuperToast(activity, text, duration);
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Gives up if there is no content frame yet, and does nothing if already attached, so a
        // second show leaves the running timer alone.
        if (content == null || view.getParent() != null) {
            return;
        }
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.postDelayed(remove, duration);
    }

    public void cancel() {
        // Drops the pending removal first, so an early cancel leaves no runnable behind.
        view.removeCallbacks(remove);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
