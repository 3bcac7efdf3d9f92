/*
 * Wires the three views of one SelectOtherPicsAdapter row into its ViewHolder. bind finds each
 * required view by id, casts it and stores it on the holder, then returns an InnerUnbinder that
 * later nulls the same fields. The unbinder is made before the lookups and holds the target until
 * unbind is called once.
 */
package com.jalvabex.work.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.jalvabex.work.view.UploadImageView;

public class SelectOtherPicsAdapter$ViewHolder$$ViewBinder<T extends SelectOtherPicsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field name when the id is absent from the row layout,
    // so a renamed id shows up here at bind time.
    target.tv_des = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'"), R.id.tv_des, "field 'tv_des'");
    target.uploadImageView = (UploadImageView) finder.castView((View) finder.findRequiredView(source, R.id.upload_view, "field 'uploadImageView'"), R.id.upload_view, "field 'uploadImageView'");
    target.ll_item = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectOtherPicsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled below, a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_des = null;
      target.uploadImageView = null;
      target.ll_item = null;
    }
  }
}
