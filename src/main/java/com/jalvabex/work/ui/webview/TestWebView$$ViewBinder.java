/*
 * Binds TestWebView's web view, title-bar views and back button from the layout, and undoes all of
 * it on unbind. bind resolves each required id, casts it to the field's type and writes it
 * straight into the activity's package-private fields. Only the back button also gets a listener,
 * and the unbinder keeps that view so the listener can be removed later. The returned
 * InnerUnbinder may be unbound once, after which every field it set is null.
 */
package com.jalvabex.work.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class TestWebView$$ViewBinder<T extends TestWebView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.cWwebview = (CWwebview) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'cWwebview'"), R.id.webview, "field 'cWwebview'");
    // The back-button view is held in a local because the same view is cast into ivBack, stored on
    // the unbinder and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself, so a quick double
    // tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TestWebView> implements Unbinder {
    private T target;

    /**
     * Needed only so unbind can detach the click listener; the activity's ivBack field is nulled
     * separately.
     */
    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeat unbind throws here instead of clearing the fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.cWwebview = null;
      // Detaching the listener drops the view's reference to target, which the anonymous listener
      // captured.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.ivMore = null;
    }
  }
}
