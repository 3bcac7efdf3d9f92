/*
 * Shows an appliance order so the user can confirm it. initView reads orderId and orderAppliances
 * from the intent, builds the hint text, adapter and dialog, and then fetches the order through
 * StringHttp. The response fills mList, sumAmount and sumPrice, and renderingData switches between
 * the list and the empty view. Tapping commit asks first when sumPrice is below 90% of sumAmount,
 * then sends the confirmation, which closes the screen on success.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.grid_connection.adapter.GridGFPlusOrderConfirmAdapter;
import com.jalvabex.work.ui.grid_connection.model.GFPlusOrderInfo;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridConnectionPresenter;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.SpanUtil;
import com.jalvabex.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

public class GridGFPlusOrderConfirmActivity extends BaseActivity<GridConnectionPresenter, GridConnectionPresenter.GridConnectionUI> implements GridConnectionPresenter.GridConnectionUI {

    TextView tvTitle;
    TextView tvHint;
    RecyclerView recyclerView;
    TextView tvTotalPrice;
    TextView tv_commit;
    NestedScrollView scrollView;
    ConstraintLayout clEmpty;

    /**
     * The total shown in tvTotalPrice; it is compared against sumAmount before submitting.
     */
    private double sumPrice;
    /**
     * The reference amount; the commit check uses 90% of it.
     */
    private double sumAmount;
    private int orderAppliances;// 为 1 时隐藏提交按钮
    private String orderId;
    /**
     * Owned by the activity. It is cleared and refilled from the response and handed to the
     * adapter on each render.
     */
    private List<GFPlusOrderInfo> mList = new ArrayList<>();
    private GridGFPlusOrderConfirmAdapter mAdapter;
    private UserDialog mUserDialog;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //退出当前界面
                finish();
                break;
            case R.id.tv_commit: //确认当前订单
                // For example, with sumAmount 10000 the threshold is 9000. A sumPrice of 8500
                // shows the prompt, and 9000 submits directly. Once onDestroy has nulled the
                // dialog, the prompt is skipped.
                if (mUserDialog != null && sumPrice < sumAmount * 0.9) {
                    mUserDialog.showDialogOfTwoButton("该订单所选家电尚未达到可选匹配额度的90%，是否继续？",
                            "重选家电", "确认提交", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mUserDialog.dismiss();
                                    affirmGFPlusOrder();
                                }
                            });
                } else {
                    affirmGFPlusOrder();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gf_plus_order_confirm;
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
    protected void initView() {
        super.initView();
        tvTitle.setText("家电订单确认");
        orderId = getIntent().getStringExtra("orderId");
        // The extra defaults to 0 when absent, which leaves the commit button visible.
        orderAppliances = getIntent().getIntExtra("orderAppliances", 0);

        tv_commit.setSelected(true);
        if (orderAppliances == 1) {
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
        }
        // The leading "*" marker gets its own colour and size; the rest of the hint keeps the
        // TextView's style.
        SpanUtil.create()
                .addSection("*\n" +
                        "请与承租人最终确认所选家电，确认后将安排家电发货，发货后不再受理家电更换；\n" +
                        "若关单即触发回购，请第一时间与运营中心联系。")
                .setForeColor("*", 0xFFFA5555)
                .setAbsSize("*", 18)
                .showIn(tvHint);

        // The adapter must exist before getData, because renderingData refreshes it.
        mAdapter = new GridGFPlusOrderConfirmAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mUserDialog = new UserDialog(this);

        // Called last, so the views and adapter are ready when the response arrives.
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getGFPlusOrder(orderId).subscribe(new HttpSubscriber<BaseBean<GFPlusOrderInfo>>(this) {
            @Override
            public void onNext(BaseBean<GFPlusOrderInfo> baseBean) {
                // On a failed result or null data, the totals stay unchanged, but renderingData
                // still runs, so an empty mList shows the empty view.
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
                    // A null or empty detail list leaves mList as it was.
                    if (baseBean.getData().appliancesDetails != null && baseBean.getData().appliancesDetails.size() > 0) {
                        mList.clear();
                        mList.addAll(baseBean.getData().appliancesDetails);
                    }
                    sumAmount = baseBean.getData().sumAmount;
                    sumPrice = baseBean.getData().sumPrice;
                    // The value is formatted with the pattern "0.00" and followed by 元.
                    tvTotalPrice.setText(DateUtils.getObjToString(sumPrice, "0.00") + "元");
                }
                renderingData();
            }
        });
    }

    private void affirmGFPlusOrder() {
        StringHttp.getInstance().affirmGFPlusOrder(orderId).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // Only a successful result closes the screen; otherwise the user stays on it.
                if (JsonUtils.getResult(baseBean)) {
                    finish();
                }
            }
        });
    }

    private void renderingData() {
        // A non-empty list shows the scroll view and hides the empty layout; otherwise the
        // reverse.
        if (mList != null && mList.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            clEmpty.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            clEmpty.setVisibility(View.VISIBLE);
        }
        if (mAdapter != null)
            mAdapter.refresh(mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed with the activity. Nulling the field makes onclick
        // skip the 90% prompt afterwards.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    @Override
    public void getGridRectify(ChangeOrderBean data) {

    }

    @Override
    public void getGridRecord(BaseBean<GridResponseBean> data) {

    }

    @Override
    public void submitGridRecord(BaseBean data) {

    }

}
