/*
 * Connects a MaterialActivity instance to its layout. bind looks up each required view by resource
 * id in the source, casts it to the field's declared type and stores it on the target. It also
 * wires the back and submit views to the activity's onViewClicked through ButterKnife's debouncing
 * click listener. The returned InnerUnbinder keeps the two views that got listeners, so unbind can
 * detach them and null every bound field. bind needs the layout already in place, because
 * findRequiredView fails for any id it cannot find, and unbind works once only.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class MaterialActivity$$ViewBinder<T extends MaterialActivity> implements ViewBinder<T> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull T target, Object source) {
    // The unbinder is made first so each view that receives a listener can be recorded on it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it. The view is held in a local so it can be cast, recorded and given a
    // listener with one lookup.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    // The debouncing listener lets a rapid repeat click be ignored, so a quick double tap on back
    // leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up, cast and stored in one expression and are not
    // kept on the unbinder, since unbinding only has to null their fields.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.materalrecyclerView = finder.castView(finder.findRequiredView(source, R.id.material_recycler, "field 'materalrecyclerView'"), R.id.material_recycler, "field 'materalrecyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    // Submit is bound like back and shares the same onViewClicked handler, which tells the two
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.rb_yes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'"), R.id.rb_yes, "field 'rb_yes'");
    target.rb_no = finder.castView(finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'"), R.id.rb_no, "field 'rb_no'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding so the bindings are cleared exactly once.
   */
  protected static class InnerUnbinder<T extends MaterialActivity> implements Unbinder {
    /**
     * Set to null after unbinding; a null value marks the bindings as already cleared.
     */
    private T target;

    /**
     * Kept only so its click listener can be removed again on unbind.
     */
    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Checks for an earlier call before clearing anything, so a repeated unbind throws instead of
     * touching fields that are already null. The target reference is dropped last.
     */
    @CallSuper
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes both click listeners as well as nulling the fields. backView and submitView are set
     * only by bind, so this runs only on an unbinder that bind has filled.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.recyclerView = null;
      target.materalrecyclerView = null;
      target.etRemark = null;
      target.tvTextNum = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.radioGroup = null;
      target.rb_yes = null;
      target.rb_no = null;
    }
  }
}
