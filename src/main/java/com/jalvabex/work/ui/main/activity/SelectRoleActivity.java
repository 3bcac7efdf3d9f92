/*
 * Lets the user pick one of three roles, remembers it under the USER_ROLE cache key, and moves on.
 * The choice is held in selectRole (0 none, 1 survey, 2 work, 3 operation). It is set from the
 * cache in onCreate, or by row clicks through initRole. Pressing next needs a choice, and the
 * operation role first asks the server whether an operator company is bound. When launched with a
 * non-empty type extra, the screen confirms the switch, posts a CHOOSE_ROLE event and closes;
 * otherwise it opens MainActivity. It also closes on any event carrying CLOSE_ROLE.
 */
package com.jalvabex.work.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.activity.BindDevopsCompanyActivity;
import com.jalvabex.work.ui.operation.activity.CertifyResultActivity;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRoleActivity extends ComponentActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate through the generated binder, and are
     * null before that.
     */
    TextView tvBack;
    TextView tvTitle;
    LinearLayout llTaKan;
    LinearLayout llWork;
    LinearLayout llOperation;
    ImageView ivRight1;
    ImageView ivRight2;
    ImageView ivRight3;
    TextView tvNext;
    private int selectRole = 0;
    /**
     * Any non-empty value makes toMain confirm and close instead of opening MainActivity.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_role);
        // Must run before tvBack and tvTitle are touched, since those fields are null until they
        // are bound.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refreshUi receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        tvBack.setVisibility(View.GONE);
        tvTitle.setText("角色选择");
        type = getIntent().getStringExtra("type");
        // Preselects the cached role, if one is saved; a value matching no case leaves nothing
        // selected.
        String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
        if (userRole != null) initRole(userRole);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化角色
     *
     * @param role
     */
    private void initRole(String role) {
        // Each case marks only its own row with the selected icon and enables next. For example,
        // role_work sets selectRole to 2 and checks the second row.
        switch (role) {
            case "role_survey":
                selectRole = 1;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.ic_right_select);
                ivRight2.setImageResource(R.mipmap.ic_right);
                ivRight3.setImageResource(R.mipmap.ic_right);
                break;
            case "role_work":
                selectRole = 2;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.ic_right);
                ivRight2.setImageResource(R.mipmap.ic_right_select);
                ivRight3.setImageResource(R.mipmap.ic_right);
                break;
            case "role_operation":
                selectRole = 3;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.ic_right);
                ivRight2.setImageResource(R.mipmap.ic_right);
                ivRight3.setImageResource(R.mipmap.ic_right_select);
                break;
        }
    }


    /**
     * Called by the generated binder for the three role rows and the next button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_taKan:
                selectRole = 1;

                initRole("role_survey");
                break;
            case R.id.ll_work:
                selectRole = 2;

                tvNext.setSelected(true);
                initRole("role_work");
                break;
            case R.id.ll_operation:
                selectRole = 3;

                tvNext.setSelected(true);
                initRole("role_operation");
                break;
            case R.id.tv_next:
                // 0 means nothing has been chosen yet. This happens when no role was cached or the
                // cached value matched no case.
                if (selectRole == 0) {
                    ToastUtils.showShort("请您先选择角色");
                    return;
                }
                switch (selectRole) {
                    case 1:
                        toMain("role_survey");
                        break;
                    case 2:
                        toMain("role_work");
                        break;
                    case 3:
                        //先判断是否绑定了运营商公司
                        getData();
                        break;
                }
                break;
        }
    }

    private void toMain(String role) {

        // Saved before either branch, so the next onCreate preselects this role.
        BaseApplication.getACache().put("USER_ROLE", role);
        if (!TextUtils.isEmpty(type)) {
            EventBusTag eventBusTag = new EventBusTag();
            eventBusTag.CHOOSE_ROLE = "true";
            EventBus.getDefault().post(eventBusTag);
            UserDialog mUserDialog = new UserDialog(this);
            mUserDialog.showDialogOfNoButton(R.drawable.ic_yes, "切换成功");
            // After 1000 ms the dialog is dismissed and the screen finishes, which leaves time for
            // the success message to show.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUserDialog.dismiss();
                        }
                    });
                    finish();
                }
            }, 1000);
        } else {
            JumperUtils.JumpTo(this, MainActivity.class);
            finish();
        }

    }


    /**
     * Routes the operation role by verifyStatus. A value below 1, for example 0, or null data
     * opens BindDevopsCompanyActivity. Exactly 2 enters as the operation role. Any other value,
     * such as 1 or 3, opens CertifyResultActivity. Nothing happens when JsonUtils.getResult
     * rejects the response.
     */
    private void getData() {
        StringHttp.getInstance().getBindDevopsCompany().subscribe(new HttpSubscriber<BaseBean<BindDevopsCompanyBean>>(this) {
            @Override
            public void onNext(BaseBean<BindDevopsCompanyBean> result) {
                boolean b = JsonUtils.getResult(result);
                if (b) {
                    if (result.getData() != null) {
                        BindDevopsCompanyBean bindDevopsCompanyBean = result.getData();
                        if (bindDevopsCompanyBean.verifyStatus < 1) {
                            JumperUtils.JumpTo(SelectRoleActivity.this, BindDevopsCompanyActivity.class);
                        } else if (bindDevopsCompanyBean.verifyStatus == 2) {
                            toMain("role_operation");
                        } else {
                            JumperUtils.JumpTo(SelectRoleActivity.this, CertifyResultActivity.class);
                        }
                    } else {
                        JumperUtils.JumpTo(SelectRoleActivity.this, BindDevopsCompanyActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so finish is called there. Events whose CLOSE_ROLE is null or
     * empty are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(EventBusTag bus) {
        if (bus != null && !TextUtils.isEmpty(bus.CLOSE_ROLE)) {
            finish();
        }
    }
}
