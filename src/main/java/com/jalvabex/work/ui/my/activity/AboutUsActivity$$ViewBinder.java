/*
 * Looks up the views of an AboutUsActivity by id, stores them in the activity's fields and routes
 * taps on the back, update and two protocol views to its single onViewClicked handler. bind fills
 * the fields and returns an InnerUnbinder that records each view given a listener, so unbind can
 * later detach those listeners and null the same fields. The description strings passed to
 * findRequiredView are what Finder reports when a required id is absent from the layout. The
 * tv_self_protocol view gets a listener but has no field on the activity.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The unbinder is created first so each view that gets a listener can be recorded on it as
        // soon as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // One lookup serves both the field and the listener, and the local view variable is reused
        // for each such pair.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        // Clicks pass through the debouncing listener to onViewClicked, which tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // castView converts the found View to the field's declared type, for example
        // RelativeLayout for llTitleView.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        // viewMessage is declared as a plain View, so no castView step is needed.
        target.viewMessage = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
        view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
        target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
        unbinder.llUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
        unbinder.tvUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here, so the unbinder is the sole holder of this view.
        view = finder.findRequiredView(source, R.id.tv_self_protocol, "method 'onViewClicked'");
        unbinder.tvSelfProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The caller keeps this unbinder; calling unbind on it reverses everything done above.
        return unbinder;
    }

    /**
     * Protected hook that returns the unbinder bind records its views on.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the listener-bearing views so that the bindings can be released once.
     */
    protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder
    {
        /**
         * Set to null after the first unbind, which is how a second call is detected.
         */
        private T target;

        /**
         * These view fields exist only so unbind can remove their click listeners.
         */
        View tvBackView;

        View llUpdateView;

        View tvUserProtocolView;

        View tvSelfProtocolView;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A second call finds target already null and throws instead of clearing twice.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Mirrors bind in the same order: each listener is removed and each field the binder set
         * is nulled, so the activity stops holding its views.
         */
        protected void unbind(T target)
        {
            tvBackView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.tvVersion = null;
            target.viewMessage = null;
            llUpdateView.setOnClickListener(null);
            target.llUpdate = null;
            tvUserProtocolView.setOnClickListener(null);
            target.tvUserProtocol = null;
            // This view has no activity field, so only its listener needs clearing.
            tvSelfProtocolView.setOnClickListener(null);
        }
    }
}
