/*
 * Wires SNActivity's views for ButterKnife. bind looks up the title, list and error views in the
 * source by resource id and stores them on the activity. It then attaches a back-button click
 * listener that forwards to the activity's onClick. The returned InnerUnbinder keeps the back
 * button so unbind can null the activity's view fields and detach that listener, and unbind may
 * run only once.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SNActivity$$ViewBinder<T extends SNActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // Created first so that a view with no field on the activity, such as the back button, can
        // be kept on the unbinder and detached later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an error naming the quoted description when the id is absent
        // from the layout; castView then casts the view to the field's declared type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.ll_error = finder.castView(finder.findRequiredView(source, R.id.ll_error, "field 'll_error'"), R.id.ll_error, "field 'll_error'");
        unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession
        // before doClick forwards the view.
        unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SNActivity> implements Unbinder {
        private T target;

        View ivBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already released, so a second unbind call
            // throws instead of touching a finished activity.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.recyclerView = null;
            target.ll_error = null;

            this.ivBack.setOnClickListener((View.OnClickListener)null);
        }
    }
}
