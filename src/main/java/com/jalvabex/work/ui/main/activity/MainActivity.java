package com.jalvabex.work.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.VersionBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.msg.fragment.MessageFragment;
import com.jalvabex.work.ui.msg.fragment.SurveyFragment;
import com.jalvabex.work.ui.my.activity.AboutUsActivity;
import com.jalvabex.work.ui.my.activity.AddSubAccountActivity;
import com.jalvabex.work.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.work.ui.my.fragment.MyFragment;
import com.jalvabex.work.ui.operation.fragment.OperationFragment;
import com.jalvabex.work.ui.order.activity.ChangeOrderActivity;
import com.jalvabex.work.ui.order.activity.MyOrderListActivity;
import com.jalvabex.work.ui.order.bean.UnReadResultBean;
import com.jalvabex.work.ui.order.fragment.OrderFragment;
import com.jalvabex.work.utils.CheckPermissionUtils;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.SystemUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.jalvabex.work.view.popup.LoginOutPopup;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    ConstraintLayout content;

    DrawerLayout drawerLayout;
    TextView tvTitle;
    View view;
    TextView tvProtocol;
    LinearLayout llTabWork;
    LinearLayout llTabSurvery;
    LinearLayout llTabOperation;
    LinearLayout llTabMsg;
    LinearLayout llTabMy;
    View viewMessage;
    LottieAnimationView lottieTabWork;
    TextView tvTabWork;
    LottieAnimationView lottieTabSurvey;
    TextView tvTabSurvey;
    LottieAnimationView lottieOperation;
    TextView tvOperation;
    LottieAnimationView lottieTabMsg;
    TextView tvTabMsg;
    LottieAnimationView lottieTabMy;
    TextView tvTabMy;
    private static final int REQUEST_CODE_SCAN = 1008;
    private BaseDialog baseDialog;

    private int position = 0;
    private OrderFragment orderFragment;
    private SurveyFragment surveyFragment;
    private OperationFragment operationFragment;
    private MessageFragment msgFragment;
    private MyFragment myFragment;
    private BasePopupView popupView;

    private ArrayList<LottieAnimationView> listLotties = new ArrayList<>();
    private ArrayList<TextView> listTab = new ArrayList<>();
    private Bundle bundle;


    @Override
    protected void initView() {
        super.initView();
        baseDialog = new BaseDialog(this);
        tvTitle.setText(BaseApplication.getACache().getAsString("user_name"));
        listLotties.add(lottieTabWork);
        listLotties.add(lottieTabSurvey);
        listLotties.add(lottieOperation);
        listLotties.add(lottieTabMsg);
        listLotties.add(lottieTabMy);
        listTab.add(tvTabWork);
        listTab.add(tvTabSurvey);
        listTab.add(tvOperation);
        listTab.add(tvTabMsg);
        listTab.add(tvTabMy);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initUi();

        getVersion();
        //开启推送并绑定别名
        PushManager.getInstance().turnOnPush(this);
        String asString = BaseApplication.getACache().getAsString("user_code");
        PushManager.getInstance().bindAlias(this, asString);
        RequestPermisson();
    }

    public void initUi() {
        switch (BaseApplication.getACache().getAsString("USER_ROLE")) {
            case "role_work":
                //现场作业员：订单，信息
                llTabOperation.setVisibility(View.GONE);
                llTabWork.setVisibility(View.VISIBLE);
                llTabSurvery.setVisibility(View.GONE);
                llTabMsg.setVisibility(View.VISIBLE);
                setChioceItem(0);
                break;
            case "role_survey":
                //现场查勘员：查勘
                llTabWork.setVisibility(View.GONE);
                llTabSurvery.setVisibility(View.VISIBLE);
                llTabOperation.setVisibility(View.GONE);
                llTabMsg.setVisibility(View.GONE);
                setChioceItem(1);
                break;
            case "role_operation":
                //运营
                llTabOperation.setVisibility(View.VISIBLE);
                llTabWork.setVisibility(View.GONE);
                llTabSurvery.setVisibility(View.GONE);
                llTabMsg.setVisibility(View.VISIBLE);
                setChioceItem(2);
                break;
        }
    }

    private void RequestPermisson() {
        if (!CheckPermissionUtils.CheckPermission(getApplicationContext())) {
            baseDialog = new BaseDialog(this);
            baseDialog.showBackDialog("权限通知", "需要打开通知权限，是否确定", v -> baseDialog.dismiss(),
                    v1 -> {
                        CheckPermissionUtils.OpenPermission();
                        baseDialog.dismiss();
                    });
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_order://审单
                bundle = new Bundle();
                bundle.putString("type", "1");
                JumperUtils.JumpTo(MainActivity.this, MyOrderListActivity.class, bundle);
                break;
            case R.id.tv_end_order://结单
                bundle = new Bundle();
                bundle.putString("type", "2");
                JumperUtils.JumpTo(MainActivity.this, MyOrderListActivity.class, bundle);
                break;
            case R.id.tv_bind_agent://绑定代理渠道商
                JumperUtils.JumpTo(MainActivity.this, AddSubAccountActivity.class);
                break;
            case R.id.tv_zhenggai: {//整改单
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", "710823436754104320");
                JumperUtils.JumpTo(MainActivity.this, ChangeOrderActivity.class, bundle);
                break;
            }
            case R.id.tv_loginout://注销
                popupView = new XPopup.Builder(this).asCustom(new LoginOutPopup(this, view1 -> {
                    toLoginOut();
                    if (popupView != null && popupView.isShow())
                        popupView.dismiss();
                })).show();
                break;
            case R.id.tv_my_agent://我的代理渠道商
                JumperUtils.JumpTo(MainActivity.this, CompleteInformationActivity.class);
                break;
            case R.id.tv_about_us://关于我们
                JumperUtils.JumpTo(MainActivity.this, AboutUsActivity.class);
                break;
            case R.id.ll_tab_work://订单
                setChioceItem(0);
                break;
            case R.id.ll_tab_survey://查勘
                setChioceItem(1);
                break;
            case R.id.ll_tab_operation://运营
                setChioceItem(2);
                break;
            case R.id.ll_tab_msg://信息
                setChioceItem(3);
                break;
            case R.id.ll_tab_my://我的
                setChioceItem(4);
                break;
        }
    }

    /**
     * 退出账号
     */
    private void toLoginOut() {
        closeDrawerlayout();
        StringHttp.getInstance().toLoginOut().subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    BaseApplication.getACache().clear();
                    BaseApplication.getACache().put("is_first_install", "true");
                    BaseApplication.getACache().put("is_first_show_policy", "true");
                    JumperUtils.JumpTo(MainActivity.this, LoginActivity.class);
                    finish();
                }
            }
        });
    }

    private void closeDrawerlayout() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawers();
            }
        }, 10);
    }

    public void openDraw() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupView != null && popupView.isShow())
            popupView.dismiss();
        popupView = null;
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
        orderFragment = null;
        surveyFragment = null;
        operationFragment = null;
        myFragment = null;
        msgFragment = null;

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", position);
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
                return false;
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出光伏生活服务端", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        position = savedInstanceState.getInt("position");
        setChioceItem(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void setChioceItem(int index) {
        position = index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        changeLottie(index);
        switch (index) {
            case 0:
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                    transaction.add(R.id.main_layout, orderFragment);
                } else {
                    transaction.show(orderFragment);
                }
                break;
            case 1:
                if (surveyFragment == null) {
                    surveyFragment = new SurveyFragment();
                    transaction.add(R.id.main_layout, surveyFragment);
                } else {
                    transaction.show(surveyFragment);
                }
                break;
            case 2:
                if (operationFragment == null) {
                    operationFragment = new OperationFragment();
                    transaction.add(R.id.main_layout, operationFragment);
                } else {
                    transaction.show(operationFragment);
                }
                break;
            case 3:
                if (msgFragment == null) {
                    msgFragment = new MessageFragment();
                    transaction.add(R.id.main_layout, msgFragment);
                } else {
                    transaction.show(msgFragment);
                }
                break;
            case 4:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.main_layout, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void changeLottie(int index) {
        if (listLotties != null && listLotties.size() > 0) {
            for (int i = 0; i < listLotties.size(); i++) {
                if (index == i) {
                    listLotties.get(i).playAnimation();
                } else {
                    listLotties.get(i).cancelAnimation();
                    listLotties.get(i).setFrame(0);
                }
            }
        }
        if (listTab != null && listTab.size() > 0) {
            for (int i = 0; i < listTab.size(); i++) {
                if (index == i) {
                    listTab.get(i).setTextColor(getResources().getColor(R.color.mainThemeColor));
                } else {
                    listTab.get(i).setTextColor(getResources().getColor(R.color.c8c8c8c));
                }
            }
        }

    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (surveyFragment != null) {
            transaction.hide(surveyFragment);
        }
        if (operationFragment != null) {
            transaction.hide(operationFragment);
        }
        if (msgFragment != null) {
            transaction.hide(msgFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setChioceItem(position);
        getUnReadMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshUi(EventBusTag msg) {
        if (msg != null && !TextUtils.isEmpty(msg.CHOOSE_ROLE)) {
            initUi();
        }
    }

    /**
     * 版本检测
     */
    private String url, strUpdate;
    private int isForce;

    private void getVersion() {
        StringHttp.getInstance().getVersion().subscribe(new HttpSubscriber<VersionBean>() {
            @Override
            public void onNext(VersionBean versionBean) {
                if (versionBean == null) return;
                switch (versionBean.getCode()) {
                    case "SYS000000":
                        if (versionBean.getData() == null || TextUtils.isEmpty(versionBean.getData().getName()))
                            return;
                        //本地版本
                        int versionCode = SystemUtils.getVersionCode(MainActivity.this);
                        if (versionBean.getData().getCodeX() > versionCode) {
                            url = versionBean.getData().getUri();
                            isForce = versionBean.getData().getIsForce();
                            strUpdate = versionBean.getData().remark;
                            checkUpdate(versionBean.getData().getUri(), versionBean.getData().getIsForce(), strUpdate);
                        }
                        break;
                    default:
                        ToastUtils.showShort(versionBean.getMsg());
                        break;
                }
            }
        });
    }

    /**
     * 升级对话框
     *
     * @param isForce 是否强制更新
     * @param content 更新内容
     */
    private void checkUpdate(String url, int isForce, String content) {
        if (baseDialog == null) return;
        if (!isFinishing() && !isDestroyed()) {
            if (baseDialog.isShowing())
                baseDialog.dismiss();
            baseDialog.showUpdate(url, isForce, content, v -> {
                //更新
                baseDialog.dismiss();
            });
        }
    }

    private void getUnReadMessage() {
        StringHttp.getInstance().getMsgUnReadNum().subscribe(new HttpSubscriber<BaseBean<UnReadResultBean>>() {
            @Override
            public void onNext(BaseBean<UnReadResultBean> unReadResultBeanBaseBean) {
                if (unReadResultBeanBaseBean == null || unReadResultBeanBaseBean.getData() == null)
                    return;
                UnReadResultBean data = unReadResultBeanBaseBean.getData();
                int num = data.allMsgNum - data.readMsgNum;
                if (num > 0) {
                    viewMessage.setVisibility(View.VISIBLE);
                    viewMessage.setVisibility(View.VISIBLE);
                } else {
                    viewMessage.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 100:
                if (baseDialog == null) return;
                if (!isFinishing() && !isDestroyed()) {
                    if (baseDialog.isShowing())
                        baseDialog.dismiss();
                    baseDialog.showUpdate(url, isForce, strUpdate, v -> {
                        //更新
                        baseDialog.dismiss();
                    });
                }
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }
}
