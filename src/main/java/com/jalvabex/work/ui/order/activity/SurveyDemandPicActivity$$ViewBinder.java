/*
 * Wires the survey demand screen's views into the activity's fields and click handling, and can
 * later undo that wiring. bind looks up each required view by its layout id in the source and
 * casts it to the field's type. It assigns the view to the target field. The twelve clickable
 * views also get a debouncing click listener that forwards to the target's onViewClicked, and each
 * is recorded in the InnerUnbinder that bind returns. Calling unbind on that object removes those
 * listeners and nulls every bound field, and a second call throws.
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
 * Generic over the activity type, so a subclass of SurveyDemandPicActivity is bound by this same
 * code.
 */
public class SurveyDemandPicActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.SurveyDemandPicActivity> implements ViewBinder<T> {
  /**
   * Any missing id makes findRequiredView throw with the quoted description, and a view of the
   * wrong class makes castView throw. The layout must therefore contain every id below, each with
   * a matching view type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // For clickable views the found view is held in the shared local, so one instance receives the
    // field, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    // Each listener passes the clicked view itself, so onViewClicked tells the views apart by id,
    // not by which listener fired. The debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one expression. They get no listener and no
    // unbinder slot, only a field that unbind later nulls.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // Cast to Button to match the activity field, so the layout view with this id must be a Button
    // or a subclass of it.
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // Here the id and the field share the same name.
    target.recyclerviewPics = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerviewPics, "field 'recyclerviewPics'"), R.id.recyclerviewPics, "field 'recyclerviewPics'");
    view = finder.findRequiredView(source, R.id.iv_design_pic, "field 'ivDesignPic' and method 'onViewClicked'");
    target.ivDesignPic = (ImageView) finder.castView(view, R.id.iv_design_pic, "field 'ivDesignPic'");
    unbinder.designPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon is bound separately from the picture it clears, and both route to the same
    // handler.
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = (ImageView) finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.designPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_into_shilitu, "field 'tvIntoShilitu' and method 'onViewClicked'");
    target.tvIntoShilitu = (TextView) finder.castView(view, R.id.tv_into_shilitu, "field 'tvIntoShilitu'");
    unbinder.intoShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_house_top_pic, "field 'ivHouseTopPic' and method 'onViewClicked'");
    target.ivHouseTopPic = (ImageView) finder.castView(view, R.id.iv_house_top_pic, "field 'ivHouseTopPic'");
    unbinder.houseTopPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_house_top_delete, "field 'ivHouseTopDelete' and method 'onViewClicked'");
    target.ivHouseTopDelete = (ImageView) finder.castView(view, R.id.iv_house_top_delete, "field 'ivHouseTopDelete'");
    unbinder.houseTopDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMainDes is looked up here but has no click handling.
    target.tvMainDes = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'"), R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.mainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    target.etContentEast = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_east, "field 'etContentEast'"), R.id.et_content_east, "field 'etContentEast'");
    target.etContentWest = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_west, "field 'etContentWest'"), R.id.et_content_west, "field 'etContentWest'");
    target.etContentSouth = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_south, "field 'etContentSouth'"), R.id.et_content_south, "field 'etContentSouth'");
    target.etContentNorth = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_north, "field 'etContentNorth'"), R.id.et_content_north, "field 'etContentNorth'");
    view = finder.findRequiredView(source, R.id.tv_select_content_east, "field 'tvSelectContentEast' and method 'onViewClicked'");
    target.tvSelectContentEast = (TextView) finder.castView(view, R.id.tv_select_content_east, "field 'tvSelectContentEast'");
    unbinder.selectContentEastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_west, "field 'tvSelectContentWest' and method 'onViewClicked'");
    target.tvSelectContentWest = (TextView) finder.castView(view, R.id.tv_select_content_west, "field 'tvSelectContentWest'");
    unbinder.selectContentWestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_south, "field 'tvSelectContentSouth' and method 'onViewClicked'");
    target.tvSelectContentSouth = (TextView) finder.castView(view, R.id.tv_select_content_south, "field 'tvSelectContentSouth'");
    unbinder.selectContentSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field keep the spelling 'notrh', while the unbinder slot is named
    // selectContentNorthView. All three must be renamed together, or lookup or unbinding breaks.
    view = finder.findRequiredView(source, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh' and method 'onViewClicked'");
    target.tvSelectContentNotrh = (TextView) finder.castView(view, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh'");
    unbinder.selectContentNorthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only field using underscores; it is bound like the other display-only views.
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The caller keeps this object and calls unbind on it to release the views.
    return unbinder;
  }

  /**
   * Overridable factory: a subclass binder can return its own InnerUnbinder that clears extra
   * bindings, because bind fills whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and every view that received a listener, so clearing can happen long after
   * bind has returned.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.SurveyDemandPicActivity> implements Unbinder {
    /**
     * Non-null until the first unbind, so it also serves as the already-cleared flag.
     */
    private T target;

    /**
     * Package-private so the enclosing bind can assign the slots directly.
     */
    View backView;

    View submitView;

    View designPicView;

    View designPicDeleteView;

    View intoShilituView;

    View houseTopPicView;

    View houseTopDeleteView;

    View mainReferenceView;

    View selectContentEastView;

    View selectContentWestView;

    View selectContentSouthView;

    View selectContentNorthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard can't be bypassed; the protected overload does the clearing
     * itself.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the work, so an exception inside unbind(T) leaves the target set.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so the views stop holding the anonymous
     * listeners that capture the target.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.etRemark = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.recyclerviewPics = null;
      designPicView.setOnClickListener(null);
      target.ivDesignPic = null;
      designPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      intoShilituView.setOnClickListener(null);
      target.tvIntoShilitu = null;
      houseTopPicView.setOnClickListener(null);
      target.ivHouseTopPic = null;
      houseTopDeleteView.setOnClickListener(null);
      target.ivHouseTopDelete = null;
      target.tvMainDes = null;
      mainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.etContentEast = null;
      target.etContentWest = null;
      target.etContentSouth = null;
      target.etContentNorth = null;
      selectContentEastView.setOnClickListener(null);
      target.tvSelectContentEast = null;
      selectContentWestView.setOnClickListener(null);
      target.tvSelectContentWest = null;
      selectContentSouthView.setOnClickListener(null);
      target.tvSelectContentSouth = null;
      selectContentNorthView.setOnClickListener(null);
      target.tvSelectContentNotrh = null;
      target.tv_rejected_reason = null;
    }
  }
}
