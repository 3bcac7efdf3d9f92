/*
 * Lets the user scan a code and bind the agent it describes. Tapping the login button asks Acp for
 * the camera permission and, once granted, starts a scan through JumperUtils.toScan with request
 * code 1008. The scanned text comes back in onActivityResult under the codedContent extra and goes
 * to the presenter's getServiceInfo. The presenter replies through the UI callbacks: ScanSuccess
 * shows an agent popup whose confirm tap calls toBindAgent, ScanError shows an error popup, and
 * the bind callbacks show a toast, finishing the screen on success.
 */
package com.jalvabex.work.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.ui.my.presenter.AddSubAccountPresenter;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.AgentInfoErrorPopup;
import com.jalvabex.work.view.popup.AgentInfoPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class AddSubAccountActivity extends BaseActivity<AddSubAccountPresenter, AddSubAccountPresenter.AddSubAccountUI> implements AddSubAccountPresenter.AddSubAccountUI
{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login)
    Button tvLogin;
    /**
     * Marks the scan result in onActivityResult; results with other request codes are ignored
     * here.
     */
    private static final int REQUEST_CODE_SCAN = 1008;

    /**
     * Holds the popup shown last, and each popup's click handler dismisses through this field.
     */
    private BasePopupView popupView;

    @Override
    protected int getContentView()
    {
        return R.layout.activity_add_sub_account;
    }

    @Override
    protected AddSubAccountPresenter createPresenter()
    {
        return new AddSubAccountPresenter();
    }

    @Override
    protected AddSubAccountPresenter.AddSubAccountUI getUI()
    {
        return this;
    }

    @Override
    protected void initView()
    {
        super.initView();
        tvTitle.setText("扫一扫");
    }

    @OnClick({R.id.tv_back, R.id.tv_login})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                CheckPermission();
                break;
        }
    }

    /**
     * The scan starts only from onGranted; a denial shows the refused permission names in a toast
     * and nothing else happens.
     */
    private void CheckPermission()
    {
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(), new AcpListener()
        {
            @Override
            public void onGranted()
            {
                JumperUtils.toScan(AddSubAccountActivity.this, REQUEST_CODE_SCAN);
            }

            @Override
            public void onDenied(List<String> permissions)
            {
                ToastUtils.showShort(permissions.toString() + "权限拒绝");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan (result code other than RESULT_OK) or null data is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK)
        {
            if (data != null)
            {
                // getStringExtra gives null when the extra is missing, and that null is still
                // passed to the presenter.
                String qrCode = data.getStringExtra("codedContent");
                getPresenter().getServiceInfo(qrCode);

            }
        }
    }

    @Override
    public void ScanSuccess(AgentInfoBean agentInfoBean)
    {
        // The agent data from the presenter is shown in a custom popup, and the click listener
        // captures that same bean for binding.
        popupView = new XPopup.Builder(AddSubAccountActivity.this).asCustom(new AgentInfoPopup(this, agentInfoBean, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Binding is requested before the popup closes; the outcome returns through
                // BindAgentSuccess or BindAgentError.
                getPresenter().toBindAgent(agentInfoBean);
                // The check skips dismiss when the field is null or the popup is no longer
                // showing.
                if (popupView != null && popupView.isShow())
                {
                    popupView.dismiss();
                }
            }
        })).show();
    }

    @Override
    public void ScanError()
    {
        // The error popup has no action other than closing itself.
        popupView = new XPopup.Builder(AddSubAccountActivity.this).asCustom(new AgentInfoErrorPopup(this, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (popupView != null && popupView.isShow())
                {
                    popupView.dismiss();
                }
            }
        })).show();
    }

    @Override
    public void BindAgentSuccess()
    {
        ToastUtils.showShort("关联成功");
        // The screen closes only on a successful bind; on failure it stays open so the user can
        // scan again.
        finish();
    }

    @Override
    public void BindAgentError()
    {
        ToastUtils.showShort("关联失败");
    }
}
