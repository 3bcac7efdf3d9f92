/*
 * Displays collector details decoded from a JSON copy of the station info that arrives in the
 * beaninfo Intent extra. initView parses it with Gson and fills the serial, label, status and
 * creation time views. A view is left unset when its source value is missing or out of range. The
 * back button only finishes the screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.mvp.EmptyPresenter;
import com.google.gson.Gson;

public class StationCJInfoActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    public String[] companyName = {"阳光", "古瑞瓦特", "锦浪", "品联(华为)", "英威腾", "固德威", "爱士惟", "益邦阳", "科华"};
    public String[] statusName = {"正常", "故障", "注销", "待并网"};

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvDeviceName;
    TextView tvDeviceCode;
    TextView tvDeviceCompany;
    TextView tvCtime;
    Button btSearch;
    TextView tvWarningStatus;

    private String beaninfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_station_cj_base_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("采集器信息");
        beaninfo = getIntent().getStringExtra("beaninfo");
        // An empty or missing extra skips all filling. The string "null", which the caller sends
        // when it has no data yet, passes this check, but Gson parses it to null, which is caught
        // below.
        if (!TextUtils.isEmpty(beaninfo)) {
            PowerStationBaseInfoBean mPsBeanInfo = new Gson().fromJson(beaninfo, PowerStationBaseInfoBean.class);
            if (mPsBeanInfo != null) {
                // A null or empty cjSn is shown as an empty string.
                tvDeviceCode.setText(TextUtils.isEmpty(mPsBeanInfo.cjSn) ? "" : mPsBeanInfo.cjSn);
                // deviceTypeNb is 1-based, so 3 selects companyName[2]. Zero or a negative value
                // leaves the view blank.
                if (mPsBeanInfo.deviceTypeNb > 0) {
                    tvDeviceCompany.setText(companyName[mPsBeanInfo.deviceTypeNb - 1]);
                }
                // Statuses 1 to 4 map to indices 0 to 3, so 2 shows statusName[1]. Status 9 reuses
                // index 3. Values from 5 to 8, above 9, or zero and below set nothing.
                if (mPsBeanInfo.status > 0) {
                    //状态9显示为待并网
                    if (mPsBeanInfo.status == 9) {
                        tvWarningStatus.setText(statusName[3]);
                    } else if (mPsBeanInfo.status <= statusName.length) {
                        tvWarningStatus.setText(statusName[mPsBeanInfo.status - 1]);
                    }
                }
                tvCtime.setText(mPsBeanInfo.createTime);
            }
        }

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
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
