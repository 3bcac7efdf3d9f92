/*
 * Wires the views of a StationNBInfoActivity layout into the activity's fields and returns an
 * object that later undoes that wiring. bind looks up each required view by id in source, casts it
 * to the field's type and stores it on the target. Only the back view also gets a click listener,
 * which forwards to the target's onViewClicked. The returned InnerUnbinder keeps that back view so
 * that unbind can detach its listener and then null every field that bind set. bind must run
 * before the activity touches its view fields, and unbind may run only once.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * T lets a subclass of the activity reuse this binder; every field written below must stay visible
 * to this package for the assignments to compile.
 */
public class StationNBInfoActivity$$ViewBinder<T extends StationNBInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the back view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when no view with this id exists under source, and the text given
    // names the field and method in that error; castView likewise fails if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept apart from target.tvBack because unbind nulls that field but still needs the view to
    // remove its listener.
    unbinder.tvBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first, so a rapid double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining views have no listener, so each is found, cast and assigned in one step, and
    // the unbinder keeps no copy of them.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvTodayPower = finder.castView(finder.findRequiredView(source, R.id.tv_today_power, "field 'tvTodayPower'"), R.id.tv_today_power, "field 'tvTodayPower'");
    target.tvPac = finder.castView(finder.findRequiredView(source, R.id.tv_pac, "field 'tvPac'"), R.id.tv_pac, "field 'tvPac'");
    target.tvMonthPower = finder.castView(finder.findRequiredView(source, R.id.tv_month_power, "field 'tvMonthPower'"), R.id.tv_month_power, "field 'tvMonthPower'");
    target.tvUac1 = finder.castView(finder.findRequiredView(source, R.id.tv_uac1, "field 'tvUac1'"), R.id.tv_uac1, "field 'tvUac1'");
    target.tvUac2 = finder.castView(finder.findRequiredView(source, R.id.tv_uac2, "field 'tvUac2'"), R.id.tv_uac2, "field 'tvUac2'");
    target.tvUac3 = finder.castView(finder.findRequiredView(source, R.id.tv_uac3, "field 'tvUac3'"), R.id.tv_uac3, "field 'tvUac3'");
    target.tvRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'");
    target.tvIAc1 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc1, "field 'tvIAc1'"), R.id.tv_iAc1, "field 'tvIAc1'");
    target.tvIAc2 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc2, "field 'tvIAc2'"), R.id.tv_iAc2, "field 'tvIAc2'");
    target.tvIAc3 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc3, "field 'tvIAc3'"), R.id.tv_iAc3, "field 'tvIAc3'");
    target.tvDeviceName = finder.castView(finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'"), R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceCode = finder.castView(finder.findRequiredView(source, R.id.tv_device_code, "field 'tvDeviceCode'"), R.id.tv_device_code, "field 'tvDeviceCode'");
    target.tvWarningStatus = finder.castView(finder.findRequiredView(source, R.id.tv_waining_status, "field 'tvWarningStatus'"), R.id.tv_waining_status, "field 'tvWarningStatus'");
    target.tvDeviceCompany = finder.castView(finder.findRequiredView(source, R.id.tv_device_company, "field 'tvDeviceCompany'"), R.id.tv_device_company, "field 'tvDeviceCompany'");
    target.btSearch = finder.castView(finder.findRequiredView(source, R.id.bt_search, "field 'btSearch'"), R.id.bt_search, "field 'btSearch'");
    // The caller keeps this to call unbind when the views are torn down.
    return unbinder;
  }

  /**
   * Overridable so a binder for a subclass can return its own unbinder that also clears that
   * subclass's extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends StationNBInfoActivity> implements Unbinder {
    private T target;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of touching the fields of a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if this unbinder lives on.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached first because it captures target; left on the view, it would keep
      // the activity reachable.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.recyclerView = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvTodayPower = null;
      target.tvPac = null;
      target.tvMonthPower = null;
      target.tvUac1 = null;
      target.tvUac2 = null;
      target.tvUac3 = null;
      target.tvRemarks = null;
      target.tvIAc1 = null;
      target.tvIAc2 = null;
      target.tvIAc3 = null;
      target.tvDeviceName = null;
      target.tvDeviceCode = null;
      target.tvWarningStatus = null;
      target.tvDeviceCompany = null;
      target.btSearch = null;
    }
  }
}
