/*
 * Shows the list of scanned SN codes for one order. initView reads buprGuid and orderId from the
 * launching Intent, plus guid in the rectification states, sets up the RecyclerView with
 * InstallComponentAdapter, and asks InstallComponentPresenter for the codes. The presenter answers
 * through getSnList, which either hands the strings to the adapter or swaps in the error layout
 * when none come back. The other InstallComponentUI callbacks do nothing here, except
 * getDetailedInfoFail, which prints the stack trace. The view fields are filled by
 * SNActivity$$ViewBinder and stay null until it runs.
 */
package com.jalvabex.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.InstallComponentAdapter;
import com.jalvabex.work.ui.work.presenter.InstallComponentPresenter;
import com.jalvabex.work.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SNActivity extends BaseActivity<InstallComponentPresenter,
        InstallComponentPresenter.InstallComponentUI> implements InstallComponentPresenter.InstallComponentUI {
    TextView tvTitle;
    RecyclerView recyclerView;
    LinearLayout ll_error;
    private List<String> scanList = new ArrayList<>();
    private InstallComponentAdapter mAdapter;
    private String guid;//整改用的
    private String buprGuid;
    private String orderId;

    /**
     * Only the back button is bound to this method; any other view id falls through with no
     * effect.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected InstallComponentPresenter createPresenter() {
        return new InstallComponentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("已扫SN码");
        // Either extra may be absent; a missing buprGuid skips the request in the
        // non-rectification branches and leaves the list empty.
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(12, 0, 12, 12, true));
        mAdapter = new InstallComponentAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Both rectification states fetch by the rectification guid, while the view state and
        // every other state fetch by orderId plus buprGuid. When the needed id is empty, nothing
        // is requested, and neither the list nor the error view has its visibility changed here.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectificationSnList(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            if (!TextUtils.isEmpty(buprGuid)) {
                getPresenter().getSnList(orderId, buprGuid);
            }
        } else {
            if (!TextUtils.isEmpty(buprGuid)) {
                getPresenter().getSnList(orderId, buprGuid);
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<ComponentInstallBean> bean, boolean isShow) {
    }

    @Override
    public void getDetailedInfoFail(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_install_component_sn;
    }

    @Override
    protected InstallComponentPresenter.InstallComponentUI getUI() {
        return this;
    }

    @Override
    public void getSnList(BaseBean<List<String>> bean) {
        scanList.clear();
        // A null bean, null data or an empty list leaves scanList as the just-cleared list, which
        // routes to the error view below. For example, data of ["A1", "B2"] replaces the list, the
        // RecyclerView is shown and the adapter refreshes with both codes.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scanList = bean.getData();
        }
        // The list and the error layout are toggled together, so exactly one of them is visible
        // after each response.
        if (scanList != null && scanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_error.setVisibility(View.GONE);
            mAdapter.refresh(scanList);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uploadSuccess(int position, BaseBean<UploadResultBean> bean) {
    }

    @Override
    public void uploadFailure(int position, Throwable throwable) {
    }

    @Override
    public void commitSuccess(BaseBean resultBean) {
    }

    @Override
    public void getAgentContact(BaseBean<AgentContactResponse> bean) {
    }

}
