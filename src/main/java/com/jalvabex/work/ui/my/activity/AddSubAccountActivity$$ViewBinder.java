/*
 * Finds the views of an AddSubAccountActivity by id, assigns them to its fields and routes taps on
 * tv_back, tv_phone and tv_login to onViewClicked. bind returns an InnerUnbinder holding those
 * three clickable views, so unbind can detach their listeners and null every field bind set.
 * Finder uses the description strings in its report when a required id is not in the layout.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class AddSubAccountActivity$$ViewBinder<T extends AddSubAccountActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // Created before any lookup so each clickable view can be stored on it as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A single lookup feeds both the field and the listener, with the view variable reused for
        // each clickable view.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        // Taps are debounced and then forwarded to onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        // Views that only need a field are looked up and cast in one expression with no listener.
        target.tvInfo = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
        target.ivLogo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
        target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        unbinder.tvPhoneView = view;
        // Taps on tv_phone reach onViewClicked, whose switch has no case for this id, so they
        // change nothing.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        // castView returns the type of the target field, a Button for tvLogin.
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        unbinder.tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The activity side keeps this unbinder to release the bindings later.
        return unbinder;
    }

    /**
     * Protected hook that supplies the unbinder bind stores its views on.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Keeps the target plus the three listener-bearing views so the bindings are released exactly
     * once.
     */
    protected static class InnerUnbinder<T extends AddSubAccountActivity> implements Unbinder
    {
        /**
         * Nulled after the first unbind, which marks the bindings as cleared.
         */
        private T target;

        /**
         * Held only so unbind can remove the click listener from each of these views.
         */
        View tvBackView;

        View tvPhoneView;

        View tvLoginView;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // Reading into a local lets the null check and the cleanup use the same reference; a
            // repeat call throws.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Undoes bind in order: listeners are removed from the stored views and every field is set
         * to null.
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
            target.tvInfo = null;
            target.ivLogo = null;
            target.tvDesc = null;
            tvPhoneView.setOnClickListener(null);
            target.tvPhone = null;
            tvLoginView.setOnClickListener(null);
            target.tvLogin = null;
        }
    }
}
