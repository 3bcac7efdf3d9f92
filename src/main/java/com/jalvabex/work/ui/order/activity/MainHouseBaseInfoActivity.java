/*
 * Screen for entering a house's base survey data: structure, girder and roof type picked from
 * single-select grids, plus floor count, height, distance and direction. It also collects one
 * entrance panorama photo and a list of further panorama photos. initView reads ids from the app
 * cache and the intent, adapts the layout to main or secondary house and to drone surveys, and
 * builds the grids. It then loads either saved data or rectify data from the server and starts GPS
 * polling. Photos return through onActivityResult: the entrance photo is uploaded via the
 * presenter, whose uploadSuccess sets housesPic, and the others via uploadFile into selectList.
 * toSubmitBaseInfo validates all of this and posts to one of two endpoints.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.MainHouseBaseInfoBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.Gpsutils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainHouseBaseInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tvMainDes;
    ImageView ivMainReference;
    RecyclerView houseTypeRecyclerView;
    RecyclerView zhuliangTypeRecyclerView;
    RecyclerView houseTopTypeRecyclerView;
    EditText etInputFloor;
    EditText etInputHeight;
    private String orderId;
    Button tvSubmit;
    EditText etInputDistance;
    private TimePickerView pvTime;
    /**
     * Selected options are stored 1-based. Grid position 0 maps to 1, and values from the server
     * are turned back into positions by subtracting 1.
     */
    private int houseType = 1;
    private int zhuliangType = 1;
    private int houseTopType = 1;
    private int directionType = 1;
    /**
     * Reused by onViewClicked for the example-image screens.
     */
    private Bundle bundle;
    /**
     * URL of the uploaded entrance photo. An empty value means no photo, which makes a tap on
     * ivMain open the camera and makes submit refuse.
     */
    private String housesPic;
    /**
     * Request code for further panorama photos. 100 is used for the entrance photo and 1007 for
     * restarting location.
     */
    private static final int OUTPACKAGE = 106;
    private ArrayList<SelectZAWTypeBean> houseTypeList;
    private SelectZAWTypeAdapter houseTypeAdapter;
    private ArrayList<SelectZAWTypeBean> zhuLiangTypeList;
    private SelectZAWTypeAdapter zhuLiangTypeAdapter;
    private ArrayList<SelectZAWTypeBean> houseTopTypeList;
    private SelectZAWTypeAdapter houseTopTypeAdapter;
    private String srGuid;
    private String path;
    private String surveyType;
    /**
     * From the intent extra house_type, default 1. 1 gives the main-house layout and anything else
     * the secondary one, but the direction grid is built only when it is exactly 2.
     */
    private int type;
    /**
     * Record id of an existing base-info entry. It comes from the intent, and in rectify mode it
     * is replaced by the value the server returns.
     */
    private String shGuid;
    LinearLayout llItem1;
    LinearLayout llDistance;
    LinearLayout llHouseTopType;
    LinearLayout llHouseFloor;
    LinearLayout llHouseTop;
    ConstraintLayout clRectify;
    TextView tvRectifyContent;
    /**
     * A non-empty value means the order is in rectify mode, which switches both the load call and
     * the submit endpoint.
     */
    private String isRectify;
    TextView tvIntoShilitu;
    LinearLayout llLocation;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    RecyclerView locationRecyclerview;
    private ArrayList<SelectZAWTypeBean> locationList;
    private SelectZAWTypeAdapter locationAdapter;
    private Gpsutils gpsutils;
    /**
     * Order guid, read from the cache only in rectify mode and used for both the rectify load and
     * the rectify submit.
     */
    private String guid;
    /**
     * Latitude and longitude from the latest GPS fix. They stay 0.0 until a fix arrives and are
     * sent only by the normal submit.
     */
    private double latitude;
    private double longitude;
    TextView tvQuanjingShilitu;
    RecyclerView quanjingRecyclerView;
    private SelectOtherPicsAdapter mPhotoAdapter;
    /**
     * Starts at 3, which is the selection limit given to the photo adapter in initView.
     */
    private int mCount = 3;
    /**
     * Further panorama photos in display order. An entry holds a local filepath until its upload
     * sets fileUrl; UpdateType 1 marks an uploaded entry and 2 a failed one. The adapter is handed
     * this list, and upload callbacks update entries by index.
     */
    private List<UpdateMorePicBean> selectList = new ArrayList<>();
    private String[] otherPics;
    public String shilitu;
    /**
     * Drives location polling. It is nulled in onDestroy so pending steps stop rescheduling.
     */
    private Handler mHandler;
    /**
     * Number of polls since initLocation last reset it.
     */
    private int mRunnableCount = 0;
    private int mPos;
    TextView tv_rejected_reason;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_baseinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        // The submit button starts out selected and clickable; nothing in this class disables it
        // later.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        // sh_guid and house_type come from the launching intent; the other values come from the
        // app-wide cache.
        shGuid = getIntent().getStringExtra("sh_guid");
        type = getIntent().getIntExtra("house_type", 1);
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        shilitu = "https://images.example/shilitu/house_quanjiangtu_ruhu.jpeg";
        // Shows the example image as a thumbnail beside the entrance photo. The same URL is opened
        // full size from onViewClicked.
        GlideUtils.loadUrlImg(this, ivMainReference, shilitu);

        // Two-column grid for the further panorama photos.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        quanjingRecyclerView.setLayoutManager(manager);
        quanjingRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        mPhotoAdapter.setSelectMax(mCount);
        mPhotoAdapter.setDes("上传照片");
        // takePhoto opens the camera with OUTPACKAGE so the result is appended to selectList,
        // againUpdate retries a failed upload at its position, and remove only adjusts mCount.
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                mPos = position;
                PhotoUtils.takeAPicture(com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity.this, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int position, String path) {
                // The retry writes its result back into selectList at the same position, so that
                // entry must still exist when the response arrives.
                uploadFile(new File(path), orderId, position);
            }

            @Override
            public void remove(int deletePosition, String path) {
                // Raises the count by one on removal and never above 3. For example, 2 becomes 3
                // and 3 stays 3.
                if (mCount < 3) {
                    mCount++;
                } else {
                    mCount = 3;
                }
            }
        });
        quanjingRecyclerView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(selectList);

        // Main house: distance and location rows are hidden, and drone surveys also hide the floor
        // and roof rows. Secondary house: the location row is hidden, the distance row is hidden
        // in every branch below, and drone surveys also hide the floor and roof rows.
        if (type == 1) {
            tvTitle.setText("主屋基本信息");
            llDistance.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(surveyType)) {
                if (surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                    llHouseFloor.setVisibility(View.GONE);
                    llHouseTop.setVisibility(View.GONE);
                }
            }
        } else {
            tvTitle.setText("副屋基本信息");
            llLocation.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(surveyType)) {
                if (surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                    llDistance.setVisibility(View.GONE);
                    llHouseFloor.setVisibility(View.GONE);
                    llHouseTop.setVisibility(View.GONE);
                } else {
                    llDistance.setVisibility(View.GONE);
                }
            } else {
                llDistance.setVisibility(View.GONE);
            }
        }
        // The grids are built before either load call because the load handlers index into these
        // lists and adapters.
        initRecyclerview();

        // Without rectify state, saved data is loaded only when a record id was passed; otherwise
        // the form keeps its defaults. In rectify mode the rejection panel is shown and data is
        // loaded by the order guid instead.
        if (TextUtils.isEmpty(isRectify)) {
            if (!TextUtils.isEmpty(shGuid)) {
                getHouseBaseInfo();
            }
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseBaseInfo();
        }

        // The handler must exist before getLocation, because polling starts as soon as permission
        // is granted and posts to it.
        mHandler = new Handler();
        getLocation();
    }

    private void getLocation() {
        // Polling starts only after fine-location permission is granted. A denial just shows a
        // toast, so latitude and longitude stay at their last values, 0.0 if no fix was ever read.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions("android.permission.ACCESS_FINE_LOCATION").build(), new AcpListener() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort("拒绝权限，将无法进行操作");
            }
        });
    }

    private void initLocation() {
        // Resets the count and removes any pending poll, so a restart through request 1007 begins
        // a fresh chain instead of adding a second one.
        mRunnableCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        if (gpsutils == null) {
            gpsutils = new Gpsutils(this);
        }
        // With GPS off it only opens the GPS service, and no poll is scheduled. Otherwise the
        // first poll runs after 1700 ms.
        if (!gpsutils.isGpsEnable()) {    //判断GPS模块是否开启，如果没有则开启
            gpsutils.openGpsLocationService();
        } else {
            gpsutils.initLocation();
            if (mHandler != null) {
                mHandler.postDelayed(locationRunnable, 1700);
            }
        }
    }

    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            getLocationInfo();
        }
    };

    /**
     * Each run copies the latest fix, if there is one, into latitude and longitude. A null fix
     * keeps the previous values.
     */
    private void getLocationInfo() {
        mRunnableCount += 1;
        if (mHandler != null) {
            // Removes any pending post so that only one poll chain exists.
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
        // Poll the location at most three times
        if (mHandler != null) {
            if (mRunnableCount <= 2) {
                mHandler.postDelayed(locationRunnable, 1300);
            }
        }
    }

    /**
     * Builds three option grids, and a fourth direction grid only when type is 2. Each grid has
     * its first option preselected to match the default value 1 in its field. A tap selects only
     * that option and stores position + 1, so tapping the third tile sets houseType to 3.
     */
    private void initRecyclerview() {
        houseTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        houseTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            houseTypeList.add(bean);
        }
        houseTypeAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean data, int position) {
                for (int i = 0; i < houseTypeList.size(); i++) {
                    houseType = position + 1;
                    if (position == i) {
                        houseTypeList.get(i).isSelect = true;
                    } else {
                        houseTypeList.get(i).isSelect = false;
                    }
                }
                houseTypeAdapter.refresh(houseTypeList);
            }
        });
        houseTypeRecyclerView.setAdapter(houseTypeAdapter);
        houseTypeAdapter.refresh(houseTypeList);

        zhuliangTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        zhuLiangTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.ZHULIANG_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.ZHULIANG_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            zhuLiangTypeList.add(bean);
        }
        zhuLiangTypeAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean data, int position) {
                for (int i = 0; i < zhuLiangTypeList.size(); i++) {
                    zhuliangType = position + 1;
                    if (position == i) {
                        zhuLiangTypeList.get(i).isSelect = true;
                    } else {
                        zhuLiangTypeList.get(i).isSelect = false;
                    }
                }
                zhuLiangTypeAdapter.refresh(zhuLiangTypeList);
            }
        });
        zhuliangTypeRecyclerView.setAdapter(zhuLiangTypeAdapter);
        zhuLiangTypeAdapter.refresh(zhuLiangTypeList);

        houseTopTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        houseTopTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            houseTopTypeList.add(bean);
        }
        houseTopTypeAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean data, int position) {
                for (int i = 0; i < houseTopTypeList.size(); i++) {
                    houseTopType = position + 1;
                    if (position == i) {
                        houseTopTypeList.get(i).isSelect = true;
                    } else {
                        houseTopTypeList.get(i).isSelect = false;
                    }
                }
                houseTopTypeAdapter.refresh(houseTopTypeList);
            }
        });
        houseTopTypeRecyclerView.setAdapter(houseTopTypeAdapter);
        houseTopTypeAdapter.refresh(houseTopTypeList);

        // The direction grid exists only for type 2, so otherwise locationList and locationAdapter
        // stay null. The load handlers touch them only under the same check.
        if (type == 2) {
            locationRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            locationList = new ArrayList<>();
            for (int i = 0; i < Constant.LOCATION_TYPE.length; i++) {
                SelectZAWTypeBean bean = new SelectZAWTypeBean();
                bean.title = Constant.LOCATION_TYPE[i];
                if (i == 0) {
                    bean.isSelect = true;
                }
                locationList.add(bean);
            }
            locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
                @Override
                public void OnItemClick(SelectZAWTypeBean data, int position) {
                    for (int i = 0; i < locationList.size(); i++) {
                        directionType = position + 1;
                        if (position == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                }
            });
            locationRecyclerview.setAdapter(locationAdapter);
            locationAdapter.refresh(locationList);
        }
    }

    /**
     * Uploads one further photo with upload type 2 and records the outcome on the selectList entry
     * at index. A returned uri sets fileUrl and UpdateType 1; an empty response or an error sets
     * UpdateType 2. The adapter is refreshed in every case so it can show the new state.
     */
    public void uploadFile(File file, String orderNo, int index) {
        // Without an order id nothing is sent, and the entry keeps its current state.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderNo).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                if (uploadResultBeanBaseBean != null) {
                    if (uploadResultBeanBaseBean.getData() != null) {
                        if (!TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                            selectList.get(index).fileUrl = uploadResultBeanBaseBean.getData().uri;
                            selectList.get(index).UpdateType = 1;
                        } else {
                            selectList.get(index).UpdateType = 2;
                        }
                    } else {
                        selectList.get(index).UpdateType = 2;
                    }
                } else {
                    selectList.get(index).UpdateType = 2;
                }
                mPhotoAdapter.setList(selectList);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                selectList.get(index).UpdateType = 2;
                mPhotoAdapter.setList(selectList);
            }
        });
    }

    /**
     * Fills the form from the saved record identified by shGuid. Server codes are 1-based and
     * matched to grid positions by subtracting 1. A code with no matching position leaves that
     * grid with nothing selected; for example, structure 0 clears every tile and sets houseType to
     * 0.
     */
    private void getHouseBaseInfo() {
        StringHttp.getInstance().getMainHouseBaseInfo(shGuid).subscribe(new HttpSubscriber<MainHouseBaseInfoBean>() {
            @Override
            public void onNext(MainHouseBaseInfoBean mainHouseBaseInfoBean) {
                if (mainHouseBaseInfoBean != null) {
                    if (mainHouseBaseInfoBean.getData() != null) {
                        MainHouseBaseInfoBean.DataBean dataBean = mainHouseBaseInfoBean.getData();
                        if (type == 2) {
                            etInputDistance.setText(dataBean.getDistance() + "");
                            // Moves the cursor to the end of the loaded text.
                            etInputDistance.setSelection(etInputDistance.getText().toString().length());
                            directionType = dataBean.getDirection();
                            for (int i = 0; i < locationList.size(); i++) {
                                if (dataBean.getDirection() - 1 == i) {
                                    locationList.get(i).isSelect = true;
                                } else {
                                    locationList.get(i).isSelect = false;
                                }
                            }
                            locationAdapter.refresh(locationList);
                        }
                        houseType = dataBean.getStructure();
                        for (int i = 0; i < houseTypeList.size(); i++) {
                            if (dataBean.getStructure() - 1 == i) {
                                houseTypeList.get(i).isSelect = true;
                            } else {
                                houseTypeList.get(i).isSelect = false;
                            }
                        }
                        houseTypeAdapter.refresh(houseTypeList);
                        zhuliangType = dataBean.getGirder();
                        for (int i = 0; i < zhuLiangTypeList.size(); i++) {
                            if (dataBean.getGirder() - 1 == i) {
                                zhuLiangTypeList.get(i).isSelect = true;
                            } else {
                                zhuLiangTypeList.get(i).isSelect = false;
                            }
                        }
                        zhuLiangTypeAdapter.refresh(zhuLiangTypeList);
                        houseTopType = dataBean.getRoof();
                        for (int i = 0; i < houseTopTypeList.size(); i++) {
                            if (dataBean.getRoof() - 1 == i) {
                                houseTopTypeList.get(i).isSelect = true;
                            } else {
                                houseTopTypeList.get(i).isSelect = false;
                            }
                        }
                        houseTopTypeAdapter.refresh(houseTopTypeList);
                        etInputFloor.setText(dataBean.getLayer() + "");
                        etInputFloor.setSelection(etInputFloor.getText().toString().length());
                        etInputHeight.setText(dataBean.getHeight() + "");
                        etInputHeight.setSelection(etInputHeight.getText().toString().length());
                        if (!TextUtils.isEmpty(dataBean.getPanoramaPic())) {
                            GlideUtils.loadUrlImg(MainHouseBaseInfoActivity.this, ivMain, dataBean.getPanoramaPic());
                            ivMainDelete.setVisibility(View.VISIBLE);
                            housesPic = dataBean.getPanoramaPic();
                        }
                        // Saved photos are added as already uploaded, so submit accepts them
                        // without re-uploading. mCount is lowered by their number; for example, 2
                        // saved photos leave 1.
                        if (dataBean.housePanoramaPics != null && dataBean.housePanoramaPics.length > 0) {
                            mCount = mCount - dataBean.housePanoramaPics.length;
                            for (int i = 0; i < dataBean.housePanoramaPics.length; i++) {
                                UpdateMorePicBean bean = new UpdateMorePicBean();
                                bean.fileUrl = dataBean.housePanoramaPics[i];
                                bean.UpdateType = 1;
                                selectList.add(bean);
                            }
                            mPhotoAdapter.setList(selectList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Does the same filling as getHouseBaseInfo, loading by order guid, and also shows the review
     * remark and the rejection reason.
     */
    private void getRectifyHouseBaseInfo() {
        StringHttp.getInstance().getRectifyMainHouseBaseInfo(guid).subscribe(new HttpSubscriber<MainHouseBaseInfoBean>() {
            @Override
            public void onNext(MainHouseBaseInfoBean mainHouseBaseInfoBean) {
                if (mainHouseBaseInfoBean != null) {
                    if (mainHouseBaseInfoBean.getData() != null) {
                        MainHouseBaseInfoBean.DataBean dataBean = mainHouseBaseInfoBean.getData();
                        tvRectifyContent.setText(dataBean.getVerifyRemark());
                        tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr) ? "" : dataBean.vrcStr);
                        // Replaces shGuid with the record id from the server, so the rectify
                        // submit refers to that record.
                        shGuid = dataBean.getShGuid();
                        if (type == 2) {
                            etInputDistance.setText(dataBean.getDistance() + "");
                            etInputDistance.setSelection(etInputDistance.getText().toString().length());
                            directionType = dataBean.getDirection();
                            for (int i = 0; i < locationList.size(); i++) {
                                if (dataBean.getDirection() - 1 == i) {
                                    locationList.get(i).isSelect = true;
                                } else {
                                    locationList.get(i).isSelect = false;
                                }
                            }
                            locationAdapter.refresh(locationList);
                        }
                        houseType = dataBean.getStructure();
                        for (int i = 0; i < houseTypeList.size(); i++) {
                            if (dataBean.getStructure() - 1 == i) {
                                houseTypeList.get(i).isSelect = true;
                            } else {
                                houseTypeList.get(i).isSelect = false;
                            }
                        }
                        houseTypeAdapter.refresh(houseTypeList);

                        zhuliangType = dataBean.getGirder();
                        for (int i = 0; i < zhuLiangTypeList.size(); i++) {
                            if (dataBean.getGirder() - 1 == i) {
                                zhuLiangTypeList.get(i).isSelect = true;
                            } else {
                                zhuLiangTypeList.get(i).isSelect = false;
                            }
                        }
                        zhuLiangTypeAdapter.refresh(zhuLiangTypeList);

                        houseTopType = dataBean.getRoof();
                        for (int i = 0; i < houseTopTypeList.size(); i++) {
                            if (dataBean.getRoof() - 1 == i) {
                                houseTopTypeList.get(i).isSelect = true;
                            } else {
                                houseTopTypeList.get(i).isSelect = false;
                            }
                        }
                        houseTopTypeAdapter.refresh(houseTopTypeList);

                        etInputFloor.setText(dataBean.getLayer() + "");
                        etInputFloor.setSelection(etInputFloor.getText().toString().length());
                        etInputHeight.setText(dataBean.getHeight() + "");
                        etInputHeight.setSelection(etInputHeight.getText().toString().length());
                        if (!TextUtils.isEmpty(dataBean.getPanoramaPic())) {
                            GlideUtils.loadUrlImg(MainHouseBaseInfoActivity.this, ivMain, dataBean.getPanoramaPic());
                            ivMainDelete.setVisibility(View.VISIBLE);
                            housesPic = dataBean.getPanoramaPic();
                        }
                        if (dataBean.housePanoramaPics != null && dataBean.housePanoramaPics.length > 0) {
                            for (int i = 0; i < dataBean.housePanoramaPics.length; i++) {
                                UpdateMorePicBean bean = new UpdateMorePicBean();
                                bean.fileUrl = dataBean.housePanoramaPics[i];
                                bean.UpdateType = 1;
                                selectList.add(bean);
                            }
                            mPhotoAdapter.setList(selectList);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through the generated binder.
        ButterKnife.bind(this);
    }

    /**
     * Shared click handler for all bound clickable views, dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_main:
                // With no entrance photo the tap opens the camera under request 100; otherwise it
                // opens the stored photo full size.
                if (TextUtils.isEmpty(housesPic)) {
                    PhotoUtils.takeAPicture(com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity.this, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", housesPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_submit:
                toSubmitBaseInfo();
                break;
            case R.id.iv_main_delete:
                // Delete clears only the local URL and restores the placeholder. Submit then
                // refuses until a new photo is uploaded.
                housesPic = "";
                ivMain.setImageResource(R.mipmap.photo_default);
                ivMainDelete.setVisibility(View.GONE);
                break;
            // The reference thumbnail and its link open the same example screen, with a title and
            // shooting instructions.
            case R.id.iv_main_reference:
            case R.id.tv_into_shilitu:
                bundle = new Bundle();
                bundle.putString("mPic", shilitu);
                bundle.putString("mTitle", "请拍摄入户全景图照片");
                bundle.putString("mDesc", "拍摄说明：必须拍摄拟建设光伏电站项目的屋内照片，包含家具摆放，能明显看出有人居住。");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_quanjing_shilitu:
                bundle = new Bundle();
                bundle.putString("mPic", "https://images.example/shilitu/house_quanjingtu.jpeg");
                bundle.putString("mTitle", "房屋全景图示例图");
                bundle.putString("mDesc", "拍摄说明： 请从屋南结构全景处拍摄，要求能看到院落地面、屋面、南立面");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form, then submits it.
     */
    private void toSubmitBaseInfo() {
        // 1 判断底层信息内容是否已经填写
        if (TextUtils.isEmpty(etInputFloor.getText().toString())) {
            // Empty floor and height become 0, so the Integer.parseInt of the floor below always
            // gets text.
            etInputFloor.setText("0");
        }
        if (TextUtils.isEmpty(etInputHeight.getText().toString())) {
            etInputHeight.setText("0");
        }

        // 2 判断图片内容是否已经填写
        if (TextUtils.isEmpty(housesPic)) {
            ToastUtils.showLong("请拍摄入户全景图");
            return;
        }

        if (selectList == null || selectList.isEmpty()) {
            ToastUtils.showShort("请拍摄房屋全景图照片");
            return;
        }

        // otherPics is rebuilt from selectList on every call. Entries whose upload has not
        // succeeded contribute a null fileUrl.
        if (selectList != null && !selectList.isEmpty()) {
            otherPics = new String[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                otherPics[i] = selectList.get(i).fileUrl;
            }
        }

        boolean isNullOtherPic = true;
        if (otherPics == null || otherPics.length == 0) {
            ToastUtils.showShort("请拍摄房屋全景图照片");
            return;
        } else {
            // Every slot must hold an uploaded URL. For example, [url, null, null] is refused.
            for (String otherPic : otherPics) {
                if (TextUtils.isEmpty(otherPic)) {
                    isNullOtherPic = true;
                    break;
                }
                isNullOtherPic = false;
            }
            if (isNullOtherPic) {
                ToastUtils.showShort("请拍摄房屋全景图照片");
                return;
            }
        }

        // Normal mode sends the order id, the record id and the polled location. Rectify mode
        // posts to the rectify endpoint with guid and srGuid and sends no location. In both cases
        // the screen closes only when JsonUtils.getResult accepts the response.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitMainHouseBaseInfo(orderId, shGuid, type, etInputDistance.getText().toString(),
                    directionType, houseTopType, houseType, zhuliangType,
                    Integer.parseInt(etInputFloor.getText().toString()), etInputHeight.getText().toString(),
                    housesPic, otherPics,
                    String.valueOf(latitude), String.valueOf(longitude)).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyMainHouseBaseInfo(guid, shGuid,
                    srGuid, type, etInputDistance.getText().toString(), directionType,
                    houseTopType, houseType, zhuliangType, Integer.parseInt(etInputFloor.getText().toString()),
                    etInputHeight.getText().toString(), housesPic, otherPics).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 uploads each picked entrance photo through the presenter, and uploadSuccess
        // then sets housesPic. API 29 reads the copied path and other versions read the compressed
        // path.
        if (requestCode == 100) {
            List<LocalMedia> mMediaList = PictureSelector.obtainMultipleResult(data);
            if (mMediaList != null && mMediaList.size() > 0) {
                for (LocalMedia localMedia : mMediaList) {
                    int imageType;
                    if (Build.VERSION.SDK_INT == 29) {
                        imageType = 100;
                        getPresenter().uploadFile(imageType, new File(localMedia.getAndroidQToPath()), orderId);
                    } else {
                        imageType = 100;
                        getPresenter().uploadFile(imageType, new File(localMedia.getCompressPath()), orderId);
                    }
                }
            }
        } else if (requestCode == OUTPACKAGE) {
            // Picks are appended as local paths, and mCount becomes 10 minus the list size.
            List<LocalMedia> mMediaList = PictureSelector.obtainMultipleResult(data);
            int j = 0;
            for (int i = 0; i < mMediaList.size(); i++) {
                LocalMedia m = mMediaList.get(i);
                if (Build.VERSION.SDK_INT == 29) {
                    path = m.getAndroidQToPath();
                } else {
                    path = m.getCompressPath();
                }
                UpdateMorePicBean bean = new UpdateMorePicBean();
                bean.filepath = path;
                selectList.add(bean);
            }
            mCount = 10 - selectList.size();
            mPhotoAdapter.setList(selectList);
            // Every entry without a fileUrl is uploaded, including earlier failures. For example,
            // with one uploaded photo and two new ones, indexes 1 and 2 are sent.
            for (int i = 0; i < selectList.size(); i++) {
                j = i;
                if (TextUtils.isEmpty(selectList.get(i).fileUrl)) {
                    uploadFile(new File(selectList.get(i).filepath), orderId, j);
                }
            }
        } else if (requestCode == 1007) {
            LogUtils.e("kds", "onActivityResult--定位服务设置页面返回");
            getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending poll and nulling the handler stops the chain. A poll that is
        // already running sees the null handler and does not reschedule.
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        mHandler = null;
        mRunnableCount = 0;
    }

    /**
     * Presenter callback for entrance-photo uploads. Only a non-empty uri replaces housesPic, so a
     * failed upload leaves the earlier photo in place.
     */
    @Override
    public void uploadSuccess(int imageType, BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
        if (uploadResultBeanBaseBean != null) {
            if (uploadResultBeanBaseBean.getData() != null) {
                if (!TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                    housesPic = uploadResultBeanBaseBean.getData().uri;
                    GlideUtils.loadUrlImg(this, ivMain, uploadResultBeanBaseBean.getData().uri);
                    ivMainDelete.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }
}
