/*
 * Connects a TimeoutOrderDetailActivity to its layout views and later releases them. bind looks up
 * each required view by resource id through the Finder, casts it into the matching activity field,
 * and gives the three clickable views (back, show-base-info and the action button) a debouncing
 * listener that forwards to onViewClicked. Those three views are also stored on the returned
 * InnerUnbinder, so unbind can detach their listeners before it nulls every field. bind needs the
 * inflated layout, and the returned unbinder accepts only one unbind call.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * Binds TimeoutOrderDetailActivity or any subclass, since T is bounded by that type; the binder
 * keeps no state, so one instance can bind many targets.
 */
public class TimeoutOrderDetailActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Creates the InnerUnbinder first, then resolves each view in source and assigns it to target.
   * If any listed id is absent from the layout, findRequiredView fails with the quoted
   * description, so the layout must contain every id used here.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and onViewClicked, so a failure message shows which
    // binding needed this view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept on the unbinder so unbind can detach this listener through its own reference,
    // separately from the target's field.
    unbinder.view2131231660 = view;
    // The listener captures target, so until unbind clears it the view keeps the activity
    // reachable; debouncing drops extra clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three click listeners call this same method, which tells the views apart by getId.
        target.onViewClicked(clickedView);
      }
    });
    // castView casts to the type of tvTitle; if the widget in the layout is of another class, the
    // cast fails and the error names this field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvWarningTime = finder.castView(finder.findRequiredView(source, R.id.tv_warning_time, "field 'tvWarningTime'"), R.id.tv_warning_time, "field 'tvWarningTime'");
    target.tvWarningContent = finder.castView(finder.findRequiredView(source, R.id.tv_warning_content, "field 'tvWarningContent'"), R.id.tv_warning_content, "field 'tvWarningContent'");
    target.tvWarningMaybeReason = finder.castView(finder.findRequiredView(source, R.id.tv_warning_maybe_reason, "field 'tvWarningMaybeReason'"), R.id.tv_warning_maybe_reason, "field 'tvWarningMaybeReason'");
    target.tvSolutionMethod = finder.castView(finder.findRequiredView(source, R.id.tv_solution_method, "field 'tvSolutionMethod'"), R.id.tv_solution_method, "field 'tvSolutionMethod'");
    target.tvErrorStatus = finder.castView(finder.findRequiredView(source, R.id.tv_error_status, "field 'tvErrorStatus'"), R.id.tv_error_status, "field 'tvErrorStatus'");
    target.tvAfterSaleType = finder.castView(finder.findRequiredView(source, R.id.tv_after_sale_type, "field 'tvAfterSaleType'"), R.id.tv_after_sale_type, "field 'tvAfterSaleType'");
    target.tvRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'");
    target.errorPicRecyclerView = finder.castView(finder.findRequiredView(source, R.id.error_pic_recycler_view, "field 'errorPicRecyclerView'"), R.id.error_pic_recycler_view, "field 'errorPicRecyclerView'");
    target.tvWorkorderTime = finder.castView(finder.findRequiredView(source, R.id.tv_workorder_time, "field 'tvWorkorderTime'"), R.id.tv_workorder_time, "field 'tvWorkorderTime'");
    target.tvWorkorderStatus = finder.castView(finder.findRequiredView(source, R.id.tv_workorder_status, "field 'tvWorkorderStatus'"), R.id.tv_workorder_status, "field 'tvWorkorderStatus'");
    target.tvWorkorderLimitTime = finder.castView(finder.findRequiredView(source, R.id.tv_workorder_limit_time, "field 'tvWorkorderLimitTime'"), R.id.tv_workorder_limit_time, "field 'tvWorkorderLimitTime'");
    target.tvStationUserName = finder.castView(finder.findRequiredView(source, R.id.tv_station_user_name, "field 'tvStationUserName'"), R.id.tv_station_user_name, "field 'tvStationUserName'");
    target.tvStationUserPhone = finder.castView(finder.findRequiredView(source, R.id.tv_station_user_phone, "field 'tvStationUserPhone'"), R.id.tv_station_user_phone, "field 'tvStationUserPhone'");
    target.tvStationAddress = finder.castView(finder.findRequiredView(source, R.id.tv_station_address, "field 'tvStationAddress'"), R.id.tv_station_address, "field 'tvStationAddress'");
    target.tvStationCode = finder.castView(finder.findRequiredView(source, R.id.tv_station_code, "field 'tvStationCode'"), R.id.tv_station_code, "field 'tvStationCode'");
    target.tvStationNbCode = finder.castView(finder.findRequiredView(source, R.id.tv_station_nb_code, "field 'tvStationNbCode'"), R.id.tv_station_nb_code, "field 'tvStationNbCode'");
    target.tvAfterStationCjCode = finder.castView(finder.findRequiredView(source, R.id.tv_after_station_cj_code, "field 'tvAfterStationCjCode'"), R.id.tv_after_station_cj_code, "field 'tvAfterStationCjCode'");
    // Second of the three clickable views, wired the same way as tv_back and recorded in
    // view2131231904.
    view = finder.findRequiredView(source, R.id.tv_show_base_info, "field 'tvShowBaseInfo' and method 'onViewClicked'");
    target.tvShowBaseInfo = finder.castView(view, R.id.tv_show_base_info, "field 'tvShowBaseInfo'");
    unbinder.view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Third clickable view; its listener also routes to onViewClicked and the view is recorded in
    // view2131230844.
    view = finder.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = finder.castView(view, R.id.bt_search, "field 'btSearch'");
    unbinder.view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llApproval = finder.castView(finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'"), R.id.ll_approval, "field 'llApproval'");
    target.llHandle = finder.castView(finder.findRequiredView(source, R.id.ll_handle, "field 'llHandle'"), R.id.ll_handle, "field 'llHandle'");
    target.tvApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.tv_approval_status, "field 'tvApprovalStatus'"), R.id.tv_approval_status, "field 'tvApprovalStatus'");
    target.tvApprovalRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remarks, "field 'tvApprovalRemarks'"), R.id.tv_approval_remarks, "field 'tvApprovalRemarks'");
    target.tvHandleTime = finder.castView(finder.findRequiredView(source, R.id.tv_handle_time, "field 'tvHandleTime'"), R.id.tv_handle_time, "field 'tvHandleTime'");
    target.tvHandleRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_handle_remarks, "field 'tvHandleRemarks'"), R.id.tv_handle_remarks, "field 'tvHandleRemarks'");
    // The field handleRecycler is bound to the id recycler_view, so renaming either one must keep
    // this pairing.
    target.handleRecycler = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'handleRecycler'"), R.id.recycler_view, "field 'handleRecycler'");
    target.tvHandleDays = finder.castView(finder.findRequiredView(source, R.id.tv_handle_days, "field 'tvHandleDays'"), R.id.tv_handle_days, "field 'tvHandleDays'");
    target.tvOverDueDay = finder.castView(finder.findRequiredView(source, R.id.tv_overdueDay, "field 'tvOverDueDay'"), R.id.tv_overdueDay, "field 'tvOverDueDay'");
    target.tvAffectAmount = finder.castView(finder.findRequiredView(source, R.id.tv_affectAmount, "field 'tvAffectAmount'"), R.id.tv_affectAmount, "field 'tvAffectAmount'");
    // The caller keeps this object and calls unbind once, when the views should be released.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass, for example one
   * that overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that carry listeners, so one call can release all of
   * them.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity> implements Unbinder {
    /**
     * Non-null while bound and set to null after unbind; a null value is how a second call is
     * detected.
     */
    private T target;

    /**
     * The tv_back view, held only so unbind can remove its click listener.
     */
    View view2131231660;

    View view2131231904;

    View view2131230844;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so an override still receives the live target.
      target = null;
    }

    /**
     * Detaches each stored listener before nulling the related field. This drops the listener's
     * reference to the activity and the activity's references to its views, so afterwards the
     * activity must not touch any bound field.
     */
    protected void unbind(T target) {
      view2131231660.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvWarningTime = null;
      target.tvWarningContent = null;
      target.tvWarningMaybeReason = null;
      target.tvSolutionMethod = null;
      target.tvErrorStatus = null;
      target.tvAfterSaleType = null;
      target.tvRemarks = null;
      target.errorPicRecyclerView = null;
      target.tvWorkorderTime = null;
      target.tvWorkorderStatus = null;
      target.tvWorkorderLimitTime = null;
      target.tvStationUserName = null;
      target.tvStationUserPhone = null;
      target.tvStationAddress = null;
      target.tvStationCode = null;
      target.tvStationNbCode = null;
      target.tvAfterStationCjCode = null;
      // The tv_show_base_info listener is removed and then its field is cleared, in the same order
      // used for tv_back.
      view2131231904.setOnClickListener(null);
      target.tvShowBaseInfo = null;
      view2131230844.setOnClickListener(null);
      target.btSearch = null;
      target.llApproval = null;
      target.llHandle = null;
      target.tvApprovalStatus = null;
      target.tvApprovalRemarks = null;
      target.tvHandleTime = null;
      target.tvHandleRemarks = null;
      target.handleRecycler = null;
      target.tvHandleDays = null;
      target.tvOverDueDay = null;
      target.tvAffectAmount = null;
    }
  }
}
