/*
 * Shows one timeout work order and lets the user open the station's base info or go on to handle
 * the order. initView reads isConvert, id and detailType from the launching Intent, sets the title
 * and the fault-photo list, then requests the order by id. When the answer arrives,
 * getWorkOrderData fills the order, fault, approval and handling sections, stores psGuid, and only
 * then requests the station's base info with it. Until that first response psGuid is unset, so
 * both navigation clicks do nothing. An EventBus event can reload the order or close the screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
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
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.bean.TimeOutOrderDetailBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.EmptyPresenter;
import com.jalvabex.work.ui.operation.adapter.ErrorPhotoAdapter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The requests below are made directly from the activity through StringHttp and answered in
 * HttpSubscriber callbacks; EmptyPresenter holds none of that logic.
 */
public class TimeoutOrderDetailActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    /**
     * View fields are package-visible so TimeoutOrderDetailActivity$$ViewBinder can assign them;
     * they are null before binding and after unbind.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvWarningTime;
    TextView tvWarningContent;
    TextView tvWarningMaybeReason;
    TextView tvSolutionMethod;
    TextView tvErrorStatus;
    TextView tvAfterSaleType;
    TextView tvRemarks;
    RecyclerView errorPicRecyclerView;
    TextView tvWorkorderTime;
    TextView tvWorkorderStatus;
    TextView tvWorkorderLimitTime;
    TextView tvStationUserName;
    TextView tvStationUserPhone;
    TextView tvStationAddress;
    TextView tvStationCode;
    TextView tvStationNbCode;
    TextView tvAfterStationCjCode;
    TextView tvShowBaseInfo;
    Button btSearch;
    LinearLayout llApproval;
    LinearLayout llHandle;
    TextView tvApprovalStatus;
    TextView tvApprovalRemarks;
    TextView tvHandleTime;
    TextView tvHandleRemarks;
    RecyclerView handleRecycler;
    TextView tvHandleDays;
    TextView tvOverDueDay;
    TextView tvAffectAmount;

    /**
     * Labels for the work order status, read at index approvalStatus - 1 in getWorkOrderData; for
     * example, approvalStatus 2 gives index 1.
     */
    private String[] workStatus = {"待处理", "审核中", "已关闭", "整改中"};


    /**
     * Labels for approval codes 1 to 4, stored at indexes 0 to 3, so code 4 reads index 3.
     */
    private String[] approvalStatus = {"待提交", "待审核", "审核通过", "审核驳回"};


    /**
     * Defaults to 0 when the Intent has no isConvert extra; the value 1 hides the action button
     * once the order data arrives.
     */
    private int isConvert;
    /**
     * Comes from the Intent: 1 and 3 each show the action button with their own text, 3 also shows
     * the approval block, and any other value hides the button.
     */
    private int detailType = 0;
    /**
     * Work order id from the Intent; it is null when the extra is absent, and then the action
     * button click returns early.
     */
    private String id;
    /**
     * Null until the first order response sets it, so both navigation clicks depend on that
     * response.
     */
    private String psGuid;
    /**
     * Created once in initView and reused on every reload, so each refresh call replaces the fault
     * photos on screen.
     */
    private ErrorPhotoAdapter errorPhotoAdapter;


    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_timeout_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("工单详情");
        btSearch.setSelected(true);
        btSearch.setClickable(true);
        //是否已改造过 1已改造
        isConvert = getIntent().getIntExtra("isConvert", 0);
        id = getIntent().getStringExtra("id");
        detailType = getIntent().getIntExtra("detailType", 0);
        // For example, detailType 3 sets the second label and shows both llApproval and the
        // button; this visibility lasts only until the order response overrides it.
        if (detailType == 1) {
            btSearch.setText("马上处理");
            btSearch.setVisibility(View.VISIBLE);
        } else if (detailType == 3) {
            btSearch.setText("马上整改");
            llApproval.setVisibility(View.VISIBLE);
            btSearch.setVisibility(View.VISIBLE);
        } else {
            btSearch.setVisibility(View.GONE);
        }

        // The adapter is attached before the request starts, so the later refresh call has a list
        // to fill.
        errorPhotoAdapter = new ErrorPhotoAdapter(this);
        errorPicRecyclerView.setAdapter(errorPhotoAdapter);
        //开始请求
        getWorkOrderData();

    }


    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return null;
    }

    private void getStationBaseInfo(String psGuid) {
        // Station fields are written only when JsonUtils.getResult accepts the response and its
        // data is non-null; otherwise they keep their earlier text.
        StringHttp.getInstance().getOrderStationBaseInfo(psGuid).subscribe(new HttpSubscriber<BaseBean<PowerStationBaseInfoBean>>(this) {
            @Override
            public void onNext(BaseBean<PowerStationBaseInfoBean> bean) {
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        PowerStationBaseInfoBean stationBaseInfoBean = bean.getData();
                        tvStationUserName.setText(stationBaseInfoBean.householdName);//用户名
                        tvStationUserPhone.setText(stationBaseInfoBean.householdPhone);//手机号
                        // The address is the province, city, district and street fields joined by
                        // single spaces.
                        tvStationAddress.setText(stationBaseInfoBean.provinceName + " " + stationBaseInfoBean.cityName + " "
                                + stationBaseInfoBean.districtName + " " + stationBaseInfoBean.address);
                        tvStationCode.setText(stationBaseInfoBean.code);
                        tvStationNbCode.setText(stationBaseInfoBean.nbSn);
                        tvAfterStationCjCode.setText(stationBaseInfoBean.cjSn);

                    }
                }
            }
        });
    }


    private void getWorkOrderData() {
        // Runs on the first load and on each refresh event, overwriting every section it has data
        // for; views with no new data keep what the last load put there.
        StringHttp.getInstance().getWorkOrderDetail(id).subscribe(new HttpSubscriber<BaseBean<TimeOutOrderDetailBean>>(this) {
            @Override
            public void onNext(BaseBean<TimeOutOrderDetailBean> bean) {
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        TimeOutOrderDetailBean timeOutOrderDetailBean = bean.getData();

                        // Button visibility is decided again here and overrides initView. It shows
                        // only for approval status 1 or 4 and only when isConvert is not 1: status
                        // 4 with isConvert 0 shows it, and status 4 with isConvert 1 hides it.
                        if (timeOutOrderDetailBean.approvalStatus == 1 || timeOutOrderDetailBean.approvalStatus == 4) {
                            if (isConvert == 1) {
                                btSearch.setVisibility(View.GONE);

                            } else {
                                btSearch.setVisibility(View.VISIBLE);

                            }
                        } else {
                            btSearch.setVisibility(View.GONE);

                        }


                        tvWorkorderTime.setText(timeOutOrderDetailBean.deliveryTime);//下发时间
                        // requireDay is shown with the day suffix appended.
                        tvWorkorderLimitTime.setText(timeOutOrderDetailBean.requireDay + "天");//处理时限
                        //工单状态赋值(1:待处理  2:审核中  3:已关闭  4:整改中) 已关闭没有审核状态，直接设置成已关闭
                        if (timeOutOrderDetailBean.status == 3) {
                            // A closed order (status 3) shows its label directly, without using
                            // approvalStatus; status 1 leaves the status text unchanged.
                            tvWorkorderStatus.setText("已关闭");
                        } else if (timeOutOrderDetailBean.status > 1) {
                            // For other statuses above 1 the label comes from approvalStatus; for
                            // example, approvalStatus 2 gives workStatus[1].
                            int workIndex = timeOutOrderDetailBean.approvalStatus - 1;
                            tvWorkorderStatus.setText(workStatus[workIndex]);
                        }

                        // TextUtils.isEmpty treats null and empty alike, so a missing overdue day
                        // count or amount is shown as 0 with its unit.
                        tvOverDueDay.setText((TextUtils.isEmpty(timeOutOrderDetailBean.overdueDay) ? "0" : timeOutOrderDetailBean.overdueDay) + "天");
                        tvAffectAmount.setText((TextUtils.isEmpty(timeOutOrderDetailBean.affectAmount) ? "0" : timeOutOrderDetailBean.affectAmount) + "元");

                        // The handling block is shown only for closed orders and hidden for every
                        // other status.
                        if (timeOutOrderDetailBean.status == 3) {
                            llHandle.setVisibility(View.VISIBLE);
                            tvHandleTime.setText(timeOutOrderDetailBean.handleTime);
                            tvHandleRemarks.setText(timeOutOrderDetailBean.handleRemarks);
                            tvHandleDays.setText((TextUtils.isEmpty(timeOutOrderDetailBean.handleDays) ? "0" : timeOutOrderDetailBean.handleDays) + "天");
                            // A new adapter is set only when there are handling photos; with none,
                            // any list shown before stays.
                            if (timeOutOrderDetailBean.picList != null && timeOutOrderDetailBean.picList.size() > 0) {
                                ErrorPhotoAdapter photoHandle = new ErrorPhotoAdapter(TimeoutOrderDetailActivity.this);
                                handleRecycler.setAdapter(photoHandle);
                                photoHandle.refresh(timeOutOrderDetailBean.picList);
                            }
                        } else {
                            llHandle.setVisibility(View.GONE);
                        }
                        //下发备注
                        tvRemarks.setText(timeOutOrderDetailBean.remarks);
                        // Stored even when faultInfo is null, because both the station request and
                        // the click handlers need it.
                        psGuid = timeOutOrderDetailBean.psGuid;
                        // Without fault info, the whole fault and approval section keeps its
                        // previous text.
                        if (timeOutOrderDetailBean.faultInfo != null) {
                            TimeOutOrderDetailBean.FaultInfoBean faultInfo = timeOutOrderDetailBean.faultInfo;
                            tvWarningTime.setText(faultInfo.warningTime);
                            tvWarningContent.setText(faultInfo.faultType);
                            tvWarningMaybeReason.setText(faultInfo.faultDesc);
                            tvSolutionMethod.setText(faultInfo.faultSolution);
                            tvAfterSaleType.setText(faultInfo.wcAftersaleName);
                            // Photos are replaced only when the annex list is non-empty.
                            if (faultInfo.annexList != null && faultInfo.annexList.size() > 0) {
                                errorPhotoAdapter.refresh(faultInfo.annexList);
                            }

                            //审批的回显(1:待提交  2:待审核  3:审核通过  4:审核驳回)
                            if (timeOutOrderDetailBean.approvalStatus > 0) {
                                int approIndex = timeOutOrderDetailBean.approvalStatus - 1;
                                tvApprovalStatus.setText(approvalStatus[approIndex]);

                            }
                            // An empty remark keeps the existing text instead of blanking it.
                            if (!TextUtils.isEmpty(timeOutOrderDetailBean.faultInfo.approvalRemarks)) {
                                tvApprovalRemarks.setText(timeOutOrderDetailBean.faultInfo.approvalRemarks);

                            }
                            tvErrorStatus.setText(timeOutOrderDetailBean.faultInfo.stationErrorStateName);
                        }

                        //取电站基础信息
                        getStationBaseInfo(psGuid);

                    }
                }
            }
        });
    }


    /**
     * Shared click handler for the three listeners set by the ViewBinder; a fresh Bundle for each
     * click carries the extras for the next screen.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_show_base_info://查看基础信息
                // Opens nothing until psGuid has arrived with the order data.
                if (!TextUtils.isEmpty(psGuid)) {
                    bundle.putString("psGuid", psGuid);
                    JumperUtils.JumpTo(this, StationBaseInfoActivity.class, bundle);
                }
                break;
            case R.id.bt_search://马上处理
                // Returning here has the same effect as break: without both id and psGuid the
                // handling screen is not opened.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(psGuid)) {
                    return;
                }
                bundle.putString("id", id);
                bundle.putString("psGuid", psGuid);
                // HandleActivity receives the same id and psGuid that this screen loaded.
                JumperUtils.JumpTo(this, HandleActivity.class, bundle);
                break;
        }
    }


    /**
     * Delivered on the main thread because both branches touch the UI. An event with both fields
     * set reloads the order and then finishes the activity, and a null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(EventBusTag refresh) {

        //刷新详情
        if (refresh != null && !TextUtils.isEmpty(refresh.REFRESH_OPERATION_DETAIL)) {
            getWorkOrderData();

        }
        //关闭该页面
        if (refresh != null && !TextUtils.isEmpty(refresh.REFRESH_CLOSE_HANDLE)) {
            finish();
        }

    }


}
