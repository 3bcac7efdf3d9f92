/*
 * Shows an order's construction progress as seven step rows, each marked done or not done, along
 * with the scan counts. From here the user opens a step's screen, reports component loss, or
 * submits the construction info. On each resume the presenter is asked for progress using the
 * order id taken from WorkActivity. getProgressSuccess stores buprGuid, requests the scan counts
 * and rebuilds the rows. getDetailedListSuccess then fills in the counts and turns the question
 * button on or off. Row clicks do nothing until a buprGuid has arrived.
 */
package com.jalvabex.work.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ConstructionStatusResponseBean;
import com.jalvabex.work.bean.ScanNumBean;
import com.jalvabex.work.bean.WorkProgress;
import com.jalvabex.work.ui.work.activity.BasicBuildActivity;
import com.jalvabex.work.ui.work.activity.CableInstallActivity;
import com.jalvabex.work.ui.work.activity.ComponentLossActivity;
import com.jalvabex.work.ui.work.activity.HolderInstallActivity;
import com.jalvabex.work.ui.work.activity.InstallComponentActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxGroundActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.adapter.WorkProgressAdapter;
import com.jalvabex.work.ui.work.presenter.WorkProgressPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工进度
 */
public class WorkFinishFragment  extends BaseFragment<WorkProgressPresenter, WorkProgressPresenter.WorkProgressUI> implements WorkProgressPresenter.WorkProgressUI {

    TextView tvScanNum;
    TextView tvScannedNum;
    RecyclerView rvProgress;
    TextView tv_commit_work_info;
    TextView tv_question;
    ConstraintLayout cl_component;
    private String buprGuid;
    /**
     * The order of these labels sets each row's position, which the click switch maps to a screen.
     * Each label must also match a case in getProgressSuccess, or its row gets no status.
     */
    private String[] process = new String[]{"开箱验货", "基础搭建", "支架安装", "组件安装", "线缆安装", "逆变器&配电箱安装", "防雷接地"};

