package com.jalvabex.work.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvabex.work.R;

public class MainActivity$$ViewBinder<T extends com.jalvabex.work.ui.main.activity.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    unbinder.viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.tvProtocol = finder.castView(finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'"), R.id.tv_protocol, "field 'tvProtocol'");
    view = finder.findRequiredView(source, R.id.ll_tab_work, "field 'llTabWork' and method 'onViewClicked'");
    target.llTabWork = finder.castView(view, R.id.ll_tab_work, "field 'llTabWork'");
    unbinder.tabWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_survey, "field 'llTabSurvery' and method 'onViewClicked'");
    target.llTabSurvery = finder.castView(view, R.id.ll_tab_survey, "field 'llTabSurvery'");
    unbinder.tabSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_operation, "field 'llTabOperation' and method 'onViewClicked'");
    target.llTabOperation = finder.castView(view, R.id.ll_tab_operation, "field 'llTabOperation'");
    unbinder.tabOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_msg, "field 'llTabMsg' and method 'onViewClicked'");
    target.llTabMsg = finder.castView(view, R.id.ll_tab_msg, "field 'llTabMsg'");
    unbinder.tabMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_my, "field 'llTabMy' and method 'onViewClicked'");
    target.llTabMy = finder.castView(view, R.id.ll_tab_my, "field 'llTabMy'");
    unbinder.tabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMessage = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.lottieTabWork = finder.castView(finder.findRequiredView(source, R.id.lottie_tab_work, "field 'lottieTabWork'"), R.id.lottie_tab_work, "field 'lottieTabWork'");
    target.tvTabWork = finder.castView(finder.findRequiredView(source, R.id.tv_tab_work, "field 'tvTabWork'"), R.id.tv_tab_work, "field 'tvTabWork'");
    target.lottieTabSurvey = finder.castView(finder.findRequiredView(source, R.id.lottie_tab_survey, "field 'lottieTabSurvey'"), R.id.lottie_tab_survey, "field 'lottieTabSurvey'");
    target.tvTabSurvey = finder.castView(finder.findRequiredView(source, R.id.tv_tab_survey, "field 'tvTabSurvey'"), R.id.tv_tab_survey, "field 'tvTabSurvey'");
    target.lottieOperation = finder.castView(finder.findRequiredView(source, R.id.lottie_tab_operation, "field 'lottieOperation'"), R.id.lottie_tab_operation, "field 'lottieOperation'");
    target.tvOperation = finder.castView(finder.findRequiredView(source, R.id.tv_tab_operation, "field 'tvOperation'"), R.id.tv_tab_operation, "field 'tvOperation'");
    target.lottieTabMsg = finder.castView(finder.findRequiredView(source, R.id.lottie_tab_msg, "field 'lottieTabMsg'"), R.id.lottie_tab_msg, "field 'lottieTabMsg'");
    target.tvTabMsg = finder.castView(finder.findRequiredView(source, R.id.tv_tab_msg, "field 'tvTabMsg'"), R.id.tv_tab_msg, "field 'tvTabMsg'");
    target.lottieTabMy = finder.castView(finder.findRequiredView(source, R.id.lottie_tab_my, "field 'lottieTabMy'"), R.id.lottie_tab_my, "field 'lottieTabMy'");
    target.tvTabMy = finder.castView(finder.findRequiredView(source, R.id.tv_tab_my, "field 'tvTabMy'"), R.id.tv_tab_my, "field 'tvTabMy'");
    view = finder.findRequiredView(source, R.id.tv_verify_order, "method 'onViewClicked'");
    unbinder.verifyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_order, "method 'onViewClicked'");
    unbinder.endOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind_agent, "method 'onViewClicked'");
    unbinder.bindAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhenggai, "method 'onViewClicked'");
    unbinder.zhenggaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loginout, "method 'onViewClicked'");
    unbinder.loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_agent, "method 'onViewClicked'");
    unbinder.myAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.main.activity.MainActivity> implements Unbinder {
    private T target;

    View viewRoot;

    View verifyOrderView;

    View endOrderView;

    View bindAgentView;

    View zhenggaiView;

    View loginOutView;

    View myAgentView;

    View aboutUsView;

    View tabWorkView;

    View tabSurveyView;

    View tabOperationView;

    View tabMsgView;

    View tabMyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      viewRoot.setOnClickListener(null);
      target.view = null;
      target.drawerLayout = null;
      target.content = null;
      target.tvProtocol = null;
      tabWorkView.setOnClickListener(null);
      target.llTabWork = null;
      tabSurveyView.setOnClickListener(null);
      target.llTabSurvery = null;
      tabOperationView.setOnClickListener(null);
      target.llTabOperation = null;
      tabMsgView.setOnClickListener(null);
      target.llTabMsg = null;
      tabMyView.setOnClickListener(null);
      target.llTabMy = null;
      target.viewMessage = null;
      target.lottieTabWork = null;
      target.tvTabWork = null;
      target.lottieTabSurvey = null;
      target.tvTabSurvey = null;
      target.lottieOperation = null;
      target.tvOperation = null;
      target.lottieTabMsg = null;
      target.tvTabMsg = null;
      target.lottieTabMy = null;
      target.tvTabMy = null;
      verifyOrderView.setOnClickListener(null);
      endOrderView.setOnClickListener(null);
      bindAgentView.setOnClickListener(null);
      zhenggaiView.setOnClickListener(null);
      loginOutView.setOnClickListener(null);
      myAgentView.setOnClickListener(null);
      aboutUsView.setOnClickListener(null);
    }
  }
}
