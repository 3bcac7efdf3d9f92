/*
 * Connects WorkActivity to its layout: bind looks up each required view in source, casts it into
 * the activity's field, and gives the six clickable ones a debounced listener that calls
 * onViewClicked. It stores those clickable views in an InnerUnbinder and returns it. Calling
 * unbind on that object once detaches the listeners and nulls every bound field, and a second call
 * throws. Every lookup is required, so bind can only succeed once source holds all eleven ids.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class WorkActivity$$ViewBinder<T extends WorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a TextView; the description string is the text that error message shows.
    view = (View) finder.findRequiredView(source, R.id.tv_ensure_paper_1, "field 'tvEnsurePaper1' and method 'onViewClicked'");
    target.tvEnsurePaper1 = (TextView) finder.castView(view, R.id.tv_ensure_paper_1, "field 'tvEnsurePaper1'");
    unbinder.ensurePaper1View = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // runs onViewClicked once; every clickable view routes to the same method, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_prepare_work_3, "field 'tvPrepareWork3' and method 'onViewClicked'");
    target.tvPrepareWork3 = (TextView) finder.castView(view, R.id.tv_prepare_work_3, "field 'tvPrepareWork3'");
    unbinder.prepareWork3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_work_process_4, "field 'tvWorkProcess4' and method 'onViewClicked'");
    target.tvWorkProcess4 = (TextView) finder.castView(view, R.id.tv_work_process_4, "field 'tvWorkProcess4'");
    unbinder.workProcess4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_work_finish_5, "field 'tvWorkFinish5' and method 'onViewClicked'");
    target.tvWorkFinish5 = (TextView) finder.castView(view, R.id.tv_work_finish_5, "field 'tvWorkFinish5'");
    unbinder.workFinish5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four step titles are display only, so they get no listener and the unbinder does not
    // need to keep them.
    target.tvEnsurePaper = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ensure_paper, "field 'tvEnsurePaper'"), R.id.tv_ensure_paper, "field 'tvEnsurePaper'");
    target.tvPrepareWork = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prepare_work, "field 'tvPrepareWork'"), R.id.tv_prepare_work, "field 'tvPrepareWork'");
    target.tvWorkProcess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_process, "field 'tvWorkProcess'"), R.id.tv_work_process, "field 'tvWorkProcess'");
    target.tvWorkFinish = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_finish, "field 'tvWorkFinish'"), R.id.tv_work_finish, "field 'tvWorkFinish'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_work_sign_in_top, "field 'tv_work_sign_in_top' and method 'onViewClicked'");
    target.tv_work_sign_in_top = (TextView) finder.castView(view, R.id.tv_work_sign_in_top, "field 'tv_work_sign_in_top'");
    unbinder.signInTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the titles above, this view is only displayed and is not kept by the unbinder.
    target.tv_work_sign_in = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_sign_in, "field 'tv_work_sign_in'"), R.id.tv_work_sign_in, "field 'tv_work_sign_in'");
    return unbinder;
  }

  /** Creates the unbinder used to manage the view bindings. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Each call gives a fresh unbinder tied to this target, so binding a second target never
    // shares stored views.
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that keeps the clickable views so their listeners can be cleared. */
  protected static class InnerUnbinder<T extends WorkActivity> implements Unbinder {
    /**
     * Null once unbind has run; the public unbind uses that to refuse a second call.
     */
    private T target;

    /**
     * Each View field here holds a view that got a click listener in bind, so unbind can remove it
     * again.
     */
    View ensurePaper1View;

    View prepareWork3View;

    View workProcess4View;

    View workFinish5View;

    View ivBackView;

    View signInTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws IllegalStateException instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing goes through the protected overload so a subclass can add its own steps while
      // this final method keeps the once-only check.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Removing the listener drops the anonymous listener's reference to the activity, so a view
      // that outlives the activity does not keep it reachable.
      ensurePaper1View.setOnClickListener(null);
      target.tvEnsurePaper1 = null;

      prepareWork3View.setOnClickListener(null);
      target.tvPrepareWork3 = null;

      workProcess4View.setOnClickListener(null);
      target.tvWorkProcess4 = null;

      workFinish5View.setOnClickListener(null);
      target.tvWorkFinish5 = null;

      // These display-only views never had a listener, so only their fields are cleared.
      target.tvEnsurePaper = null;
      target.tvPrepareWork = null;
      target.tvWorkProcess = null;
      target.tvWorkFinish = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      signInTopView.setOnClickListener(null);
      target.tv_work_sign_in_top = null;
      target.tv_work_sign_in = null;
    }
  }
}
