/*
 * Binds a ChangeUrlAdapter.MyViewHolder to its item views: bind looks up the tv_url and iv_select
 * views by id, assigns them to the holder's fields and returns an InnerUnbinder. That unbinder
 * keeps the holder until unbind() is called, then nulls both view fields and drops its own
 * reference.
 */
package com.jalvabex.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ChangeUrlAdapter$MyViewHolder$$ViewBinder<T extends ChangeUrlAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder gets the
    // same target that is about to be filled.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'");
    target.tvUrl = finder.castView(view, R.id.tv_url, "field 'tvUrl'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChangeUrlAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind() call finds the target already cleared and throws instead of nulling
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvUrl = null;
      target.ivSelect = null;
    }
  }
}
