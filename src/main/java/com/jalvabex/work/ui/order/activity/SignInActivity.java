/*
 * Runs the sign-in screen for one order: initView reads the order id and type from the intent,
 * loads the order details and worker list from the server into two lists, and starts a location
 * read once permission is granted. Location comes from Gpsutils through a Handler that polls up to
 * three times, filling longitude and latitude for later sign calls. A photo taken from the sign
 * text or camera image reaches onActivityResult, is uploaded by uploadFile, and then toSign(2)
 * sends the start with the stored coordinates, while the delete icon sends toSign(1). The type
 * field, changed only by those two paths, decides where the preview button leads.
 */
package com.jalvabex.work.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SignInTypeBean;
import com.jalvabex.work.bean.SignPeopleListBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.jalvabex.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.jalvabex.work.ui.order.presenter.SignPresenter;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.Gpsutils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in screen for one order. A photo upload, once the server records the start it sends, moves
 * it from state 1 (not yet started) to state 2 (started); deleting the photo moves it back to 1.
 */
public class SignInActivity extends BaseActivity<SignPresenter, SignPresenter.AcceptanceUI> implements SignPresenter.AcceptanceUI {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_camara)
    ImageView ivCamara;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.sign_in_recyclerview)
    RecyclerView signInRecyclerview;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.people_recyclerview)
    RecyclerView peopleRecyclerview;
    @BindView(R.id.tv_preview)
    Button tvPreview;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Static, so every instance of this screen shares it; each initView overwrites it with the
     * ORDER_ID extra used by all server calls and navigation here.
     */
    private static String orderId;
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;
    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;
    /**
     * Local file of the first picked image, chosen per Android version in onActivityResult and
     * handed to uploadFile.
     */
    private String path;
    private String orderType;
    private String pic_url = "";
    List<LocalMedia> images;
    private List<SignInTypeBean> signList = new ArrayList<>();
    /**
     * Sent by every toSign call, including toSign(1) after a delete.
     */
    private String uri; //拍照上传成功后的图片路径
    private int type = 1;  //1为签到，2为开始
    /**
     * Raw number from the last list load; the label shows PhoneUtils' formatted text while dialing
     * uses this raw value.
     */
    private String basicLesseePhone;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected SignPresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("签到列表");
        orderId = getIntent().getStringExtra("ORDER_ID");
        orderType = getIntent().getStringExtra("TYPE");
        // Only pull-to-refresh is used, and it re-reads the location rather than reloading the
        // list; the indicator closes at once.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart_refresh.finishRefresh();
                getLocation();
            }
        });
        // Created before getLocation so initLocation and getLocationInfo have a handler to post
        // on; both skip posting when it is null, which onDestroy relies on.
        mHandler = new Handler();
        getSignList();
        getLocation();
    }

    /**
     * Asks for fine location through Acp; only a grant starts initLocation, and a denial just
     * shows a toast and keeps the previous coordinates. Called from initView, the refresh listener
     * and the return from the location settings screen.
     */
    private void getLocation() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {//权限同意
                        initLocation();
                    }
                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort("拒绝权限，将无法进行签到操作哦~");
                    }
                });

    }

    /**
     * Created on the first initLocation and reused afterwards.
     */
    Gpsutils gpsutils;

    /**
     * Resets the attempt counter and cancels any pending read, so repeated calls restart one
     * polling cycle instead of stacking several. With GPS off it only asks Gpsutils to open the
     * location service and schedules nothing; onActivityResult calls getLocation again when
     * request code 1007 returns. With GPS on, the first read runs 1700 ms later.
     */
    private void initLocation() {
        mRunnableCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        if (gpsutils == null) {
            gpsutils = new Gpsutils(SignInActivity.this);
        }
        if (!gpsutils.isGpsEnable()) {
            gpsutils.openGpsLocationService();
        } else {
            gpsutils.initLocation();
            if (mHandler != null) {
                mHandler.postDelayed(locationRunnable, 1700);
            }
        }
    }

    private int mRunnableCount = 0;

    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            getLocationInfo();
        }
    };
    /**
     * Both start at 0 and keep the last fix; a 0 in either is treated by toSign(2) as no location.
     */
    private double longitude, latitude;

    /**
     * Each run counts one attempt, reads Gpsutils' current location and reposts itself 1300 ms
     * later while the count is at most 2. Starting from initLocation that gives three reads, at
     * about 1700, 3000 and 4300 ms; a null location leaves the previous coordinates in place.
     */
    private void getLocationInfo() {
        mRunnableCount++;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        Location location = null;
        if (gpsutils != null) {
            location = gpsutils.getLocation();
        }
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            LogUtils.e("kds", mRunnableCount + "；getLocationInfo：" + location.getLongitude() + "===" + location.getLatitude() + "===" + gpsutils.getAddressStr());
        } else {
            LogUtils.e("kds", "getLocationInfo location为空");
        }
        // 最多再重试几次获取定位
        if (mHandler != null) {
            if (mRunnableCount <= 2) {
                mHandler.postDelayed(locationRunnable, 1300);
            }
        }
    }

    private Handler mHandler;

    //1签到，2开始
    private void toSign(int type) {
        // The parameter type shadows the field, so the field changes only through
        // SignInActivity.this.type after a type 2 call succeeds. Type 1 is sent without a location
        // check; type 2 stops with a toast if either coordinate is exactly 0. Coordinates go as
        // concatenated strings, so 116.4 is sent as "116.4".
        if (type == 2) {
            if (longitude == 0 || latitude == 0) {
                ToastUtils.showShort("定位有误，请您重新确认定位");
                return;
            }
        }
        StringHttp.getInstance().toSign(orderId, uri, type, longitude + "", latitude + "").subscribe(new HttpSubscriber<AgentInfoBean>() {
            @Override
            public void onNext(AgentInfoBean bean) {
                if (bean != null) {
                    if (bean.code.equals("SYS000000")) {
                        // The screen turns to started only once the server has recorded the start.
                        if (type == 2) {
                            SignInActivity.this.type = 2;
                            tvPreview.setText("开始施工");
                        }
                        // On success both lists are emptied and rebuilt from a fresh getSignList,
                        // so the shown workers follow the server after each sign; any other
                        // response code changes nothing on screen.
                        peopleRecyclerview.removeAllViews();
                        signInRecyclerview.removeAllViews();
                        getSignList();
                    }
                }
            }
        });
    }

    private void getSignList() {
        StringHttp.getInstance().getSingList(orderId, 1).subscribe(new HttpSubscriber<SignPeopleListBean>() {
            @Override
            public void onNext(SignPeopleListBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        tvOrderId.setText(TextUtils.isEmpty(bean.getData().getOrderGuid()) ? "" : bean.getData().getOrderGuid());
                        // The capacity is cast to double and divided by 1000 before formatting
                        // with the "0.000" pattern, so 5500 becomes 5.5 ahead of the unit text.
                        double design_installed = (double) bean.getData().getDesignInstalled() / 1000;
                        tvRongliang.setText(DateUtils.getObjToString(design_installed, "0.000") + "千瓦");
                        tvUserName.setText(TextUtils.isEmpty(bean.getData().getBasicLesseeName()) ? "" : bean.getData().getBasicLesseeName());
                        basicLesseePhone = bean.getData().getBasicLesseePhone();
                        tvUserPhone.setText(PhoneUtils.getPhoneNum(basicLesseePhone));
                        tvUserAddress.setText(!TextUtils.isEmpty(bean.getData().getAddress()) ? bean.getData().getAddress() : "");
                        List<SignPeopleListBean.DataBean.UserInfosBean> userInfos = bean.getData().getUserInfos();

                        // Each load builds new adapters for both lists and feeds them the same
                        // userInfos list; the type list also gets a new four-column grid.
                        signInPeopleDetailAdapter = new SignInPeopleDetailAdapter(SignInActivity.this);
                        peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);
                        signInPeopleDetailAdapter.refresh(userInfos);

                        signInRecyclerview.setLayoutManager(new GridLayoutManager(SignInActivity.this, 4));
                        signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(SignInActivity.this);
                        signInRecyclerview.setAdapter(signInPeopleTypeAdapter);
                        signInPeopleTypeAdapter.refresh(userInfos);
                    }
                }
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void toWork() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        JumperUtils.JumpTo(this, WorkActivity.class, bundle);
    }

    @OnClick({R.id.iv_back, R.id.tv_sign, R.id.iv_camara, R.id.tv_preview, R.id.tv_user_phone, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // Both the sign text and the camera image start the camera with request code 101; the
            // photo comes back through onActivityResult.
            case R.id.tv_sign://拍照签到
            case R.id.iv_camara:
                PhotoUtils.takeAPicture(this, 101);
                break;
            case R.id.iv_delete://删除照片，重新签到
                // The screen returns to state 1 before the server call, so the unsigned layout
                // shows even if toSign(1) then fails.
                pic_url = "";
                type = 1;
                tvSign.setVisibility(View.VISIBLE);
                ivCamara.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvPreview.setText("浏览施工状态");
                toSign(1);
                break;
            case R.id.tv_user_phone:
                PhoneUtils.dial(this, basicLesseePhone);
                break;
            case R.id.tv_preview:
                // For orderType "1" the work screen opens: in state 1 the cache key order_state is
                // set to order_state_view and this screen stays, in state 2 it is emptied and this
                // screen closes. Other order types open ChangeOrderActivity with the state passed
                // as "type", closing this screen only in state 2.
                if (orderType.equals("1")) {
                    if (type == 1) {
                        BaseApplication.getACache().put("order_state", "order_state_view");
                        toWork();
                    } else {
                        BaseApplication.getACache().put("order_state", "");
                        toWork();
                        finish();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderId);
                    if (type == 1) {
                        bundle.putString("type", "1");
                        JumperUtils.JumpTo(this, ChangeOrderActivity.class, bundle);
                    } else {
                        bundle.putString("type", "2");
                        JumperUtils.JumpTo(this, ChangeOrderActivity.class, bundle);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1007：从定位服务设置页面返回
        if (requestCode == 1007) {
            LogUtils.e("kds","onActivityResult--定位服务设置页面返回");
            getLocation();
        } else {
            // Any other request code with RESULT_OK, including the camera's 101, is treated as a
            // picture result; only the first item is uploaded.
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    // Android 10 取 AndroidQToPath，其他版本取压缩路径
                    if (Build.VERSION.SDK_INT == 29) {
                        path = images.get(0).getAndroidQToPath();
                    } else {
                        path = images.get(0).getCompressPath();
                    }
                    uploadFile(new File(path));
                }
            }
        }
    }

    /**
     * After a successful upload, the photo is shown. Location permission is then checked again
     * before the type 2 sign is sent with the uploaded uri; the view switches to state 2 when that
     * succeeds. A null response or null data leaves the screen unchanged.
     */
    public void uploadFile(File file) {
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> index) {
                if (index != null) {
                    if (index.getData() != null) {
                        uri = index.getData().uri;
                        GlideUtils.loadLocalImg(SignInActivity.this, ivCamara, uri);
                        tvSign.setVisibility(View.GONE);
                        ivCamara.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.VISIBLE);
                        // A denial here leaves the photo shown while the type stays 1, since
                        // toSign(2) runs only on grant.
                        Acp.getInstance(SignInActivity.this).request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        toSign(2);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                                    }
                                });
                    }
                }
            }
            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending read and nulling the handler ends the polling chain, because
        // getLocationInfo and initLocation post only through a non-null handler.
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        mHandler = null;
        mRunnableCount = 0;
    }
}
