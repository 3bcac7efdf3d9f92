/*
 * Binds the annotated views of a HandleActivity and releases them again. bind finds each view by
 * id, casts it into its field, and gives the back, save and next views a debounced click listener
 * that calls onViewClicked. The returned InnerUnbinder keeps those three views so unbind can drop
 * their listeners and null every bound field. unbind throws if it is called a second time.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class HandleActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.HandleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_save is looked up once, and the same view is used for the field cast, the listener and
    // the unbinder's reference.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding uses the id R.id.recyclerView, so the layout must declare exactly that id.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.tvNextView = view;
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

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.HandleActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvSaveView;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, and any later call
      // fails with IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is cleared through the view stored in the unbinder, which stays reachable
      // even after the matching target field has been nulled.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.tvTextNum = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
