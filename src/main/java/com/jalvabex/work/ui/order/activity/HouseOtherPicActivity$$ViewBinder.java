/*
 * Binds the views of HouseOtherPicActivity's layout into its fields and wires four of them to its
 * onViewClicked handler, using ButterKnife's Finder to look up each view by id. bind fills the
 * target and returns an InnerUnbinder that keeps the four clickable views. Calling unbind on that
 * object later detaches their listeners and nulls every bound field. Every lookup is required, so
 * the layout must already be set on the target when bind runs.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class HouseOtherPicActivity$$ViewBinder<T extends HouseOtherPicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found, which lets unbind reach the same view objects.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup throws when the id is absent, and the quoted description names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.view1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once. The clicked view is passed on so the handler
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast straight into the target and not kept in the
    // unbinder, since they have no listener to clear.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic, "field 'ivDesignPic' and method 'onViewClicked'");
    target.ivDesignPic = finder.castView(view, R.id.iv_design_pic, "field 'ivDesignPic'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    return unbinder;
  }

  /**
   * Protected so a binder subclass can return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * view1 to view4 hold tv_back, tv_submit, iv_design_pic and iv_design_pic_delete, in the order
   * bind finds them.
   */
  protected static class InnerUnbinder<T extends HouseOtherPicActivity> implements Unbinder {
    View view1;

    View view2;

    View view3;

    View view4;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target drops the reference to the activity and marks this unbinder as used.
      target = null;
    }

    /**
     * Listeners are removed because the fields are nulled here too. Without this, a late click
     * could still call onViewClicked on an unbound activity.
     */
    protected void unbind(T target) {
      view1.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      view2.setOnClickListener(null);
      target.tvSubmit = null;
      view3.setOnClickListener(null);
      target.ivDesignPic = null;
      view4.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
    }
  }
}
