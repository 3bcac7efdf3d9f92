/*
 * Binds VideoPlayActivity's player view from the layout and clears it again. bind looks up the
 * required jz_view, casts it to JzvdStd and stores it in mVideoView, then returns an InnerUnbinder
 * that later nulls that field. createUnbinder is the hook through which subclasses can supply
 * their own unbinder.
 */
package com.jalvabex.work.ui.start.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JzvdStd;

import com.jalvabex.work.R;

public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // JzvdStd, so a layout mismatch shows up at bind time.
    target.mVideoView = (JzvdStd) finder.castView((View) finder.findRequiredView(source, R.id.jz_view, "field 'mVideoView'"), R.id.jz_view, "field 'mVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind runs; a null target doubles as the "already unbound"
   * flag.
   */
  protected static class InnerUnbinder<T extends VideoPlayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind() finds target null and throws, so the bindings are cleared at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable step that drops the activity's reference to the player view.
     */
    protected void unbind(T target) {
      target.mVideoView = null;
    }
  }
}
