/*
 * Connects a SearchOrderActivity to its layout. bind finds each view by id in the source, casts it
 * and stores it in the activity's matching field. It also routes clicks on the back text and the
 * three area rows to onViewClicked. The returned InnerUnbinder keeps those four clickable views,
 * so unbind can detach their listeners and then null every field bind filled. Call bind once per
 * target and unbind once afterwards, because a second unbind throws.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderActivity$$ViewBinder<T extends com.jalvabex.work.ui.operation.activity.SearchOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click-bearing view can be recorded in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // view listed here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    // viewBarLine is a plain View, so no cast is needed.
    target.viewBarLine = view;
    view = finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'");
    target.et_search_order = finder.castView(view, R.id.et_search_order, "field 'et_search_order'");
    view = finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'");
    target.rv_order_search = finder.castView(view, R.id.rv_order_search, "field 'rv_order_search'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Keeping the view in the unbinder lets unbind reach it through its own reference to remove
    // the listener.
    unbinder.tvBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once. All four listeners forward to that one
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = finder.castView(view, R.id.rl_province, "field 'rlProvince'");
    unbinder.rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    unbinder.rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'");
    target.tvDistrict = finder.castView(view, R.id.tv_district, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
    target.rlDistrict = finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
    unbinder.rlDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_spinner, "field 'llSpinner'");
    target.llSpinner = finder.castView(view, R.id.ll_spinner, "field 'llSpinner'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply its own InnerUnbinder, for example one that also
   * clears extra fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind. The four View fields are set only by bind and are kept because
   * their click listeners must later be removed.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.operation.activity.SearchOrderActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View rlProvinceView;

    View rlCityView;

    View rlDistrictView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // running on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference enables that check and stops the unbinder from keeping the activity
      // alive.
      target = null;
    }

    /**
     * Nulls every field bind set and detaches the four click listeners. After this, those activity
     * fields read as null, so code that can run later must check them.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.viewBarLine = null;
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.llSearch = null;
      target.tvProvince = null;
      rlProvinceView.setOnClickListener(null);
      target.rlProvince = null;
      target.tvCity = null;
      rlCityView.setOnClickListener(null);
      target.rlCity = null;
      target.tvDistrict = null;
      rlDistrictView.setOnClickListener(null);
      target.rlDistrict = null;
      target.llSpinner = null;
    }
  }
}
