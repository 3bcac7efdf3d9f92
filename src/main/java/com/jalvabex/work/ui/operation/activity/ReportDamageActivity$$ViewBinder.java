/*
 * Connects ReportDamageActivity's view fields and click handling to its layout. bind looks up each
 * view by id in source, casts it into the matching field on the target, and gives four clickable
 * views (back, save, reason, submit) a debouncing listener that forwards to onViewClicked. Those
 * four views are also kept on the returned InnerUnbinder, which later detaches their listeners and
 * nulls every bound field. bind must run before any field is read, and unbind may run only once.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ReportDamageActivity$$ViewBinder<T extends ReportDamageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with this description in the message, when the id is absent from
    // the layout. A layout missing any of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw view is stored so that unbind can clear its listener without reading it back from
    // the target's field.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another handled one, so a
    // quick double tap on, for example, submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up, cast to the field's type and assigned.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // The reason view follows the same pattern as back and save, because tapping it opens the
    // damage-type dialog.
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'tvReson' and method 'onViewClicked'");
    target.tvReson = finder.castView(view, R.id.tv_reson, "field 'tvReson'");
    unbinder.resonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * This hook is protected so a subclass of the binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReportDamageActivity> implements Unbinder {
    /**
     * The target is set to null after the first unbind, and that null doubles as the "already
     * cleared" flag.
     */
    private T target;

    View backView;

    View saveView;

    View resonView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing the fields of a target that has already been
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are cleared through the four views stored during bind, so all four must be
     * non-null. bind sets every one of them before returning.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      resonView.setOnClickListener(null);
      target.tvReson = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.etNum = null;
      target.tvTextNum = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
