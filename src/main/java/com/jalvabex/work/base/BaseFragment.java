/*
 * Base for the app's MVP fragments. Once the root view is set, it binds ButterKnife views,
 * registers with EventBus, reads the cached order state and calls the initViews hook; onDestroy
 * releases the bindings and the EventBus registration. A host activity that implements
 * NotifyActivity is captured in onAttach, so ActivityNotifyFragment can call it back.
 */
package com.jalvabex.work.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.mvp.BaseFragmentPresenter;
import com.jalvabex.work.mvp.BaseMVPFragment;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.KeyBoardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends BaseFragmentPresenter<V>, V extends AppUI> extends BaseMVPFragment<P, V> {
    protected String orderState;
    public Unbinder unbinder;

    public interface NotifyActivity {
        void onNotifyActivity();
    }

    @Override
    protected void setRootView(View rootView) {
        super.setRootView(rootView);
        // Views are bound before addEvent and initViews, so both hooks can use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        addEvent();
        initViews();
    }

    protected void initViews() {
    }

    protected void addEvent() {
        orderState = BaseApplication.getACache().getAsString("order_state");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in setRootView, so a fragment destroyed before a root view was set
        // reaches this call with it still null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Set in onAttach when the host activity implements NotifyActivity; otherwise stays null.
     */
    public NotifyActivity mOnNotifyActivity;

    public void setOnNotifyActivity(NotifyActivity mOnNotifyActivity) {
        this.mOnNotifyActivity = mOnNotifyActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NotifyActivity) {
            setOnNotifyActivity((NotifyActivity) activity);
        }
    }

    /**
     * Calls the host activity's onNotifyActivity if one was captured; otherwise does nothing.
     */
    public void ActivityNotifyFragment() {
        if (this.mOnNotifyActivity != null) {
            mOnNotifyActivity.onNotifyActivity();
        }
    }


    //输入框获取焦点键盘打开
    public void openKeyBoard(TextView view) {
        KeyBoardUtil.openKeybord(view, getActivity());
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBoard(TextView view) {
        KeyBoardUtil.closeKeybord(view, getActivity());
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag tag) {
        // Null tags or an empty NETWORK value return early, as in BaseActivity.
        if (tag == null || TextUtils.isEmpty(tag.NETWORK))
            return;
        if (!tag.NETWORK.equals("wifi")) {

        }

        if (tag.NETWORK.equals("error")) {

        } else {

        }
    }


}
