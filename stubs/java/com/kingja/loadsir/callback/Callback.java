// Stand-in for LoadSir (not served): one page state (loading, empty, error...) drawn from the layout onCreateView() names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    /** The layout resource of this state's page. */
    protected abstract int onCreateView();

    /** A tap on the page; returning true keeps it from reaching the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates this state's page for parent; a tap on it reloads. */
    public View createView(ViewGroup parent, OnReloadListener listener) {
        View page = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        page.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
        });
        return page;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
