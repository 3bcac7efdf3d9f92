/*
 * Shows an order list as three tabs, either for patrol or for spot check, chosen by the "type"
 * intent extra. initView relies on the binder having filled the view fields before it runs. It
 * sets the title and tab labels from the type, builds a PatrolChildFragmentAdapter with those
 * labels and the type, and attaches the adapter to the ViewPager. It then links the XTabLayout to
 * that pager. The back text closes the screen, and the search icon opens SearchOrderActivity with
 * the same type. The upload callbacks do nothing.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.operation.adapter.PatrolChildFragmentAdapter;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JumperUtils;

public class PatrolActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    TextView tvBack;
    TextView tvTitle;
    View viewBarLine;
    XTabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivMore;

    private PatrolChildFragmentAdapter mPagerAdapter;
    /**
     * This is replaced in initView, so these values only stand until that method runs.
     */
    private String[] mTitles = {"待巡检", "巡检中", "已巡检"};

    private int type; //1为巡检，其他为抽检

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBarLine.setVisibility(View.GONE);
        // If the extra is missing, the default of 1 gives the patrol title and labels.
        type = getIntent().getIntExtra("type", 1);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        if (type == 1) {
            tvTitle.setText("巡检单");
            mTitles = new String[]{"待巡检", "巡检中", "已巡检"};
        } else {
            tvTitle.setText("抽检单");
            mTitles = new String[]{"待抽检", "抽检中", "已抽检"};
        }
        // The adapter gets the same type as the screen, so the pages follow whichever mode was
        // chosen here.
        mPagerAdapter = new PatrolChildFragmentAdapter(getSupportFragmentManager(), mTitles, type);
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
        }
        viewPager.setCurrentItem(0);
        if (tabLayout != null) {
            if (viewPager != null) {
                // The tabs take their labels from the pager's adapter, so the adapter must be set
                // before this call.
                tabLayout.setupWithViewPager(viewPager);
            }
            tabLayout.setTabMode(0);
            tabLayout.setTabGravity(1);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patrol;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more: //查看搜索页
                Bundle mBundel = new Bundle();
                mBundel.putInt("type", type);
                // The current type is passed on, so the search page opens in the same patrol or
                // spot-check mode.
                JumperUtils.JumpTo(this, SearchOrderActivity.class, mBundel);
                break;
        }
    }


    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }
}
