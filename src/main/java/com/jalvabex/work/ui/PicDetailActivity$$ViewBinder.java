/*
 * Connects the picture-detail screen's layout to its fields and click handler, and returns an
 * Unbinder that undoes this. bind looks up each required view by id, casts it and stores it on the
 * target. For ivMore and ivBack it also keeps the view on the unbinder and attaches a debouncing
 * click listener that forwards to target.onclick. InnerUnbinder holds the target until unbind
 * clears every field and detaches both listeners; a second unbind throws.
 */
package com.jalvabex.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvabex.work.R;
import com.luck.picture.lib.photoview.PhotoView;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class PicDetailActivity$$ViewBinder<T extends PicDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the two clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, R.id.iv_detail, "field 'ivDetail'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onclick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Kept here because unbind must clear this listener even after target.ivMore has been set to
    // null.
    unbinder.ivMoreView = view;
    // A debouncing listener ignores rapid repeated taps, so onclick runs once per burst rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    return unbinder;
  }

  // Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PicDetailActivity> implements Unbinder {
    private T target;

    View ivMoreView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind twice reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivDetail = null;
      target.banner = null;
      target.tvTitle = null;
      // Listeners are detached so a late tap cannot call onclick on an activity whose fields are
      // already null.
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvRight = null;
      target.tvDesc = null;
    }
  }
}
