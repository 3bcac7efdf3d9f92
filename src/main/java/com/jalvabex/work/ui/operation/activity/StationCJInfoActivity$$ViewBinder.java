/*
 * Binds StationCJInfoActivity's twelve view fields to its layout with ButterKnife, and attaches a
 * debouncing click listener only to the back button. bind fetches each required view by id, casts
 * it to the field's widget type and assigns it to the target. The back button view is also kept on
 * the returned InnerUnbinder. Calling unbind later removes that listener and nulls all twelve
 * fields.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class StationCJInfoActivity$$ViewBinder<T extends StationCJInfoActivity>
  implements ViewBinder<T>
{
  /**
   * Each id must exist in the layout as the expected widget class. Otherwise findRequiredView or
   * castView fails with a message that names the field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");

    target.tvBack = ((TextView)finder.castView(view, R.id.tv_back, "field 'tvBack'"));
    // The field has the generic name view because the back button is the only view whose listener
    // this unbinder must detach.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // The back button is the only id that StationCJInfoActivity.onViewClicked handles, and it
        // finishes the screen.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));

    target.tvSave = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'"));

    target.ivMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'"));

    target.llTitleView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'"));

    target.llTitleBar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'"));

    target.tvDeviceName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'"), R.id.tv_device_name, "field 'tvDeviceName'"));

    target.tvDeviceCode = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_device_code, "field 'tvDeviceCode'"), R.id.tv_device_code, "field 'tvDeviceCode'"));

    target.tvDeviceCompany = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_device_company, "field 'tvDeviceCompany'"), R.id.tv_device_company, "field 'tvDeviceCompany'"));

    target.tvCtime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ctime, "field 'tvCtime'"), R.id.tv_ctime, "field 'tvCtime'"));

    target.btSearch = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_search, "field 'btSearch'"), R.id.bt_search, "field 'btSearch'"));

    // tvWarningStatus is required like every other view here, and StationCJInfoActivity writes the
    // mapped status label into it.
    target.tvWarningStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_warning_status, "field 'tvWarningStatus'"), R.id.tv_warning_status, "field 'tvWarningStatus'"));

    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T activity)
  {
    return new InnerUnbinder<>(activity);
  }

  protected static class InnerUnbinder<T extends StationCJInfoActivity>
    implements Unbinder
  {
    private T target;
    View view;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // After the first call target is null, so repeating unbind throws instead of touching fields
      // that are already cleared.
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the back button's listener first, then nulls the fields in the same order bind
     * assigned them. The non-clickable views only need nulling.
     */
    protected void unbind(T activity)
    {
      view.setOnClickListener(null);
      activity.tvBack = null;
      activity.tvTitle = null;
      activity.tvSave = null;
      activity.ivMore = null;
      activity.llTitleView = null;
      activity.llTitleBar = null;
      activity.tvDeviceName = null;
      activity.tvDeviceCode = null;
      activity.tvDeviceCompany = null;
      activity.tvCtime = null;
      activity.btSearch = null;
      activity.tvWarningStatus = null;
    }
  }
}
