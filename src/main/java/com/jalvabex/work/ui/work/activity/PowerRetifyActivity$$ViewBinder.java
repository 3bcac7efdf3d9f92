/*
 * Binds the power rectification screen's views to a PowerRetifyActivity and connects its back and
 * submit clicks to target.onViewClicked. bind finds each required view by id and casts it to the
 * field's type. The back and submit views are also kept on the returned InnerUnbinder so unbind
 * can remove their listeners and then set every bound field to null.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class PowerRetifyActivity$$ViewBinder<T extends PowerRetifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back image is bound both as the ivBack field and as a click source, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no click handlers; each lookup fails if its id is missing from
    // R.layout.layout_power_retify or has a type the field cannot take.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.viewMessage = finder.castView(finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'"), R.id.view_message, "field 'viewMessage'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    // tv_submit is cast into the activity's Button field, so the layout must declare a Button or a
    // subclass of it there.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clRectify is looked up last; the activity makes it visible only after rectification data
    // loads.
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose listeners must be removed; unbind can
   * run only once.
   */
  protected static class InnerUnbinder<T extends PowerRetifyActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Setting target to null after the first unbind makes any second call fail here and not
      // clear the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears each listener before nulling the matching field, keeping the order in which bind set
     * them up.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.ivMore = null;
      target.viewMessage = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
      target.etRemark = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.clRectify = null;
    }
  }
}
