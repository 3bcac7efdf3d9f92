/*
 * Binds the views of MainHouseTopPlatformInfoActivity through ButterKnife. Both the back button
 * and the submit button call the activity's single onViewClicked(View), which tells them apart by
 * the clicked view's id. bind looks up every required view, stores it in the activity's field, and
 * records the two clickable views in the returned InnerUnbinder. unbind removes both listeners and
 * nulls every bound field. It works once, and a repeat call throws.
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

public class MainHouseTopPlatformInfoActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.MainHouseTopPlatformInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The local view is reused for each clickable view, so one instance is cast into the
        // field, recorded in the unbinder and given the listener.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity can switch on its id. For example,
                // tv_back finishes the screen and tv_submit opens the type dialog.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        // Reassigning the local replaces the back-button reference. The unbinder already holds
        // that view in tvBackView, so its listener can still be removed.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        unbinder.tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass of this binder can return its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.MainHouseTopPlatformInfoActivity> implements Unbinder {
        private T target;

        View tvBackView;

        /**
         * Together with tvBackView, this holds one of the two views whose listeners must be
         * detached; the other bound views are only nulled in the target.
         */
        View tvSubmitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // clearing an activity that is already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            tvBackView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            // Detaching the listeners drops the references that the views hold, through the
            // anonymous listeners, to the activity.
            tvSubmitView.setOnClickListener(null);
            target.tvSubmit = null;
            target.recyclerView = null;
            target.tvEmpty = null;
        }
    }
}
