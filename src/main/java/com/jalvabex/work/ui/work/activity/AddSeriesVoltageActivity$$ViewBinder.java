/*
 * Binds the views of AddSeriesVoltageActivity to its fields, routes clicks on five of them to its
 * single onclick method, and lets that wiring be undone later. bind looks up each required view by
 * id, casts it and stores it on the target. For each clickable view it also records the view in an
 * InnerUnbinder, so unbind can detach the listener later. The returned unbinder is meant to be
 * used once, after bind; a second unbind throws.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class AddSeriesVoltageActivity$$ViewBinder<T extends AddSeriesVoltageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is wired; a
    // subclass can override createUnbinder to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // findRequiredView raises an error if the id is not in the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onclick'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    unbinder.ivClick = view;
    // Every listener forwards to the same onclick, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onclick'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ref1, "field 'ivRef1' and method 'onclick'");
    target.ivRef1 = (ImageView) finder.castView(view, R.id.iv_ref1, "field 'ivRef1'");
    unbinder.ivRef1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvSeriesVoltage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_series_voltage, "field 'tvSeriesVoltage'"), R.id.tv_series_voltage, "field 'tvSeriesVoltage'");
    target.etSeriesVoltage = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_series_voltage, "field 'etSeriesVoltage'"), R.id.et_series_voltage, "field 'etSeriesVoltage'");
    target.tvComponentNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_component_num, "field 'tvComponentNum'"), R.id.tv_component_num, "field 'tvComponentNum'");
    target.etComponentNum = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_component_num, "field 'etComponentNum'"), R.id.et_component_num, "field 'etComponentNum'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back button has no field on the activity, so it is kept only on the unbinder, for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddSeriesVoltageActivity> implements Unbinder {
    private T target;

    View ivClick;

    View ivDeleteClick;

    View ivRef1Click;

    View tvCommitClick;

    View ivBackClick;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already released, so a second call fails instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field that bind set and detaches all five click listeners, so the activity no
     * longer holds its views and the views no longer call back into it.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivClick.setOnClickListener(null);
      target.iv = null;
      ivDeleteClick.setOnClickListener(null);
      target.ivDelete = null;
      ivRef1Click.setOnClickListener(null);
      target.ivRef1 = null;
      target.tvSeriesVoltage = null;
      target.etSeriesVoltage = null;
      target.tvComponentNum = null;
      target.etComponentNum = null;
      tvCommitClick.setOnClickListener(null);
      target.tv_commit = null;
      ivBackClick.setOnClickListener(null);
    }
  }
}
