/*
 * Butter Knife binder for PrepareWorkFragment. bind finds each required view in the source by
 * resource id, casts it into the fragment's field, and sends commit-button clicks to onclick. The
 * returned InnerUnbinder keeps the fragment and the commit view so that unbind can null those
 * fields and detach the listener.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class PrepareWorkFragment$$ViewBinder<T extends PrepareWorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so it can capture the commit view below. It is obtained through
    // createUnbinder, so a subclass can return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field in that error, so each of these views must exist in the inflated layout.
    target.rvSouthEastPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_southeast_photo, "field 'rvSouthEastPhoto'"), R.id.rv_southeast_photo, "field 'rvSouthEastPhoto'");
    target.rvSouthPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_south_photo, "field 'rvSouthPhoto'"), R.id.rv_south_photo, "field 'rvSouthPhoto'");
    target.rvSouthWestPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_southwest_photo, "field 'rvSouthWestPhoto'"), R.id.rv_southwest_photo, "field 'rvSouthWestPhoto'");
    View view;
    // The commit view is fetched once and used three times: it is cast into the field, kept by the
    // unbinder and given the click listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    // The debouncing listener ignores rapid repeated clicks before it forwards a click to the
    // fragment's onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvZawPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_zaw_photo, "field 'rvZawPhoto'"), R.id.rv_zaw_photo, "field 'rvZawPhoto'");
    target.rvZdwPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_zdw_photo, "field 'rvZdwPhoto'"), R.id.rv_zdw_photo, "field 'rvZdwPhoto'");
    target.tvZhedangwu = finder.castView(finder.findRequiredView(source, R.id.tv_zhedangwu, "field 'tvZhedangwu'"), R.id.tv_zhedangwu, "field 'tvZhedangwu'");
    target.clZhedangwu = finder.castView(finder.findRequiredView(source, R.id.cl_zhedangwu, "field 'clZhedangwu'"), R.id.cl_zhedangwu, "field 'clZhedangwu'");
    target.clZhangaiwu = finder.castView(finder.findRequiredView(source, R.id.cl_zhangaiwu, "field 'clZhangaiwu'"), R.id.cl_zhangaiwu, "field 'clZhangaiwu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrepareWorkFragment> implements Unbinder {
    private T target;

    /**
     * Held apart from the fragment's field so that unbind can still reach the view to remove its
     * listener.
     */
    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvSouthEastPhoto = null;
      target.rvSouthPhoto = null;
      target.rvSouthWestPhoto = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.rvZawPhoto = null;
      target.rvZdwPhoto = null;
      target.tvZhedangwu = null;
      target.clZhedangwu = null;
      target.clZhangaiwu = null;
    }
  }
}
