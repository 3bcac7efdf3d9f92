/*
 * Shows the construction progress of one order as a list of steps, each marked done, saved locally
 * or not started, plus how many component codes are still to be scanned. On each resume it asks
 * the presenter for progress by the order id; the success callback stores the record key, requests
 * scan counts, checks the local database for saved drafts, rebuilds the step list and drops steps
 * that the roof flags make unneeded. Tapping a step opens its entry screen once the record key is
 * known, and the commit button submits only when every required step reports status 1.
 */
package com.jalvabex.work.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.bean.BoxBean;
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.bean.ConstructionStatusResponseBean;
import com.jalvabex.work.bean.GroundBean;
import com.jalvabex.work.bean.OtherPicBean;
import com.jalvabex.work.bean.RoofTypeBean;
import com.jalvabex.work.bean.ScanNumBean;
import com.jalvabex.work.bean.WaterproofBean;
import com.jalvabex.work.bean.WirecableBean;
import com.jalvabex.work.bean.WorkProgress;
import com.jalvabex.work.ui.work.activity.BasicBuildActivity;
import com.jalvabex.work.ui.work.activity.CableInstallActivity;
import com.jalvabex.work.ui.work.activity.ComponentLossActivity;
import com.jalvabex.work.ui.work.activity.HolderInstallActivity;
import com.jalvabex.work.ui.work.activity.InstallComponentActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxGroundActivity;
import com.jalvabex.work.ui.work.activity.OtherPicsOfWorkActivity;
import com.jalvabex.work.ui.work.activity.RoofTypeActivity;
import com.jalvabex.work.ui.work.activity.WaterproofActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.adapter.WorkProgressAdapter;
import com.jalvabex.work.ui.work.bean.InstallComponentBean;
import com.jalvabex.work.ui.work.bean.Photo;
import com.jalvabex.work.ui.work.presenter.WorkProgressPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.jalvabex.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：施工进度信息
 */
