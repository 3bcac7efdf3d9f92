/*
 * Connects each view field of a HouseTopFaceActivity to the view with the matching id, sends
 * clicks on seven of those views to the activity's onViewClicked, and returns an object that
 * undoes the wiring. bind looks up every id with findRequiredView and casts the result into the
 * matching field. For each clickable id it also stores the raw view in the InnerUnbinder and
 * attaches a DebouncingOnClickListener. The unbinder holds the target and those seven views; its
 * unbind detaches the listeners, nulls every bound field, and may run only once per bind.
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

public class HouseTopFaceActivity$$ViewBinder<T extends HouseTopFaceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler because this one view feeds both, so a
    // missing tv_back is reported for both uses.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw view is kept in the unbinder so unbind can detach the listener through its own
    // reference rather than through the target's field, which is nulled in the same pass.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method; onViewClicked tells them apart by the id of
        // the clicked view.
        target.onViewClicked(p0);
      }
    });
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
    // castView checks the found view against the field's declared type, here the Button tvSubmit,
    // so changing the layout element's class also needs a change to the field.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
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
    view = finder.findRequiredView(source, R.id.et_input_house_east, "field 'etInputHouseEast'");
    target.etInputHouseEast = finder.castView(view, R.id.et_input_house_east, "field 'etInputHouseEast'");
    view = finder.findRequiredView(source, R.id.et_podu, "field 'etPodu'");
    target.etPodu = finder.castView(view, R.id.et_podu, "field 'etPodu'");
    view = finder.findRequiredView(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'");
    target.llHouseZhuBasicInfo = finder.castView(view, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'");
    view = finder.findRequiredView(source, R.id.ll_podu, "field 'llPodu'");
    target.llPodu = finder.castView(view, R.id.ll_podu, "field 'llPodu'");
    view = finder.findRequiredView(source, R.id.et_zdw_length, "field 'etZdwLength'");
    target.etZdwLength = finder.castView(view, R.id.et_zdw_length, "field 'etZdwLength'");
    view = finder.findRequiredView(source, R.id.et_zdw_width, "field 'etZdwWidth'");
    target.etZdwWidth = finder.castView(view, R.id.et_zdw_width, "field 'etZdwWidth'");
    view = finder.findRequiredView(source, R.id.ll_size, "field 'llSize'");
    target.llSize = finder.castView(view, R.id.ll_size, "field 'llSize'");
    view = finder.findRequiredView(source, R.id.ll_south_east, "field 'llSouthEast'");
    target.llSouthEast = finder.castView(view, R.id.ll_south_east, "field 'llSouthEast'");
    view = finder.findRequiredView(source, R.id.ll_south, "field 'llSouth'");
    target.llSouth = finder.castView(view, R.id.ll_south, "field 'llSouth'");
    view = finder.findRequiredView(source, R.id.ll_south_west, "field 'llSouthWest'");
    target.llSouthWest = finder.castView(view, R.id.ll_south_west, "field 'llSouthWest'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_get_angle, "field 'tvGetAngle' and method 'onViewClicked'");
    target.tvGetAngle = finder.castView(view, R.id.tv_get_angle, "field 'tvGetAngle'");
    unbinder.getAngleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_slope, "field 'tvGetSlope' and method 'onViewClicked'");
    target.tvGetSlope = finder.castView(view, R.id.tv_get_slope, "field 'tvGetSlope'");
    unbinder.getSlopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_slop1, "field 'tvSlop1'");
    target.tvSlop1 = finder.castView(view, R.id.tv_slop1, "field 'tvSlop1'");
    view = finder.findRequiredView(source, R.id.tv_slop2, "field 'tvSlop2'");
    target.tvSlop2 = finder.castView(view, R.id.tv_slop2, "field 'tvSlop2'");
    view = finder.findRequiredView(source, R.id.tv_east_shilitu, "field 'tvEastShilitu' and method 'onViewClicked'");
    target.tvEastShilitu = finder.castView(view, R.id.tv_east_shilitu, "field 'tvEastShilitu'");
    unbinder.eastShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.east_recyclerView, "field 'eastRecyclerView'");
    target.eastRecyclerView = finder.castView(view, R.id.east_recyclerView, "field 'eastRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_south_shilitu, "field 'tvSouthShilitu' and method 'onViewClicked'");
    target.tvSouthShilitu = finder.castView(view, R.id.tv_south_shilitu, "field 'tvSouthShilitu'");
    unbinder.southShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.south_recyclerView, "field 'southRecyclerView'");
    target.southRecyclerView = finder.castView(view, R.id.south_recyclerView, "field 'southRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_west_shilitu, "field 'tvWestShilitu' and method 'onViewClicked'");
    target.tvWestShilitu = finder.castView(view, R.id.tv_west_shilitu, "field 'tvWestShilitu'");
    unbinder.westShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.west_recyclerView, "field 'westRecyclerView'");
    target.westRecyclerView = finder.castView(view, R.id.west_recyclerView, "field 'westRecyclerView'");
    // The returned unbinder is the only handle that can clear these bindings, so the caller must
    // keep it until the activity tears down.
    return unbinder;
  }

  /**
   * bind creates its unbinder only through this protected hook, so a subclass binder can return a
   * subclass of InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds exactly what is needed to reverse one bind: the target and the seven views that received
   * click listeners.
   */
  protected static class InnerUnbinder<T extends HouseTopFaceActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled after the first unbind. A null value is the flag that
     * makes a second unbind fail.
     */
    private T target;

    /**
     * Each view field below is filled in bind right after its listener is attached, and unbind
     * reads it to remove that listener.
     */
    View backView;

    View submitView;

    View getAngleView;

    View getSlopeView;

    View eastShilituView;

    View southShilituView;

    View westShilituView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently clearing again, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the subclass hook first, and target is nulled only
      // afterwards, so a throw inside the hook leaves target set.
      unbind(target);
      target = null;
    }

    /**
     * The work runs in bind's order: each listener is removed before its field is nulled. Every
     * field that bind assigned is set back to null, which drops the activity's references to its
     * views.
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
      target.tvHouseBasicInfo = null;
      target.recyclerView = null;
      target.etInputHouseEast = null;
      target.etPodu = null;
      target.llHouseZhuBasicInfo = null;
      target.llPodu = null;
      target.etZdwLength = null;
      target.etZdwWidth = null;
      target.llSize = null;
      target.llSouthEast = null;
      target.llSouth = null;
      target.llSouthWest = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
      target.clRectify = null;
      getAngleView.setOnClickListener(null);
      target.tvGetAngle = null;
      getSlopeView.setOnClickListener(null);
      target.tvGetSlope = null;
      target.tvSlop1 = null;
      target.tvSlop2 = null;
      eastShilituView.setOnClickListener(null);
      target.tvEastShilitu = null;
      target.eastRecyclerView = null;
      southShilituView.setOnClickListener(null);
      target.tvSouthShilitu = null;
      target.southRecyclerView = null;
      westShilituView.setOnClickListener(null);
      target.tvWestShilitu = null;
      target.westRecyclerView = null;
    }
  }
}
