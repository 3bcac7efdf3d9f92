/*
 * Connects the activity's views to its fields and click handlers, and later undoes that wiring.
 * bind looks up each required view in source by resource id and casts it into the matching target
 * field. For the eight clickable views it also attaches a debouncing listener that forwards to
 * target.onViewClicked, and keeps the view in the InnerUnbinder. unbind can then detach those
 * listeners after clearing the fields. bind must run before the activity reads any of these
 * fields, and the returned Unbinder can be used only once.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class MainHouseBaseInfoActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity> implements ViewBinder<T> {

  /**
   * Each lookup carries a description that names the field, and the handler method for clickable
   * views, so a missing id produces an error that points at the field. The cast step reuses the
   * same id and name for the same purpose. Every view here is required, so binding fails if the
   * layout lacks any of these ids.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is kept in a local because it is used three times: cast into the field, stored on
    // the unbinder and given a click listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onViewClicked once. The handler switches on the view
    // id, so all clickable views share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression and are not stored on
    // the unbinder, since unbind only needs to null their fields.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes' and method 'onViewClicked'");
    target.tvMainDes = finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    unbinder.tvMainDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = finder.castView(finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    target.houseTypeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.housetyperecyclerView, "field 'houseTypeRecyclerView'"), R.id.housetyperecyclerView, "field 'houseTypeRecyclerView'");
    target.zhuliangTypeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.zhuliangtyperecyclerView, "field 'zhuliangTypeRecyclerView'"), R.id.zhuliangtyperecyclerView, "field 'zhuliangTypeRecyclerView'");
    target.houseTopTypeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.houseTopTypeRecyclerView, "field 'houseTopTypeRecyclerView'"), R.id.houseTopTypeRecyclerView, "field 'houseTopTypeRecyclerView'");
    target.etInputFloor = finder.castView(finder.findRequiredView(source, R.id.et_input_floor, "field 'etInputFloor'"), R.id.et_input_floor, "field 'etInputFloor'");
    target.etInputHeight = finder.castView(finder.findRequiredView(source, R.id.et_input_height, "field 'etInputHeight'"), R.id.et_input_height, "field 'etInputHeight'");
    target.etInputDistance = finder.castView(finder.findRequiredView(source, R.id.et_input_distance, "field 'etInputDistance'"), R.id.et_input_distance, "field 'etInputDistance'");
    target.llDistance = finder.castView(finder.findRequiredView(source, R.id.ll_distance, "field 'llDistance'"), R.id.ll_distance, "field 'llDistance'");
    target.locationRecyclerview = finder.castView(finder.findRequiredView(source, R.id.locationRecyclerview, "field 'locationRecyclerview'"), R.id.locationRecyclerview, "field 'locationRecyclerview'");
    target.llLocation = finder.castView(finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'"), R.id.ll_location, "field 'llLocation'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.llHouseTopType = finder.castView(finder.findRequiredView(source, R.id.ll_house_top_type, "field 'llHouseTopType'"), R.id.ll_house_top_type, "field 'llHouseTopType'");
    target.llHouseFloor = finder.castView(finder.findRequiredView(source, R.id.ll_house_floor, "field 'llHouseFloor'"), R.id.ll_house_floor, "field 'llHouseFloor'");
    view = finder.findRequiredView(source, R.id.tv_into_shilitu, "field 'tvIntoShilitu' and method 'onViewClicked'");
    target.tvIntoShilitu = finder.castView(view, R.id.tv_into_shilitu, "field 'tvIntoShilitu'");
    unbinder.tvIntoShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHouseTop = finder.castView(finder.findRequiredView(source, R.id.ll_house_top, "field 'llHouseTop'"), R.id.ll_house_top, "field 'llHouseTop'");
    view = finder.findRequiredView(source, R.id.tv_quanjing_shilitu, "field 'tvQuanjingShilitu' and method 'onViewClicked'");
    target.tvQuanjingShilitu = finder.castView(view, R.id.tv_quanjing_shilitu, "field 'tvQuanjingShilitu'");
    unbinder.tvQuanjingShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quanjingRecyclerView = finder.castView(finder.findRequiredView(source, R.id.quanjing_recyclerView, "field 'quanjingRecyclerView'"), R.id.quanjing_recyclerView, "field 'quanjingRecyclerView'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The caller keeps this to clear the bindings later. ButterKnife.bind(this) in the activity
    // reaches this method.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the clickable views whose listeners must be removed on unbind. The view
   * fields are package-private so that bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity> implements Unbinder {
    /**
     * Cleared to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View tvBackView;

    View tvSubmitView;

    View ivMainView;

    View ivMainDeleteView;

    View tvMainDesView;

    View ivMainReferenceView;

    View tvIntoShilituView;

    View tvQuanjingShilituView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, because target has already been
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the overridable per-field step, then drops the target so this object no longer
      // references the activity.
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view's listener is removed through the reference stored at bind time, since
     * the matching target field is nulled in the same pass. Every stored view is dereferenced
     * without a check, so bind must have completed.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      tvMainDesView.setOnClickListener(null);
      target.tvMainDes = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.houseTypeRecyclerView = null;
      target.zhuliangTypeRecyclerView = null;
      target.houseTopTypeRecyclerView = null;
      target.etInputFloor = null;
      target.etInputHeight = null;
      target.etInputDistance = null;
      target.llDistance = null;
      target.locationRecyclerview = null;
      target.llLocation = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.llHouseTopType = null;
      target.llHouseFloor = null;
      tvIntoShilituView.setOnClickListener(null);
      target.tvIntoShilitu = null;
      target.llHouseTop = null;
      tvQuanjingShilituView.setOnClickListener(null);
      target.tvQuanjingShilitu = null;
      target.quanjingRecyclerView = null;
      target.tv_rejected_reason = null;
    }
  }
}
