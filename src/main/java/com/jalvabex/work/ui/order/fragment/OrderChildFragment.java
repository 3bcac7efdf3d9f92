package com.jalvabex.work.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.OrderListBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.OrderListAdapter;
import com.jalvabex.work.ui.order.presenter.OrderPresenter;
import com.jalvabex.work.utils.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的一页。"type" 是页序号（0 起），请求和列表行都用 Constant.BundleTag.ORDER_TYPE[type]。
 */
public class OrderChildFragment extends BaseFragment<OrderPresenter, OrderPresenter.OrderUI> implements OrderPresenter.OrderUI, OrderListAdapter.ItemOnClickListener {
    TextView tvEmpty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;

    private String titleName;
    private int orderType = Constant.BundleTag.ORDER_TYPE[0];
    /**
     * Page numbers start at 1; pages are appended to mList.
     */
    private int pageNum = 1;
    /**
     * Bumped on every reload; replies from an earlier load are ignored.
     */
    private int loadGeneration = 0;
    private List<OrderListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OrderListAdapter mAdapter;

    public static OrderChildFragment newInstance(Bundle bundle) {
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleName = getArguments().getString("titlename");
            orderType = Constant.BundleTag.ORDER_TYPE[getArguments().getInt("type")];
        }
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected OrderPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_child, container, false);
        tvEmpty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        return view;
    }

    @Override
    protected void onNetReload() {
        reload();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvEmpty.setText("暂无" + (titleName == null ? "" : titleName) + "订单");
        mAdapter = new OrderListAdapter(getActivity(), orderType);
        mAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                reload();
            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Reloads from page 1 each time the page comes back into view.
        if (visible && mAdapter != null) {
            reload();
        }
    }

    private void reload() {
        pageNum = 1;
        loadGeneration++;
        mList.clear();
        getData();
    }

    private void getData() {
        final int generation = loadGeneration;
        StringHttp.getInstance().getOrderList(orderType, pageNum)
                .subscribe(new HttpSubscriber<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean bean) {
                        if (mAdapter == null || generation != loadGeneration) {
                            return;
                        }
                        if (bean != null && bean.getData() != null && bean.getData().getData() != null
                                && bean.getData().getData().size() > 0) {
                            mList.addAll(bean.getData().getData());
                        }
                        // An empty later page keeps the rows already shown.
                        mAdapter.refresh(mList);
                        tvEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onClick(int position, OrderListBean.DataBeanX.DataBean model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
    }
}
