/*
 * Binds the four view fields of a SouthEastAdapter ViewHolder to views in the item layout, and
 * returns an Unbinder that later clears them. bind looks up each view by resource id through the
 * Finder, casts it to the field's type and assigns it to the target. The Unbinder comes from
 * createUnbinder, which subclasses can override to clear more fields. The Unbinder can be used
 * only once.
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

public class SouthEastAdapter$ViewHolder$$ViewBinder<T extends SouthEastAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the same target, so it clears exactly
    // the fields assigned below.
    Unbinder unbinder = createUnbinder(target);
    target.ivPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
    target.tv_des = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'"), R.id.tv_des, "field 'tv_des'");
    target.iv_delete_img = finder.castView(finder.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'"), R.id.iv_delete_img, "field 'iv_delete_img'");
    target.ll_item = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SouthEastAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and fails here instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and marks this unbinder as spent.
      target = null;
    }

    protected void unbind(T target) {
      target.ivPhoto = null;
      target.tv_des = null;
      target.iv_delete_img = null;
      target.ll_item = null;
    }
  }
}
