/*
 * Connects a PatrolActivity's view fields to the views found in source, looking each one up by its
 * R.id through the Finder and casting it to the field's type. The back text and the more icon also
 * get debounced click listeners, and both listeners call target.onViewClicked. Those two views are
 * kept in the returned InnerUnbinder so that their listeners can be removed later. One call to
 * unbind clears every field and listener, and a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;

public class PatrolActivity$$ViewBinder<T extends PatrolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a view missing from the layout
    // is reported along with every binding that needed it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // Both clickable views share one handler on the target, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.viewBarLine = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * This factory is overridable, so a subclass can hand bind its own InnerUnbinder while bind
   * still fills in the stored views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatrolActivity> implements Unbinder {
    private T target;

    /**
     * Listener removal goes through these saved views rather than the target fields, because
     * unbind nulls those fields in the same pass.
     */
    View tvBackView;

    View ivMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is set to null after the first unbind, so a repeated call fails here instead of
      // running on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(final T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.viewBarLine = null;
      target.tabLayout = null;
      target.viewPager = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
    }
  }
}
