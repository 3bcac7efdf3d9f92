/*
 * Binds thirteen views of a CompassActivity to its fields and sends clicks on the back text, the
 * submit button and the ok button to onViewClicked. The three clickable views are kept in the
 * unbinder as view, view1 and view2, so unbind can remove their listeners. castView checks each
 * found view against its field's type, so a layout whose tv_result is not an EditText fails at
 * bind time. The same holds if tv_submit or tv_ok is not a Button.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.jalvabex.work.view.CompassView;

public class CompassActivity$$ViewBinder<T extends CompassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup. If the id is missing, bind fails with a message naming the field tvBack and
    // the method onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Stored so unbind can detach this listener. view1 and view2 play the same role for tv_submit
    // and tv_ok.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go straight from lookup to cast and are not stored in the
    // unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.compassview = finder.castView(finder.findRequiredView(source, R.id.compassview, "field 'compassview'"), R.id.compassview, "field 'compassview'");
    target.tvResult = finder.castView(finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.view2 = view;
    // All three listeners call the same onViewClicked, and the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSlope = finder.castView(finder.findRequiredView(source, R.id.iv_slope, "field 'ivSlope'"), R.id.iv_slope, "field 'ivSlope'");
    target.tvInfo = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. The target reference is the only state checked to catch a
   * second unbind.
   */
  protected static class InnerUnbinder<T extends CompassActivity> implements Unbinder {
    private T target;

    View view;

    View view1;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeated unbind ends here because the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Runs in the same order as bind: each listener is cleared just before its view field is
     * nulled.
     */
    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.tvDesc = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.compassview = null;
      target.tvResult = null;
      view1.setOnClickListener(null);
      target.tvSubmit = null;
      view2.setOnClickListener(null);
      target.tvOk = null;
      target.ivSlope = null;
      target.tvInfo = null;
    }
  }
}
