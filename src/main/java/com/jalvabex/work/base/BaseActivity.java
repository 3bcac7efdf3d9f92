/*
 * Base for the app's MVP activities. onCreate sets up the status bar, records the activity in
 * ActivityCache and registers a close-system-dialogs receiver; when setContentView() runs it
 * inflates the subclass layout, and addEvent then wires EventBus, ButterKnife, a LoadSir
 * page-state wrapper, cached order and token values and the push SDK. onResume checks how long the
 * app has been at home and reads the from-notification flag, while onDestroy undoes the
 * registrations. Subclasses supply getContentView and may override hooks such as onReloads,
 * restartApp, setStatusBarColor and translucentStatusBar.
 */
package com.jalvabex.work.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvabex.work.R;
import com.jalvabex.work.app.AppStatusConstant;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.constant.AppData;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.loadsircallback.LoadingCallback;
import com.jalvabex.work.mvp.BaseMVPActivity;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.mvp.BaseUI;
import com.jalvabex.work.receiver.HomeKeyEventBroadCastReceiver;
import com.jalvabex.work.utils.ActivityCache;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.KeyBoardUtil;
import com.igexin.sdk.PushManager;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is a presenter typed to view V, and V must be both AppUI and BaseUI, so the presenter can call
 * the activity through its view interface.
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI> extends BaseMVPActivity<P, V> implements AppUI {
    /**
     * Both are read from the application cache in addEvent, so they stay null when no layout was
     * set or when the cache has no entry.
     */
    protected String orderState, userToken;
    /**
     * Refreshed on every onResume from the launching intent's extra, defaulting to false.
     */
    protected boolean fromNotification;
    /**
     * Assigned only in addEvent, so it stays null when getContentView returns -1; the show*
     * helpers check for that.
     */
    public LoadService loadService;
    public static final String INTENT_KEY_FROM_NOTIFICATION = "from.notification";
    private HomeKeyEventBroadCastReceiver receiver;
    private Unbinder bind;
    public interface NotifyFragment {
        void onNotifyFragment();
    }

    /**
     * Holds the most recently attached fragment that implements NotifyFragment; a later such
     * fragment replaces an earlier one.
     */
    public NotifyFragment mOnNotifyFragment;

    public void setOnNotifyFragment(NotifyFragment mOnNotifyFragment) {
        this.mOnNotifyFragment = mOnNotifyFragment;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only fragments that implement NotifyFragment are kept; others leave the current callback
        // as it was.
        if (fragment instanceof NotifyFragment) {
            setOnNotifyFragment((NotifyFragment) fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getResources();
        initStatusBar();
        // The activity is added to ActivityCache here and removed in onDestroy, so the cache
        // tracks live activities.
        ActivityCache.getInstance().addActivity(this);
        receiver = new HomeKeyEventBroadCastReceiver();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when the user, for example, presses Home, which
        // lets the receiver notice the app going to the background; it must be unregistered in
        // onDestroy to avoid a leaked receiver.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }


    @Override
    protected void setContentView() {
        // -1 means no layout, and it also skips addEvent, leaving EventBus, ButterKnife and
        // LoadSir unset for that activity.
        if(getContentView() == -1) {return;}
        setContentView(getContentView());
        // addEvent must follow setContentView because ButterKnife looks up views in the inflated
        // layout and LoadSir wraps that content.
        addEvent();
    }

    protected void addEvent() {
        // Registration works because this class declares a @Subscribe method; it is matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        bind = ButterKnife.bind(this);
        //注册加载页面
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                BaseActivity.this.onReloads(v);
            }
        });
        // The wrapper starts showing the real content, not a loading page.
        loadService.showSuccess();
        orderState = BaseApplication.getACache().getAsString("order_state");
        userToken = BaseApplication.getACache().getAsString("user_token");

        //初始化推送SDK
        PushManager.getInstance().initialize(BaseActivity.this);// 个推
    }

    /**
     * Reload hook for the LoadSir error and empty pages; it does nothing unless a subclass
     * overrides it.
     */
    protected void onReloads(View v) {

    }

    /**
     * 正在加载
     */
    protected void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 成功
     */
    protected void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }


    /**
     * 空页面
     */
    protected void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 加载 失败
     */
    protected void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }


    @Override
    protected void initView() {

    }

    /**
     * Returns the layout resource id to inflate, or -1 to skip layout, bindings and registrations.
     */
    protected abstract int getContentView();

    @Override
    protected void onResume() {
        super.onResume();
        // The background-time check runs before the notification flag is read, each time the
        // activity returns to the foreground.
        checkBackgroundTime();
        if (getIntent() != null) {
            fromNotification = getIntent().getBooleanExtra(INTENT_KEY_FROM_NOTIFICATION, false);
        }
    }



    @Override
    protected void onDestroy() {
        // The receiver and cache entry are released before super.onDestroy, while the view
        // bindings are released only after it.
        unregisterReceiver(receiver);
        ActivityCache.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // bind is null when no layout was set, hence the check.
        if (bind != null) bind.unbind();
    }

    protected boolean isStatusBar() {
        return true;
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        // On API 21 and above the screen is locked to portrait and the light-status-bar flag asks
        // for dark status icons (honoured from API 23); lower versions get neither.
        if (Build.VERSION.SDK_INT >= 21) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            View decorView = getWindow().getDecorView();
            // setSystemUiVisibility replaces every UI flag with this one, so other visibility
            // flags set earlier are cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // The height comes from the platform's own "status_bar_height" dimen; if that resource is
        // not found the id is 0 and the method returns 0.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
    /**
     * Colour that switchStatusBar(false) gives the status bar; by default the toolbar colour from
     * getColorPrimary.
     */
    protected int setStatusBarColor() {
        return getColorPrimary();
    }
    /**
     * when sdk > 19,you can use this method to define the statusbar color,
     * but when the android sdk less then 19,the statusbar won't changing color
     * here using SystemBarTintManager tinting statusbar
     */
    protected void initSystemBarTint() {
        Window window = getWindow();
        // translucentStatusBar chooses whether content is laid out under the status bar; both
        // branches end with the toolbar colour on API 21+.
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw behind the status bar
                // while insets stay fixed.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
                // effect, and FLAG_TRANSLUCENT_STATUS is cleared first because it would override
                // the colour.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.toolbarColor));
            } else if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.toolbarColor));
            } else if (Build.VERSION.SDK_INT >= 19) {
                // API 19 and 20 cannot colour the status bar directly, so SystemBarTintManager
                // tints it instead.
                SystemBarTintManager mTintManager = new SystemBarTintManager(this);
                mTintManager.setStatusBarTintEnabled(true);
                mTintManager.setStatusBarTintColor(getResources().getColor(R.color.toolbarColor));
            }
        }
    }

    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * Switches between a transparent bar with content drawn underneath and a solid bar in
     * setStatusBarColor(); both API 21+ paths reset the UI flags, which also drops the
     * light-status-bar flag set in initStatusBar.
     */
    protected void switchStatusBar(boolean isTransparent) {
        Window window = getWindow();
        if (isTransparent) {
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= 19) {
                SystemBarTintManager mTintManager = new SystemBarTintManager(this);
                mTintManager.setStatusBarTintEnabled(true);
                mTintManager.setStatusBarTintColor(setStatusBarColor());
            }
        }
    }

    public int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.toolbarColor);
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled,
                            String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled,
                            int title) {
        // Resolves the string resource and delegates to the String overload.
        initToolBar(toolbar, homeAsUpEnabled, getString(title));
    }


    /**
     * Hook called by switchAppStatus when the app was force-killed; it does nothing unless a
     * subclass overrides it.
     */
    protected void restartApp() {

    }


    private void checkBackgroundTime() {
        // Only runs while AppData.isHome is set, meaning the app went to the background.
        if (!AppData.isHome) {
            return;
        }
        /**
         * 判断是否前后台切换
         * */
        if ((System.currentTimeMillis() - AppData.HOME_TIME) > 60 * 60 * 1000) {
        } else {
            // If the last home time is within one hour (60 * 60 * 1000 = 3,600,000 ms) it moves to
            // now; for example, returning after 10 minutes resets it, so the window keeps sliding,
            // while a gap of over an hour leaves HOME_TIME unchanged.
            AppData.HOME_TIME = System.currentTimeMillis();
        }

    }

    //输入框获取焦点键盘打开
    public void openKeyBoard(TextView view) {
        // The keyboard helpers pass this activity to KeyBoardUtil as the context.
        KeyBoardUtil.openKeybord(view, this);
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBoard(TextView view) {
        KeyBoardUtil.closeKeybord(view, this);
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(this);
    }


    public void switchAppStatus(int status) {
        // Only STATUS_FORCE_KILLED (-1) leads to restartApp; STATUS_NORMAL (2) and any other value
        // do nothing.
        if (status == AppStatusConstant.STATUS_FORCE_KILLED) {
            restartApp();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag tag) {
        // Events with no tag or an empty NETWORK value are ignored before NETWORK is compared with
        // "wifi" and "error".
        if (tag == null || TextUtils.isEmpty(tag.NETWORK))
            return;
        if (!tag.NETWORK.equals("wifi")) {

        }

        if (tag.NETWORK.equals("error")) {

        } else {

        }
    }
}
