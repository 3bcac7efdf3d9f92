/*
 * Binds the roof-slab activity's layout views into its annotated fields, wires up click handling,
 * and returns an object that undoes both. bind walks the view ids in a fixed order. For each id it
 * looks the view up through the Finder, casts it to the field's declared type and stores it on the
 * target. For the eight views whose clicks go to onViewClicked, it also records the raw view in
 * the unbinder and attaches a debouncing listener that forwards to the target. The returned
 * InnerUnbinder holds the target until unbind, which removes those listeners and nulls every bound
 * field.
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
 * The type parameter lets a subclass of HouseTopSlabActivity be bound with the same field writes,
 * since every assignment only needs the fields declared on HouseTopSlabActivity.
 */
public class HouseTopSlabActivity$$ViewBinder<T extends HouseTopSlabActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each listener-carrying view can be recorded on
    // it as soon as it is found; createUnbinder is the hook a subclass can override to supply its
    // own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description in its message when the id is absent from the
    // source, so a layout lacking any of these ids stops binding at that point rather than leaving
    // a null field behind.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept on the unbinder so unbind can clear this view's listener directly, without reading it
    // back through the target's field.
    unbinder.tvBackView = view;
    // Every listener here hands the clicked view to the single onViewClicked method, which tells
    // the views apart by id; the debouncing base suppresses repeated rapid clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only found, cast and assigned; nothing about them is stored
    // in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    // The submit button gets the same forwarding listener as the back view; only the id switch
    // inside onViewClicked sends it to submission instead of closing the screen.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'");
    target.tvHouseBasicInfo = finder.castView(view, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'");
    target.llHouseZhuBasicInfo = finder.castView(view, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'");
    view = finder.findRequiredView(source, R.id.et_height, "field 'etHeight'");
    target.etHeight = finder.castView(view, R.id.et_height, "field 'etHeight'");
    // The main photo, its delete badge and its sample-image view each get their own listener and
    // unbinder slot; the second photo group further down repeats the same three.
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
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'");
    target.tvMainDes = finder.castView(view, R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'");
    target.llItem1 = finder.castView(view, R.id.ll_item_1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.ll_board_height, "field 'llBoardHeight'");
    target.llBoardHeight = finder.castView(view, R.id.ll_board_height, "field 'llBoardHeight'");
    view = finder.findRequiredView(source, R.id.ll_board_pic, "field 'llBoardPic'");
    target.llBoardPic = finder.castView(view, R.id.ll_board_pic, "field 'llBoardPic'");
    view = finder.findRequiredView(source, R.id.et_board_height, "field 'etBoardHeight'");
    target.etBoardHeight = finder.castView(view, R.id.et_board_height, "field 'etBoardHeight'");
    view = finder.findRequiredView(source, R.id.iv_main_1, "field 'ivMain1' and method 'onViewClicked'");
    target.ivMain1 = finder.castView(view, R.id.iv_main_1, "field 'ivMain1'");
    unbinder.ivMain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_1_delete, "field 'ivMain1Delete' and method 'onViewClicked'");
    target.ivMain1Delete = finder.castView(view, R.id.iv_main_1_delete, "field 'ivMain1Delete'");
    unbinder.ivMain1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_1_des, "field 'tvMain1Des'");
    target.tvMain1Des = finder.castView(view, R.id.tv_main_1_des, "field 'tvMain1Des'");
    view = finder.findRequiredView(source, R.id.iv_main_1_reference, "field 'ivMain1Reference' and method 'onViewClicked'");
    target.ivMain1Reference = finder.castView(view, R.id.iv_main_1_reference, "field 'ivMain1Reference'");
    unbinder.ivMain1ReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1_title, "field 'tv1Title'");
    target.tv1Title = finder.castView(view, R.id.tv_1_title, "field 'tv1Title'");
    view = finder.findRequiredView(source, R.id.ll_item_2, "field 'llItem2'");
    target.llItem2 = finder.castView(view, R.id.ll_item_2, "field 'llItem2'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    // This field keeps its underscore name, so both the description text and the target field use
    // tv_rejected_reason as written.
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.ll_yzb, "field 'llYzb'");
    target.llYzb = finder.castView(view, R.id.ll_yzb, "field 'llYzb'");
    view = finder.findRequiredView(source, R.id.ll_yzb_pic, "field 'llYzbPic'");
    target.llYzbPic = finder.castView(view, R.id.ll_yzb_pic, "field 'llYzbPic'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // The caller must keep this object and call unbind on it once the activity's views are no
    // longer wanted.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can return an InnerUnbinder subclass whose unbind(T) clears
   * extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight listener-carrying views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.HouseTopSlabActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    /**
     * The view slots start out null and are filled by bind as each clickable view is found.
     */
    View tvBackView;

    View tvSubmitView;

    View ivMainView;

    View ivMainDeleteView;

    View ivMainReferenceView;

    View ivMain1View;

    View ivMain1DeleteView;

    View ivMain1ReferenceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object throws instead of running the clearing again against a
      // null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the actual clearing; nulling target right after it is what
      // limits this public method to one successful call.
      unbind(target);
      target = null;
    }

    /**
     * Clears in the same order bind assigned. For each clickable view, the listener is removed
     * through the stored view before the matching field is nulled. After this, the activity holds
     * no bound view references, and those views no longer hold listeners pointing back at it.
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
      target.tvHouseBasicInfo = null;
      target.recyclerView = null;
      target.llHouseZhuBasicInfo = null;
      target.etHeight = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvMainDes = null;
      ivMainReferenceView.setOnClickListener(null);
      target.ivMainReference = null;
      target.llItem1 = null;
      target.llBoardHeight = null;
      target.llBoardPic = null;
      target.etBoardHeight = null;
      ivMain1View.setOnClickListener(null);
      target.ivMain1 = null;
      ivMain1DeleteView.setOnClickListener(null);
      target.ivMain1Delete = null;
      target.tvMain1Des = null;
      ivMain1ReferenceView.setOnClickListener(null);
      target.ivMain1Reference = null;
      target.tv1Title = null;
      target.llItem2 = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
      target.clRectify = null;
      target.llYzb = null;
      target.llYzbPic = null;
      target.tvTips = null;
    }
  }
}
