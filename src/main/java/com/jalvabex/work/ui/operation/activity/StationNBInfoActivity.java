/*
 * Shows one inverter's readings and device details from a JSON string passed in the launching
 * intent. initView parses that string into a PowerStationBaseInfoBean and writes the real-time
 * readings, with their units, into the text views. It also turns the ten string current and
 * voltage pairs into rows for the recycler view, and maps numeric vendor and status codes to
 * display names through the two arrays. The views are assigned by
 * StationNBInfoActivity$$ViewBinder, and a click on the back view reaches onViewClicked, which
 * closes the screen. No presenter work happens here.
 */
package com.jalvabex.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.bean.StationIpvInfoBean;
import com.jalvabex.work.mvp.EmptyPresenter;
import com.jalvabex.work.ui.operation.adapter.StationIPVAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 逆变器信息
 */
public class StationNBInfoActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    /**
     * Package-private so the view binder in this package can assign and clear these fields.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    RecyclerView recyclerView;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;

    //今日发电
    TextView tvTodayPower;
    //实时功率
    TextView tvPac;
    //当月发电
    TextView tvMonthPower;
    //A相电压
    TextView tvUac1;
    //B相电压
    TextView tvUac2;
    //C相电压
    TextView tvUac3;
    //连接状态
    TextView tvRemarks;
    //A相电流
    TextView tvIAc1;
    //B相电流
    TextView tvIAc2;
    //C相电流
    TextView tvIAc3;
    //设备名称
    TextView tvDeviceName;
    //设备编码
    TextView tvDeviceCode;
    //预警状态
    TextView tvWarningStatus;
    //设备厂商
    TextView tvDeviceCompany;

    Button btSearch;

    /**
     * Raw JSON from the intent; it is kept as a field, though only initView reads it.
     */
    private String beaninfo;

    /**
     * Vendor names, indexed by deviceTypeNb minus one.
     */
    public String[] companyName = {"阳光","古瑞瓦特","锦浪","品联(华为)","英威腾","固德威","爱士惟","益邦阳","科华"};
    /**
     * Status names, indexed by status minus one, except that status 9 is sent to the last entry.
     */
    public String[] statusName = {"正常","故障","注销","待并网"};

    @Override
    protected int getContentView() {
        return R.layout.activity_station_nb_base_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("逆变器信息");
        // When the extra is absent or empty, parsing is skipped and every view keeps its layout
        // text.
        beaninfo = getIntent().getStringExtra("beaninfo");
        if (!TextUtils.isEmpty(beaninfo)) {
            Gson gson = new Gson();
            // fromJson yields null for a JSON null literal, which the check below catches; fields
            // absent from the JSON stay at their defaults.
            PowerStationBaseInfoBean bean = gson.fromJson(beaninfo, PowerStationBaseInfoBean.class);
            if (bean != null) {
                // The readings and the string rows need realResDTO; without it, only the device
                // details below are filled.
                if (bean.realResDTO != null) {
                    tvTodayPower.setText(bean.realResDTO.eToday + "kWh");  //今日发电
                    tvPac.setText(bean.realResDTO.pac + "kw");        //实时功率

                    tvMonthPower.setText(bean.realResDTO.eTotal + "kWh");     //总发电量
                    tvUac1.setText(bean.realResDTO.uAc1 + "V");           //A相电压
                    tvUac2.setText(bean.realResDTO.uAc2 + "V");           //B相电压
                    tvUac3.setText(bean.realResDTO.uAc3 + "V");           //C相电压
                    // Only connectStatus 1 counts as online; any other value, including 0, shows
                    // offline.
                    tvRemarks.setText(bean.connectStatus == 1 ? "在线" : "离线");    //连接状态
                    tvIAc1.setText(bean.realResDTO.iAc1 + "A");           //A相电流
                    tvIAc2.setText(bean.realResDTO.iAc2 + "A");           //B相电流
                    tvIAc3.setText(bean.realResDTO.iAc3 + "A");           //C相电流

                    // Ten rows, one per string from 1 to 10, each pairing iPvN with uPvN; all ten
                    // are added whatever their values.
                    ArrayList<StationIpvInfoBean> list = new ArrayList<>();
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv1, bean.realResDTO.uPv1));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv2, bean.realResDTO.uPv2));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv3, bean.realResDTO.uPv3));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv4, bean.realResDTO.uPv4));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv5, bean.realResDTO.uPv5));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv6, bean.realResDTO.uPv6));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv7, bean.realResDTO.uPv7));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv8, bean.realResDTO.uPv8));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv9, bean.realResDTO.uPv9));
                    list.add(new StationIpvInfoBean(bean.realResDTO.iPv10, bean.realResDTO.uPv10));
                    // A new adapter is attached and then given the ten rows through refresh.
                    StationIPVAdapter adapter = new StationIPVAdapter(this);
                    recyclerView.setAdapter(adapter);
                    adapter.refresh(list);
                }
                // Runs whether or not realResDTO was present, so the device code, vendor and
                // status still show.
                if (bean != null){
                    // A null or empty serial shows as blank rather than as the text null.
                    tvDeviceCode.setText(TextUtils.isEmpty(bean.nbSn) ? "" : bean.nbSn); //设备编码
                    // Codes start at 1: deviceTypeNb 3 shows companyName[2], while 0 or below
                    // leaves the vendor text unset.
                    if (bean.deviceTypeNb > 0) {
                        tvDeviceCompany.setText(companyName[bean.deviceTypeNb - 1]); //设备厂商
                    }
                    if (bean.status > 0) {
                        // Example: status 2 shows statusName[1], "故障"; status 9 shows
                        // statusName[3]. Zero, negative or a status past the names leaves the text unset.
                        if (bean.status == 9){
                            tvWarningStatus.setText(statusName[3]);   //预警状态
                        } else if (bean.status <= statusName.length) {
                            tvWarningStatus.setText(statusName[bean.status - 1]);   //预警状态
                        }
                    }
                }

            }

        }

    }


    /**
     * Only tv_back is wired to this method, so any other id falls through the switch with no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected EmptyPresenter createPresenter() {
        // This screen makes no requests, so the empty presenter is enough.
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return null;
    }
}
