/*
 * Binds the views of CompleteInformationActivity's layout into that activity's fields by resource
 * id, and routes clicks on the back button to the activity's onViewClicked. bind looks up each
 * required view through the Finder, casts it to the field's type and stores it. It then returns an
 * InnerUnbinder that holds the target and the back button. Calling unbind on that object detaches
 * the click listener and nulls every field that bind set, and it may be called only once per bind.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompleteInformationActivity$$ViewBinder<T extends CompleteInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the back button can be stored in it as soon as that view is
    // found; subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method so the failure message points to them.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Only the back button is kept, because it is the only view given a listener, and unbind needs
    // it to clear that listener.
    unbinder.view = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swiprefresh, "field 'swiprefresh'");
    target.swiprefresh = finder.castView(view, R.id.swiprefresh, "field 'swiprefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CompleteInformationActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Clearing target is what marks these bindings as released for the check above.
      this.target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the fields are nulled so a late click cannot reach the
      // activity's cleared views.
      view.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.recyclerView = null;
      target.swiprefresh = null;
    }
  }
}
