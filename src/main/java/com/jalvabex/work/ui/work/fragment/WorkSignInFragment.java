/*
 * Shows the sign-in screen for the order id from WorkActivity: order details, the list of people
 * who signed in, and the current user's sign-in photo. initViews sets up the adapters and
 * pull-to-refresh, loads the list, and asks for location. After permission is granted, a Handler
 * polls Gpsutils three times to fill longitude and latitude. A photo is taken through PhotoUtils,
 * comes back in onActivityResult and is uploaded by uploadFile; the returned uri drives
 * renderingData, which also sets the type flag. Signing sends toSign(2) and needs both a photo and
 * coordinates, while delete clears the uri and sends toSign(1). A successful call reloads the
 * list.
 */
package com.jalvabex.work.ui.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SignInTypeBean;
import com.jalvabex.work.bean.SignPeopleListBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.jalvabex.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.jalvabex.work.ui.order.presenter.OrderPresenter;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.Gpsutils;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own OrderUI: getUI hands this fragment to the presenter built by createPresenter.
 */
public class WorkSignInFragment extends BaseFragment<OrderPresenter, OrderPresenter.OrderUI> implements OrderPresenter.OrderUI {

    /**
     * These fields are filled by WorkSignInFragment$$ViewBinder from fragment_work_sign_in and set
     * back to null on unbind.
     */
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
    private List<SignInTypeBean> signList = new ArrayList<>();
    /**
     * Each instance keeps its own copy. Each initViews overwrites it with the current
     * order id.
     */
    private String orderId;
    /**
     * Both stay 0.0 until a non-null location is read. The sign click treats 0 in either one as
     * "no fix".
     */
    private double longitude, latitude;
    /**
     * 1 while no sign-in photo uri is shown, 2 once one is. Only renderingData sets it, and the
     * sign click checks it.
     */
    private int type = 1;
    private String path;
    /**
     * Server uri of the sign-in photo. It is set by an upload or by the current user's entry in
     * the list, cleared by delete, and sent with every toSign.
     */
    private String uri;
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;
    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;
    private Gpsutils gpsutils;
    /**
     * Kept raw for dialing, while the TextView shows the PhoneUtils.getPhoneNum form.
     */
    private String basicLesseePhone;
    /**
     * Created in initViews and nulled in onDestroy. Every post and remove checks it first.
     */
    private Handler mHandler;
    /**
     * Number of location reads since the last initLocation. It caps the polling.
     */
    private int mRunnableCount=0;


    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected OrderPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_sign_in, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderId = WorkActivity.getOrderId();
        // With no order id nothing below runs: no handler, no adapters, no list request and no
        // location.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // In the two view-only states the action views stop taking clicks and the sign button is
        // shown unselected. Any other state, including an empty one, enables them.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")) {
            //orderState：order_state_view = 查看 ; order_state_rectification_and_view = 核查且整改
            tvPreview.setSelected(false);
            tvPreview.setClickable(false);
            ivCamara.setClickable(false);
            tvSign.setClickable(false);
            ivDelete.setClickable(false);
        } else {
            tvPreview.setSelected(true);
            tvPreview.setClickable(true);
            ivCamara.setClickable(true);
            tvSign.setClickable(true);
            ivDelete.setClickable(true);
        }
        // Has to exist before getLocation below, because initLocation schedules polling on it.
        mHandler = new Handler();
        signInPeopleDetailAdapter = new SignInPeopleDetailAdapter(getActivity());
        peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);

        signInRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(getActivity());
        signInRecyclerview.setAdapter(signInPeopleTypeAdapter);

        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes immediately. Pulling only restarts location; it
                // does not reload the list.
                smart_refresh.finishRefresh();
                getLocation();
            }
        });
        getSignList();
        //打开页面就开启定位
        getLocation();
    }

    /**
     * Asks for fine and coarse location through Acp. Only a grant continues to initLocation. A
     * denial just shows a toast, so the coordinates keep their previous values.
     */
    private void getLocation() {
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                .setPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // 同意授权后
                initLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort("拒绝权限，将无法进行签到操作哦~");
            }
        });
    }

    private void initLocation() {
        // Resets the count and drops any pending read, so each call (open, refresh, return from
        // settings) restarts a single three-read cycle instead of stacking cycles.
        mRunnableCount=0;
        if(mHandler!=null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        if (gpsutils == null) {
            gpsutils = new Gpsutils(getActivity());
        }
        // With GPS off it opens the location settings and schedules no read. Polling starts only
        // when getLocation runs again.
        if (!gpsutils.isGpsEnable()) {
            gpsutils.openGpsLocationService();
        } else {
            gpsutils.initLocation();
            if(mHandler!=null) {
                // First read 1700 ms after Gpsutils starts locating.
                mHandler.postDelayed(locationRunnable, 1700);
            }
        }
    }

    /**
     * Posted by initLocation and reposted by getLocationInfo. onDestroy removes it.
     */
    Runnable locationRunnable=new Runnable() {
        @Override
        public void run() {
            getLocationInfo();
        }
    };

    /**
     * Each run bumps the count and reads the latest location. A null read leaves the old
     * coordinates in place. The run then reposts itself after 1300 ms while the count is at most
     * 2. Example: reads happen about 1700, 3000 and 4300 ms after initLocation with counts 1, 2
     * and 3, and after count 3 nothing is reposted.
     */
    private void getLocationInfo() {
        mRunnableCount++;
        if(mHandler!=null) {
            // Removed before a possible repost, so at most one read is ever pending.
            mHandler.removeCallbacks(locationRunnable);
        }
        Location location = null;
        if(gpsutils!=null) {
            location = gpsutils.getLocation();
        }
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            LogUtils.e("kds", mRunnableCount+"；getLocationInfo："+location.getLongitude() + "===" + location.getLatitude() + "===" + gpsutils.getAddressStr());
        }else{
            LogUtils.e("kds", "getLocationInfo location为空");
        }
        if(mHandler!=null && mRunnableCount<=2){ //最多执行三次
            mHandler.postDelayed(locationRunnable, 1300);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before resultCode, so any result for this request restarts permission and
        // location.
        if(requestCode==1007){//定位设置页面返回
            LogUtils.e("kds", "onActivityResult--定位服务设置页面返回");
            getLocation();
            return;
        }
        // Any other request code with RESULT_OK is read as a PictureSelector result, and only the
        // first item is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                // On API level 29 exactly, the Android Q copy path is used; every other level uses
                // the compressed path.
                if (Build.VERSION.SDK_INT == 29) {
                    path = list.get(0).getAndroidQToPath();
                } else {
                    path = list.get(0).getCompressPath();
                }
                uploadFile(new File(path));
            }
        }
    }

    /**
     * The same five views are also wired up by the ViewBinder. The switch on view id picks the
     * action.
     */
    @OnClick({R.id.iv_camara, R.id.tv_sign, R.id.tv_preview, R.id.tv_user_phone, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camara:
            case R.id.tv_sign:
                // The camera image and the sign button both start a capture with request code 101.
                // Its result arrives in onActivityResult.
                PhotoUtils.takeAPicture(getActivity(), 101);
                break;
            case R.id.tv_preview:
                // Signing needs a photo (type 2) and a fix. 0 in either coordinate counts as no
                // fix, because both start at 0.0.
                if (type == 1) {
                    ToastUtils.showShort("请先拍照进行签到哦~");
                    return;
                }
                if (longitude == 0 || latitude == 0) {
                    ToastUtils.showShort("定位有误，请您重新确认定位");
                    return;
                }
                toSign(2);
                break;
            case R.id.tv_user_phone:
                PhoneUtils.dial(getActivity(), basicLesseePhone);
                break;
            case R.id.iv_delete:
                // Clears the photo on screen first, then sends a cancel carrying the empty uri.
                uri = "";
                renderingData();
                toSign(1);
                break;
        }
    }

    /**
     * The parameter shadows the type field. Coordinates go out as strings, e.g. 116.4 becomes
     * "116.4". On code SYS000000 both lists are cleared and reloaded, and only a sign (2), not a
     * cancel, posts the refreshPoint event. A null response or any other code changes nothing.
     */
    private void toSign(int type) {
        //1 取消 , 2 签到
        StringHttp.getInstance().toSign(orderId, uri, type, longitude + "", latitude + "")
                .subscribe(new HttpSubscriber<AgentInfoBean>() {
                    @Override
                    public void onNext(AgentInfoBean response) {
                        if (response != null) {
                            if (response.code.equals("SYS000000")) {
                                peopleRecyclerview.removeAllViews();
                                signInRecyclerview.removeAllViews();
                                getSignList();
                                if (type != 1) {
                                    EventBusTag tag = new EventBusTag();
                                    tag.KEY = "refreshPoint";
                                    EventBus.getDefault().post(tag);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the order header and the signed-in people for orderId. It also restores the current
     * user's photo uri from the list.
     */
    private void getSignList() {
        StringHttp.getInstance()
                .getSingList(orderId, 1)
                .subscribe(new HttpSubscriber<SignPeopleListBean>() {
                    @Override
                    public void onNext(SignPeopleListBean response) {
                        if (response != null && response.getData() != null) {
                            tvOrderId.setText(TextUtils.isEmpty(response.getData().getOrderGuid()) ? "" : response.getData().getOrderGuid());
                            // Installed capacity is divided by 1000 before formatting with pattern
                            // 0.000, so 5500 is passed as 5.5, and the text ends with 千瓦
                            // (kilowatt).
                            tvRongliang.setText(DateUtils.getObjToString(response.getData().getDesignInstalled()/1000d, "0.000") + "千瓦");
                            tvUserName.setText(TextUtils.isEmpty(response.getData().getBasicLesseeName()) ? "" : response.getData().getBasicLesseeName());
                            basicLesseePhone = response.getData().getBasicLesseePhone();
                            tvUserPhone.setText(PhoneUtils.getPhoneNum(basicLesseePhone));
                            tvUserAddress.setText(!TextUtils.isEmpty(response.getData().getAddress()) ? response.getData().getAddress() : "");
                            List<SignPeopleListBean.DataBean.UserInfosBean> signPeopleList = new ArrayList<>();
                            // A null or empty user list leaves both adapters showing their
                            // previous contents and leaves uri unchanged.
                            if (response.getData().getUserInfos() != null && response.getData().getUserInfos().size() > 0) {
                                signPeopleList = response.getData().getUserInfos();
                            }
                            if (signPeopleList != null && signPeopleList.size() > 0) {
                                // Only the first entry whose implementId equals the cached user_id
                                // and that has a photo sets uri. If nothing matches, uri keeps its
                                // current value.
                                String user_id = BaseApplication.getACache().getAsString("user_id");
                                if (!TextUtils.isEmpty(user_id)) {
                                    //取当前登录人员的签到图片
                                    for (SignPeopleListBean.DataBean.UserInfosBean info : signPeopleList) {
                                        if (!TextUtils.isEmpty(info.implementId)) {
                                            if (TextUtils.equals(user_id, info.implementId)) {
                                                if (!TextUtils.isEmpty(info.signPic)) {
                                                    uri = info.signPic;
                                                    renderingData();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                signInPeopleDetailAdapter.refresh(signPeopleList);
                                signInPeopleTypeAdapter.refresh(signPeopleList);
                            }
                        }
                    }

                });
    }

    /**
     * Uploads with kind 2 under orderId. A result that has data replaces uri and redraws the photo
     * area.
     */
    public void uploadFile(File file) {
        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> result) {
                        if (result != null && result.getData() != null) {
                            uri = result.getData().uri;
                            renderingData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                });
    }

    /**
     * The single place that keeps type and the photo views in step with uri. A non-empty uri loads
     * the image and shows the delete icon; an empty one brings back the sign button.
     */
    private void renderingData() {
        if (!TextUtils.isEmpty(uri)) {
            GlideUtils.loadLocalImg(getActivity(), ivCamara, uri);
            type = 2;
            tvSign.setVisibility(View.GONE);
            ivCamara.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            type = 1;
            tvSign.setVisibility(View.VISIBLE);
            ivCamara.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNetReload() {

    }

    /**
     * Drops any pending read and nulls the handler, so a read already running finds no handler and
     * does not repost.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            mHandler.removeCallbacks(locationRunnable);
        }
        mHandler=null;
        mRunnableCount=0;
    }
}
