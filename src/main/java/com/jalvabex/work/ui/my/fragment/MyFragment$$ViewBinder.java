/*
 * Wires MyFragment's views for ButterKnife: bind looks up each view ID in source, stores the cast
 * view in the fragment's matching field, and gives eleven views a click listener that calls the
 * fragment's onViewClicked. Each clickable view is also kept in an InnerUnbinder, which bind
 * returns. Calling unbind on it removes those listeners and nulls the fragment's fields, so the
 * fragment and its views stop referring to each other. unbind may run only once per bind.
 */
package com.jalvabex.work.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class MyFragment$$ViewBinder<T extends com.jalvabex.work.ui.my.fragment.MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // tvTitle gets only a field binding and no listener. findRequiredView throws if the ID is
    // missing from source, and the description string names the field in that error.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The same local view is reused for every clickable ID, in a fixed order: find it, cast it
    // into the field, keep it in the unbinder, then attach the listener.
    view = finder.findRequiredView(source, R.id.tv_verify_order, "field 'tvVerifyOrder' and method 'onViewClicked'");
    target.tvVerifyOrder = finder.castView(view, R.id.tv_verify_order, "field 'tvVerifyOrder'");
    unbinder.verifyOrderView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its shared enabled flag is
    // reset by a runnable posted to the view, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener calls the single onViewClicked, which tells the views apart by getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_order, "field 'tvEndOrder' and method 'onViewClicked'");
    target.tvEndOrder = finder.castView(view, R.id.tv_end_order, "field 'tvEndOrder'");
    unbinder.endOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind_agent, "field 'tvBindAgent' and method 'onViewClicked'");
    target.tvBindAgent = finder.castView(view, R.id.tv_bind_agent, "field 'tvBindAgent'");
    unbinder.bindAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_agent, "field 'tvMyAgent' and method 'onViewClicked'");
    target.tvMyAgent = finder.castView(view, R.id.tv_my_agent, "field 'tvMyAgent'");
    unbinder.myAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhenggai, "field 'tvZhenggai' and method 'onViewClicked'");
    target.tvZhenggai = finder.castView(view, R.id.tv_zhenggai, "field 'tvZhenggai'");
    unbinder.zhenggaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onViewClicked'");
    target.tvLoginout = finder.castView(view, R.id.tv_loginout, "field 'tvLoginout'");
    unbinder.loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    unbinder.protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_work_order, "field 'tvEndWorkOrder' and method 'onViewClicked'");
    target.tvEndWorkOrder = finder.castView(view, R.id.tv_end_work_order, "field 'tvEndWorkOrder'");
    unbinder.endWorkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting has no field on the target, only a click binding, so unbind later clears its
    // listener without nulling any field.
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus each view that got a listener, because unbind has to reach those views
   * again to detach the listeners.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.my.fragment.MyFragment> implements Unbinder {
    /**
     * Set to null after the first unbind; that null marks the bindings as cleared.
     */
    private T target;

    View verifyOrderView;

    View endOrderView;

    View bindAgentView;

    View myAgentView;

    View zhenggaiView;

    View aboutUsView;

    View loginoutView;

    View protocolView;

    View changeView;

    View endWorkOrderView;

    View settingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws instead of clearing the same bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed so the views no longer reach the fragment, and each field is nulled
     * so the fragment no longer holds views; tvTitle has no listener, and settingView has no
     * field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      verifyOrderView.setOnClickListener(null);
      target.tvVerifyOrder = null;
      endOrderView.setOnClickListener(null);
      target.tvEndOrder = null;
      bindAgentView.setOnClickListener(null);
      target.tvBindAgent = null;
      myAgentView.setOnClickListener(null);
      target.tvMyAgent = null;
      zhenggaiView.setOnClickListener(null);
      target.tvZhenggai = null;
      aboutUsView.setOnClickListener(null);
      target.tvAboutUs = null;
      loginoutView.setOnClickListener(null);
      target.tvLoginout = null;
      protocolView.setOnClickListener(null);
      target.tvProtocol = null;
      changeView.setOnClickListener(null);
      target.tvChange = null;
      endWorkOrderView.setOnClickListener(null);
      target.tvEndWorkOrder = null;
      settingView.setOnClickListener(null);
    }
  }
}
