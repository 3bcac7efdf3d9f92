/*
 * Connects the rectify activity's title, list, remark text and commit button to its fields, and
 * sends taps on the commit button and the back icon to its onclick method. bind returns an
 * InnerUnbinder that keeps the two clickable views. Its unbind clears both listeners and nulls the
 * fields, and it throws if called a second time.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridRectifyActivity$$ViewBinder<T extends com.jalvabex.work.ui.grid_connection.GridRectifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GridRectifyActivity$$ViewBinder.InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    // If the layout lacks tv_commit_work_info, findRequiredView fails here with the quoted
    // description, at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo' and method 'onclick'");
    target.tvCommitWorkInfo = finder.castView(view, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo'");
    viewBinder.tvCommitWorkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back has no activity field. Its view is stored only so that unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return viewBinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.grid_connection.GridRectifyActivity> implements Unbinder {
    private T target;

    View tvCommitWorkInfoView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check turns a repeated call into an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the saved views, since the target fields are nulled alongside
     * them.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.recyclerView = null;
      target.tvRemark = null;
      tvCommitWorkInfoView.setOnClickListener(null);
      target.tvCommitWorkInfo = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
