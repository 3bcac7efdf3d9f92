/*
 * Binds the layout views of GridFaceResultActivity to its fields and routes their clicks, then
 * undoes that binding. bind finds each required view by id in the source, casts it to the field's
 * type and assigns it on the target. Five views (back, main description, both reference images and
 * submit) also get a click listener that forwards to target.onViewClicked. Those five views are
 * stored in the InnerUnbinder that bind returns, because unbind must clear their listeners as well
 * as null the activity's fields. The target reference is dropped after unbinding, so each unbinder
 * can be unbound only once.
 */
package com.jalvabex.work.ui.grid_connection;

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
import com.jalvabex.work.view.UploadImageView;

public class GridFaceResultActivity$$ViewBinder<T extends GridFaceResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so every
    // id used here must exist in the inflated layout. The description names both the field and the
    // method because this view also carries a click handler.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once. The activity tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one expression and are not recorded on
    // the unbinder, since unbind only needs to null their fields.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tvIntoShilitu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_into_shilitu, "field 'tvIntoShilitu'"), R.id.tv_into_shilitu, "field 'tvIntoShilitu'");
    view = (View) finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes' and method 'onViewClicked'");
    target.tvMainDes = (TextView) finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    unbinder.tvMainDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The view is cast to Button here, so the layout element with this id must be a Button or a
    // subclass of it, even though its name starts with tv.
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadIncomeImage = (UploadImageView) finder.castView((View) finder.findRequiredView(source, R.id.upload_income_image, "field 'uploadIncomeImage'"), R.id.upload_income_image, "field 'uploadIncomeImage'");
    target.uploadSettleImage = (UploadImageView) finder.castView((View) finder.findRequiredView(source, R.id.upload_settle_image, "field 'uploadSettleImage'"), R.id.upload_settle_image, "field 'uploadSettleImage'");
    view = (View) finder.findRequiredView(source, R.id.iv_main_reference_1, "field 'ivMainReference1' and method 'onViewClicked'");
    target.ivMainReference1 = (ImageView) finder.castView(view, R.id.iv_main_reference_1, "field 'ivMainReference1'");
    unbinder.ivMainReference1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_1, "field 'tvTitle1'"), R.id.tv_title_1, "field 'tvTitle1'");
    target.ll_income = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_income, "field 'll_income'"), R.id.ll_income, "field 'll_income'");
    // The caller must keep this unbinder and call unbind when the views are torn down.
    return unbinder;
  }

  /**
   * This method is protected, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GridFaceResultActivity> implements Unbinder {
    /**
     * This stays non-null until unbind completes; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * The view is held only so that unbind can remove its click listener; the activity's own field
     * is nulled separately.
     */
    View tvBackView;

    View tvMainDesView;

    View ivMainReferenceView;

    View tvSubmitView;

    View ivMainReference1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call to unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) returns, so if that call throws,
      // this.target is still set.
      this.target = null;
    }

    protected void unbind(T target) {
      // Each anonymous listener captures target, so removing the listeners drops the views'
      // references back to the activity.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tvIntoShilitu = null;
      tvMainDesView.setOnClickListener(null);
      target.tvMainDes = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.uploadIncomeImage = null;
      target.uploadSettleImage = null;
      ivMainReference1View.setOnClickListener(null);
      target.ivMainReference1 = null;
      target.tvTitle1 = null;
      target.ll_income = null;
    }
  }
}
