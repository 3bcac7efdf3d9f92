/*
 * Connects StationBaseInfoActivity's view fields to the views in its layout with ButterKnife, and
 * wires five of those views to its onViewClicked method. bind creates an InnerUnbinder first. It
 * then asks the Finder for each required view by id, casts the view to the field's widget type and
 * stores it on the target. The back button, the three info rows and the survey link also get a
 * debouncing click listener, and each of these views is recorded on the unbinder. Calling unbind
 * on the returned Unbinder later detaches those listeners and nulls every field that bind set.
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

public class StationBaseInfoActivity$$ViewBinder<T extends StationBaseInfoActivity>
  implements ViewBinder<T>
{
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails
   * with an exception whose message includes the quoted field description. castView reports a view
   * of the wrong widget class the same way, by field name.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    // The unbinder exists before any lookup so that each clickable view can be recorded on it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // The description names both the field and the handler because this one view serves both. The
    // same local view variable is reused below for each clickable view.
    View view = (View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");

    target.tvBack = ((TextView)finder.castView(view, R.id.tv_back, "field 'tvBack'"));
    unbinder.viewTvBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));

    target.tvSave = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'"));

    target.ivMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'"));

    target.llTitleView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'"));

    target.llTitleBar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'"));

    target.tvStationCode = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_code, "field 'tvStationCode'"), R.id.tv_station_code, "field 'tvStationCode'"));

    target.tvStationInstall = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_install, "field 'tvStationInstall'"), R.id.tv_station_install, "field 'tvStationInstall'"));

    target.tvStationRunTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_run_time, "field 'tvStationRunTime'"), R.id.tv_station_run_time, "field 'tvStationRunTime'"));

    target.tvStationBingwangTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_bingwang_time, "field 'tvStationBingwangTime'"), R.id.tv_station_bingwang_time, "field 'tvStationBingwangTime'"));

    target.tvStationUsername = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_username, "field 'tvStationUsername'"), R.id.tv_station_username, "field 'tvStationUsername'"));

    target.tvStationUserPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_user_phone, "field 'tvStationUserPhone'"), R.id.tv_station_user_phone, "field 'tvStationUserPhone'"));

    target.tvStationAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_station_address, "field 'tvStationAddress'"), R.id.tv_station_address, "field 'tvStationAddress'"));

    view = (View)finder.findRequiredView(source, R.id.ll_nb_info, "field 'llNbInfo' and method 'onViewClicked'");

    target.llNbInfo = ((LinearLayout)finder.castView(view, R.id.ll_nb_info, "field 'llNbInfo'"));
    unbinder.viewLlNbInfo = view;
    // All five listeners call the same method, and onViewClicked tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_cj_info, "field 'llCjInfo' and method 'onViewClicked'");

    target.llCjInfo = ((LinearLayout)finder.castView(view, R.id.ll_cj_info, "field 'llCjInfo'"));
    unbinder.viewLlCjInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_station_data, "field 'llStationData' and method 'onViewClicked'");

    target.llStationData = ((LinearLayout)finder.castView(view, R.id.ll_station_data, "field 'llStationData'"));
    unbinder.viewLlStationData = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_show_survey_info, "field 'tvShowSurveyInfo' and method 'onViewClicked'");

    target.tvShowSurveyInfo = ((TextView)finder.castView(view, R.id.tv_show_survey_info, "field 'tvShowSurveyInfo'"));
    unbinder.viewTvShowSurveyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // btSearch is bound only as a field and gets no listener, so the unbinder keeps no reference
    // to it.
    target.btSearch = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_search, "field 'btSearch'"), R.id.bt_search, "field 'btSearch'"));

    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T activity)
  {
    return new InnerUnbinder<>(activity);
  }

  /**
   * Keeps the target plus the five views that received listeners, so those listeners can be
   * removed through the unbinder's own references rather than the activity's fields.
   */
  protected static class InnerUnbinder<T extends StationBaseInfoActivity>
    implements Unbinder
  {
    private T target;
    View viewLlCjInfo;
    View viewLlNbInfo;
    View viewLlStationData;
    View viewTvBack;
    View viewTvShowSurveyInfo;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // After the first call target is null, so a second unbind throws instead of clearing the
      // bindings again.
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener just before nulling the matching field, and also clears every field
     * that had no listener. Afterwards all of the activity's bound view fields are null, so any
     * later access to them throws a NullPointerException.
     */
    protected void unbind(T activity)
    {
      viewTvBack.setOnClickListener(null);
      activity.tvBack = null;
      activity.tvTitle = null;
      activity.tvSave = null;
      activity.ivMore = null;
      activity.llTitleView = null;
      activity.llTitleBar = null;
      activity.tvStationCode = null;
      activity.tvStationInstall = null;
      activity.tvStationRunTime = null;
      activity.tvStationBingwangTime = null;
      activity.tvStationUsername = null;
      activity.tvStationUserPhone = null;
      activity.tvStationAddress = null;
      viewLlNbInfo.setOnClickListener(null);
      activity.llNbInfo = null;
      viewLlCjInfo.setOnClickListener(null);
      activity.llCjInfo = null;
      viewLlStationData.setOnClickListener(null);
      activity.llStationData = null;
      viewTvShowSurveyInfo.setOnClickListener(null);
      activity.tvShowSurveyInfo = null;
      activity.btSearch = null;
    }
  }
}
