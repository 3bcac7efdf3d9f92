/*
 * Shows an about screen with a version label, asks the server whether a newer build exists and
 * opens policy documents in a web view. initView sets the title and label, creates the dialog and
 * starts a version check at once; tapping the update row repeats the check. When the server's
 * version code beats the installed one, the details are stored, the viewMessage indicator is made
 * visible and checkUpdate shows the update dialog. The two protocol links fetch a policy by type
 * number and hand its uri and description to TestWebView in a Bundle, and onDestroy dismisses and
 * drops the dialog.
 */
package com.jalvabex.work.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.GetPolicy;
import com.jalvabex.work.bean.VersionBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.my.presenter.CompleteInformationPresenter;
import com.jalvabex.work.ui.webview.TestWebView;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.SystemUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;

public class AboutUsActivity extends BaseActivity<CompleteInformationPresenter, CompleteInformationPresenter.CompleteInformationUI> implements CompleteInformationPresenter.CompleteInformationUI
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
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.view_message)
    View viewMessage;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;

    /**
     * Created in initView and set to null in onDestroy; checkUpdate tests for null, so a response
     * arriving after destruction shows no dialog.
     */
    private BaseDialog baseDialog;
    /**
     * url, isForce and strUpdate hold the newer version's details and are only set when its code
     * exceeds the installed one.
     */
    private String url;
    private int isForce;
    private String strUpdate;

    @Override
    protected int getContentView()
    {
        return R.layout.activity_about_us;
    }

    @Override
    protected CompleteInformationPresenter createPresenter()
    {
        return new CompleteInformationPresenter();
    }

    @Override
    protected CompleteInformationPresenter.CompleteInformationUI getUI()
    {
        return this;
    }

    @Override
    protected void initView()
    {
        super.initView();
        tvTitle.setText("关于我们");
        // A fixed string, separate from the installed version code that getVersion compares
        // against.
        tvVersion.setText("V1.4.4");
        baseDialog = new BaseDialog(this);
        // Runs on open, so the update dialog can appear without any tap.
        getVersion();
    }

    private void getVersion()
    {
        StringHttp.getInstance().getVersion().subscribe(new HttpSubscriber<VersionBean>()
        {
            @Override
            public void onNext(VersionBean versionBean)
            {
                if (versionBean != null)
                {
                    String code = versionBean.getCode();
                    // Only the success code is acted on; any other code shows the server's message
                    // as a toast.
                    switch (code)
                    {
                        case "SYS000000":
                            if (versionBean.getData() != null)
                            {
                                int versionCode = SystemUtils.getVersionCode(AboutUsActivity.this);
                                // Example: a server code of 12 against an installed code of 11
                                // shows the indicator and the dialog, while 11 or lower does
                                // nothing.
                                if (versionBean.getData().getCodeX() > versionCode)
                                {
                                    url = versionBean.getData().getUri();
                                    viewMessage.setVisibility(View.VISIBLE);
                                    isForce = versionBean.getData().getIsForce();
                                    strUpdate = versionBean.getData().remark;
                                    checkUpdate(versionBean.getData().getUri(), versionBean.getData().getIsForce(), strUpdate);
                                }
                            }
                            break;
                        default:
                            ToastUtils.showShort(versionBean.getMsg());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows the update dialog only while the activity is alive, since the version response arrives
     * asynchronously and may land after finish or destroy.
     */
    private void checkUpdate(String uri, int isForce, String remark)
    {
        if (baseDialog != null)
        {
            if (!isFinishing() && !isDestroyed())
            {
                // A dialog still open from an earlier check is closed first, so a repeat tap
                // replaces it rather than stacking.
                if (baseDialog.isShowing())
                {
                    baseDialog.dismiss();
                }
                // The listener given to showUpdate just dismisses the dialog; isForce is passed
                // through to BaseDialog as received.
                baseDialog.showUpdate(uri, isForce, remark, v -> baseDialog.dismiss());
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Dismissing before dropping the reference keeps an open dialog from outliving its
        // activity window.
        if (baseDialog != null)
        {
            if (baseDialog.isShowing())
            {
                baseDialog.dismiss();
            }
        }
        baseDialog = null;
    }

    /**
     * Receives taps from the binder's listeners; an id not listed in the switch does nothing.
     */
    @OnClick({R.id.tv_back, R.id.ll_update, R.id.tv_user_protocol, R.id.tv_self_protocol})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_update:
                getVersion();
                break;
            case R.id.tv_user_protocol:
                // Both protocol links share getPolicy and differ only in the type number sent to
                // the server.
                getPolicy(7);
                break;
            case R.id.tv_self_protocol:
                getPolicy(11);
                break;
        }
    }

    /**
     * Requests one policy and, on success, opens its uri in TestWebView with the description as
     * the page title.
     */
    private void getPolicy(int type)
    {
        StringHttp.getInstance().getPolicy(type).subscribe(new HttpSubscriber<GetPolicy>()
        {
            @Override
            public void onNext(GetPolicy s)
            {
                if (s != null)
                {
                    String code = s.getCode();
                    switch (code)
                    {
                        case "SYS000000":
                            // A null uri is skipped without any message, while an empty one
                            // reaches the TextUtils check below and shows a toast.
                            if (s.getData() != null && s.getData().getUri() != null)
                            {
                                String loadUrl = s.getData().getUri();
                                String urlTitle = s.getData().getDescription();
                                if (TextUtils.isEmpty(loadUrl))
                                {
                                    ToastUtils.showShort("无效的url");
                                } else
                                {
                                    Bundle bundle = new Bundle();

                                    // The web view screen receives the address and title under the
                                    // keys load_url and load_url_title.
                                    bundle.putString("load_url", loadUrl);
                                    bundle.putString("load_url_title", urlTitle);
                                    JumperUtils.JumpTo(AboutUsActivity.this, TestWebView.class, bundle);
                                }
                            }
                            break;
                        default:
                            ToastUtils.showShort(s.getMsg());
                            break;
                    }
                }
            }
        });
    }
}
