// Stand-in for LoadSir (not served): wraps an activity's content or a view so the registered state pages
// (beginBuilder().addCallback(...).commit()) can replace it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();
    final Map<Class<?>, Callback> callbacks = new HashMap<>();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target: an Activity (its content view is wrapped) or a View (with or without a parent). */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        View view = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0) : (View) target;
        return new LoadService(view, listener, callbacks);
    }

    public static class Builder {
        private final Map<Class<?>, Callback> callbacks = new HashMap<>();

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        /** Makes these callbacks the default LoadSir's. */
        public void commit() {
            DEFAULT.callbacks.clear();
            DEFAULT.callbacks.putAll(callbacks);
        }
    }
}
