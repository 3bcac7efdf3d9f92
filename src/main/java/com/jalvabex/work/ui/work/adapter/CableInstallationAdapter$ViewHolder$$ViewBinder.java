/*
 * Looks up each view that CableInstallationAdapter.ViewHolder needs in the source by resource id,
 * casts it, and stores it in the holder's matching field. The returned unbinder later nulls those
 * same fields. bind must run before the holder's fields are read. Every id goes through
 * findRequiredView, so a layout that lacks any of them fails at bind time, and the error names the
 * field.
 */
package com.jalvabex.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class CableInstallationAdapter$ViewHolder$$ViewBinder<T extends CableInstallationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that it holds the same target the lookups below fill in.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_main, "field 'iv_main'");
    target.iv_main = finder.castView(view, R.id.iv_main, "field 'iv_main'");
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'iv_main_delete'");
    target.iv_main_delete = finder.castView(view, R.id.iv_main_delete, "field 'iv_main_delete'");
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tv_main_des'");
    target.tv_main_des = finder.castView(view, R.id.tv_main_des, "field 'tv_main_des'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'iv_main_reference'");
    target.iv_main_reference = finder.castView(view, R.id.iv_main_reference, "field 'iv_main_reference'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // view_line is declared as a plain View, so the found view is stored without a cast.
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.ll_item_2, "field 'll_item_2'");
    target.ll_item_2 = finder.castView(view, R.id.ll_item_2, "field 'll_item_2'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CableInstallationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Because target is nulled after the first call, a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls exactly the seven fields that bind set, which releases the holder's references to the
     * views.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.iv_main = null;
      target.iv_main_delete = null;
      target.tv_main_des = null;
      target.iv_main_reference = null;
      target.view_line = null;
      target.ll_item_2 = null;
    }
  }
}
