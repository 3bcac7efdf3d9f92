/*
 * Shows survey and grid-connection pictures, passed in as JSON in the launching intent, grouped
 * under five captions. initView first sets up the list with a vertical LinearLayoutManager and its
 * adapter. It then parses the extra into a SurveyGridPicInfo and builds one SurveyInfoBean per
 * picture group before handing them all to the adapter. The back view closes the screen, and the
 * upload callbacks required by SettingPresenter.SettingUI do nothing here.
 */
package com.jalvabex.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.operation.adapter.SurveyInfoAdapter;
import com.jalvabex.work.ui.operation.bean.SurveyInfoBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 踏勘并网详情界面
 */
public class SurveyInfoActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    TextView tvBack;
    TextView tvTitle;
    RecyclerView rvImg;

    /**
     * Filled once in initView; it stays empty when the intent carries no survey JSON.
     */
    private List<SurveyInfoBean> mList = new ArrayList<>();
    private SurveyInfoAdapter mAdapter;

    private String surveyInfo;


    @Override
    protected int getContentView() {
        return R.layout.activity_survey_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("踏勘并网信息");
        // The adapter is attached before parsing, so the list is in place even when no data
        // arrives.
        mAdapter = new SurveyInfoAdapter(this);
        //设置布局管理器
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        //设置滚动效果
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置适配器
        rvImg.setAdapter(mAdapter);
        // A missing or empty extra leaves the list with no sections.
        surveyInfo = getIntent().getStringExtra("surveyInfo");
        if (!TextUtils.isEmpty(surveyInfo)) {
            Gson gson = new Gson();
            PowerStationBaseInfoBean.SurveyGridPicInfo bean = gson.fromJson(surveyInfo, PowerStationBaseInfoBean.SurveyGridPicInfo.class);
            // Each single-picture group becomes a list of zero or one entries, so a blank URL
            // gives an empty list rather than a skipped group.
            List<String> list1 = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.surveySketch)) {
                list1.add(bean.surveySketch);
            }
            List<String> list2 = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.surveyTopPic)) {
                list2.add(bean.surveyTopPic);
            }
            List<String> list3 = new ArrayList<>();
            // Empty entries in componentPhotos are dropped; for example, three photos with one
            // blank give a list of two.
            if (bean.componentPhotos != null && bean.componentPhotos.size() > 0) {
                for (int i = 0; i < bean.componentPhotos.size(); i++) {
                    if (!TextUtils.isEmpty(bean.componentPhotos.get(i))) {
                        list3.add(bean.componentPhotos.get(i));
                    }
                }
            }
            List<String> list4 = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.inverterRecentPic)) {
                list4.add(bean.inverterRecentPic);
            }
            List<String> list5 = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.designPic)) {
                list5.add(bean.designPic);
            }

            // All five groups are added whenever the extra is non-empty, in this fixed order, even
            // when their lists are empty.
            mList.add(new SurveyInfoBean("踏勘草图：", list1));
            mList.add(new SurveyInfoBean("踏勘房屋俯视图：", list2));
            mList.add(new SurveyInfoBean("组件安装整体图片：", list3));
            mList.add(new SurveyInfoBean("逆变器接头制作近照：", list4));
            mList.add(new SurveyInfoBean("设计图：", list5));

            // refresh passes the whole list of sections to the adapter in one call.
            mAdapter.refresh(mList);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return null;
    }


    /**
     * Left empty: this screen uploads nothing, but the interface requires both callbacks.
     */
    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> result, int requestCode) {

    }

    @Override
    public void uploadError(int requestCode) {

    }
}
