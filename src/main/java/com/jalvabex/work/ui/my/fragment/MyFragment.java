/*
 * Runs the "my" tab of the app. initViews puts the cached user name in the title, and initRole
 * shows or hides menu entries according to the cached USER_ROLE. initRole runs again when an
 * EventBusTag with a non-empty CHOOSE_ROLE arrives. A single onViewClicked, reached through
 * MyFragment$$ViewBinder's listeners, opens other screens by view ID or shows a logout popup. If
 * the server accepts logout, toLoginOut wipes the cache, turns off push and sends the user to the
 * login screen. onDestroy dismisses any open popup or dialog and drops the references.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.ui.my.activity.AboutUsActivity;
import com.jalvabex.work.ui.my.activity.AddSubAccountActivity;
import com.jalvabex.work.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.work.ui.my.presenter.MyPresenter;
import com.jalvabex.work.ui.operation.activity.MyEndWorkOrderActivity;
import com.jalvabex.work.ui.order.activity.ChangeOrderActivity;
import com.jalvabex.work.ui.order.activity.MyOrderListActivity;
import com.jalvabex.work.ui.settings.activity.SettingActivity;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.view.UserDialog;
import com.jalvabex.work.view.popup.LoginOutPopup;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyPresenter,MyPresenter.MyUI> implements MyPresenter.MyUI {

    // Bound by MyFragment$$ViewBinder
    TextView tvTitle;
    /**
     * These fields are package-private, not private, because MyFragment$$ViewBinder in the same
     * package assigns them directly and unbind sets them back to null.
     */
    TextView tvVerifyOrder;
    TextView tvEndOrder;
    TextView tvBindAgent;
    TextView tvMyAgent;
    TextView tvZhenggai;
    TextView tvAboutUs;
    TextView tvLoginout;
    TextView tvProtocol;
    TextView tvChange;
    TextView tvEndWorkOrder;
    private UserDialog mUserDialog;
    /**
     * Kept so both the popup's confirm click and onDestroy can dismiss it.
     */
    private BasePopupView popupView;
    /**
     * Holds the last role string read from the cache by initRole.
     */
    private String role;
    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my,container,false);
    }

    @Override
    protected void onNetReload() {

    }

    /**
     * The bound TextViews must already be set when this runs, since tvTitle and the role-dependent
     * entries are used directly.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText(BaseApplication.getACache().getAsString("user_name"));
        initRole();

    }
    /**
     * Sets the visibility of five entries by role. For role_survey all five are hidden. For
     * role_work the verify-order, end-order, bind-agent and my-agent entries show and
     * end-work-order is hidden. For role_operation it is the other way round.
     */
    private void initRole() {
        role = BaseApplication.getACache().getAsString("USER_ROLE");
        // USER_ROLE has to be cached before this runs, because a switch on a null String throws
        // NullPointerException. Any other value matches no case and leaves visibilities as the
        // layout or the previous call set them.
        switch (role) {
            case "role_survey":
                tvVerifyOrder.setVisibility(View.GONE);
                tvEndOrder.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                tvEndWorkOrder.setVisibility(View.GONE);
                break;
            case "role_work":
                tvVerifyOrder.setVisibility(View.VISIBLE);
                tvEndOrder.setVisibility(View.VISIBLE);
                tvBindAgent.setVisibility(View.VISIBLE);
                tvMyAgent.setVisibility(View.VISIBLE);
                tvEndWorkOrder.setVisibility(View.GONE);

                break;
            case "role_operation":

                tvVerifyOrder.setVisibility(View.GONE);
                tvEndOrder.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                tvEndWorkOrder.setVisibility(View.VISIBLE);

                break;

        }
    }

    /**
     * Delivered on the main thread, so initRole can touch views; a tag with an empty or null
     * CHOOSE_ROLE is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshUi(EventBusTag tag) {
        if (tag != null) {
            if (!TextUtils.isEmpty(tag.CHOOSE_ROLE)) {
               initRole();
            }
        }
    }

    /**
     * Reused across clicks, but each case creates a fresh Bundle, so a screen opened earlier never
     * sees extras meant for a later one.
     */
    private Bundle bundle;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_verify_order and tv_end_order open the same list screen and differ only in the
            // type extra, "1" or "2".
            case R.id.tv_verify_order:
                bundle = new Bundle();
                bundle.putString("type", "1");
                JumperUtils.JumpTo(getActivity(), MyOrderListActivity.class,bundle);
                break;
            case R.id.tv_end_order:
                bundle = new Bundle();
                bundle.putString("type", "2");
                JumperUtils.JumpTo(getActivity(), MyOrderListActivity.class, bundle);
                break;
            case R.id.tv_bind_agent:
                JumperUtils.JumpTo(getActivity(), AddSubAccountActivity.class);
                break;
            case R.id.tv_my_agent:
                JumperUtils.JumpTo(getActivity(), CompleteInformationActivity.class);
                break;
            case R.id.tv_zhenggai:
                bundle = new Bundle();
                bundle.putString("ORDER_ID","710823436754104320");
                JumperUtils.JumpTo(getActivity(), ChangeOrderActivity.class, bundle);
                break;
            case R.id.tv_about_us:
                JumperUtils.JumpTo(getActivity(), AboutUsActivity.class);
                break;
            case R.id.tv_loginout:
                // The popup is kept in popupView so its own confirm callback, which runs later,
                // can dismiss it.
                popupView = new XPopup.Builder(getActivity())
                        .asCustom(new LoginOutPopup(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toLoginOut();
                                // toLoginOut only subscribes to the request, so this dismissal
                                // runs before the server replies; the isShow check avoids
                                // dismissing a popup that is already closed.
                                if (popupView != null&&popupView.isShow()) {
                                    popupView.dismiss();
                                }
                            }
                        }))
                        .show();
                break;
            // The braces scope a local bundle that shadows the field for this case only.
            case R.id.tv_change: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                JumperUtils.JumpTo(getActivity(), SelectRoleActivity.class, bundle);
                break;
            }
            case R.id.tv_end_work_order:
                JumperUtils.JumpTo(getActivity(), MyEndWorkOrderActivity.class);
                break;
            case R.id.tv_setting:
                JumperUtils.JumpTo(getActivity(), SettingActivity.class);
                break;
        }
    }

    /**
     * The outcome is decided in onNext: nothing changes unless JsonUtils.getResult reports success
     * for the returned BaseBean.
     */
    private void toLoginOut() {
        StringHttp.getInstance().toLoginOut().subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean baseBean) {
                boolean result =  JsonUtils.getResult(baseBean);
                if(result){
                    // The cache is cleared before the two flags are written, since doing it the
                    // other way round would wipe the flags too.
                    BaseApplication.getACache().clear();
                    // Push is turned off so a signed-out device stops receiving pushes.
                    PushManager.getInstance().turnOffPush(getActivity());
                    BaseApplication.getACache().put("is_first_install","true");
                    BaseApplication.getACache().put("is_first_show_policy","true");
                    JumperUtils.JumpTo(getActivity(),LoginActivity.class);
                    // The host activity is finished after starting LoginActivity, so back does not
                    // return to the signed-out screen.
                    getActivity().finish();
                }
            }
        });
    }



    /**
     * Dismisses a popup or dialog that is still showing, then drops the references so they do not
     * outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupView != null&&popupView.isShow()) {
            popupView.dismiss();
        }
        popupView =null;
        if(mUserDialog != null&&mUserDialog.isShowing()){
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        bundle = null;

    }
}
