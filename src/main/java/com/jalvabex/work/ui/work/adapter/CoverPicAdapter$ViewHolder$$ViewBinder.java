/*
 * Finds each view of CoverPicAdapter.ViewHolder in the source by resource id, casts it to the
 * field's type and assigns it. The returned unbinder clears those fields again. Every id goes
 * through findRequiredView, so a layout that lacks one fails during bind, and the message names
 * the field.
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

public class CoverPicAdapter$ViewHolder$$ViewBinder<T extends CoverPicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that it refers to the same target the lookups below fill
    // in.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain'");
    target.ivMain = finder.castView(view, R.id.iv_main, "field 'ivMain'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete'");
    target.ivMainDelete = finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'");
    target.tvMainDes = finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference'");
    target.ivMainReference = finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    view = finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'");
    target.llItem1 = finder.castView(view, R.id.ll_item_1, "field 'llItem1'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CoverPicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first call, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the six fields that bind assigned.
     */
    protected void unbind(T target) {
      target.ivMain = null;
      target.tvTitle = null;
      target.ivMainDelete = null;
      target.tvMainDes = null;
      target.ivMainReference = null;
      target.llItem1 = null;
    }
  }
}
