/*
 * Connects a HouseTopTileActivity to the views of its layout. bind looks up each required view id
 * in the source, casts it to the type of the matching field and stores it on the target. For the
 * five clickable views it also installs a debouncing listener that forwards to the target's
 * onViewClicked. bind returns an InnerUnbinder that remembers those five views, so unbind can
 * later detach their listeners and null every bound field. The unbinder can be used once; a second
 * unbind throws.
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
 * Limited to HouseTopTileActivity and its subclasses, so the assignments below can write the
 * activity's package-private fields directly from this same package.
 */
public class HouseTopTileActivity$$ViewBinder< T extends HouseTopTileActivity > implements ViewBinder< T > {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; createUnbinder is a protected hook that a subclass can override to
    // return its own InnerUnbinder.
    InnerUnbinder< T > unbinder = createUnbinder(target);
    View view;
    // The description string goes to Finder for its error text and names both the field and the
    // click method that need this id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView gets the id and field name again so that a view of the wrong type can be reported
    // against the right field.
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw View is kept on the unbinder because unbind nulls the target field but still has to
    // reach this view to remove its listener.
    unbinder.tvBackView = view;
    // doClick receives the clicked view, and onViewClicked tells the five clickable views apart by
    // its id; the debouncing listener keeps a fast double tap from arriving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one expression, and no View is kept for
    // them because unbind only has to null the field.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // Cast to Button, not TextView, to match the declared type of tvSubmit even though its id and
    // name read like a text view.
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseBasicInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'"), R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.llHouseZhuBasicInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'"), R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'");
    target.etHeight = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_height, "field 'etHeight'"), R.id.et_height, "field 'etHeight'");
    // Photo slot: a tap either opens the camera or shows the current photo, which the activity
    // decides from its own state.
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainDes = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_main_des, "field 'tvMainDes'"), R.id.tv_main_des, "field 'tvMainDes'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference' and method 'onViewClicked'");
    target.ivMainReference = (ImageView) finder.castView(view, R.id.iv_main_reference, "field 'ivMainReference'");
    unbinder.ivMainReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item_1, "field 'llItem1'"), R.id.ll_item_1, "field 'llItem1'");
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // The field name keeps the underscore style used by the activity's declaration.
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvTips = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    // The caller holds this object to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the five listener-bearing views that bind stores in its
   * package-private fields.
   */
  protected static class InnerUnbinder< T extends HouseTopTileActivity > implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as released.
     */
    private T target;

    View tvBackView;

    View tvSubmitView;

    View ivMainView;

    View ivMainDeleteView;

    View ivMainReferenceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed; subclasses extend unbind(T) instead.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after the field cleanup has run on it.
      unbind(target);
      target = null;
    }

    /**
     * Removes the five click listeners through the stored views and sets every bound field to
     * null, in the same order as bind; it needs bind to have filled the stored views first.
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
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
      target.tvTips = null;
    }
  }
}
