/*
 * Connects the bracket installation screen's views to HolderInstallActivity's fields and sends
 * taps on the scan icon, the commit button and the back button to its onViewClicked. bind looks up
 * each view by id and casts it into the matching field. It also records the three clickable views
 * on an InnerUnbinder. That unbinder must later be asked exactly once to unbind, which nulls the
 * fields and detaches the listeners.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * Implements ButterKnife's generic binder contract; T may be a subclass of the activity, so a
 * subclass can reuse these bindings.
 */
public class HolderInstallActivity$$ViewBinder<T extends HolderInstallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id here must exist in activity_holder_install; castView then fits the view to the
    // field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvUnscan = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvUnscan'"), R.id.tv_scan_num, "field 'tvUnscan'");
    target.tvScaned = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScaned'"), R.id.tv_scanned_num, "field 'tvScaned'");
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.rvCloudPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_cloud_photo, "field 'rvCloudPhoto'"), R.id.rv_cloud_photo, "field 'rvCloudPhoto'");
    target.tvScanCode = finder.castView(finder.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode'"), R.id.tv_scan_code, "field 'tvScanCode'");
    // view is reused for the three clickable views because each one is needed twice: once for the
    // field and listener, and again on the unbinder.
    View view;
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    unbinder.ivScanView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap on
    // commit does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity and only its listener is bound, which is why
    // unbind clears its listener but nulls no field for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HolderInstallActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; the null check in unbind() relies on this to detect a
     * second call.
     */
    private T target;

    /**
     * Views kept only so their click listeners can be removed; otherwise those listeners would
     * keep referencing the activity.
     */
    View ivScanView;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws rather than running again, because the fields were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind, nulling fields and dropping listeners so the views no longer
     * reach back to target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvUnscan = null;
      target.tvScaned = null;
      target.cl_component = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.rvCloudPhoto = null;
      target.tvScanCode = null;
      ivScanView.setOnClickListener(null);
      target.ivScan = null;
      target.recyclerView = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
