/*
 * Wires WaterproofActivity's view fields to the views in its layout and sends clicks on the commit
 * and back views to the activity's onClick. bind must run before the activity touches those
 * fields. It returns an InnerUnbinder that keeps the two clickable views, so it can detach their
 * listeners and null the fields once.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class WaterproofActivity$$ViewBinder<T extends WaterproofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that includes the description string when the id is
    // absent, so every id here must exist in the layout.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The view is kept in the unbinder, so unbind can clear its listener even after the tvCommit
    // field has been nulled.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.llSunRoom = finder.castView(finder.findRequiredView(source, R.id.ll_sun_room, "field 'llSunRoom'"), R.id.ll_sun_room, "field 'llSunRoom'");
    target.rvSunRoomXy = finder.castView(finder.findRequiredView(source, R.id.rv_sun_room_xy, "field 'rvSunRoomXy'"), R.id.rv_sun_room_xy, "field 'rvSunRoomXy'");
    target.rvSunRoom = finder.castView(finder.findRequiredView(source, R.id.rv_sun_room, "field 'rvSunRoom'"), R.id.rv_sun_room, "field 'rvSunRoom'");
    target.llBcg = finder.castView(finder.findRequiredView(source, R.id.ll_bcg, "field 'llBcg'"), R.id.ll_bcg, "field 'llBcg'");
    target.rvBcgSurface = finder.castView(finder.findRequiredView(source, R.id.rv_bcg_surface, "field 'rvBcgSurface'"), R.id.rv_bcg_surface, "field 'rvBcgSurface'");
    target.rvBcgInner = finder.castView(finder.findRequiredView(source, R.id.rv_bcg_inner, "field 'rvBcgInner'"), R.id.rv_bcg_inner, "field 'rvBcgInner'");
    // The back view has no field on the activity, so the unbinder is the only place that keeps it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WaterproofActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so any later call ends up here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // tvCommitView and ivBackView are only set by bind, so unbind works only on an unbinder that
      // bind returned.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.llSunRoom = null;
      target.rvSunRoomXy = null;
      target.rvSunRoom = null;
      target.llBcg = null;
      target.rvBcgSurface = null;
      target.rvBcgInner = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
