/*
 * Binds the cable-install screen's views into a CableInstallActivity, routes their clicks back to
 * it, and undoes that wiring on request. bind looks up each view by id in source through the
 * Finder, casts it to the field's type and assigns it. For the four clickable views and the back
 * button, it also installs a listener that forwards to target.onClick and records the view in the
 * InnerUnbinder. The returned unbinder keeps the only references to those clickable views, so the
 * caller must keep it and call unbind once to clear the fields and listeners.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class CableInstallActivity$$ViewBinder<T extends CableInstallActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // that view is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Reused for each clickable view; it holds the current one through lookup, cast and
        // listener setup.
        View view;
        // The description string names the field and goes into the error the Finder reports when
        // the id is absent from source.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvComponent = finder.castView(finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent'"), R.id.tv_component, "field 'tvComponent'");
        target.tvUnscan = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvUnscan'"), R.id.tv_scan_num, "field 'tvUnscan'");
        target.tvScaned = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScaned'"), R.id.tv_scanned_num, "field 'tvScaned'");
        target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
        target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        // One lookup serves both the field and the click handler, so the description names both.
        view = finder.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onClick'");
        target.ivSub = finder.castView(view, R.id.iv_sub, "field 'ivSub'");
        // Kept here so unbind can still remove the listener after target.ivSub has been set to
        // null.
        unbinder.subView = view;
        // A debouncing listener collapses rapid repeated taps, so one quick double tap does not
        // start the camera or a submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sub_delete, "field 'ivSubDelete' and method 'onClick'");
        target.ivSubDelete = finder.castView(view, R.id.iv_sub_delete, "field 'ivSubDelete'");
        unbinder.subDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sub_reference, "field 'ivSubReference' and method 'onClick'");
        target.ivSubReference = finder.castView(view, R.id.iv_sub_reference, "field 'ivSubReference'");
        unbinder.subReferenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        unbinder.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
        target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        // The back button has no field on the activity, so this unbinder reference is the only one
        // kept.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The caller must hold this to clear the bindings later.
        return unbinder;
    }

    /**
     * A factory hook, so a subclass binder can return its own InnerUnbinder subclass that does
     * extra cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CableInstallActivity> implements Unbinder {
        /**
         * Not final: it is set to null after the first unbind and marks the bindings as cleared.
         */
        private T target;

        View subView;
        View subDeleteView;
        View subReferenceView;
        View commitView;
        View backView;

        protected InnerUnbinder(T target) {
             this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws instead of clearing fields on a target this unbinder no longer
            // holds.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clearing goes through the overridable unbind(T) before the reference is dropped.
            unbind(target);
            target = null;
        }

        /**
         * Clears the fields in binding order. Listeners are removed through the stored views
         * because fields such as ivSub are set to null here.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            target.tvComponent = null;
            target.tvUnscan = null;
            target.tvScaned = null;
            target.cl_component = null;
            target.cl_rectify = null;
            target.recyclerView = null;
            subView.setOnClickListener(null);
            target.ivSub = null;
            subDeleteView.setOnClickListener(null);
            target.ivSubDelete = null;
            subReferenceView.setOnClickListener(null);
            target.ivSubReference = null;
            commitView.setOnClickListener(null);
            target.tvCommit = null;
            target.tv_rectify_content = null;
            target.tv_rejected_reason = null;

            // The only way to detach the back listener, since that view was never stored on the
            // target.
            backView.setOnClickListener(null);
        }
    }
}
