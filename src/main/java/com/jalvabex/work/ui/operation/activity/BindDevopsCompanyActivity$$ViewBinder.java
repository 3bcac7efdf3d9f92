/*
 * Connects BindDevopsCompanyActivity's nine view fields to views found by id in the given source,
 * and routes clicks on the back text, the clear icon and the search button to onViewClicked
 * through ButterKnife's DebouncingOnClickListener. bind fills the fields in layout order and
 * returns an InnerUnbinder that keeps the three clickable views so their listeners can be removed
 * later. Calling unbind on that object detaches those listeners and nulls every field bind set. A
 * second call throws.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class BindDevopsCompanyActivity$$ViewBinder<T extends BindDevopsCompanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source, and
    // the description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView converts the view to the field's declared type and fails with the given description
    // if the view has another type.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned, and nothing is kept on the unbinder for
    // them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.et_order_num, "field 'etOrderNum'");
    target.etOrderNum = finder.castView(view, R.id.et_order_num, "field 'etOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_clear_orderid, "field 'ivClearOrderid' and method 'onViewClicked'");
    target.ivClearOrderid = finder.castView(view, R.id.iv_clear_orderid, "field 'ivClearOrderid'");
    unbinder.clearOrderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = finder.castView(view, R.id.bt_search, "field 'btSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three views that received listeners. A null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends BindDevopsCompanyActivity> implements Unbinder {
    private T target;

    View backView;

    View clearOrderIdView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call is rejected instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes each listener before nulling the matching field, in the same order bind set them. A
     * subclass can override this to clear more bindings and still pass through the final unbind
     * check.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.etOrderNum = null;
      clearOrderIdView.setOnClickListener(null);
      target.ivClearOrderid = null;
      searchView.setOnClickListener(null);
      target.btSearch = null;
    }
  }
}
