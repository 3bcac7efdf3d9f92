/*
 * Connects HouseBaseInfoActivity's view fields to the views of its layout and routes their clicks,
 * in the ButterKnife binder style. bind looks up each id in source through the Finder, casts the
 * view to the field's declared type and stores it on the target. For each view that also takes a
 * click, bind records the view on an InnerUnbinder and installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. The returned InnerUnbinder later removes those listeners and
 * nulls every field, and it can be used only once after bind.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * Generic over T so a subclass of the activity can reuse the same binder; the binder keeps no
 * state between calls, and all per-binding state lives in the unbinder it returns.
 */
public class HouseBaseInfoActivity$$ViewBinder<T extends HouseBaseInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // view is reused for each view that needs both a field and a listener; views that only need a
    // field are found and cast inline.
    View view;
    // findRequiredView fails with an error naming the description text when the id is absent from
    // source, so a layout without any of these ids stops binding here instead of leaving a null
    // field behind.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView converts to the field's declared type; a view of another type fails with the same
    // description in its message.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so unbind can still remove this listener after the target's field has been nulled.
    unbinder.tvBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same method, and the activity tells the views apart by
        // getId().
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound to fields with no listener and get no slot on the unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The field is declared as a Button on the activity, so castView yields a Button here.
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseBaseInfo = finder.castView(finder.findRequiredView(source, R.id.tv_house_base_info, "field 'tvHouseBaseInfo'"), R.id.tv_house_base_info, "field 'tvHouseBaseInfo'");
    // etYear takes clicks rather than being typed into directly; the activity opens the year
    // picker for it.
    view = finder.findRequiredView(source, R.id.et_year, "field 'etYear' and method 'onViewClicked'");
    target.etYear = finder.castView(view, R.id.et_year, "field 'etYear'");
    unbinder.etYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_around_info, "field 'tvHouseAroundInfo' and method 'onViewClicked'");
    target.tvHouseAroundInfo = finder.castView(view, R.id.tv_house_around_info, "field 'tvHouseAroundInfo'");
    unbinder.tvHouseAroundInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onViewClicked'");
    target.llSelectYear = finder.castView(view, R.id.ll_select_year, "field 'llSelectYear'");
    unbinder.llSelectYearView = view;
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
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    // clRectify is bound in every mode; the activity decides whether it is shown.
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.tv_into_shilitu, "field 'tvIntoShilitu' and method 'onViewClicked'");
    target.tvIntoShilitu = finder.castView(view, R.id.tv_into_shilitu, "field 'tvIntoShilitu'");
    unbinder.tvIntoShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four direction edit texts get no click handler here; the activity attaches text watchers
    // to them after binding.
    target.etContentEast = finder.castView(finder.findRequiredView(source, R.id.et_content_east, "field 'etContentEast'"), R.id.et_content_east, "field 'etContentEast'");
    target.etContentWest = finder.castView(finder.findRequiredView(source, R.id.et_content_west, "field 'etContentWest'"), R.id.et_content_west, "field 'etContentWest'");
    target.etContentSouth = finder.castView(finder.findRequiredView(source, R.id.et_content_south, "field 'etContentSouth'"), R.id.et_content_south, "field 'etContentSouth'");
    target.etContentNorth = finder.castView(finder.findRequiredView(source, R.id.et_content_north, "field 'etContentNorth'"), R.id.et_content_north, "field 'etContentNorth'");
    view = finder.findRequiredView(source, R.id.tv_select_content_east, "field 'tvSelectContentEast' and method 'onViewClicked'");
    target.tvSelectContentEast = finder.castView(view, R.id.tv_select_content_east, "field 'tvSelectContentEast'");
    unbinder.tvSelectContentEastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_west, "field 'tvSelectContentWest' and method 'onViewClicked'");
    target.tvSelectContentWest = finder.castView(view, R.id.tv_select_content_west, "field 'tvSelectContentWest'");
    unbinder.tvSelectContentWestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_south, "field 'tvSelectContentSouth' and method 'onViewClicked'");
    target.tvSelectContentSouth = finder.castView(view, R.id.tv_select_content_south, "field 'tvSelectContentSouth'");
    unbinder.tvSelectContentSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvSelectContentNotrh while its unbinder slot is tvSelectContentNorthView; both
    // hold the same view, so renaming one means updating the id, the field, the description and
    // the slot together.
    view = finder.findRequiredView(source, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh' and method 'onViewClicked'");
    target.tvSelectContentNotrh = finder.castView(view, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh'");
    unbinder.tvSelectContentNorthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once when the views are released.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus one View for each click-bound id; target also serves as the flag that
   * binding is still active.
   */
  protected static class InnerUnbinder<T extends HouseBaseInfoActivity> implements Unbinder {
    private T target;

    /**
     * Package-private so bind in the enclosing class can fill these slots directly.
     */
    View tvBackView;

    View tvSubmitView;

    View etYearView;

    View tvHouseAroundInfoView;

    View llSelectYearView;

    View ivMainView;

    View ivMainDeleteView;

    View tvMainDesView;

    View ivMainReferenceView;

    View tvIntoShilituView;

    View tvSelectContentEastView;

    View tvSelectContentWestView;

    View tvSelectContentSouthView;

    View tvSelectContentNorthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is nulled below after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the overridable per-field clearing before the target reference is dropped.
      unbind(target);
      target = null;
    }

    /**
     * Removes each click listener before nulling its field, so the anonymous listeners, which
     * capture target, stop referring to the activity; display-only fields are just nulled. Any
     * binding added to bind must be undone here as well.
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
      target.tvHouseBaseInfo = null;
      etYearView.setOnClickListener(null);
      target.etYear = null;
      tvHouseAroundInfoView.setOnClickListener(null);
      target.tvHouseAroundInfo = null;
      llSelectYearView.setOnClickListener(null);
      target.llSelectYear = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      tvMainDesView.setOnClickListener(null);
      target.tvMainDes = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
      tvIntoShilituView.setOnClickListener(null);
      target.tvIntoShilitu = null;
      target.etContentEast = null;
      target.etContentWest = null;
      target.etContentSouth = null;
      target.etContentNorth = null;
      tvSelectContentEastView.setOnClickListener(null);
      target.tvSelectContentEast = null;
      tvSelectContentWestView.setOnClickListener(null);
      target.tvSelectContentWest = null;
      tvSelectContentSouthView.setOnClickListener(null);
      target.tvSelectContentSouth = null;
      tvSelectContentNorthView.setOnClickListener(null);
      target.tvSelectContentNotrh = null;
    }
  }
}
