/*
 * Shows a power station's basic details for the station id passed in the launching Intent, and
 * opens sub-screens from four tappable areas. initView sets the title, reads the psGuid extra and
 * starts one request. The request's callback fills the text views and caches the response and its
 * survey picture info in fields. onViewClicked serializes those cached objects with Gson into a
 * Bundle for the collector, NB and survey screens, or passes psGuid on to the station data screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.EmptyPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.google.gson.Gson;

public class StationBaseInfoActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    public String[] companyName = {"阳光", "古瑞瓦特", "锦浪", "品联(华为)", "英威腾", "固德威", "爱士惟", "益邦阳", "科华"};
    public String[] statusName = {"正常", "故障", "注销", "待并网"};

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvStationCode;
    TextView tvStationInstall;
    TextView tvStationRunTime;
    TextView tvStationBingwangTime;
    TextView tvStationUsername;
    TextView tvStationUserPhone;
    TextView tvStationAddress;
    LinearLayout llNbInfo;
    LinearLayout llCjInfo;
    LinearLayout llStationData;
    TextView tvShowSurveyInfo;
    Button btSearch;

    private String psGuid;
    private Bundle bundle;

    private PowerStationBaseInfoBean.RealResDTOBean realResDTO;
    private PowerStationBaseInfoBean data;

    private PowerStationBaseInfoBean.SurveyGridPicInfo surveyGridPicInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_station_base_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("电站基本信息");
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the request.
        psGuid = getIntent().getStringExtra("psGuid");
        getStationBaseInfo();
    }

    private void getStationBaseInfo() {
        // The subscriber is given this activity, and only onNext is overridden here.
        StringHttp.getInstance().getOrderStationBaseInfo(psGuid).subscribe(new HttpSubscriber<BaseBean<PowerStationBaseInfoBean>>(StationBaseInfoActivity.this) {
            @Override
            public void onNext(BaseBean<PowerStationBaseInfoBean> result) {
                // The views are filled only when JsonUtils.getResult passes and the payload is
                // non-null. Otherwise nothing is shown and data keeps its previous value, which is
                // null on first load.
                if (JsonUtils.getResult(result)) {
                    if (result.getData() == null) {
                        return;
                    }
                    data = result.getData();
                    tvStationCode.setText(data.code);
                    // installed gets a W suffix, so 5000 is shown as "5000W".
                    tvStationInstall.setText(data.installed + "W");
                    tvStationRunTime.setText(data.createTime);
                    tvStationBingwangTime.setText(data.gridAuditTime);
                    tvStationUsername.setText(data.householdName);
                    tvStationUserPhone.setText(data.householdPhone);
                    // Joins province, city, district and street address with single spaces. A null
                    // part appears as the text "null" because of Java string concatenation.
                    tvStationAddress.setText(data.provinceName + " " + data.cityName + " " + data.districtName + " " + data.address);
                    // surveyGridPicInfo is overwritten only with a non-null value, so a response
                    // without it leaves the earlier value in place, which is initially null.
                    if (data.surveyGridPicInfo != null) {
                        surveyGridPicInfo = data.surveyGridPicInfo;
                    }
                }
            }
        });
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return null;
    }


    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // data stays null until the request succeeds. Gson turns null into the string "null",
            // which StationCJInfoActivity parses back to null and then skips.
            case R.id.ll_cj_info:
                //采集器信息
                bundle = new Bundle();
                bundle.putString("beaninfo", new Gson().toJson(data));
                JumperUtils.JumpTo(StationBaseInfoActivity.this, StationCJInfoActivity.class, bundle);
                break;
            case R.id.ll_nb_info:
                bundle = new Bundle();
                bundle.putString("beaninfo", new Gson().toJson(data));
                JumperUtils.JumpTo(StationBaseInfoActivity.this, StationNBInfoActivity.class, bundle);
                break;
            case R.id.ll_station_data:
                //电站数据
                bundle = new Bundle();
                // The data screen receives only the id, not the cached response.
                bundle.putString("psGuid", psGuid);
                JumperUtils.JumpTo(StationBaseInfoActivity.this, StationDataInfoActivity.class, bundle);
                break;
            case R.id.tv_show_survey_info:
                bundle = new Bundle();
                // This is serialized from the field set in onNext, so it is "null" if no survey
                // info has arrived.
                bundle.putString("surveyInfo", new Gson().toJson(surveyGridPicInfo));
                JumperUtils.JumpTo(StationBaseInfoActivity.this, SurveyInfoActivity.class, bundle);
                break;

            case R.id.tv_back:
                finish();
                break;
        }
    }
}
