/*
 * Shows the detail list for the order id passed in the intent. initView sets the title, builds the
 * list and adapter, and calls getData, which requests the details through StringHttp. A non-empty
 * response fills DesignNameAdapter; an empty response or an error switches loadService to the
 * matching callback view. The ShowDesignPresenter created here is not called by this code.
 */
package com.jalvabex.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.ui.order.presenter.ShowDesignPresenter;
import com.jalvabex.work.ui.work.adapter.DesignNameAdapter;
import com.jalvabex.work.ui.work.bean.DesignPaper;

import java.util.List;

public class DesignDetailActivity extends BaseActivity<ShowDesignPresenter, ShowDesignPresenter.ShowDesignUI>
        implements ShowDesignPresenter.ShowDesignUI {

    TextView tv_title;
    RecyclerView rvInvoice;
    DesignNameAdapter designNameAdapter;
    private String orderId;

    @Override
    protected ShowDesignPresenter createPresenter() {
        return new ShowDesignPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_design_detail;
    }

    @Override
    protected ShowDesignPresenter.ShowDesignUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        tv_title.setText("配货单详情");
        // With no orderId the method returns before the adapter exists, so no request is made and
        // the list has no adapter.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        designNameAdapter = new DesignNameAdapter(this);
        rvInvoice.setAdapter(designNameAdapter);

        getData();
    }

    private void getData() {
        // The HttpSubscriber is given this activity; onNext and onError are the only places where
        // the response is handled.
        StringHttp.getInstance().getDesignDetailInfo(orderId).subscribe(new HttpSubscriber<DesignPaper>(this) {
            @Override
            public void onNext(DesignPaper payLog) {
                // A null response, null data or an empty list all lead to the empty view;
                // otherwise the adapter receives the rows.
                if (payLog != null && payLog.getData() != null && payLog.getData().size() > 0) {
                    List<DesignPaper.DataBean> dataBeans = payLog.getData();
                    designNameAdapter.refresh(dataBeans);
                } else {
                    // loadService comes from the base class and swaps the content for the view
                    // registered as EmptyCallback.
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The inherited error handling runs first, and then the content is replaced by the
                // ErrorCallback view.
                super.onError(e);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