public class WorkProgressFragment extends BaseFragment<WorkProgressPresenter, WorkProgressPresenter.WorkProgressUI>
        implements WorkProgressPresenter.WorkProgressUI {
    /**
     * Filled in by the view binder before initViews runs, and set to null again on unbind.
     */
    TextView tvComponent;
    TextView tvScanNum;
    TextView tvScannedNum;
    TextView tv_question;
    RecyclerView rvProgress;
    TextView tv_commit_work_info;
    ConstraintLayout cl_component;
    /**
     * Order id taken from the hosting work activity in initViews; an empty value stops every
     * progress request in onResume.
     */
    private String orderId;
    private WorkProgressAdapter workProgressAdapter;
    int point;
    private UserDialog mUserDialog;
    private int sweptNum;  //已扫码的数量
    private int num;       //需扫码总数
    /**
     * 基础搭建标识
     */
    private boolean mBasicInstallFlag;
    /**
     * 支架安装标识
     */
    private boolean mHolderInstallFlag;
    /**
     * 组件安装标识
     */
    private boolean mComponentInstallFlag;
    /**
     * 线缆安装标识
     */
    private boolean mCableInstallFlag;
    /**
     * 逆变器标识
     */
    private boolean mInvertBoxFlag;
    /**
     * 防雷接地标识
     */
    private boolean mGroundFlag;
    /**
     * 开箱标识
     */
    private boolean mOpenPackageFlag;
    /**
     * 包彩钢照片
     */
    private boolean mBcgFlag;
    /**
     * 防水照片
     */
    private boolean mWaterProfFlag;
    /**
     * 其它照片
     */
    private boolean mOthersFlag;

    private int isSunRoom;
    private int isColorbond;

    private String buprGuid;//施工基本信息主键

    /**
     * Fixed order of step names; it sets the order of the list and is matched by name in the
     * status switch, the item click switch and the commit check, so renaming one entry means
     * changing all of them.
     */
    private String[] process = {"基础搭建", "支架安装",
            "组件安装", "线缆安装", "逆变器&配电箱安装", "防雷接地",
            "包彩钢照片", "防水照片", "其他照片（选填）"};

    /**
     * Shared click target for the two buttons wired by the view binder; the question button is
     * only clickable after a positive scanned count arrives.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_question:
                //填写组件缺失量
                Bundle bundle = new Bundle();
                // The loss screen only needs the order id.
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(getActivity(), ComponentLossActivity.class, bundle);
                break;
            case R.id.tv_commit_work_info:
                // 列表为空时视为尚未完成
                boolean b = false;
                // Every named step except the optional last one must have status 1; one draft (3)
                // or untouched step (2) is enough to block. Example: eight steps at 1 and the
                // optional one at 2 passes; a single 3 fails.
                if (list != null && list.size() > 0) {
                    b = true;
                    for (ConstructionStatusResponseBean bean : list) {
                        // Steps with an empty name are skipped as well as the optional one.
                        if (!TextUtils.isEmpty(bean.name) && !TextUtils.equals(bean.name, "其他照片（选填）")) {
                            if (bean.status != 1) {
                                b = false;
                                break;
                            }
                        }
                    }
                }
                if (!b) {
                    ToastUtils.showShort("您还有节点信息未提交，请先完成");
                    return;
                }
                // The dialog is created in initViews and cleared in onDestroy, so a click after
                // destruction shows nothing.
                if (mUserDialog != null) {
                    mUserDialog.showDialogOfTwoButton("确认提交施工信息？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissed first so the dialog closes even when
                            // ToastUtils.isFastClick reports a rapid repeat and the tap is
                            // swallowed.
                            mUserDialog.dismiss();
                            if (ToastUtils.isFastClick()) {
                                return;
                            }
                            // Both ids go to the server; buprGuid comes from the last progress
                            // response.
                            getPresenter().submitConstructionInfo(orderId, buprGuid);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false hands the inflated view back for the fragment to attach.
        return inflater.inflate(R.layout.fragment_work_progress, container, false);
    }

    @Override
    protected WorkProgressPresenter.WorkProgressUI getUI() {
        return this;
    }

    @Override
    protected WorkProgressPresenter createPresenter() {
        return new WorkProgressPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The order id and point come from static getters on the work activity rather than
        // fragment arguments.
        orderId = WorkActivity.getOrderId();
        point = WorkActivity.getPoint();
        cl_component.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvProgress.setLayoutManager(linearLayoutManager);
        workProgressAdapter = new WorkProgressAdapter(getActivity());
        rvProgress.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvProgress.setAdapter(workProgressAdapter);
        mUserDialog = new UserDialog(getActivity());
        workProgressAdapter.setOnItemClickListener(new WorkProgressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ConstructionStatusResponseBean data, int position) {
                // Until a progress response has supplied buprGuid, taps on steps do nothing, since
                // every entry screen receives that key.
                if (TextUtils.isEmpty(buprGuid)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("buprGuid", buprGuid);
                bundle.putString("orderId", orderId);
                // num and sweptNum are still 0 if the scan-count request has not answered yet.
                bundle.putInt("num", num);
                bundle.putInt("sweptNum", sweptNum);
                bundle.putInt("status", data.status);
                // Dispatch is by the step's name, so a name missing from these cases is silently
                // ignored.
                switch (data.name) {
                    case "基础搭建":
                        JumperUtils.JumpTo(getActivity(), BasicBuildActivity.class, bundle);
                        break;
                    case "支架安装":
                        JumperUtils.JumpTo(getActivity(), HolderInstallActivity.class, bundle);
                        break;
                    case "组件安装":
                        JumperUtils.JumpTo(getActivity(), InstallComponentActivity.class, bundle);
                        break;
                    case "逆变器&配电箱安装":
                        JumperUtils.JumpTo(getActivity(), InverterBoxActivity.class, bundle);
                        break;
                    case "线缆安装":
                        JumperUtils.JumpTo(getActivity(), CableInstallActivity.class, bundle);
                        break;
                    case "防雷接地":
                        JumperUtils.JumpTo(getActivity(), InverterBoxGroundActivity.class, bundle);
                        break;
                    case "包彩钢照片":
                        JumperUtils.JumpTo(getActivity(), RoofTypeActivity.class, bundle);
                        break;
                    case "防水照片":
                        // Only the waterproof screen also gets the roof flags from the last
                        // progress response.
                        bundle.putInt("isColorbond", isColorbond);
                        bundle.putInt("isSunRoom", isSunRoom);
                        JumperUtils.JumpTo(getActivity(), WaterproofActivity.class, bundle);
                        break;
                    case "其他照片（选填）":
                        JumperUtils.JumpTo(getActivity(), OtherPicsOfWorkActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        // The commit button starts enabled and the question button disabled;
        // getDetailedListSuccess turns the question button on once something has been scanned.
        tv_commit_work_info.setSelected(true);
        tv_commit_work_info.setClickable(true);
        tv_question.setSelected(false);
        tv_question.setClickable(false);
    }

    /**
     * Step list shared by the progress callback, which rebuilds it, and the commit check; it stays
     * empty until the first successful response, so committing before then is refused.
     */
    private List<ConstructionStatusResponseBean> list = new ArrayList<>();

    @Override
    public void getProgressSuccess(BaseBean<WorkProgress> response) {
        // A missing body leaves the previous list, flags and key untouched.
        if (response == null || response.getData() == null) {
            return;
        }
        // buprGuid must be stored before queryAll, because most local lookups filter by it.
        buprGuid = response.getData().buprGuid;
        if (!TextUtils.isEmpty(buprGuid)) {
            //获取扫码数量
            getPresenter().getDetailedList(buprGuid);
        }
        // Flags are refreshed before the loop below reads them, so drafts saved in a step screen
        // show up when this fragment resumes.
        queryAll();
        // Rebuilt from scratch on every response so no stale entries stay.
        list.clear();
        for (String name : process) {
            ConstructionStatusResponseBean bean = new ConstructionStatusResponseBean();
            bean.name = name;
            // Each step gets status 1 when its server field equals 1, else 3 when a local draft
            // exists, else 2. Example: bupBasic 0 with a saved BasicInstallBean row gives 3;
            // bupBasic 0 with no row gives 2.
            switch (name) {
                case "基础搭建":
                    if (response.getData().bupBasic == 1) {
                        bean.status = 1;
                    } else if (mBasicInstallFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "支架安装":
                    if (response.getData().bupSupport == 1) {
                        bean.status = 1;
                    } else if (mHolderInstallFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "开箱验货":
                    if (response.getData().buInspection == 1) {
                        bean.status = 1;
                    } else if (mOpenPackageFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "组件安装":
                    if (response.getData().bupModule == 1) {
                        bean.status = 1;
                    } else if (mComponentInstallFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "线缆安装":
                    if (response.getData().bupCable == 1) {
                        bean.status = 1;
                    } else if (mCableInstallFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "逆变器&配电箱安装":
                    if (response.getData().bupIp == 1) {
                        bean.status = 1;
                    } else if (mInvertBoxFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "防雷接地":
                    if (response.getData().bupGround == 1) {
                        bean.status = 1;
                    } else if (mGroundFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "包彩钢照片":
                    if (response.getData().bupColorbond == 1) {
                        bean.status = 1;
                    } else if (mBcgFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "防水照片":
                    if (response.getData().bupWaterproof == 1) {
                        bean.status = 1;
                    } else if (mWaterProfFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
                case "其他照片（选填）":
                    if (response.getData().bupOthers == 1) {
                        bean.status = 1;
                    } else if (mOthersFlag) {
                        bean.status = 3;
                    } else {
                        bean.status = 2;
                    }
                    break;
            }
            list.add(bean);
        }
        isSunRoom = response.getData().isSunRoom;
        isColorbond = response.getData().isColorbond;
        // Any isColorbond other than 1 removes the colorbond-photo step; the loop breaks right
        // after removing, so the iterator is not advanced past a changed list.
        if (response.getData().isColorbond != 1) { //没有彩钢瓦，移除对应的item内容
            for (ConstructionStatusResponseBean bean : list) {
                if (!TextUtils.isEmpty(bean.name) && TextUtils.equals(bean.name, "包彩钢照片")) {
                    list.remove(bean);
                    break;
                }
            }
        }
        // The waterproof step is removed only when both flags are 0. Example: isColorbond 0 and
        // isSunRoom 1 drops only the colorbond step, leaving eight; both 0 leaves seven.
        if (response.getData().isSunRoom == 0 && response.getData().isColorbond == 0) {
            for (ConstructionStatusResponseBean bean : list) {
                if (!TextUtils.isEmpty(bean.name) && TextUtils.equals(bean.name, "防水照片")) {
                    list.remove(bean);
                    break;
                }
            }
        }
        // The list always holds at least seven entries here, so the adapter is refreshed on every
        // response that reaches this point.
        if (list != null && list.size() > 0) {
            workProgressAdapter.refresh(list);
        }
    }

    @Override
    public void getProgressFailure(Throwable e) {
        // A failed request only logs the trace; the list shown before stays as it was.
        e.printStackTrace();
    }

    @Override
    public void getDetailedListSuccess(BaseBean<ScanNumBean> response) {
        if (response == null || response.getData() == null) {
            return;
        }
        // Both counts are kept for the step screens opened later.
        num = response.getData().num;
        sweptNum = response.getData().sweptNum;
        // Pending count is the total minus scanned; with num 20 and sweptNum 5 the labels read 15
        // pending and 5 scanned.
        tvScanNum.setText("待扫码数 " + (num - sweptNum));
        tvScannedNum.setText("已扫码数 " + sweptNum);
        // The missing-component entry is offered only once at least one code has been scanned.
        if (sweptNum > 0) {
            tv_question.setClickable(true);
            tv_question.setSelected(true);
        } else {
            tv_question.setClickable(false);
            tv_question.setSelected(false);

        }
    }

    @Override
    public void getDetailedListFail(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void submitConstructionInfoSuccess(BaseBean response) {
        // Only a response that JsonUtils accepts closes the host activity; otherwise nothing is
        // shown.
        if (JsonUtils.getResult(response)) {
            ToastUtils.showShort("提交成功");
            getActivity().finish();
        }
    }

    /**
     * Runs on first display and each time the user returns from a step screen, so finished or
     * saved steps are reflected without a manual reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(orderId)) return;
        getPresenter().getProgress(orderId);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Dismissing a still-visible dialog before the fragment goes away avoids a window left
        // attached to a finished activity; the null then makes later clicks skip the dialog.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    /**
     * Sets one flag per step to whether the local database holds any row for this user token and
     * order; a null or empty result counts as no draft.
     */
    private void queryAll() {
        // The cached user token is the first filter of every query below.
        String userToken = BaseApplication.getACache().getAsString("user_token");
        // The package-opening flag is queried by order only, without buprGuid.
        List list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, Photo.class);
        if (list != null && list.size() > 0) {
            mOpenPackageFlag = true;
        } else {
            mOpenPackageFlag = false;
        }
        List listBasicInstallBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, BasicInstallBean.class);
        if (listBasicInstallBean != null && listBasicInstallBean.size() > 0) {
            mBasicInstallFlag = true;
        } else {
            mBasicInstallFlag = false;
        }
        List listConstructionInfo = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, ConstructionInfo.class);
        if (listConstructionInfo != null && listConstructionInfo.size() > 0) {
            mHolderInstallFlag = true;
        } else {
            mHolderInstallFlag = false;
        }
        List listInstallComponentBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, InstallComponentBean.class);
        if (listInstallComponentBean != null && listInstallComponentBean.size() > 0) {
            mComponentInstallFlag = true;
        } else {
            mComponentInstallFlag = false;
        }
        List listWirecableBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WirecableBean.class);
        if (listWirecableBean != null && listWirecableBean.size() > 0) {
            mCableInstallFlag = true;
        } else {
            mCableInstallFlag = false;
        }
        List listBoxBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, BoxBean.class);
        if (listBoxBean != null && listBoxBean.size() > 0) {
            mInvertBoxFlag = true;
        } else {
            mInvertBoxFlag = false;
        }
        List listAnnexBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, GroundBean.AnnexBean.class);
        if (listAnnexBean != null && listAnnexBean.size() > 0) {
            mGroundFlag = true;
        } else {
            mGroundFlag = false;
        }
        List listRoofTypeBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, RoofTypeBean.class);
        if (listRoofTypeBean != null && listRoofTypeBean.size() > 0) {
            mBcgFlag = true;
        } else {
            mBcgFlag = false;
        }
        List listWaterproofBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WaterproofBean.class);
        if (listWaterproofBean != null && listWaterproofBean.size() > 0) {
            mWaterProfFlag = true;
        } else {
            mWaterProfFlag = false;
        }
        List listOtherPicBean = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, OtherPicBean.class);
        if (listOtherPicBean != null && listOtherPicBean.size() > 0) {
            mOthersFlag = true;
        } else {
            mOthersFlag = false;
        }
    }
}
