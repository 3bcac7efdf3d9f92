/*
 * Connects OnSiteInspectionDetailActivity's view fields and click handling to the inflated layout
 * through ButterKnife's Finder, and undoes that wiring on unbind. bind looks up each required view
 * by id and casts it into the matching target field. It sends clicks on the save-draft, back and
 * commit views to the one target.onclick method, which switches on the view id. The returned
 * InnerUnbinder keeps those three clickable views so it can detach their listeners later. unbind
 * may run once; a second call throws IllegalStateException.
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

public class OnSiteInspectionDetailActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.OnSiteInspectionDetailActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.cl_bottom = (androidx.constraintlayout.widget.ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    // tv_save_draft is both a field and a click source, so the view is looked up once, kept on the
    // unbinder for later listener removal, and then cast into the field.
    unbinder.tvSaveDraftView = finder.findRequiredView(source, R.id.tv_save_draft, "field 'tv_save_draft' and method 'onclick'");
    target.tv_save_draft = (TextView) finder.castView(unbinder.tvSaveDraftView, R.id.tv_save_draft, "field 'tv_save_draft'");
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // calling doClick.
    unbinder.tvSaveDraftView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvContent = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    // tv_back and tv_commit are bound only for clicks and have no field on the activity, so the
    // unbinder is the only holder of these views.
    unbinder.tvBackView = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    unbinder.tvCommitView = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    unbinder.tvCommitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.OnSiteInspectionDetailActivity> implements Unbinder {
    private T target;

    View tvSaveDraftView;

    View tvBackView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so this check makes a repeated call fail
      // loudly instead of clearing the activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the fields and removes the listeners, so the views no longer reach the activity
     * through the anonymous click listeners that captured it.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.cl_bottom = null;
      tvSaveDraftView.setOnClickListener(null);
      target.tv_save_draft = null;
      target.rvContent = null;
      tvBackView.setOnClickListener(null);
      tvCommitView.setOnClickListener(null);
    }
  }
}
