/*
 * Binds three required views from a layout source into an OperationChildFragment's fields by
 * resource id, and returns an unbinder that nulls those fields again. The unbinder is created
 * before any lookup and keeps the fragment until its single allowed unbind call.
 */
package com.jalvabex.work.ui.operation.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class OperationChildFragment$$ViewBinder<T extends OperationChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup passes the field name as the description that Butter Knife uses when the view is
    // missing or has the wrong type.
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  /**
   * Creates a unbinder for the specified target of type {@code T}.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until the first unbind, so a later unbind can detect that the bindings
   * were already cleared.
   */
  protected static class InnerUnbinder<T extends OperationChildFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds the target already nulled by the first call and throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