    private UserDialog mUserDialog;
    private WorkProgressAdapter workProgressAdapter;
    //扫码总数
    private int num;
    //已扫码数
    private int sweptNum;
    private String orderId;
    /**
     * The click handler reads status by row position, so this list has to stay in the same order
     * as process.
     */
    private List<ConstructionStatusResponseBean> list = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_progress, container, false);
    }

    @Override
    protected WorkProgressPresenter createPresenter() {
        return new WorkProgressPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        cl_component.setVisibility(View.VISIBLE);
        mUserDialog = new UserDialog(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvProgress.setLayoutManager(layoutManager);
        workProgressAdapter = new WorkProgressAdapter(getActivity());
        rvProgress.setAdapter(workProgressAdapter);
        // The order id is read once here, and onResume skips the progress request while it is
        // empty.
        orderId = WorkActivity.getOrderId();
        workProgressAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // buprGuid is set only by a progress response, so clicks made before that response
                // arrives are ignored.
                if(TextUtils.isEmpty(buprGuid))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("buprGuid", buprGuid);
                bundle.putString("orderId", orderId);
                // num and sweptNum stay 0 until getDetailedListSuccess has run.
                bundle.putInt("num", num);
                bundle.putInt("sweptNum", sweptNum);
                bundle.putInt("status", list.get(position).status);

                // Positions 0 to 6 follow the order of process; any other position opens nothing.
                switch (position) {
                    case 0:
                        JumperUtils.JumpTo(getActivity(), OpenPackageActivity.class, bundle);
                        break;
                    case 1:
                        JumperUtils.JumpTo(getActivity(), BasicBuildActivity.class, bundle);
                        break;
                    case 2:
                        JumperUtils.JumpTo(getActivity(), HolderInstallActivity.class, bundle);
                        break;
                    case 3:
                        JumperUtils.JumpTo(getActivity(), InstallComponentActivity.class, bundle);
                        break;
                    case 4:
                        JumperUtils.JumpTo(getActivity(), CableInstallActivity.class, bundle);
                        break;
                    case 5:
                        JumperUtils.JumpTo(getActivity(), InverterBoxActivity.class, bundle);
                        break;
                    case 6:
                        JumperUtils.JumpTo(getActivity(), InverterBoxGroundActivity.class, bundle);
                        break;
                }
            }
        });

        // Commit starts enabled, while the question button stays disabled until a scanned count
        // above zero arrives.
        tv_commit_work_info.setSelected(true);
        tv_commit_work_info.setClickable(true);
        tv_question.setSelected(false);
        tv_question.setClickable(false);
    }

    @Override
    public void getProgressSuccess(BaseBean<WorkProgress> bean) {
        if (bean == null || bean.getData() == null)
            return;
        buprGuid = bean.getData().buprGuid;
        // Scan counts are requested only when the response has a buprGuid, and they arrive
        // separately through getDetailedListSuccess.
        if (!TextUtils.isEmpty(buprGuid))
            getPresenter().getDetailedList(buprGuid);

        // Clearing first means that repeated resumes replace the rows instead of appending
        // duplicates.
        list.clear();
        for (String s : process) {
            ConstructionStatusResponseBean statusResponseBean = new ConstructionStatusResponseBean();
            statusResponseBean.name = s;
            switch (s) {
                case "开箱验货":
                    // A flag gives status 1 only when it equals 1; any other value, such as 0 or
                    // 3, gives 2.
                    statusResponseBean.status = bean.getData().buInspection == 1 ? 1 : 2;
                    break;
                case "基础搭建":
                    statusResponseBean.status = bean.getData().bupBasic == 1 ? 1 : 2;
                    break;
                case "支架安装":
                    statusResponseBean.status = bean.getData().bupSupport == 1 ? 1 : 2;
                    break;
                case "组件安装":
                    statusResponseBean.status = bean.getData().bupModule == 1 ? 1 : 2;
                    break;
                case "线缆安装":
                    statusResponseBean.status = bean.getData().bupCable == 1 ? 1 : 2;
                    break;
                case "逆变器&配电箱安装":
                    statusResponseBean.status = bean.getData().bupIp == 1 ? 1 : 2;
                    break;
                case "防雷接地":
                    statusResponseBean.status = bean.getData().bupGround == 1 ? 1 : 2;
                    break;
            }
            list.add(statusResponseBean);
        }

        if (list != null && list.size() > 0)
            workProgressAdapter.refresh(list);
    }

    @Override
    public void getProgressFailure(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void getDetailedListSuccess(BaseBean<ScanNumBean> bean) {
        if (bean == null || bean.getData() == null)
            return;
        num = bean.getData().num;
        sweptNum = bean.getData().sweptNum;
        // Pending is total minus scanned: for example, num 20 with sweptNum 5 shows 15 pending and
        // 5 scanned.
        tvScanNum.setText("待扫码数 " + (num - sweptNum));
        tvScannedNum.setText("已扫码数 " + sweptNum);
        // The loss report button is enabled only once at least one item has been scanned, and it
        // is disabled again if a later response reports zero.
        if (sweptNum > 0) {
            tv_question.setClickable(true);
            tv_question.setSelected(true);
        } else {
            tv_question.setClickable(false);
            tv_question.setSelected(false);
        }

    }

    @Override
    public void getDetailedListFail(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void submitConstructionInfoSuccess(BaseBean bean) {
        // The screen closes only when JsonUtils.getResult accepts the response; otherwise nothing
        // happens.
        if (JsonUtils.getResult(bean)) {
            ToastUtils.showShort("提交成功");
            getActivity().finish();
        }
    }

    @Override
    protected WorkProgressPresenter.WorkProgressUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (TextUtils.isEmpty(orderId))
            return;
        // Asking again on every resume refreshes the step statuses after the user comes back from
        // a step screen.
        getPresenter().getProgress(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed before the reference is dropped, so its
        // window does not stay attached to the activity.
        if (mUserDialog != null && mUserDialog.isShowing())
            mUserDialog.dismiss();
        mUserDialog = null;
    }

    /**
     * The binder routes clicks on both the commit view and the question view to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_work_info:
                // mUserDialog is null after onDestroy, so a click arriving that late shows no
                // dialog.
                if (mUserDialog != null) {
                    mUserDialog.showDialogOfTwoButton("确认提交施工信息？", "取消", "确定",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mUserDialog.dismiss();
                                    // Submission starts only after the user confirms, and its
                                    // result comes back through submitConstructionInfoSuccess.
                                    getPresenter().submitConstructionInfo(orderId, buprGuid);
                                }
                            });
                }
                break;
            case R.id.tv_question:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // The loss screen receives only the order id, unlike the step screens, which also
                // get buprGuid, the counts and the row status.
                JumperUtils.JumpTo(getActivity(), ComponentLossActivity.class, bundle);
                break;
        }
    }
}
