/*
 * Binds the views of MainHouseTopInfoActivity through ButterKnife's Finder and releases them
 * again. bind looks up each required view by id and casts it into the matching field of the
 * target. It also wires the back button's click to onViewClicked through a debouncing listener. It
 * returns an InnerUnbinder that keeps the back view so its listener can be detached later. The
 * unbinder drops its target on the first unbind, so a second call throws.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class MainHouseTopInfoActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.MainHouseTopInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id. The view is kept in a local so that one instance receives the field, the unbinder
        // reference and the click listener.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps on the back
        // button calls onViewClicked once instead of finishing the activity several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tvSubmit = finder.castView(finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'"), R.id.tv_submit, "field 'tvSubmit'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass of this binder can supply its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.MainHouseTopInfoActivity> implements Unbinder {
        private T target;

        /**
         * Kept only so unbind can remove the click listener; the other views need no reference
         * here because unbind only nulls their fields in the target.
         */
        View tvBackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbind that has already run, so a repeated call fails instead
            // of touching a released activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Removing the listener first stops the anonymous listener, which holds the target,
            // from staying reachable through the view after the fields are cleared.
            tvBackView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.recyclerView = null;
            target.tvSubmit = null;
        }
    }
}
