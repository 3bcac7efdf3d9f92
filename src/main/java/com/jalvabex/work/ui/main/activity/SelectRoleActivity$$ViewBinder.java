/*
 * Generated Butter Knife binder that connects SelectRoleActivity to its layout. bind looks up each
 * required view by id and casts it into the matching activity field. For the four clickable views
 * it also installs a debounced listener that forwards to onViewClicked. Those four views are kept
 * in an InnerUnbinder, which unbind later uses to detach their listeners and null every bound
 * field. A second unbind call throws.
 */
package com.jalvabex.work.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

// Generated code from Butter Knife. Do not modify!
public class SelectRoleActivity$$ViewBinder<T extends com.jalvabex.work.ui.main.activity.SelectRoleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, so every listed id must
    // exist in the inflated view.
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_taKan, "field 'llTaKan' and method 'onViewClicked'");
    target.llTaKan = finder.castView(view, R.id.ll_taKan, "field 'llTaKan'");
    unbinder.llTaKanView = view;
    // Clicks are debounced and then passed, with the clicked view, to the activity's single
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
    unbinder.llWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation' and method 'onViewClicked'");
    target.llOperation = finder.castView(view, R.id.ll_operation, "field 'llOperation'");
    unbinder.llOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight1 = finder.castView(finder.findRequiredView(source, R.id.iv_right1, "field 'ivRight1'"), R.id.iv_right1, "field 'ivRight1'");
    target.ivRight2 = finder.castView(finder.findRequiredView(source, R.id.iv_right2, "field 'ivRight2'"), R.id.iv_right2, "field 'ivRight2'");
    target.ivRight3 = finder.castView(finder.findRequiredView(source, R.id.iv_right3, "field 'ivRight3'"), R.id.iv_right3, "field 'ivRight3'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.main.activity.SelectRoleActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Kept so unbind can still remove the listener after the matching field on target has been
     * nulled.
     */
    View llTaKanView;

    View llWorkView;

    View llOperationView;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice. The target is cleared only after the field-clearing pass
      // has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each click listener before nulling its field, which drops the references from the
     * views back to the activity.
     */
    protected void unbind(final T target) {
      target.tvBack = null;
      target.tvTitle = null;
      llTaKanView.setOnClickListener(null);
      target.llTaKan = null;
      llWorkView.setOnClickListener(null);
      target.llWork = null;
      llOperationView.setOnClickListener(null);
      target.llOperation = null;
      target.ivRight1 = null;
      target.ivRight2 = null;
      target.ivRight3 = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
