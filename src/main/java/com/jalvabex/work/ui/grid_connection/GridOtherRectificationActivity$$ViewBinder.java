/*
 * Connects the rectification activity's views to its fields, routes clicks on three views to its
 * onclick method, and returns an unbinder that undoes both. bind looks up each view by id in
 * source through the finder, casts it into the matching target field, and for the clickable ones
 * also stores the view on the unbinder. The unbinder must be created before any listener is
 * attached so those views can be recorded as they are found. It can run unbind once: it nulls the
 * fields and then detaches the recorded listeners.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridOtherRectificationActivity$$ViewBinder<T extends com.jalvabex.work.ui.grid_connection.GridOtherRectificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists from the start so each click view can be saved on it right after lookup,
    // before the next lookup reuses the local view variable.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.commitView = view;
    // Repeat taps that arrive while an earlier click is still pending are dropped by ButterKnife's
    // debouncing listener before onclick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rv_photo, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_address_title, "field 'tv_address_title'");
    target.tv_address_title = finder.castView(view, R.id.tv_address_title, "field 'tv_address_title'");
    view = finder.findRequiredView(source, R.id.tv_pro_city, "field 'tv_pro_city'");
    target.tv_pro_city = finder.castView(view, R.id.tv_pro_city, "field 'tv_pro_city'");
    view = finder.findRequiredView(source, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info' and method 'onclick'");
    target.tv_town_and_village_info = finder.castView(view, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info'");
    unbinder.townAndVillageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.tv_title_upload, "field 'tv_title_upload'");
    target.tv_title_upload = finder.castView(view, R.id.tv_title_upload, "field 'tv_title_upload'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'");
    target.cl_rectify = finder.castView(view, R.id.cl_rectify, "field 'cl_rectify'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rectify_content = finder.castView(view, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The back button has no field on the activity, so this unbinder is the only holder of the
    // view and the only way to clear its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that returns the unbinder which holds the target until unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views whose listeners must be removed, since those listeners
   * capture the target.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.grid_connection.GridOtherRectificationActivity> implements Unbinder {
    private T target;

    View commitView;

    View townAndVillageInfoView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The activity's eleven bound fields are nulled first, then the listeners on the commit,
     * town/village and back views are removed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_commit = null;
      target.rvPhoto = null;
      target.tv_address_title = null;
      target.tv_pro_city = null;
      target.tv_town_and_village_info = null;
      target.et_address = null;
      target.tv_title_upload = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      // These views are still held by the unbinder after the fields are nulled; removing the
      // listeners drops the anonymous listeners that capture the target.
      this.commitView.setOnClickListener(null);
      this.townAndVillageInfoView.setOnClickListener(null);
      this.backView.setOnClickListener(null);
    }
  }
}
