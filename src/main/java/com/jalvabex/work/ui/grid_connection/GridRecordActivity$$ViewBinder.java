/*
 * Wires the views of the grid record activity's layout into its fields and sends clicks on the
 * commit button, the photo, the photo delete icon and the back icon to the activity's single
 * onclick method. bind looks up each view by id, casts it to the field's type, and stores the
 * clickable views in an InnerUnbinder, which it returns. Calling unbind on that object removes the
 * listeners and nulls the fields. It must come after bind and can run only once.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridRecordActivity$$ViewBinder<T extends com.jalvabex.work.ui.grid_connection.GridRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra bindings.
    GridRecordActivity$$ViewBinder.InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description text if the layout lacks
    // the id. A renamed id therefore shows up as a crash at bind time rather than as a null field
    // later.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    viewBinder.tvCommitView = view;
    // The debouncing listener drops a second tap that arrives before the first has finished
    // dispatching, so a quick double tap on commit reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etInstalled = finder.castView(finder.findRequiredView(source, R.id.et_installed, "field 'etInstalled'"), R.id.et_installed, "field 'etInstalled'");
    target.etGeneratorNum = finder.castView(finder.findRequiredView(source, R.id.et_generator_num, "field 'etGeneratorNum'"), R.id.et_generator_num, "field 'etGeneratorNum'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onclick'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    viewBinder.ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_pic, "field 'ivDeletePic' and method 'onclick'");
    target.ivDeletePic = finder.castView(view, R.id.iv_delete_pic, "field 'ivDeletePic'");
    viewBinder.ivDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_pic_des = finder.castView(finder.findRequiredView(source, R.id.tv_pic_des, "field 'tv_pic_des'"), R.id.tv_pic_des, "field 'tv_pic_des'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The back icon has no field on the activity, so only its view is kept, for unbind to clear
    // its listener.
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

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.grid_connection.GridRecordActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivPicView;

    View ivDeletePicView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing twice, because target is set to null after
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved during bind, not through the activity fields,
     * because those fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.etInstalled = null;
      target.etGeneratorNum = null;
      ivPicView.setOnClickListener(null);
      target.ivPic = null;
      ivDeletePicView.setOnClickListener(null);
      target.ivDeletePic = null;
      target.tv_pic_des = null;
      target.tvTitle = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
