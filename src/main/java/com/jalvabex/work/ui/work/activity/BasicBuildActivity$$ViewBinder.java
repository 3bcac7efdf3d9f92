/*
 * Wires the activity's views and its click handler when bind runs, and undoes that wiring later.
 * bind finds each required view by id in the source, casts it and stores it in the matching field
 * of the target. The commit and back views also get debouncing click listeners that forward to
 * target.onclick. bind returns an InnerUnbinder holding the target and those two clickable views,
 * so unbind can null the fields and detach the listeners; each unbinder can unbind only once.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class BasicBuildActivity$$ViewBinder<T extends BasicBuildActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a missing id fails during binding rather than
   * later. The description string names the field or method that needed the view, for the error
   * message.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BasicBuildActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvComponent = finder.castView(finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent'"), R.id.tv_component, "field 'tvComponent'");
    target.tvScan = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScan'"), R.id.tv_scan_num, "field 'tvScan'");
    target.tvScaned = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScaned'"), R.id.tv_scanned_num, "field 'tvScaned'");
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.recyclerViewRoof = finder.castView(finder.findRequiredView(source, R.id.recyclerView_roof, "field 'recyclerViewRoof'"), R.id.recyclerView_roof, "field 'recyclerViewRoof'");
    // The commit view backs both a field and the click method, so it is looked up once into the
    // local view and reused for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The back view has no field on the target, so the unbinder's reference is the only handle
    // left for detaching its listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return their own unbinder type.
   */
  protected BasicBuildActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new BasicBuildActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * Keeps what bind created so it can be released: the target whose fields get nulled, and the two
   * views whose listeners get removed.
   */
  protected static class InnerUnbinder<T extends BasicBuildActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks an unbind that has already run, so a second call throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvComponent = null;
      target.tvScan = null;
      target.tvScaned = null;
      target.cl_component = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.recyclerViewRoof = null;
      // Listeners are cleared through the stored views rather than the target's fields, because
      // the back view never had a field and tvCommit is nulled on the next line.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
