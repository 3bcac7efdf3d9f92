/*
 * Binds TestWebView_bak's title bar, progress bar and web-view container from the layout and
 * clears them on unbind. bind resolves each required id, casts it to the field's type and assigns
 * it to the activity's package-private fields. tvBack is the one view that also gets a click
 * listener, which forwards to onViewClicked. The InnerUnbinder remembers that view so unbind can
 * remove the listener before nulling every field, and it accepts a single unbind call.
 */
package com.jalvabex.work.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class TestWebView_bak$$ViewBinder<T extends TestWebView_bak> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing tv_back is reported
    // against both.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // Debounced, so a burst of taps on tvBack calls onViewClicked once before the listener
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    // rlWebview is the container that TestWebView_bak adds its WebView to, so it must be bound
    // before initView runs.
    target.rlWebview = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_webview, "field 'rlWebview'"), R.id.rl_webview, "field 'rlWebview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TestWebView_bak> implements Unbinder {
    private T target;

    /**
     * Kept only to detach the listener; it holds the same view as target.tvBack.
     */
    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared after the fields are reset, so a second unbind throws instead of running
      // again.
      this.target = null;
    }

    protected void unbind(T target) {
      // The listener goes first because it captures target; the field assignments then drop the
      // activity's view references.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.progressBar = null;
      target.rlWebview = null;
    }
  }
}
