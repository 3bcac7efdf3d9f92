/*
 * Connects DesignDetailActivity's title and list views to its fields and sends back-button clicks
 * to its onClick. bind finds each id in source and casts it into the target. The returned
 * InnerUnbinder clears those fields and the listener, and it throws if used twice.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class DesignDetailActivity$$ViewBinder<T extends com.jalvabex.work.ui.work.activity.DesignDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The field name rvInvoice is recorded in the description used for the error raised when the
    // id is absent.
    view = finder.findRequiredView(source, R.id.rv_invoice, "field 'rvInvoice'");
    target.rvInvoice = finder.castView(view, R.id.rv_invoice, "field 'rvInvoice'");
    // iv_back gets only a listener, so the unbinder holds the view in order to remove it.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.activity.DesignDetailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the target after the first unbind makes any repeated call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the two fields that bind assigned and then the back listener.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.rvInvoice = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
