/*
 * Shows the item list for one order. initView sets the title, reads orderId from the launching
 * intent, attaches a vertical list backed by ListDetailsAdapter and asks the presenter for the
 * data. The presenter reports back through getDataListSuccess or getDataListFail, which this
 * activity implements as its own UI callback. For that reason the adapter is created before the
 * request is sent.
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
import com.jalvabex.work.ui.work.adapter.ListDetailsAdapter;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.ui.work.presenter.ListDetailsPresenter;
import com.jalvabex.work.ui.work.presenter.ListDetailsPresenter.ListDetailsUI;

public class ListDetailsActivity extends BaseActivity<ListDetailsPresenter, ListDetailsPresenter.ListDetailsUI> implements ListDetailsPresenter.ListDetailsUI {

    TextView tv_title;

    RecyclerView rvList;


    ListDetailsAdapter listDetailsAdapter;


    /**
     * Bound to the back button by the view binder; ids other than iv_back are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected ListDetailsPresenter createPresenter() {
        return new ListDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("清单列表");

        String orderId = getIntent().getStringExtra("orderId");
        // With no orderId the list gets no layout manager or adapter and no request is made,
        // leaving the screen with just its title.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);

        listDetailsAdapter = new ListDetailsAdapter(this);

        rvList.setAdapter(listDetailsAdapter);

        getPresenter().getDataList(orderId);

    }

    @Override
    public void getDataListSuccess(BaseBean<DistributionResponseBean> result) {

        // Only a non-empty detail list replaces the adapter contents; a null or empty response
        // leaves the rows already shown.
        if (result != null && result.getData() != null && result.getData().detail != null && result.getData().detail.size() > 0) {
            listDetailsAdapter.refresh(result.getData().detail);
        }

    }

    @Override
    public void getDataListFail(Throwable t) {
        // Failures are only printed, and the user sees no message.
        t.printStackTrace();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_list_details;
    }

    @Override
    protected ListDetailsUI getUI() {
        // The activity itself is the UI the presenter calls back into.
        return this;
    }
}
