/*
 * Shows one inspection order and lets the user fill it in and submit it; type 1 is a patrol
 * inspection and any other value is a spot check. The order id, title and type come from intent
 * extras in initView. The order details are fetched again on every onResume, and renderingData
 * draws them as station info, a template list, three completion markers and a bottom button. The
 * shared field model starts as null and is replaced only by a successful response. The onclick
 * method, the adapter's item listener and renderingData all read model, and they fall back to
 * defaults or leave out "status" while model is still null. Clicks on bound views either finish
 * the screen, open a sub-screen with id, type and status in a Bundle, or confirm and submit the
 * order.
 */
package com.jalvabex.work.ui.operation.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.operation.adapter.OnSiteInspectionAdapter;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.SpanUtil;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class OnSiteInspectionActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * These fields are package-private because OnSiteInspectionActivity$$ViewBinder assigns and
     * clears them directly.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvStationNum;
    TextView tvStationInstalled;
    TextView tvStationRunTime;
    TextView tvStationGridTime;
    TextView tvStationUserName;
    TextView tvStationUserPhone;
    TextView tvStationAddress;
    RecyclerView rvItems;

    TextView tvStateGeneratingCapacity;
    ConstraintLayout clGeneratingCapacity;

    TextView tvStateScan;
    ConstraintLayout clScan;

    TextView tvStateMaterialOperation;
    ConstraintLayout clMaterialOperation;

    TextView tvLossReporting;
    TextView tvCommit;
    ConstraintLayout cl_bottom;

    /**
     * mId is the order id sent with every request and passed to every sub-screen; when it is
     * empty, both fetching and committing do nothing.
     */
    private String mId, titleStr;
    private UserDialog mUserDialog;
    private OnSiteInspectionAdapter mAdapter;
    /**
     * Holds the last successful detail response and is kept when a later refresh fails.
     */
    private OnSiteInspectionResponseBean model;
    // 1：巡检，其余为抽检
    private int type;

    /**
     * Handles clicks on every bound clickable view and dispatches on the view id; the Bundle is
     * filled only by the branches that open another screen.
     */
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:  //提交or报损记录
                // The button's current text decides its action. renderingData sets it to "报损记录"
                // when status is above 2, and then the button opens the damage report list. Any
                // other text, including empty text before the first render, opens the commit
                // confirmation dialog.
                String s = tvCommit.getText().toString();
                if (TextUtils.isEmpty(s) || !TextUtils.equals(s, "报损记录")) {
                    // The dialog is created in initView; without it, the click does nothing.
                    if (mUserDialog != null) {
                        // When model is not loaded yet, the dialog gets 0 as the fault count and
                        // "" as the patrol start time.
                        mUserDialog.showDialogOfCommitOnSiteInspection(type,
                                model != null ? model.faultNum : 0,
                                (model != null && !TextUtils.isEmpty(model.patrolStartTime)) ? model.patrolStartTime : "",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is dismissed before commit, so the request
                                        // runs without the confirmation window open.
                                        mUserDialog.dismiss();
                                        commit();
                                    }
                                });
                    }
                } else {
                    bundle.putString("id", mId);
                    bundle.putInt("type", type);
                    JumperUtils.JumpTo(this, ReportDamageListActivity.class, bundle);
                }
                break;
            case R.id.tv_loss_reporting:  //报损
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                JumperUtils.JumpTo(this, ReportDamageActivity.class, bundle);
                break;
            // The "status" extra is added only once model is loaded; before that, the receiving
            // screen gets id and type only.
            case R.id.cl_generating_capacity: //发电量
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                if (model != null) {
                    bundle.putInt("status", model.status);
                }
                JumperUtils.JumpTo(this, ElectricMeterActivity.class, bundle);
                break;
            case R.id.cl_material_operation: //材料操作
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                if (model != null) {
                    // The material list goes to the next screen as a Gson JSON string, and only
                    // when the list is non-empty.
                    if (model.materialList != null && model.materialList.size() > 0) {
                        bundle.putString("materiallist", new Gson().toJson(model.materialList));
                    }
                    bundle.putInt("status", model.status);
                }
                JumperUtils.JumpTo(this, MaterialActivity.class, bundle);
                break;
            case R.id.cl_scan: //设备扫描
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                if (model != null) {
                    bundle.putInt("status", model.status);
                }
                JumperUtils.JumpTo(this, DeviceScanActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "type" extra gives 0, which is treated as a spot check, not a patrol.
        mId = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("titleStr");
        type = getIntent().getIntExtra("type", 0);
        // For example, titleStr "A" with type 1 gives the title "A巡检"; a null titleStr gives just
        // "巡检".
        tvTitle.setText(((TextUtils.isEmpty(titleStr) ? "" : titleStr) + ((type == 1) ? "巡检" : "抽检")));
        mUserDialog = new UserDialog(this);
        mAdapter = new OnSiteInspectionAdapter(this);
        // Opening a template row passes the order id as businessId, plus the row's ptcId, ptcName
        // and isComplete, and status when model is loaded.
        mAdapter.setOnItemClickListener(new OnSiteInspectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OnSiteInspectionResponseBean detail) {
                Bundle bundle = new Bundle();
                bundle.putString("businessId", mId);
                bundle.putString("ptcId", detail.ptcId);
                bundle.putString("ptcName", detail.ptcName);
                if (model != null) {
                    bundle.putInt("status", model.status);
                }
                bundle.putInt("type", type);
                bundle.putInt("isComplete", detail.isComplete);
                JumperUtils.JumpTo(OnSiteInspectionActivity.this, OnSiteInspectionDetailActivity.class, bundle);
            }
        });
        rvItems.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataDetail();
    }

    /**
     * 提交
     */
    private void commit() {
        // The order id is required; without it a toast is shown and no request is made.
        if (TextUtils.isEmpty(mId)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().commitPatrolOrderDetail(mId, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // On success, a refresh event is posted and the screen closes. When
                // JsonUtils.getResult reports failure, this method does nothing and the screen
                // stays open.
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showShort("提交成功");
                    // The REFRESH_PATROL_LIST flag is posted on the default EventBus so that
                    // subscribers to this tag can reload their list.
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.REFRESH_PATROL_LIST = "true";
                    EventBus.getDefault().post(eventBusTag);
                    OnSiteInspectionActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onsite_inspection;
    }

    private void getDataDetail() {
        // Without an id nothing is requested, and the views keep their layout defaults.
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        StringHttp.getInstance().getPatrolOrderDetail(mId, type).subscribe(new HttpSubscriber<BaseBean<OnSiteInspectionResponseBean>>(OnSiteInspectionActivity.this) {
            @Override
            public void onNext(BaseBean<OnSiteInspectionResponseBean> baseBean) {
                // A failed or empty response leaves model unchanged, but renderingData still runs,
                // so the previously loaded data is drawn again.
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
                    model = baseBean.getData();
                }
                renderingData();
            }
        });
    }

    private void renderingData() {
        // Nothing is drawn until a response has been accepted at least once.
        if (model == null) return;
        // When the station block is missing, the station rows keep whatever text they showed
        // before.
        if (model.psDetailResDTO != null) {
            // Each row is its label followed by the value, with the label recolored; an empty or
            // null string value shows as nothing after the label.
            SpanUtil.create().addSection("电站编号：" + (TextUtils.isEmpty(model.psDetailResDTO.code) ? "" : model.psDetailResDTO.code))
                    .setForeColor("电站编号：", 0xFF595959).showIn(tvStationNum);
            // installed and year are appended without an empty check; installed gets a "W" suffix.
            SpanUtil.create().addSection("装机容量：" + model.psDetailResDTO.installed + "W")
                    .setForeColor("装机容量：", 0xFF595959).showIn(tvStationInstalled);
            SpanUtil.create().addSection("运行年限：" + model.psDetailResDTO.year)
                    .setForeColor("运行年限：", 0xFF595959).showIn(tvStationRunTime);
            SpanUtil.create().addSection("并网时间：" + (TextUtils.isEmpty(model.psDetailResDTO.gridTime) ? "" : model.psDetailResDTO.gridTime))
                    .setForeColor("并网时间：", 0xFF595959).showIn(tvStationGridTime);
            SpanUtil.create().addSection("用户姓名：" + (TextUtils.isEmpty(model.psDetailResDTO.householdName) ? "" : model.psDetailResDTO.householdName))
                    .setForeColor("用户姓名：", 0xFF595959).showIn(tvStationUserName);
            SpanUtil.create().addSection("用户电话：" + (TextUtils.isEmpty(model.psDetailResDTO.householdPhone) ? "" : model.psDetailResDTO.householdPhone))
                    .setForeColor("用户电话：", 0xFF595959).showIn(tvStationUserPhone);
            // The address parts are joined with no separator and empty parts are skipped; for
            // example, province "A", city "B", empty district and address "C" give "建站地址：ABC".
            SpanUtil.create().addSection("建站地址：" + (TextUtils.isEmpty(model.psDetailResDTO.provinceName) ? "" : model.psDetailResDTO.provinceName) + (TextUtils.isEmpty(model.psDetailResDTO.cityName) ? "" : model.psDetailResDTO.cityName) + (TextUtils.isEmpty(model.psDetailResDTO.districtName) ? "" : model.psDetailResDTO.districtName) + (TextUtils.isEmpty(model.psDetailResDTO.address) ? "" : model.psDetailResDTO.address))
                    .setForeColor("建站地址：", 0xFF595959).showIn(tvStationAddress);
        }
        // The adapter is refreshed only for a non-empty list, so an empty list in a response
        // leaves the previous rows on screen.
        if (model.potemplateResDTOList != null && model.potemplateResDTOList.size() > 0)
            mAdapter.refresh(model.potemplateResDTOList);
        // One drawable is shared by the three markers. Its bounds must be set because
        // setCompoundDrawables draws using the drawable's existing bounds.
        Drawable res = getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        res.setBounds(0, 0, res.getMinimumWidth(), res.getMinimumHeight());
        // A flag of 1 shows the icon with no text; any other value shows "未完成" with no icon. The
        // same rule is used for the material and scan markers.
        if (model.meterComplete == 1) {
            tvStateGeneratingCapacity.setText("");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, res, null);
        } else {
            tvStateGeneratingCapacity.setText("未完成");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, null, null);
        }
        // The material row is shown only when the order has materials; otherwise it is removed
        // from the layout.
        if (model.materialList != null && model.materialList.size() > 0) {
            clMaterialOperation.setVisibility(View.VISIBLE);
        } else {
            clMaterialOperation.setVisibility(View.GONE);
        }
        if (model.materialComplete == 1) {
            tvStateMaterialOperation.setText("");
            tvStateMaterialOperation.setCompoundDrawables(null, null, res, null);
        } else {
            tvStateMaterialOperation.setText("未完成");
            tvStateMaterialOperation.setCompoundDrawables(null, null, null, null);
        }
        if (model.snComplete == 1) {
            tvStateScan.setText("");
            tvStateScan.setCompoundDrawables(null, null, res, null);
        } else {
            tvStateScan.setText("未完成");
            tvStateScan.setCompoundDrawables(null, null, null, null);
        }
        // When status is above 2, loss reporting is hidden and the commit button becomes the entry
        // to the damage report list, the text onclick checks for.
        if (model.status > 2) {
            tvLossReporting.setVisibility(View.GONE);
            tvCommit.setText("报损记录");
        } else {
            tvLossReporting.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvCommit.setText("提交巡检信息");
            } else {
                tvCommit.setText("提交抽检信息");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed so that its window does not outlive the activity.
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity serves as its own MainUI for the presenter.
        return this;
    }
}
