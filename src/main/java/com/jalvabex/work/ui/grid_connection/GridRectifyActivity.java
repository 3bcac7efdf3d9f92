/*
 * Shows the rectification items of a grid-connection order and lets the user submit the
 * rectification. initView reads the order id from the app cache, and onResume fetches the list
 * through GridConnectionPresenter each time the screen comes back to the front. A successful
 * submit shows a dialog, and a Handler dismisses it after two seconds. The dismiss listener then
 * returns RESULT_OK with isCommitGrid and closes the activity. onDestroy drops any callback still
 * pending.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.ui.grid_connection.adapter.GridRetrifyAdapter;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridConnectionPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 并网申请整改
 */
public class GridRectifyActivity extends BaseActivity<GridConnectionPresenter, GridConnectionPresenter.GridConnectionUI> implements GridConnectionPresenter.GridConnectionUI {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_commit_work_info)
    TextView tvCommitWorkInfo;


    private GridRetrifyAdapter mAdapter;
    /**
     * Replaced by the response's list on each load, so the adapter always receives the list from
     * the latest answer.
     */
    private List<ChangeOrderBean.DataBean.RectifyListBean> mList = new ArrayList<>();

    private String orderId;
    /**
     * Set from each load response and sent with orderId on commit. It is null until the first
     * response arrives.
     */
    private String grGuidNew;

    private Handler mHandler;
    private UserDialog mUserDialog;


    @Override
    protected int getContentView() {
        return R.layout.activity_change_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("整改");

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        mAdapter = new GridRetrifyAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mHandler = new Handler();
        mUserDialog = new UserDialog(this);
        // Any dismissal of the dialog runs this listener, whether it comes from the two-second
        // timer or not, and it ends the screen with a result.
        mUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 提交成功提示关闭后带结果返回
                Intent intent = new Intent();
                intent.putExtra("isCommitGrid", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit_work_info:
                getPresenter().submitGridRectify(orderId, grGuidNew);

                break;
        }
    }

    @Override
    protected GridConnectionPresenter createPresenter() {
        return new GridConnectionPresenter();
    }

    @Override
    protected GridConnectionPresenter.GridConnectionUI getUI() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a cached order id nothing is requested and the list stays empty.
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getGridRectify(orderId);
        }
    }

    @Override
    public void getGridRectify(ChangeOrderBean response) {
        if (response != null && response.getData() != null) {
            ChangeOrderBean.DataBean data = response.getData();
            this.grGuidNew = data.grGuidNew;
            // The old list is emptied before the new one is taken, so a response with a null or
            // empty rectify list shows no rows rather than stale ones.
            mList.clear();
            if (data.getRectifyList() != null && data.getRectifyList().size() > 0) {
                mList = data.getRectifyList();
            }
            mAdapter.setIdNumber(orderId ,grGuidNew);
            mAdapter.refresh(mList);
            tvRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
        }
    }


    /**
     * Left empty, since this screen has no use for the record callback of the shared UI interface.
     */
    @Override
    public void getGridRecord(BaseBean<GridResponseBean> response) {

    }

    @Override
    public void submitGridRecord(BaseBean response) {
        // Only a successful result shows the dialog. A failure leaves the screen as it is.
        if (JsonUtils.getResult(response)) {
            if (mUserDialog != null) {
                mUserDialog.showDialogOfNoButton(R.drawable.ic_yes, "提交成功");
            }
            if (mHandler != null) {
                // After 2000 ms the dialog is dismissed, which fires the dismiss listener set in
                // initView.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mUserDialog.dismiss();
                    }
                }, 2000);

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
            mUserDialog = null;
        }
        // Removing all callbacks drops a pending two-second dismiss so it cannot run after the
        // screen is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }
}
