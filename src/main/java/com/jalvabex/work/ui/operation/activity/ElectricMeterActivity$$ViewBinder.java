/*
 * Binds the annotated views of an ElectricMeterActivity and later releases them. bind looks up
 * each view by id and casts it into the matching target field. It gives the back, commit and
 * save-draft views a debounced click listener, and all three listeners call the single
 * onViewClicked method. The InnerUnbinder returned by bind keeps those three views, so unbind can
 * detach their listeners and null the target's fields. unbind works once per bind.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ElectricMeterActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.ElectricMeterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the inflated layout,
    // so every id bound here must exist in the activity's content view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // The debouncing listener ignores further clicks that arrive right after one is accepted, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_electric_num, "field 'etNum'"), R.id.et_electric_num, "field 'etNum'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    target.cl_bottom = finder.castView(finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    // tv_commit and tv_save_draft get a listener but no field on the activity. Their views are
    // stored only in the unbinder, which is the one place their listeners can later be cleared.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_draft, "method 'onViewClicked'");
    unbinder.tvSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.ElectricMeterActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvCommitView;

    View tvSaveDraftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: it is nulled after the first unbind, so any second call
      // throws instead of acting on a cleared binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the stored views rather than through target fields, because
      // the commit and save-draft views have no field to reach them by.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.etNum = null;
      target.tvTextNum = null;
      target.cl_bottom = null;
      tvCommitView.setOnClickListener(null);
      tvSaveDraftView.setOnClickListener(null);
    }
  }
}
