/*
 * Runs startup: it checks for a newer app version, then routes the user. onCreate exits early
 * unless the activity is the task root, otherwise it calls getVersion. The version reply either
 * shows an update dialog, whose callback resumes startup, or calls initData directly. initData
 * sends users without a cached loginFlag to login. Everyone else goes through getUserInfo, which
 * leads to identity verification, role selection or the main screen. Every route passes through
 * toActivity, which waits 1.5 seconds, jumps, and finishes this screen.
 */
package com.jalvabex.work.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.VersionBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.bean.Userinfo;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.SystemUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

public class FlashActivity extends Activity {

    /**
     * The update details are kept in fields so onActivityResult can show the same dialog again.
     */
    private BaseDialog baseDialog;
    private Bundle bundle;
    private String url;
    private int isForce;
    private String strUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When not the task root, an existing task already lies beneath this instance, so it
        // closes without rerunning startup.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_flash);
        baseDialog = new BaseDialog(this);

        getVersion();
    }

    private void initData() {
        String loginFlag = BaseApplication.getACache().getAsString("loginFlag");

        if (TextUtils.isEmpty(loginFlag)) {
            bundle = new Bundle();
            toActivity(LoginActivity.class, bundle);
        } else {
            getUserInfo();
        }
    }


    /**
     * initData runs on a request error, on a non-success code, on a success code with no data or no
     * newer version, or from the update dialog's callback.
     */
    private void getVersion() {
        StringHttp.getInstance().getVersion().
                subscribe(new HttpSubscriber<VersionBean>() {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // A null reply skips the switch, so neither initData nor any navigation
                        // happens.
                        if (versionBean != null)
                            switch (versionBean.getCode()) {
                                // Only this code counts as success; any other code shows the
                                // server message and continues startup.
                                case "SYS000000":
                                    if (versionBean.getData() != null) {
                                        if (!TextUtils.isEmpty(versionBean.getData().getName())) {
                                            int versionCode = SystemUtils.getVersionCode(FlashActivity.this);
                                            // Example: a server code of 12 against installed
                                            // version 11 shows the update dialog; 11 against 11
                                            // goes straight to initData.
                                            if (versionBean.getData().getCodeX() > versionCode) {
                                                url = versionBean.getData().getUri();
                                                isForce = versionBean.getData().getIsForce();
                                                strUpdate = versionBean.getData().remark;
                                                checkUpdate(versionBean.getData().getUri(), versionBean.getData().getIsForce(), strUpdate);
                                            } else initData();
                                        } else initData();
                                    } else {
                                        initData();
                                    }
                                    break;
                                default:
                                    ToastUtils.showShort(versionBean.getMsg());
                                    initData();
                                    break;

                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        initData();
                    }
                });
    }

    private void checkUpdate(String url, int isForce, String strUpdate) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the update prompt
        // is skipped then. Any open dialog is dismissed first so only one is visible.
        if (baseDialog != null && !isFinishing() && !isDestroyed()) {
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
            // Startup resumes only through this callback, so the dialog controls whether routing
            // continues.
            baseDialog.showUpdate(url, isForce, strUpdate, v -> initData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {   //重新显示更新弹窗
            // Redisplays the prompt using the url, isForce and strUpdate saved when it was first
            // shown.
            if (baseDialog != null && !isFinishing() && !isDestroyed()) {
                if (baseDialog.isShowing()) {
                    baseDialog.dismiss();
                }
                baseDialog.showUpdate(url, isForce, strUpdate, v -> initData());
            }
        }
    }

    private void getUserInfo() {
        StringHttp.getInstance().getUserInfo(BaseApplication.getACache().getAsString("user_phone")).
                subscribe(new HttpSubscriber<BaseBean<Userinfo>>() {
                    @Override
                    public void onNext(BaseBean<Userinfo> userinfoBaseBean) {
                        if (JsonUtils.getResult(userinfoBaseBean)) {
                            bundle = new Bundle();
                            // isVerify equal to 1 sends the user to identity verification, with
                            // the whole Userinfo passed as JSON. Name, id and code are not cached
                            // on this path.
                            if (userinfoBaseBean.getData().isVerify == 1) {
                                bundle.putString("userinfo", new Gson().toJson(userinfoBaseBean.getData()));
                                toActivity(VertifyIdentityActivity.class, bundle);
                            } else {
                                BaseApplication.getACache().put("user_name", userinfoBaseBean.getData().name);
                                BaseApplication.getACache().put("user_id", userinfoBaseBean.getData().id);
                                BaseApplication.getACache().put("user_code", userinfoBaseBean.getData().getCode());
                                // An empty cached role means none has been chosen yet, so role
                                // selection comes before the main screen.
                                String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
                                if (TextUtils.isEmpty(userRole)) {
                                    toActivity(SelectRoleActivity.class, bundle);
                                } else {
                                    LogUtils.e("11code", userinfoBaseBean.getData().getCode());
                                    // The push alias is bound to the user's code before the main
                                    // screen opens.
                                    PushManager.getInstance().bindAlias(FlashActivity.this, userinfoBaseBean.getData().getCode());
                                    // This local bundle shadows the field and carries only the
                                    // role.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("USER_ROLE", userRole);
                                    toActivity(MainActivity.class, bundle);
                                }
                            }
                        } else {
                            // A failed result (e.g. an expired token) shows the message and goes
                            // to the login screen.
                            ToastUtils.showShort(userinfoBaseBean.getMsg());
                            toActivity(LoginActivity.class, new Bundle());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request error falls back to the login screen.
                        bundle = new Bundle();
                        toActivity(LoginActivity.class, bundle);
                    }
                });
    }

    private void toActivity(Class<?> cla, Bundle bundle) {
        // The 1500 ms delay keeps the splash visible. finish() after the jump removes this screen
        // from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JumperUtils.JumpTo(FlashActivity.this, cla, bundle);
                finish();
            }
        }, 1500L);
    }
}
