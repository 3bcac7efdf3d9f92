/*
 * Shows an order's number, lessee name, phone and address, fixes a location for it, and submits
 * the order with that location, then routes to the next screen by the order's point value.
 * initView loads the order through getData and, once location permissions are granted, starts a
 * one-shot AMap fix, while a position picked on PoiKeywordSearchActivity arrives through
 * onActivityResult. Both sources write the shared latitude and longitude fields. The submit
 * button's text records the next step: while it reads "确认位置" a tap opens the picker, and otherwise
 * it submits. Results from follow-up screens and EventBus events can finish this activity.
 */
package com.jalvabex.work.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.Order;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.grid_connection.GridConnectionActivity;
import com.jalvabex.work.ui.grid_connection.GridRectifyActivity;
import com.jalvabex.work.ui.order.presenter.HouseMainPagePresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 订单基本信息
 */

public class OrderDetailActivity extends BaseActivity<HouseMainPagePresenter, HouseMainPagePresenter.DepositUI>
        implements HouseMainPagePresenter.DepositUI, AMapLocationListener {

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
    @BindView(R.id.iv_num)
    ImageView ivNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_submit)
    Button tvSubmit;

    /**
     * Rebuilt before each navigation that passes extras and read only right after it is filled.
     */
    private Bundle bundle;
    /**
     * The raw number is kept for dialing, while tvPhone shows the copy returned by
     * PhoneUtils.getPhoneNum.
     */
    private String basicLesseePhone;
    /**
     * Zero means no position yet, and the last writer wins between onLocationChanged and the
     * picker result handled under 1007.
     */
    private double longitude;
    private double latitude;
    /**
     * Read from the ORDER_ID intent extra and used both to fetch the details and to submit.
     */
    private String orderid;
    /**
     * Set by getData only on a successful response, and toSubmitOrder reads its point to choose
     * the next screen, so submission assumes the fetch has already succeeded.
     */
    private Order orderBean;

    /**
     * Stays null until permissions are granted and initAMapLocation creates it, and onDestroy
     * resets it.
     */
    private AMapLocationClient mLocationClient = null;

    @OnClick({R.id.tv_back, R.id.tv_call, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_call:
                PhoneUtils.dial(this, basicLesseePhone);
                break;
            case R.id.tv_submit:
                String content = tvSubmit.getText().toString();
                // The button text acts as step state: initView and a refused submit set it to
                // "确认位置", and a picked position in onActivityResult changes it to "确认订单".
                if (!TextUtils.isEmpty(content) && TextUtils.equals(content, "确认位置")) {
                    // Request code 1007 is matched in onActivityResult to read the chosen LatLng.
                    JumperUtils.JumpToForResult(this, PoiKeywordSearchActivity.class, 1007);
                } else {
                    toSubmitOrder();
                }
                break;
        }
    }

    @Override
    protected HouseMainPagePresenter createPresenter() {
        return new HouseMainPagePresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("订单确认");
        tvSubmit.setText("确认位置");

        // Selected and clickable from the start, because the first step, opening the position
        // picker, needs no loaded data.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        orderid = getIntent().getStringExtra("ORDER_ID");
        getData(orderid);

        /**
         * 设置是否已经包含高德隐私政策文本,高德地图SDK展示的《高德开放平台隐私权政策》中包含对开发者信息处理规则，开发者需要在使用定位功能前通过高德定位SDK提供的 #updatePrivacyAgree() 接口设定已包含
         */
        AMapLocationClient.updatePrivacyAgree(this, true);

        /**
         * 设置是否显示高德隐私政策文本,高德地图SDK展示的《高德开放平台隐私权政策》中包含对开发者信息处理规则，开发者需要在使用定位功能前设定显示
         */
        AMapLocationClient.updatePrivacyShow(this, true, true);

        // Location starts only from onGranted. When permissions are refused, the toast lists them
        // and the coordinates stay zero unless a position is picked.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        initAMapLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });
    }

    private void getData(String orderid) {
        StringHttp.getInstance().getOrderDetail(orderid).subscribe(new HttpSubscriber<BaseBean<Order>>() {
            @Override
            public void onNext(BaseBean<Order> generalBean) {
                // Views and fields change only when JsonUtils.getResult accepts the response.
                // Otherwise the screen keeps its empty values and orderBean stays null.
                boolean result = JsonUtils.getResult(generalBean);
                if (result) {
                    String orderId = generalBean.getData().getOrderId();
                    orderBean = generalBean.getData();
                    tvNumber.setText(orderId);
                    tvName.setText(generalBean.getData().getBasicLesseeName());
                    basicLesseePhone = generalBean.getData().getBasicLesseePhone();
                    tvPhone.setText(PhoneUtils.getPhoneNum(basicLesseePhone));
                    // The parts are joined with no separator, so province, city, district and
                    // street address form one continuous string.
                    tvAddress.setText(generalBean.getData().getProvinceName() + generalBean.getData().getCityName()
                            + generalBean.getData().getDistrictName() + generalBean.getData().getAddress());
                }
            }
        });
    }

    private void toSubmitOrder() {
        // Either coordinate being zero counts as missing: with latitude 0 and longitude 120 the
        // submit is refused and the button returns to the picker step.
        if (latitude == 0 || longitude == 0) {
            ToastUtils.showShort("位置有误，请重新确认");
            tvSubmit.setText("确认位置");
            return;
        }

        StringHttp.getInstance().toSubmitOrder(orderid, String.valueOf(latitude), String.valueOf(longitude))
                .subscribe(new HttpSubscriber<BaseBean>(OrderDetailActivity.this) {
                    @Override
                    public void onNext(BaseBean generalBean) {
                        boolean result = JsonUtils.getResult(generalBean);
                        if (result) {
                            // Cached on every successful submit, even when the point matches no
                            // case below and no navigation follows.
                            BaseApplication.getACache().put("ORDER_ID", orderid);
                            // Point 23 opens GridConnectionActivity and points 24 to 26 open
                            // GridRectifyActivity, both for results handled under 100 and 101.
                            // Points 3 and 6 open other screens with the order id, and any other
                            // value leaves the user on this screen.
                            switch (orderBean.getPoint()) {
                                case 23:
                                    JumperUtils.JumpToForResult(OrderDetailActivity.this, GridConnectionActivity.class, 100);
                                    break;
                                case 3:
                                    bundle = new Bundle();
                                    bundle.putString("ORDER_ID", orderid);
                                    // The flag travels as the string "true", not as a boolean
                                    // extra.
                                    bundle.putString("isvisible", "true");
                                    JumperUtils.JumpTo(OrderDetailActivity.this, SelectSurverTypeActivity.class, bundle);

                                    break;
                                case 6:
                                    bundle = new Bundle();
                                    bundle.putString("ORDER_ID", orderid);
                                    JumperUtils.JumpTo(OrderDetailActivity.this, SurveyChangeOrderActivity.class, bundle);

                                    break;
                                case 24:
                                case 25:
                                case 26:
                                    JumperUtils.JumpToForResult(OrderDetailActivity.this, GridRectifyActivity.class, 101);
                                    break;

                            }
                        }
                    }
                });

    }


    /**
     * Delivered on the main thread. Either a set isCommitGrid flag or a non-empty TAKAN_SUCCESS
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commitSuccess(EventBusTag e) {
        if (e.isCommitGrid) {
            finish();
        }
        if (!TextUtils.isEmpty(e.TAKAN_SUCCESS)) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never examined, so only the returned Intent decides what happens.
        switch (requestCode) {
            case 100:
            case 101:
                // Codes 100 and 101 close this screen only when the follow-up returns isCommitGrid
                // true, and a null Intent or a false flag keeps it open.
                if (data != null) {
                    boolean isCommitGrid = data.getBooleanExtra("isCommitGrid", false);
                    if (isCommitGrid) {
                        finish();
                    }
                }
                break;
            case 1007:
                if (data == null) {
                    return;
                }
                if (data.getExtras() == null) {
                    return;
                }
                // The button moves to the submit step only when a LatLng extra is present, so
                // coming back without a pick leaves both the text and the coordinates unchanged.
                if (data.getExtras().get("latLngInfo") != null) {
                    tvSubmit.setText("确认订单");
                    LatLng latLngInfo = (LatLng) data.getExtras().get("latLngInfo");
                    if (latLngInfo != null) {
                        longitude = latLngInfo.longitude;
                        latitude = latLngInfo.latitude;
                    }
                }
                break;
        }
    }


    /**
     * 初始化定位
     */
    private void initAMapLocation() {
        // Any exception while creating or starting the client is only printed, which can leave
        // mLocationClient null, and onDestroy checks for that case.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            // One-shot mode delivers a single fix to onLocationChanged instead of continuous
            // updates.
            aMapLocationClientOption.setOnceLocation(true);
            mLocationClient.setLocationOption(aMapLocationClientOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Error code 0 means success. Any other code is only logged and leaves the coordinates
            // as they were.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.e("kds", aMapLocation.getLongitude() + ";" + aMapLocation.getLatitude() + ";" + aMapLocation.getAddress());
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
            } else {
                LogUtils.e("kds", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the client exists only after permissions were granted and creation
        // succeeded.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected HouseMainPagePresenter.DepositUI getUI() {
        return this;
    }


}
