/*
 * Shows the work order list as three tabbed pages. The tab titles in mTitles are passed, together
 * with the support fragment manager, to OperationChildFragmentAdapter. initView sets the title,
 * hides the bar divider, attaches the adapter to the ViewPager and starts on the first page. It
 * then links the XTabLayout to the pager so that the tabs and pages stay in step. The back view
 * finishes the activity through onViewClicked.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.operation.adapter.OperationChildFragmentAdapter;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;

public class OperationOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI{

    /**
     * Three tab titles, in the order they are handed to the pager adapter.
     */
    private final String[] mTitles = {"待处理","审核中","整改中"};

    TextView tvBack;

    TextView tvTitle;

    View viewBarLine;

    XTabLayout tabLayout;

    ViewPager viewPager;

    private OperationChildFragmentAdapter mPagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_operation_order;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("工单列表");
        viewBarLine.setVisibility(View.GONE);

        mPagerAdapter = new OperationChildFragmentAdapter(getSupportFragmentManager(), mTitles);
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
        }
        viewPager.setCurrentItem(0);
        if (tabLayout != null) {
            if (viewPager != null) {
                // Linking after setAdapter lets the tab bar build its tabs from the adapter that
                // is already in place.
                tabLayout.setupWithViewPager(viewPager);
            }
            tabLayout.setTabMode(0);
            tabLayout.setTabGravity(1);
        }
    }

    public void onViewClicked(View view) {
        // The binder routes only tv_back here, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int position) {

    }

    @Override
    public void uploadError(int position) {

    }
}
