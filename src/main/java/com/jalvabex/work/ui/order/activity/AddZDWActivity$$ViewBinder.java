/*
 * Binds AddZDWActivity's views and click handlers from a layout source, and can later release
 * them. bind looks up every required view id through the Finder, casts it to the field's type and
 * stores it in the activity's package-private fields. Seven of those views also get a debounced
 * click listener that forwards to target.onViewClicked, and InnerUnbinder keeps those seven views.
 * unbind then detaches the listeners and nulls every field it set. The layout holding these ids
 * has to be in place before bind runs, because each lookup is required.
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

/**
 * Generic over T, so a subclass of AddZDWActivity can be bound with the same lookups; it only
 * touches fields declared on AddZDWActivity.
 */
public class AddZDWActivity$$ViewBinder<T extends AddZDWActivity>
    implements ViewBinder<T> {
  /**
   * Fills every view field of target from source and returns the handle that undoes it. The first
   * missing id or wrong view type aborts the rest of the binding.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup, so each clickable view can be recorded in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: ButterKnife's findRequiredView throws when the id is absent. The quoted
    // description only appears in that error message and names both the field and the click method
    // tied to this id.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and raises a descriptive error if
    // it isn't, instead of failing with a bare ClassCastException.
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so unbind can clear this listener later, even after target.tvBack has been nulled.
    unbinder.tvBackView = view;
    // DebouncingOnClickListener swallows a tap that lands before the previous one has been
    // released. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view sends its clicks to the same onViewClicked. The activity tells the
        // sources apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are looked up and cast in one expression. No listener is attached, so the
    // unbinder keeps no reference to them.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    // tv_submit is cast to Button, not TextView, matching the field type. A layout element of
    // another type would fail here.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewLocation = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_location, "field 'recyclerViewLocation'"), R.id.recyclerView_location, "field 'recyclerViewLocation'");
    target.recyclerViewDianxian = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_dianxian, "field 'recyclerViewDianxian'"), R.id.recyclerView_dianxian, "field 'recyclerViewDianxian'");
    target.llDianxian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dianxian, "field 'llDianxian'"), R.id.ll_dianxian, "field 'llDianxian'");
    target.tvJuli1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_juli_1, "field 'tvJuli1'"), R.id.tv_juli_1, "field 'tvJuli1'");
    target.etInputHouseEast = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_house_east, "field 'etInputHouseEast'"), R.id.et_input_house_east, "field 'etInputHouseEast'");
    target.tvJuli2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_juli_2, "field 'tvJuli2'"), R.id.tv_juli_2, "field 'tvJuli2'");
    target.etInputHouseWest = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_house_west, "field 'etInputHouseWest'"), R.id.et_input_house_west, "field 'etInputHouseWest'");
    target.llNverQiang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_nver_qiang, "field 'llNverQiang'"), R.id.ll_nver_qiang, "field 'llNverQiang'");
    target.etZdwLength = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_zdw_length, "field 'etZdwLength'"), R.id.et_zdw_length, "field 'etZdwLength'");
    target.etZdwWidth = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_zdw_width, "field 'etZdwWidth'"), R.id.et_zdw_width, "field 'etZdwWidth'");
    target.etZdwHeight = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_zdw_height, "field 'etZdwHeight'"), R.id.et_zdw_height, "field 'etZdwHeight'");
    target.llSize = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_size, "field 'llSize'"), R.id.ll_size, "field 'llSize'");
    target.etInputDianxianHeight = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_dianxian_height, "field 'etInputDianxianHeight'"), R.id.et_input_dianxian_height, "field 'etInputDianxianHeight'");
    target.llDianxianHeight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dianxian_height, "field 'llDianxianHeight'"), R.id.ll_dianxian_height, "field 'llDianxianHeight'");
    // The two remove options share the click path. Which one was tapped reaches setRemoveState
    // through onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_remove_yes, "field 'tvRemoveYes' and method 'onViewClicked'");
    target.tvRemoveYes = (TextView) finder.castView(view, R.id.tv_remove_yes, "field 'tvRemoveYes'");
    unbinder.tvRemoveYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_remove_no, "field 'tvRemoveNo' and method 'onViewClicked'");
    target.tvRemoveNo = (TextView) finder.castView(view, R.id.tv_remove_no, "field 'tvRemoveNo'");
    unbinder.tvRemoveNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_main and iv_main_delete both go through the same click path. onViewClicked uses them to
    // take or view the photo and to clear it.
    view = (View) finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMainDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'"), R.id.tv_main_des, "field 'tvMainDes'");
    target.tvMainTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'"), R.id.tv_main_title, "field 'tvMainTitle'");
    // The last clickable view; its listener is cleared by the final setOnClickListener(null) in
    // unbind.
    view = (View) finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llItem1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    target.llOtherZawView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_other_zaw_view, "field 'llOtherZawView'"), R.id.ll_other_zaw_view, "field 'llOtherZawView'");
    target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // The field name keeps its underscore form, so the description string and the field it assigns
    // both use tv_rejected_reason.
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The returned unbinder is the only holder of the seven listener-bearing views.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Reverses one bind call on one target.
   */
  protected static class InnerUnbinder<T extends AddZDWActivity> implements Unbinder {
    /**
     * Also serves as the already-unbound flag: unbind sets it to null once it has cleared the
     * bindings.
     */
    private T target;

    /**
     * These seven views exist only to remove their click listeners during unbind. No other code
     * reads them.
     */
    View tvBackView;

    View tvSubmitView;

    View tvRemoveYesView;

    View tvRemoveNoView;

    View ivMainView;

    View ivMainDeleteView;

    View ivMainReferenceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the double-unbind check cannot be skipped by a subclass; subclasses extend
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws instead of running the clearing again on fields that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if clearing throws, a retry still has the
      // target.
      this.target = null;
    }

    /**
     * Detaches each stored listener next to the field for the same view, then nulls every view
     * field bind set. It does not check for null, so it relies on bind having completed.
     */
    protected void unbind(T target) {
      // Removing the listener stops clicks that are still queued from calling onViewClicked on an
      // activity whose fields are now null.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.recyclerViewLocation = null;
      target.recyclerViewDianxian = null;
      target.llDianxian = null;
      target.tvJuli1 = null;
      target.etInputHouseEast = null;
      target.tvJuli2 = null;
      target.etInputHouseWest = null;
      target.llNverQiang = null;
      target.etZdwLength = null;
      target.etZdwWidth = null;
      target.etZdwHeight = null;
      target.llSize = null;
      target.etInputDianxianHeight = null;
      target.llDianxianHeight = null;
      tvRemoveYesView.setOnClickListener(null);
      target.tvRemoveYes = null;
      tvRemoveNoView.setOnClickListener(null);
      target.tvRemoveNo = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvMainDes = null;
      target.tvMainTitle = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.llOtherZawView = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
    }
  }
}
