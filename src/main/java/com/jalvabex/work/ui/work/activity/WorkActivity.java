/*
 * Hosts the steps of one work order, one fragment per step, in a single container, and lets the
 * user move among them up to the step the order has reached. initView reads the order id from the
 * intent, resets the reached step to 0 and asks WorkPresenter for it; getPointSuccess stores the
 * answer and shows that step through setChioceItem. setChioceItem compares the requested position
 * with the reached step, hides every known fragment, highlights the matching step header and shows
 * or adds the wanted fragment. The order id and reached step are static and readable through
 * static getters, and EventBus events can reload the step or close the screen.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.ui.work.fragment.EnsurePaperFragment;
import com.jalvabex.work.ui.work.fragment.PrepareWorkFragment;
import com.jalvabex.work.ui.work.fragment.WorkFinishFragment;
import com.jalvabex.work.ui.work.fragment.WorkProgressFragment;
import com.jalvabex.work.ui.work.fragment.WorkSignInFragment;
import com.jalvabex.work.ui.work.presenter.WorkPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class WorkActivity extends BaseActivity<WorkPresenter, WorkPresenter.WorkUI> implements WorkPresenter.WorkUI {


    /**
     * Filled by the view binder; six of these views take clicks, while the titles and
     * tv_work_sign_in are display only.
     */
    @BindView(R.id.tv_ensure_paper_1)
    TextView tvEnsurePaper1;
    @BindView(R.id.tv_prepare_work_3)
    TextView tvPrepareWork3;
    @BindView(R.id.tv_work_process_4)
    TextView tvWorkProcess4;
    @BindView(R.id.tv_work_finish_5)
    TextView tvWorkFinish5;
    @BindView(R.id.tv_ensure_paper)
    TextView tvEnsurePaper;
    @BindView(R.id.tv_prepare_work)
    TextView tvPrepareWork;
    @BindView(R.id.tv_work_process)
    TextView tvWorkProcess;
    @BindView(R.id.tv_work_finish)
    TextView tvWorkFinish;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_work_sign_in_top)
    TextView tv_work_sign_in_top;
    @BindView(R.id.tv_work_sign_in)
    TextView tv_work_sign_in;

    /**
     * Each fragment is created on first use and afterwards only hidden and shown, so it keeps its
     * state while the user switches steps; workFinishFragment is only ever picked up from
     * fragments the manager restored.
     */
    private EnsurePaperFragment ensurePaperFragment;
    private PrepareWorkFragment prepareWorkFragment;
    private WorkProgressFragment workProgressFragment;
    private WorkFinishFragment workFinishFragment;
    private WorkSignInFragment mWorkSignInFragment;
    /**
     * Step circles and titles in the same order: index 0 ensure paper, 1 sign-in, 2 prepare work,
     * 3 work progress; resetBg depends on these indices.
     */
    private ArrayList<TextView> tvNumberList;
    private ArrayList<TextView> tvTitleList;
    /**
     * Static, so the current order and its reached step outlive this instance and can be read
     * without one; opening another WorkActivity overwrites them.
     */
    private static String orderId;
    private static int point;

    @OnClick({R.id.iv_back, R.id.tv_ensure_paper_1, R.id.tv_prepare_work_3, R.id.tv_work_process_4, R.id.tv_work_finish_5,
            R.id.tv_work_sign_in_top})
    public void onViewClicked(View view) {
        // Each step button maps to a step code from the table in setChioceItem, which ignores
        // steps not yet reached; the finish button's 6 shows the same progress fragment as 5.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ensure_paper_1://确认封面
                setChioceItem(2);
                break;
            case R.id.tv_work_sign_in_top://现场签到
                setChioceItem(1);
                break;
            case R.id.tv_prepare_work_3://准备作业
                setChioceItem(4);
                break;
            case R.id.tv_work_process_4:
                //作业进度
                setChioceItem(5);
                break;
            case R.id.tv_work_finish_5://完成作业
                setChioceItem(6);
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_work;
    }

    @Override
    protected WorkPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c1E70FF));
        initArray();
        orderId = getIntent().getStringExtra("ORDER_ID");
        // No step of this order is open until the server gives its point.
        point = 0;
        // The answer arrives through getPointSuccess or getPointFailure; until then every step
        // click returns early, because any position is greater than 0.
        getPresenter().getPoint(orderId);
    }

    private void initArray() {
        //修改状态
        tvNumberList = new ArrayList<>();
        tvNumberList.add(tvEnsurePaper1);
        tvNumberList.add(tv_work_sign_in_top);
        tvNumberList.add(tvPrepareWork3);
        tvNumberList.add(tvWorkProcess4);

        tvTitleList = new ArrayList<>();
        tvTitleList.add(tvEnsurePaper);
        tvTitleList.add(tv_work_sign_in);
        tvTitleList.add(tvPrepareWork);
        tvTitleList.add(tvWorkProcess);
    }

    @Override
    public void getPointSuccess(BaseBean<PointResponseBean> bean) {
        // A null bean or null data leaves point at its previous value and shows nothing new.
        if (bean != null && bean.getData() != null) {
            point = bean.getData().point;
            // Shows the reached step at once: for example point 4 opens the prepare work fragment
            // with its header highlighted.
            setChioceItem(point);
        }
    }

    @Override
    public void getPointFailure(Throwable e) {
        // Failure only logs, so point stays 0 and the step buttons stay locked until a
        // refreshPoint event reloads it.
        e.printStackTrace();
    }

    /**
     * 根据position设置显示的fragment
     */
    public void setChioceItem(int position) {
        //0待支付，1签到，2确认订单，3确认金额，4准备作业，5作业进度，6作业完成
        if (point == 1) {
            // Sign-in also unlocks the next two codes, and the static point itself is changed. For
            // example getPointSuccess with point 1 calls here, point becomes 3, and positions 1
            // and 2 then pass the check below.
            point = 3;
        }

        // 不能跳到尚未到达的节点
        if (position > point) {
            // Example: position 5 with point 4 returns here before any fragment work, so the
            // screen stays as it was.
            return;
        }

        // 开启事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, pick up fragments the manager restored.
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Each field is filled only while still null, so references already held are kept;
            // without this loop a recreated activity would add new fragments on top of the
            // restored ones in view_layout.
            if (mWorkSignInFragment == null && fragment instanceof WorkSignInFragment) {
                mWorkSignInFragment = (WorkSignInFragment) fragment;
            } else if (ensurePaperFragment == null && fragment instanceof EnsurePaperFragment) {
                ensurePaperFragment = (EnsurePaperFragment) fragment;
            } else if (prepareWorkFragment == null && fragment instanceof PrepareWorkFragment) {
                prepareWorkFragment = (PrepareWorkFragment) fragment;
            } else if (workProgressFragment == null && fragment instanceof WorkProgressFragment) {
                workProgressFragment = (WorkProgressFragment) fragment;
            } else if (workFinishFragment == null && fragment instanceof WorkFinishFragment) {
                workFinishFragment = (WorkFinishFragment) fragment;
            }
        }
        // Hiding everything first and then showing one keeps a single step visible in the shared
        // container.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有fragment
        hideFragments(transaction);
        resetBg(position);
        // Positions without a case, such as 0 or 3, add no fragment, so the transaction only
        // hides, leaving the container empty and every step dimmed.
        switch (position) {
            case 1://现场签到
                if (mWorkSignInFragment == null) {
                    mWorkSignInFragment = new WorkSignInFragment();
                    // 添加Fragment
                    transaction.add(R.id.view_layout, mWorkSignInFragment);
                } else {
                    // 显示Fragment
                    transaction.show(mWorkSignInFragment);
                }
                break;
            case 2:
                if (ensurePaperFragment == null) {
                    ensurePaperFragment = new EnsurePaperFragment();
                    // 添加Fragment
                    transaction.add(R.id.view_layout, ensurePaperFragment);
                } else {
                    // 显示Fragment
                    transaction.show(ensurePaperFragment);
                }
                break;
            case 4:
                if (prepareWorkFragment == null) {
                    prepareWorkFragment = new PrepareWorkFragment();
                    // 添加Fragment
                    transaction.add(R.id.view_layout, prepareWorkFragment);
                } else {
                    // 显示Fragment
                    transaction.show(prepareWorkFragment);
                }
                break;
            case 5:
            case 6:
                if (workProgressFragment == null) {
                    workProgressFragment = new WorkProgressFragment();
                    // 添加Fragment
                    transaction.add(R.id.view_layout, workProgressFragment);
                } else {
                    // 显示Fragment
                    transaction.show(workProgressFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw when the activity has already saved its state, as
        // when a presenter callback or event lands while it is in the background; that change can
        // then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (ensurePaperFragment != null) {
            transaction.hide(ensurePaperFragment);
        }
        if (prepareWorkFragment != null) {
            transaction.hide(prepareWorkFragment);
        }
        if (workProgressFragment != null) {
            transaction.hide(workProgressFragment);
        }
        if (workFinishFragment != null) {
            transaction.hide(workFinishFragment);
        }
        if (mWorkSignInFragment != null) {
            transaction.hide(mWorkSignInFragment);
        }
    }

    private void resetBg(int position) {
        // All circles and titles are reset to the dim style first, then only the current one is
        // raised to white and size 13.
        for (int i = 0; i < tvNumberList.size(); i++) {
            tvNumberList.get(i).setBackgroundResource(R.drawable.bg_circle_white20);
        }
        for (int i = 0; i < tvTitleList.size(); i++) {
            tvTitleList.get(i).setTextSize(12);
            tvTitleList.get(i).setTextColor(getResources().getColor(R.color.white38));
        }
        // Position codes map to list indices: 2 to 0, 1 to 1, 4 to 2, and 5 or 6 to 3; any other
        // code leaves every step dimmed.
        switch (position) {
            case 1:
                tvNumberList.get(1).setBackgroundResource(R.drawable.bg_circle_white);
                tvTitleList.get(1).setTextSize(13);
                tvTitleList.get(1).setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvNumberList.get(0).setBackgroundResource(R.drawable.bg_circle_white);
                tvTitleList.get(0).setTextSize(13);
                tvTitleList.get(0).setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvNumberList.get(2).setBackgroundResource(R.drawable.bg_circle_white);
                tvTitleList.get(2).setTextSize(13);
                tvTitleList.get(2).setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
            case 6:
                tvNumberList.get(3).setBackgroundResource(R.drawable.bg_circle_white);
                tvTitleList.get(3).setTextSize(13);
                tvTitleList.get(3).setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    public static String getOrderId() {
        // Null until some initView has stored an id, or when the intent carried no ORDER_ID extra.
        return orderId;
    }

    public void setOrderId(String orderId) {
        WorkActivity.orderId = orderId;
    }

    public static int getPoint() {
        // Holds the value after the sign-in adjustment in setChioceItem, so a server value of 1
        // reads back as 3 once that step has been shown.
        return point;
    }

    public static void setPoint(int point) {
        // Changing it moves the limit that setChioceItem checks for later clicks but does not
        // change the fragment on screen.
        WorkActivity.point = point;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the step on screen took the photo (or opened the location settings).
        if (prepareWorkFragment != null && !prepareWorkFragment.isHidden()) {
            prepareWorkFragment.onActivityResult(requestCode,resultCode,data);
        }
        if (mWorkSignInFragment != null && !mWorkSignInFragment.isHidden()) {
            mWorkSignInFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the lists releases the references they hold to the bound TextViews.
        if (tvTitleList != null) {
            tvTitleList.clear();
            tvTitleList = null;
        }
        if (tvNumberList != null) {
            tvNumberList.clear();
            tvNumberList = null;
        }

    }

    /**
     * Runs on the main thread whatever thread posted the event, so the presenter call and finish
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag tag) {
        // refreshPoint reloads the reached step from the server, skipped when no order id is set;
        // getPointSuccess then moves the screen to that step.
        if (!TextUtils.isEmpty(tag.KEY) && TextUtils.equals(tag.KEY, "refreshPoint") && !TextUtils.isEmpty(orderId)) {
            getPresenter().getPoint(orderId);
        }

        // completeOrder closes this screen; any other key does nothing here.
        if (!TextUtils.isEmpty(tag.KEY) && TextUtils.equals(tag.KEY, "completeOrder")) {
            finish();
        }
    }
}
