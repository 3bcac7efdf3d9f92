/*
 * Shows a paged list of orders of one of two types, picked from the launching intent's "type"
 * extra, inside a pull-to-refresh layout. That layout is wrapped by a LoadSir service that
 * switches between content, empty and error pages. initView sets up the adapter and listeners and
 * fetches the first page. getData asks StringHttp for orderType at page pNum and appends each
 * non-empty reply to the shared data list, then hands that list to the adapter. Pull-to-refresh
 * and the reload page both restart from page 1 with a cleared list and a bumped loadGeneration, so
 * replies still in flight from the old load are dropped.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.OrderListBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.ui.order.adapter.OrderListAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种订单列表页
 */
public class MyOrderListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, OrderListAdapter.ItemOnClickListener {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMore;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Set once in initView from Constant.BundleTag.ORDER_TYPE, then passed to both the adapter and
     * every list request.
     */
    private int orderType = 0;
    private OrderListAdapter orderListAdapter;
    /**
     * Holds the rows of every page loaded since the last reset, and each successful page is
     * appended to it.
     */
    private List<OrderListBean.DataBeanX.DataBean> data;
    /**
     * The 1-based page to request next: load-more increments it, while refresh and reload reset it
     * to 1.
     */
    private int pNum = 1;
    /**
     * Bumped on every reload; replies from an earlier load are ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The status pages take the place of smartrefreshlayout, and a tap on one runs onReloads.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onReloads(v);
            }
        });
        //显示内容页
        loadService.showSuccess();
        data = new ArrayList<>();
        // A "type" of "1" selects the first title and ORDER_TYPE[3]; any other value selects the
        // second title and ORDER_TYPE[4].
        if (getIntent().getStringExtra("type").equals("1")) {
            tvTitle.setText("在验订单");
            orderType = Constant.BundleTag.ORDER_TYPE[3];
        } else {
            tvTitle.setText("完工订单");
            orderType = Constant.BundleTag.ORDER_TYPE[4];
        }
        orderListAdapter = new OrderListAdapter(this, orderType);
        orderListAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(orderListAdapter);
        //上拉加载时触发
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 pNum is 2, so pulling up sets it to 3 and page
                // 3's rows are appended after the existing ones.
                pNum++;
                getData();
                smartrefreshlayout.finishLoadMore();
            }
        });
        //下拉刷新时触发
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pNum = 1;
                // If a page-3 request was sent under generation 0, this makes the generation 1,
                // and that reply is ignored when it arrives.
                loadGeneration++;
                // The list is cleared before the request so the new page 1 replaces the old rows
                // instead of following them.
                data.clear();
                orderListAdapter.notifyListDataSetChanged();
                getData();
                smartrefreshlayout.finishRefresh();
            }
        });
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> bean) {

    }

    /**
     * Bound to the back button, and closes the list.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(int position, OrderListBean.DataBeanX.DataBean dataBean) {

    }

    private void getData() {
        // The generation is captured when the request is sent, so the reply can tell whether a
        // reset happened in between.
        final int generation = loadGeneration;
        StringHttp.getInstance().
                getOrderList(orderType, pNum).
                subscribe(new HttpSubscriber<OrderListBean>(this) {
                    @Override
                    public void onNext(OrderListBean o) {
                        // Replies from before the latest refresh or reload are dropped without
                        // touching the list or the status page.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // A null or empty payload is treated as the end: empty page if nothing is
                        // loaded yet, otherwise a toast.
                        if (o != null && o.getData() != null && o.getData().getData() != null
                                && o.getData().getData().size() > 0) {
                            if (o.getData().getData().size() > 0) {
                                // The whole accumulated list goes to the adapter, and showSuccess
                                // leaves any empty or error page that was showing.
                                data.addAll(o.getData().getData());
                                orderListAdapter.refresh(data);
                                loadService.showSuccess();
                            }
                        } else {
                            // With nothing loaded yet an empty reply shows the empty page; after
                            // earlier pages it only shows a "no more" toast and keeps the rows.
                            if (data.size() == 0) {
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                ToastUtils.showShort("暂无更多");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error page replaces the list whichever page failed, and tapping it
                        // restarts from page 1 through onReloads.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied and released when the activity is destroyed.
        if (data != null) {
            data.clear();
            data = null;
        }
        BaseApplication.getACache().put("order_end", "");
    }

    @Override
    protected void onReloads(View v) {
        super.onReloads(v);
        // Resets the same way the refresh listener does: page 1, a new generation, a cleared list,
        // then a fresh request.
        pNum = 1;
        loadGeneration++;
        data.clear();
        orderListAdapter.notifyListDataSetChanged();
        getData();
        smartrefreshlayout.finishRefresh();
    }
}
