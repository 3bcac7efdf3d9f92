/*
 * Looks up the four child views of a photo row by id, casts each to its expected widget type and
 * stores it in the matching holder field. The returned unbinder later sets those same fields back
 * to null, so binding must come before the holder uses its views, and unbinding may happen once.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridAgreementPurchaseAdapter$ViewHolder$$ViewBinder<T extends GridAgreementPurchaseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a field description that names the field in the error raised when the id
    // is absent or the view has another type, so binding fails at once instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'");
    target.iv_delete_img = (ImageView) finder.castView(view, R.id.iv_delete_img, "field 'iv_delete_img'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GridAgreementPurchaseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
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
