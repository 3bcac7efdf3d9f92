/*
 * Binds the views of the HouseTakanPicActivity layout into the activity's fields, sends clicks on
 * twelve of them to the activity's onViewClicked, and undoes all of this on request. bind looks up
 * each view by resource id through the Finder and casts it to the field's type. For each clickable
 * view it also records the view in the InnerUnbinder and attaches a DebouncingOnClickListener. The
 * returned InnerUnbinder is the handle for release: its unbind removes the listeners it recorded
 * and nulls every bound field, and it may be called only once.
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
 * Generic over the target type so a subclass of the activity can be bound with the same code; the
 * fields it writes must stay non-private on the activity.
 */
public class HouseTakanPicActivity$$ViewBinder<T extends HouseTakanPicActivity> implements ViewBinder<T> {
  /**
   * Binding runs top to bottom, so if the Finder rejects a missing or wrongly typed view, the
   * fields assigned before that point stay set and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because each clickable view is handed to it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so the listener setup after each lookup always refers
    // to the view just found.
    View view;
    // The description string names both the field and the click method, so a failure message from
    // the Finder can say which binding needed the view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw view is kept separately so unbind can still remove its listener, even though the
    // field tvBack is cleared in the same pass.
    unbinder.backView = view;
    // The Butterknife debouncing listener collapses rapid repeated taps into one doClick, so a
    // double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every clickable view goes to the same method, which decides what to do from the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are not recorded in the unbinder; unbinding only nulls their
    // fields.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The cast target here is Button, so the layout must use a Button or a subclass for this id,
    // or castView fails.
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic, "field 'ivDesignPic' and method 'onViewClicked'");
    target.ivDesignPic = (ImageView) finder.castView(view, R.id.iv_design_pic, "field 'ivDesignPic'");
    unbinder.designPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = (ImageView) finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.designPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_house_top_pic, "field 'ivHouseTopPic' and method 'onViewClicked'");
    target.ivHouseTopPic = (ImageView) finder.castView(view, R.id.iv_house_top_pic, "field 'ivHouseTopPic'");
    unbinder.houseTopPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_house_top_delete, "field 'ivHouseTopDelete' and method 'onViewClicked'");
    target.ivHouseTopDelete = (ImageView) finder.castView(view, R.id.iv_house_top_delete, "field 'ivHouseTopDelete'");
    unbinder.houseTopDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = (ConstraintLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_into_shilitu, "field 'tvIntoShilitu' and method 'onViewClicked'");
    target.tvIntoShilitu = (TextView) finder.castView(view, R.id.tv_into_shilitu, "field 'tvIntoShilitu'");
    unbinder.intoShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'");
    target.tvMainDes = (TextView) finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.mainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'");
    target.llItem1 = (LinearLayout) finder.castView(view, R.id.ll_item_1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.et_content_east, "field 'etContentEast'");
    target.etContentEast = (EditText) finder.castView(view, R.id.et_content_east, "field 'etContentEast'");
    view = finder.findRequiredView(source, R.id.et_content_west, "field 'etContentWest'");
    target.etContentWest = (EditText) finder.castView(view, R.id.et_content_west, "field 'etContentWest'");
    view = finder.findRequiredView(source, R.id.et_content_south, "field 'etContentSouth'");
    target.etContentSouth = (EditText) finder.castView(view, R.id.et_content_south, "field 'etContentSouth'");
    view = finder.findRequiredView(source, R.id.et_content_north, "field 'etContentNorth'");
    target.etContentNorth = (EditText) finder.castView(view, R.id.et_content_north, "field 'etContentNorth'");
    view = finder.findRequiredView(source, R.id.tv_select_content_east, "field 'tvSelectContentEast' and method 'onViewClicked'");
    target.tvSelectContentEast = (TextView) finder.castView(view, R.id.tv_select_content_east, "field 'tvSelectContentEast'");
    unbinder.selectEastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_west, "field 'tvSelectContentWest' and method 'onViewClicked'");
    target.tvSelectContentWest = (TextView) finder.castView(view, R.id.tv_select_content_west, "field 'tvSelectContentWest'");
    unbinder.selectWestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_south, "field 'tvSelectContentSouth' and method 'onViewClicked'");
    target.tvSelectContentSouth = (TextView) finder.castView(view, R.id.tv_select_content_south, "field 'tvSelectContentSouth'");
    unbinder.selectSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The id and field are spelled "notrh" while the unbinder field is selectNorthView; the
    // activity's click switch uses the same "notrh" id.
    view = finder.findRequiredView(source, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh' and method 'onViewClicked'");
    target.tvSelectContentNotrh = (TextView) finder.castView(view, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh'");
    unbinder.selectNorthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The last lookup binds the grid of extra photos; after it, every field the activity reads has
    // been assigned.
    view = finder.findRequiredView(source, R.id.recyclerviewPics, "field 'recyclerviewPics'");
    target.recyclerviewPics = (RecyclerView) finder.castView(view, R.id.recyclerviewPics, "field 'recyclerviewPics'");
    // The caller must keep this object and call unbind to release the listeners and view
    // references.
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so both can be released together.
   */
  protected static class InnerUnbinder<T extends HouseTakanPicActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" flag: it becomes null after the first unbind.
     */
    private T target;

    /**
     * Each View field below mirrors one clickable view set in bind and exists only so its listener
     * can be removed.
     */
    View backView;

    View submitView;

    View designPicView;

    View designPicDeleteView;

    View houseTopPicView;

    View houseTopDeleteView;

    View intoShilituView;

    View mainReferenceView;

    View selectEastView;

    View selectWestView;

    View selectSouthView;

    View selectNorthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of repeating the cleanup on a target it no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after the protected unbind finishes, so a subclass override
      // still receives it.
      unbind(target);
      target = null;
    }

    /**
     * Goes in the same order as bind: each recorded view has its listener set to null before the
     * matching field is nulled, and fields without listeners are simply nulled.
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
      designPicView.setOnClickListener(null);
      target.ivDesignPic = null;
      designPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      houseTopPicView.setOnClickListener(null);
      target.ivHouseTopPic = null;
      houseTopDeleteView.setOnClickListener(null);
      target.ivHouseTopDelete = null;
      target.etRemark = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      intoShilituView.setOnClickListener(null);
      target.tvIntoShilitu = null;
      target.tvMainDes = null;
      mainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.etContentEast = null;
      target.etContentWest = null;
      target.etContentSouth = null;
      target.etContentNorth = null;
      selectEastView.setOnClickListener(null);
      target.tvSelectContentEast = null;
      selectWestView.setOnClickListener(null);
      target.tvSelectContentWest = null;
      selectSouthView.setOnClickListener(null);
      target.tvSelectContentSouth = null;
      selectNorthView.setOnClickListener(null);
      target.tvSelectContentNotrh = null;
      target.tv_rejected_reason = null;
      // After this, none of the target's bound fields hold a view, so any later access to them in
      // the activity sees null.
      target.recyclerviewPics = null;
    }
  }
}
