// Stand-in for LoadSir (not served): puts the target in a frame (taking its place in its parent, if any) beside
// its callback pages and shows one of them.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final FrameLayout frame;
    private final View success;
    private final Callback.OnReloadListener listener;
    private final Map<Class<?>, Callback> callbacks;
    private final Map<Class<?>, View> pages = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener listener, Map<Class<?>, Callback> callbacks) {
        this.success = target;
        this.listener = listener;
        this.callbacks = callbacks;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int index = parent != null ? parent.indexOfChild(target) : -1;
        if (parent != null) parent.removeViewAt(index);
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (parent != null) parent.addView(frame, index, lp);
    }

    /** The frame that holds the target and the state pages. */
    public FrameLayout getLoadLayout() {
        return frame;
    }

    public void showSuccess() {
        show(success);
    }

    public void showCallback(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page == null) {
            Callback callback = callbacks.get(type);
            if (callback == null) throw new IllegalStateException(type.getName() + " is not added to LoadSir");
            page = callback.createView(frame, listener);
            frame.addView(page);
            pages.put(type, page);
        }
        show(page);
    }

    /**
     * This switches visibility at once on the calling thread. LoadSir's own layout posts the
     * change to the main thread when it is called from another thread, and this stub does not.
     */
    private void show(View shown) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
