/*
 * Binds the activity's views for ButterKnife. bind looks up each required view by id in the source
 * through the Finder, casts it to the declared field type and stores it on the target. For the
 * back, submit, video and video-delete views it also installs a debouncing click listener that
 * forwards to target.onViewClicked. Those four views are kept in an InnerUnbinder, whose unbind
 * removes their listeners and nulls every bound field. bind must run before the activity reads any
 * of these fields, and unbind may succeed only once per bind.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridOtherContentActivity$$ViewBinder<T extends GridOtherContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each view that gets a click listener can be recorded on it
    // as it is bound. createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the method, so the finder's error report
    // identifies which binding failed when the id cannot be resolved.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // ButterKnife's debouncing listener drops a click that follows too soon after another, then
    // passes the view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found, cast and assigned; nothing about them is kept
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = (ImageView) finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    unbinder.ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = (ImageView) finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.ivDesignPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = (ConstraintLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_re_upload, "field 'tv_re_upload'");
    target.tv_re_upload = (TextView) finder.castView(view, R.id.tv_re_upload, "field 'tv_re_upload'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (TextView) finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.pic_recycler, "field 'picRecycler'");
    target.picRecycler = (RecyclerView) finder.castView(view, R.id.pic_recycler, "field 'picRecycler'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that received click listeners, so unbind can detach
   * exactly those listeners; the other bound fields only need nulling.
   */
  protected static class InnerUnbinder<T extends GridOtherContentActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvSubmitView;

    View ivVideoView;

    View ivDesignPicDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Copies the target to a local and nulls the field only after the hook finishes, so a second
     * call sees null and throws rather than clearing twice.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are detached through the views kept here, since the target's own fields are nulled
     * in the same pass; after this call every bound field on the activity is null.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      ivVideoView.setOnClickListener(null);
      target.ivVideo = null;
      ivDesignPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.ivPlay = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_re_upload = null;
      target.etRemark = null;
      target.picRecycler = null;
    }
  }
}
