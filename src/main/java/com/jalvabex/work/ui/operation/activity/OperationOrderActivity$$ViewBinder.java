/*
 * Binds OperationOrderActivity's back view, title, divider, tab bar and pager from the layout by
 * id, and sends clicks on the back view to target.onViewClicked. The back view is both a field and
 * a click source, so it is also kept on the returned InnerUnbinder, which lets unbind detach its
 * listener. The other views are only assigned, and are set to null again on unbind. unbind works
 * once; calling it again throws IllegalStateException because the target has already been cleared.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;

public class OperationOrderActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.OperationOrderActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    unbinder.tvBackView = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(unbinder.tvBackView, R.id.tv_back, "field 'tvBack'");
    // As in the other binders, clicks pass through a debouncing listener before reaching
    // onViewClicked.
    unbinder.tvBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // viewBarLine is used as a plain View, so no cast is needed.
    target.viewBarLine = (View) finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    target.tabLayout = (com.androidkun.xtablayout.XTabLayout) finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.OperationOrderActivity> implements Unbinder {
    private T target;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Removing the listener drops the anonymous click listener, which captured the activity as
      // target, from the back view.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.viewBarLine = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
