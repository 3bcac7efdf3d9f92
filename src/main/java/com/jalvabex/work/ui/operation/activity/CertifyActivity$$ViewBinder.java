/*
 * Binds the certification screen's views to the fields of a CertifyActivity. For each layout ID it
 * finds the required view and casts it into the matching target field. For each view that takes
 * clicks, it also records the view on an InnerUnbinder and attaches a debouncing listener that
 * forwards to target.onViewClicked. bind returns that unbinder, and calling unbind on it removes
 * the listeners and nulls the fields. A second unbind call throws.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * The type bound T lets a subclass of CertifyActivity reuse this binder; every field written here
 * must stay non-private on the activity.
 */
public class CertifyActivity$$ViewBinder<T extends CertifyActivity> implements ViewBinder<T> {
    /**
     * Views are bound in layout-field order; the description string passed with each ID names the
     * field, and the click method where there is one, for the binding being made.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any view is bound so each clickable view can be stored on
        // it as soon as its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Keeping the view on the unbinder lets unbind detach its listener even though it also
        // nulls target.tvBack.
        unbinder.view2131231660 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title is display-only, so it gets no listener and the unbinder keeps no reference to
        // it.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_upload1, "field 'ivUpload1' and method 'onViewClicked'");
        target.ivUpload1 = finder.castView(view, R.id.iv_upload1, "field 'ivUpload1'");
        unbinder.view2131231206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
        target.ivDelete1 = finder.castView(view, R.id.iv_delete1, "field 'ivDelete1'");
        unbinder.view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_upload2, "field 'ivUpload2' and method 'onViewClicked'");
        target.ivUpload2 = finder.castView(view, R.id.iv_upload2, "field 'ivUpload2'");
        unbinder.view2131231207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
        target.ivDelete2 = finder.castView(view, R.id.iv_delete2, "field 'ivDelete2'");
        unbinder.view2131231113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_upload3, "field 'ivUpload3' and method 'onViewClicked'");
        target.ivUpload3 = finder.castView(view, R.id.iv_upload3, "field 'ivUpload3'");
        unbinder.view2131231208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
        target.ivDelete3 = finder.castView(view, R.id.iv_delete3, "field 'ivDelete3'");
        unbinder.view2131231114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_upload4, "field 'ivUpload4' and method 'onViewClicked'");
        target.ivUpload4 = finder.castView(view, R.id.iv_upload4, "field 'ivUpload4'");
        unbinder.view2131231209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete4, "field 'ivDelete4' and method 'onViewClicked'");
        target.ivDelete4 = finder.castView(view, R.id.iv_delete4, "field 'ivDelete4'");
        unbinder.view2131231115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next button shares onViewClicked with the other views, and there its ID selects the
        // submit path.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        unbinder.view2131231819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The caller must keep this unbinder and call unbind when the views go away; nothing else
        // removes the listeners.
        return unbinder;
    }

    /**
     * This is a hook so a subclass binder can return its own InnerUnbinder subclass with extra
     * cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * This holds the target plus one reference for each view that has a click listener, ten in
     * all; views without listeners are only cleared through the target.
     */
    protected static class InnerUnbinder<T extends CertifyActivity> implements Unbinder {
        /**
         * A null here marks the bindings as already cleared.
         */
        private T target;

        View view2131231660;

        View view2131231206;

        View view2131231112;

        View view2131231207;

        View view2131231113;

        View view2131231208;

        View view2131231114;

        View view2131231209;

        View view2131231115;

        View view2131231819;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Only the first unbind call does any work; later calls fail fast here instead of
            // dereferencing the nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target also stops this unbinder from holding the activity alive.
            target = null;
        }

        /**
         * This mirrors bind in the same order: each listener is detached from the stored view
         * before the matching field is nulled, and tvTitle only needs its field cleared.
         */
        protected void unbind(T target) {
            view2131231660.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            view2131231206.setOnClickListener(null);
            target.ivUpload1 = null;
            view2131231112.setOnClickListener(null);
            target.ivDelete1 = null;
            view2131231207.setOnClickListener(null);
            target.ivUpload2 = null;
            view2131231113.setOnClickListener(null);
            target.ivDelete2 = null;
            view2131231208.setOnClickListener(null);
            target.ivUpload3 = null;
            view2131231114.setOnClickListener(null);
            target.ivDelete3 = null;
            view2131231209.setOnClickListener(null);
            target.ivUpload4 = null;
            view2131231115.setOnClickListener(null);
            target.ivDelete4 = null;
            view2131231819.setOnClickListener(null);
            target.tvNext = null;
        }
    }
}
