/*
 * Binds the activity's layout views to its fields and sends clicks on ten of them to the
 * activity's single onViewClicked handler. bind looks up each view by resource id through the
 * Finder, casts it to the field's declared type and assigns it straight onto the target. For each
 * clickable view it also saves the view in the InnerUnbinder and attaches a debouncing listener.
 * The returned InnerUnbinder later detaches those listeners and nulls every bound field. It can do
 * this once; a second unbind call throws.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * The type parameter lets this binder fill the fields of an AddZAWActivity or any subclass of it.
 * Fields are written directly on target, so the activity's bound fields must be visible from this
 * package.
 */
public class AddZAWActivity$$ViewBinder<T extends AddZAWActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids makes binding fail
   * instead of leaving a null field. The quoted description names the field, and the handler where
   * there is one, for the error message.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so clickable views can be recorded as they are found. It is
    // protected so a subclassing binder can return its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup. Only views that receive a listener are copied into the
    // unbinder before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so unbind can remove this exact view's listener later, even if the activity has
    // reassigned its own tvBack field.
    unbinder.tvBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // invoke the handler twice. Each such listener captures target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same method, which branches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMianTitle'");
    target.tvMianTitle = (TextView) finder.castView(view, R.id.tv_main_title, "field 'tvMianTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The view at tv_submit must really be a Button, because castView is given the field's type
    // and rejects a view of another class.
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler are only assigned to fields and are not recorded in the
    // unbinder, since there is no listener to remove for them.
    view = finder.findRequiredView(source, R.id.et_input_house_juli, "field 'etInputHouseJuli'");
    target.etInputHouseJuli = (EditText) finder.castView(view, R.id.et_input_house_juli, "field 'etInputHouseJuli'");
    view = finder.findRequiredView(source, R.id.recyclerView_location, "field 'recyclerViewLocation'");
    target.recyclerViewLocation = (RecyclerView) finder.castView(view, R.id.recyclerView_location, "field 'recyclerViewLocation'");
    view = finder.findRequiredView(source, R.id.et_zdw_length, "field 'etZdwLength'");
    target.etZdwLength = (EditText) finder.castView(view, R.id.et_zdw_length, "field 'etZdwLength'");
    view = finder.findRequiredView(source, R.id.et_zdw_width, "field 'etZdwWidth'");
    target.etZdwWidth = (EditText) finder.castView(view, R.id.et_zdw_width, "field 'etZdwWidth'");
    view = finder.findRequiredView(source, R.id.et_zdw_height, "field 'etZdwHeight'");
    target.etZdwHeight = (EditText) finder.castView(view, R.id.et_zdw_height, "field 'etZdwHeight'");
    view = finder.findRequiredView(source, R.id.tv_remove_yes, "field 'tvRemoveYes' and method 'onViewClicked'");
    target.tvRemoveYes = (TextView) finder.castView(view, R.id.tv_remove_yes, "field 'tvRemoveYes'");
    unbinder.tvRemoveYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remove_no, "field 'tvRemoveNo' and method 'onViewClicked'");
    target.tvRemoveNo = (TextView) finder.castView(view, R.id.tv_remove_no, "field 'tvRemoveNo'");
    unbinder.tvRemoveNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'");
    target.tvMainDes = (TextView) finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'");
    target.llItem1 = (LinearLayout) finder.castView(view, R.id.ll_item_1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.recyclerView_dianbiaco, "field 'recyclerViewDianbiaco'");
    target.recyclerViewDianbiaco = (RecyclerView) finder.castView(view, R.id.recyclerView_dianbiaco, "field 'recyclerViewDianbiaco'");
    view = finder.findRequiredView(source, R.id.recyclerView_jinhuxian, "field 'recyclerViewJinhuxian'");
    target.recyclerViewJinhuxian = (RecyclerView) finder.castView(view, R.id.recyclerView_jinhuxian, "field 'recyclerViewJinhuxian'");
    view = finder.findRequiredView(source, R.id.et_input_length, "field 'etInputLength'");
    target.etInputLength = (EditText) finder.castView(view, R.id.et_input_length, "field 'etInputLength'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    unbinder.ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dianbiao_view, "field 'llDianbiaoView'");
    target.llDianbiaoView = (LinearLayout) finder.castView(view, R.id.ll_dianbiao_view, "field 'llDianbiaoView'");
    view = finder.findRequiredView(source, R.id.ll_other_zaw_view, "field 'llOtherZawView'");
    target.llOtherZawView = (LinearLayout) finder.castView(view, R.id.ll_other_zaw_view, "field 'llOtherZawView'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = (ConstraintLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    // The description string keeps the field name exactly as the activity declares it.
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.tv_no_need, "field 'tvNoNeed' and method 'onViewClicked'");
    target.tvNoNeed = (TextView) finder.castView(view, R.id.tv_no_need, "field 'tvNoNeed'");
    unbinder.tvNoNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_need, "field 'tvNeed' and method 'onViewClicked'");
    target.tvNeed = (TextView) finder.castView(view, R.id.tv_need, "field 'tvNeed'");
    unbinder.tvNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to undo the bindings; nothing else in this binder holds a
    // reference to it.
    return unbinder;
  }

  /**
   * Factory hook called once at the start of bind, before any view is looked up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the ten views that got click listeners: exactly the state unbind needs to
   * undo bind.
   */
  protected static class InnerUnbinder<T extends AddZAWActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind and serves as the already-unbound flag.
     */
    private T target;

    View tvBackView;

    View tvSubmitView;

    View tvRemoveYesView;

    View tvRemoveNoView;

    View ivMainView;

    View ivMainDeleteView;

    View ivMainReferenceView;

    View ivPicView;

    View tvNoNeedView;

    View tvNeedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the clearing of target always wrap the overridable unbind(T).
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target) returns, so a subclass override still receives a live target.
      this.target = null;
    }

    /**
     * For each clickable view, the listener is removed through the view saved during bind, then
     * the field is nulled. Every other field is simply set to null, in the same order bind
     * assigned them.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvMianTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.etInputHouseJuli = null;
      target.recyclerViewLocation = null;
      target.etZdwLength = null;
      target.etZdwWidth = null;
      target.etZdwHeight = null;
      tvRemoveYesView.setOnClickListener(null);
      target.tvRemoveYes = null;
      tvRemoveNoView.setOnClickListener(null);
      target.tvRemoveNo = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvMainDes = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.recyclerViewDianbiaco = null;
      target.recyclerViewJinhuxian = null;
      target.etInputLength = null;
      ivPicView.setOnClickListener(null);
      target.ivPic = null;
      target.llDianbiaoView = null;
      target.llOtherZawView = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
      tvNoNeedView.setOnClickListener(null);
      target.tvNoNeed = null;
      tvNeedView.setOnClickListener(null);
      target.tvNeed = null;
    }
  }
}
