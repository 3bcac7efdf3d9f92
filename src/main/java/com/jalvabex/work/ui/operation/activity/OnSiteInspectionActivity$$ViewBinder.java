/*
 * Attaches the on-site inspection screen's views to the activity's package-private fields and
 * sends clicks on six of them to the activity's single onclick method. The bind method looks up
 * each id through the Finder in the given source and casts it to the field's type. For each
 * clickable view it also stores the raw view in an InnerUnbinder and attaches a debouncing
 * listener. The returned InnerUnbinder holds the target and those six views so that unbind can
 * detach every listener and null every field. Unbinding is allowed once only.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * The type bound lets a subclass of the activity be bound with the same field assignments.
 */
public class OnSiteInspectionActivity$$ViewBinder<T extends OnSiteInspectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, so a missing id or a wrong view type
    // produces an error message that points to them.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onclick'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The unbinder keeps its own reference to the clickable view, apart from the target's field,
    // so it can still reach that view to clear its listener.
    unbinder.tvBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset runs on
    // the main thread, so a fast double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A view without a click handler is found and cast in one expression and is not recorded in
    // the unbinder, because it has no listener to detach.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvStationNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_num, "field 'tvStationNum'"), R.id.tv_station_num, "field 'tvStationNum'");
    target.tvStationInstalled = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_installed, "field 'tvStationInstalled'"), R.id.tv_station_installed, "field 'tvStationInstalled'");
    target.tvStationRunTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_run_time, "field 'tvStationRunTime'"), R.id.tv_station_run_time, "field 'tvStationRunTime'");
    target.tvStationGridTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_grid_time, "field 'tvStationGridTime'"), R.id.tv_station_grid_time, "field 'tvStationGridTime'");
    target.tvStationUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_user_name, "field 'tvStationUserName'"), R.id.tv_station_user_name, "field 'tvStationUserName'");
    target.tvStationUserPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_user_phone, "field 'tvStationUserPhone'"), R.id.tv_station_user_phone, "field 'tvStationUserPhone'");
    target.tvStationAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_address, "field 'tvStationAddress'"), R.id.tv_station_address, "field 'tvStationAddress'");
    target.rvItems = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_items, "field 'rvItems'"), R.id.rv_items, "field 'rvItems'");
    target.tvStateGeneratingCapacity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'"), R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'");
    // Same pattern as the back button: all six clickable views share the one onclick method, which
    // tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.cl_generating_capacity, "field 'clGeneratingCapacity' and method 'onclick'");
    target.clGeneratingCapacity = (ConstraintLayout) finder.castView(view, R.id.cl_generating_capacity, "field 'clGeneratingCapacity'");
    unbinder.clGeneratingCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStateScan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_scan, "field 'tvStateScan'"), R.id.tv_state_scan, "field 'tvStateScan'");
    view = (View) finder.findRequiredView(source, R.id.cl_scan, "field 'clScan' and method 'onclick'");
    target.clScan = (ConstraintLayout) finder.castView(view, R.id.cl_scan, "field 'clScan'");
    unbinder.clScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStateMaterialOperation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_material_operation, "field 'tvStateMaterialOperation'"), R.id.tv_state_material_operation, "field 'tvStateMaterialOperation'");
    view = (View) finder.findRequiredView(source, R.id.cl_material_operation, "field 'clMaterialOperation' and method 'onclick'");
    target.clMaterialOperation = (ConstraintLayout) finder.castView(view, R.id.cl_material_operation, "field 'clMaterialOperation'");
    unbinder.clMaterialOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_loss_reporting, "field 'tvLossReporting' and method 'onclick'");
    target.tvLossReporting = (TextView) finder.castView(view, R.id.tv_loss_reporting, "field 'tvLossReporting'");
    unbinder.tvLossReportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The bottom container is bound as a field only and gets no click listener.
    target.cl_bottom = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    // The caller keeps this unbinder and calls unbind on it to release the activity's view
    // references.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return an extended InnerUnbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends OnSiteInspectionActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, so this field also marks whether the bindings are
     * already cleared.
     */
    private T target;

    View tvBackView;

    View clGeneratingCapacityView;

    View clScanView;

    View clMaterialOperationView;

    View tvLossReportingView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the target reference is dropped, because clearing them needs
      // the target.
      unbind(target);
      target = null;
    }

    /**
     * The listeners are cleared as well as the fields, because each anonymous listener holds the
     * target; detaching it removes the path from the view back to the activity.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvStationNum = null;
      target.tvStationInstalled = null;
      target.tvStationRunTime = null;
      target.tvStationGridTime = null;
      target.tvStationUserName = null;
      target.tvStationUserPhone = null;
      target.tvStationAddress = null;
      target.rvItems = null;
      target.tvStateGeneratingCapacity = null;
      clGeneratingCapacityView.setOnClickListener(null);
      target.clGeneratingCapacity = null;
      target.tvStateScan = null;
      clScanView.setOnClickListener(null);
      target.clScan = null;
      target.tvStateMaterialOperation = null;
      clMaterialOperationView.setOnClickListener(null);
      target.clMaterialOperation = null;
      tvLossReportingView.setOnClickListener(null);
      target.tvLossReporting = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.cl_bottom = null;
    }
  }
}
