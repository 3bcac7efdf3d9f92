/*
 * Looks up the activity's views through a Finder, casts each one into its matching field on the
 * target, and gives the back and month views click listeners that call the target's onViewClicked.
 * bind returns an unbinder that keeps the two clickable views so their listeners can be removed
 * later. Calling unbind a second time throws.
 */
package com.jalvabex.work.ui.operation.activity;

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
import com.github.mikephil.charting.charts.LineChart;

public class StationDataInfoActivity$$ViewBinder<T extends StationDataInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it while binding
    // goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the text names the field
    // and method for that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw view is kept apart from the target field so that unbind can still reach the view to
    // detach its listener.
    unbinder.tvBackView = view;
    // The listener passes the clicked view through, so the single onViewClicked handler can tell
    // the back and month views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and castView fails if the
    // view's type does not fit the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.lcDayView = finder.castView(finder.findRequiredView(source, R.id.lc_day_view, "field 'lcDayView'"), R.id.lc_day_view, "field 'lcDayView'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    unbinder.tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lcMonthView = finder.castView(finder.findRequiredView(source, R.id.lc_month_view, "field 'lcMonthView'"), R.id.lc_month_view, "field 'lcMonthView'");
    target.btSearch = finder.castView(finder.findRequiredView(source, R.id.bt_search, "field 'btSearch'"), R.id.bt_search, "field 'btSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StationDataInfoActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvMonthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind is rejected
      // rather than run twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is detached before the matching field is nulled.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.lcDayView = null;
      tvMonthView.setOnClickListener(null);
      target.tvMonth = null;
      target.lcMonthView = null;
      target.btSearch = null;
    }
  }
}
