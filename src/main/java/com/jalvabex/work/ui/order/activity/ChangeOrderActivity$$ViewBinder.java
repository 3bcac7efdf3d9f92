/*
 * Wires the views of a ChangeOrderActivity to its fields and sends clicks on the back icon and the
 * commit text to the activity's onViewClicked. bind looks up each id as a required view and casts
 * it to the field's type. It also keeps the two clickable views in the returned unbinder, so
 * unbind can clear their listeners before nulling the fields. Calling unbind a second time throws,
 * because the first call drops the target reference.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ChangeOrderActivity$$ViewBinder<T extends ChangeOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    // A missing id fails the whole bind. The description names both the field and the method, so
    // the error says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept so unbind can detach this listener later. view1 does the same for the commit text.
    unbinder.view = view;
    // DebouncingOnClickListener drops clicks that come too close together. Both listeners pass the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo' and method 'onViewClicked'");
    target.tvCommitWorkInfo = finder.castView(view, R.id.tv_commit_work_info, "field 'tvCommitWorkInfo'");
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeOrderActivity> implements Unbinder {
    private T target;

    View view;

    View view1;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Reached on a second unbind, because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This is only valid after a full bind, since view and view1 are set only there. Each listener
     * is cleared just before its field is nulled.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      view.setOnClickListener(null);
      target.ivBack = null;
      target.recyclerView = null;
      target.tvRemark = null;
      view1.setOnClickListener(null);
      target.tvCommitWorkInfo = null;
    }
  }
}
