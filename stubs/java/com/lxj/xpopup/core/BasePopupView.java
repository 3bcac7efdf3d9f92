// Stand-in for XPopup (not served): a popup laid over the activity's window (added to its decor view),
// built from getImplLayoutId(); a tap outside the content or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits: Gravity.CENTER, Gravity.BOTTOM, or Gravity.FILL for full screen. */
    protected int getPopupGravity() {
        return Gravity.FILL;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return this;
        if (!created) {
            created = true;
            int gravity = getPopupGravity();
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.gravity = gravity;
            if (gravity == Gravity.FILL) {
                lp.width = lp.height = LayoutParams.MATCH_PARENT;
            } else {
                setBackgroundColor(0x80000000);
                if (gravity == Gravity.CENTER) lp.leftMargin = lp.rightMargin = getResources().getDisplayMetrics().widthPixels / 10;
            }
            content.setClickable(true);
            addView(content, lp);
            onCreate();
        }
        ViewGroup decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
        // The popup appears and disappears at once, with no show or dismiss animation, unlike
        // XPopup, which animates both.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        onShow();
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (!isShow()) return;
        ((ViewGroup) getParent()).removeView(this);
        // onDismiss runs as soon as the view is removed. In XPopup it runs only after the dismiss
        // animation ends.
        onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
