/*
 * Attaches AddPlatformActivity's layout views to its fields and wires their clicks, then returns
 * an Unbinder that undoes both steps. bind looks up each required view by id through the Finder,
 * casts it to the field's type and assigns it to the target. Five views (back, submit, main image,
 * delete and reference image) also get a click listener that forwards to target.onViewClicked, and
 * their raw View is kept on the InnerUnbinder. InnerUnbinder.unbind removes those listeners and
 * sets every bound field to null; it works once, and a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class AddPlatformActivity$$ViewBinder<T extends AddPlatformActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found; createUnbinder is protected so a subclass binder can return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so if the id is missing
    // from the layout the Finder's error points at either binding.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept on the unbinder so unbind can still reach it to remove the listener, even
    // though the activity's own field is set to null in the same pass.
    unbinder.viewTvBack = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one expression; castView uses the same
    // description to report a view whose class does not match the field type.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.viewTvSubmit = view;
    // Submit shares the one onViewClicked handler with the other clickable views; the handler
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLocation = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_location, "field 'recyclerViewLocation'"), R.id.recyclerView_location, "field 'recyclerViewLocation'");
    target.etInputHouseEast = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_input_house_east, "field 'etInputHouseEast'"), R.id.et_input_house_east, "field 'etInputHouseEast'");
    target.tvJuli2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_juli_2, "field 'tvJuli2'"), R.id.tv_juli_2, "field 'tvJuli2'");
    target.etInputHouseWest = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_input_house_west, "field 'etInputHouseWest'"), R.id.et_input_house_west, "field 'etInputHouseWest'");
    target.llNverQiang = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_nver_qiang, "field 'llNverQiang'"), R.id.ll_nver_qiang, "field 'llNverQiang'");
    target.etZdwLength = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_zdw_length, "field 'etZdwLength'"), R.id.et_zdw_length, "field 'etZdwLength'");
    target.etZdwWidth = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_zdw_width, "field 'etZdwWidth'"), R.id.et_zdw_width, "field 'etZdwWidth'");
    target.llSize = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_size, "field 'llSize'"), R.id.ll_size, "field 'llSize'");
    target.etInputDianxianHeight = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_input_dianxian_height, "field 'etInputDianxianHeight'"), R.id.et_input_dianxian_height, "field 'etInputDianxianHeight'");
    target.llDianxianHeight = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_dianxian_height, "field 'llDianxianHeight'"), R.id.ll_dianxian_height, "field 'llDianxianHeight'");
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.viewIvMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.viewIvMainDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainDes = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'"), R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.viewIvMainReference = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    target.llOtherZawView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_other_zaw_view, "field 'llOtherZawView'"), R.id.ll_other_zaw_view, "field 'llOtherZawView'");
    target.tvJuli1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_juli_1, "field 'tvJuli1'"), R.id.tv_juli_1, "field 'tvJuli1'");
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // The field keeps its underscore name, and the description string matches it, so error
    // messages name the field exactly as declared.
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The caller must keep this Unbinder to release the views and listeners later; nothing else
    // refers to it.
    return unbinder;
  }

  /**
   * Override point that lets a subclass binder supply an InnerUnbinder subclass which clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target activity plus the five views that got listeners, which is all unbind needs to
   * reverse bind.
   */
  protected static class InnerUnbinder<T extends AddPlatformActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done, and used as the flag that makes a second unbind fail.
     */
    private T target;

    /**
     * Each of these five View fields is the exact view a listener was set on, filled in by bind
     * and read only by unbind.
     */
    View viewTvBack;

    View viewTvSubmit;

    View viewIvMain;

    View viewIvMainDelete;

    View viewIvMainReference;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared first, and only then is the target reference dropped, so the protected
      // overload always receives a live target.
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, and every field bound in bind is set to
     * null; a subclass can override this to clear more fields.
     */
    protected void unbind(T target) {
      // The listener is cleared through viewTvBack rather than target.tvBack because that field is
      // about to be set to null.
      viewTvBack.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      viewTvSubmit.setOnClickListener(null);
      target.tvSubmit = null;
      target.recyclerViewLocation = null;
      target.etInputHouseEast = null;
      target.tvJuli2 = null;
      target.etInputHouseWest = null;
      target.llNverQiang = null;
      target.etZdwLength = null;
      target.etZdwWidth = null;
      target.llSize = null;
      target.etInputDianxianHeight = null;
      target.llDianxianHeight = null;
      viewIvMain.setOnClickListener(null);
      target.ivMain = null;
      viewIvMainDelete.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvMainDes = null;
      viewIvMainReference.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.llOtherZawView = null;
      target.tvJuli1 = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
    }
  }
}
