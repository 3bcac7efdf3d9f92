/*
 * Read-only screen listing past component loss records for the order named in the intent. initView
 * sets up an empty list, onResume asks the presenter for the records, and the presenter answers
 * through getComponentLossRecordData, which fills the adapter or shows the empty text. The other
 * ComponentLossUI callbacks are implemented with empty bodies.
 */
package com.jalvabex.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.ComponentLossRecordAdapter;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.ui.work.presenter.ComponentLossPresenter;
import com.jalvabex.work.utils.JsonUtils;

import java.util.List;

public class ComponentLossRecordActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI>
        implements ComponentLossPresenter.ComponentLossUI {

    TextView tvTitle;
    RecyclerView recyclerView;
    TextView tv_empty;

    /**
     * Read once in initView; if it is missing or empty, no request is ever sent.
     */
    private String orderId;

    private ComponentLossRecordAdapter mAdapter;

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_component_loss_record;
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("组件报损记录");

        orderId = getIntent().getStringExtra("orderId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ComponentLossRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loading in onResume fetches the records again each time the screen returns to the
     * foreground, not only on first open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getComponentLossRecordData(orderId);
        }
    }

    @Override
    public void commitSuccess(BaseBean baseBean) {

    }

    @Override
    public void uploadSuccess(int position, BaseBean<UploadResultBean> bean) {

    }

    @Override
    public void verifyReplacesSn(BaseBean bean, String value) {

    }

    @Override
    public void verifyDamagedSn(BaseBean bean, String value) {

    }

    @Override
    public void getComponentLossRecordData(BaseBean<List<ComponentLossBean>> bean) {
        // A failed result, a null list and an empty list all show tv_empty; the adapter is
        // refreshed only when records are present, so it keeps its previous rows otherwise.
        if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0) {
            mAdapter.refresh(bean.getData());
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
}
