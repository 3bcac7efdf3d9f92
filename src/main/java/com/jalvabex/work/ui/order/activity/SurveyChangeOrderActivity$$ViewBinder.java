/*
 * Connects SurveyChangeOrderActivity's view fields to the views of a layout source, and its two
 * clickable views to onViewClicked, then returns an unbinder that can undo this. bind looks up
 * each required view by id and casts it to the field's type. It hands the back arrow and the
 * submit button to the unbinder so their click listeners can be cleared later. unbind may be
 * called only once; it nulls every bound field.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SurveyChangeOrderActivity$$ViewBinder<T extends SurveyChangeOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    // The back arrow is both a field and a click target, so the found view is kept in view for the
    // listener and also recorded in the unbinder.
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, and then reach
    // the activity's onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvRemark = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo' and method 'onViewClicked'");
    target.tvCommitWorkInfo = (TextView) finder.castView(view, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo'");
    // The submit button is recorded in the same way as the back arrow so unbind can remove its
    // listener.
    unbinder.tvCommitWorkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SurveyChangeOrderActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvCommitWorkInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call, made after target has been cleared, fails here instead of touching a
      // null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_title = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.recyclerView = null;
      target.tvRemark = null;
      tvCommitWorkInfoView.setOnClickListener(null);
      target.tvCommitWorkInfo = null;
    }
  }
}
