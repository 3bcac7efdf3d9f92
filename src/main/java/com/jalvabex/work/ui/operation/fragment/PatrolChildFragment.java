/*
 * Shows one tab of a paged order list with pull-to-refresh, load-more and an all/overdue filter,
 * and opens an order's on-site inspection screen from the list. The tab position from newInstance
 * becomes the status sent with each request. refreshData and pull-to-refresh reset to page one,
 * while load-more moves to the next page. Every response passes through getData's subscriber,
 * which appends rows and updates the two count labels. typeFragment is static, so all instances
 * share the value from the latest newInstance call.
 */
package com.jalvabex.work.ui.operation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.msg.presenter.MsgPresenter;
import com.jalvabex.work.ui.operation.activity.OnSiteInspectionActivity;
import com.jalvabex.work.ui.operation.adapter.PatrolListAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.operation.bean.PatrolPagesBean;
import com.jalvabex.work.ui.operation.bean.PatrolSearchBean;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PatrolChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    /**
     * Set by the view binder and null after unbinding, which is why the response callbacks check
     * these views before using them.
     */
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvAll;
    TextView tvTimeOut;
    /**
     * One-based page number sent with the next request.
     */
    private int pageNum = 1;
    private int position;
    private int typeState = 1;//tab position + 1, sent as the order status
    private int isOverdue = 2;//1 only overdue orders, 2 all orders
    private PatrolListAdapter mAdapter;
    private List<PatrolListBean> mList = new ArrayList<>();
    /**
     * Raised on each page-one request. A response whose captured value no longer matches is
     * dropped, so a late reply from before a refresh or filter switch cannot mix into the new
     * list.
     */
    private int requestGeneration;
    private static int typeFragment;

    /**
     * Nulling the list and adapter makes any reply still in flight return early in onNext.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }

    /**
     * position travels in the arguments bundle, but typeFragment is written to the shared static
     * field before the fragment is built.
     */
    public static PatrolChildFragment newInstance(int position, int typeFragment) {
        PatrolChildFragment.typeFragment = typeFragment;
        PatrolChildFragment patrolChildFragment = new PatrolChildFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        patrolChildFragment.setArguments(args);
        return patrolChildFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            // Example: position 0 gives status 1, and position 1 gives status 2.
            typeState = position + 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {
        refreshData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_patrol_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        tvAll.setSelected(true);
        tvTimeOut.setSelected(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner closes at once rather than when data arrives. The page number
                // advances before the request, and onError steps it back if that page fails.
                smartRefresh.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                // The list is emptied before the request so the reply for page one replaces the
                // rows rather than appending to them.
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new PatrolListAdapter(getActivity(), typeFragment);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setStartOnClickListener((view, bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            bundle.putString("titleStr", bean.typeName);
            bundle.putInt("type", typeFragment);

            // Status 2 opens the inspection screen directly. Status 1 first starts the order on
            // the server, with startPatrol when typeFragment is 1 and startCheck otherwise, and
            // navigates only if that call reports success. Any other status opens the screen
            // directly.
            if (typeState == 2) {
                JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
            } else if (typeState == 1) {//the order has to be started on the server before opening it
                if (typeFragment == 1) {
                    // Without an id there is nothing to start, so the click is ignored.
                    if (bean.id == null)
                        return;
                    StringHttp.getInstance().startPatrol(bean.id).subscribe(new HttpSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
                            }
                        }
                    });
                } else {
                    if (bean.id == null)
                        return;
                    StringHttp.getInstance().startCheck(bean.id).subscribe(new HttpSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
                            }
                        }
                    });
                }

            } else {
                JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Every time the tab becomes visible, the list reloads from page one.
        if (visible)
            refreshData();
    }

    private void getData() {
        PatrolSearchBean bean = new PatrolSearchBean();
        bean.status = "" + typeState;
        bean.pageNum = pageNum;
        // The overdue parameter is sent only for the overdue filter. Left unset, the request
        // covers all orders.
        if (isOverdue == 1) {
            bean.isOverdue = "" + isOverdue;
        }
        // Only page-one requests start a new generation. Load-more reuses the current one, so a
        // pending later page is also discarded once a refresh begins.
        if (pageNum == 1)
            requestGeneration++;
        final int generation = requestGeneration;
        HttpSubscriber<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> subscriber = new HttpSubscriber<BaseBean<PatrolPagesBean<List<PatrolListBean>>>>() {
            @Override
            public void onNext(BaseBean<PatrolPagesBean<List<PatrolListBean>>> baseBean) {
                if (generation != requestGeneration || mList == null || mAdapter == null || tv_empty == null || tvAll == null || tvTimeOut == null)
                    return;
                // A non-empty page is appended, and the whole accumulated list is handed back to
                // the adapter.
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null && baseBean.getData().data != null && baseBean.getData().data.size() > 0) {
                    mList.addAll(baseBean.getData().data);
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(View.GONE);
                } else {
                    // For an empty or unsuccessful result, this reads the field's current page
                    // rather than one captured with the request. On page one the list is emptied
                    // and the empty message shown. On a later page the loaded rows stay and the
                    // message is hidden.
                    if (pageNum == 1) {
                        mList.clear();
                        mAdapter.refresh(mList);
                        tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        tv_empty.setVisibility(View.GONE);
                    }
                }
                // Counts come from this response's statistics. When those are missing, both labels
                // fall back to zero.
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null && baseBean.getData().statis != null) {
                    PatrolPagesBean.Statis statis = baseBean.getData().statis;
                    tvAll.setText("全部（" + statis.allNum + "）");
                    tvTimeOut.setText("已超时（" + statis.overdueNum + "）");
                } else {
                    tvAll.setText("全部（0）");
                    tvTimeOut.setText("已超时（0）");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike onNext, this runs for stale generations too. It therefore checks the
                // generation only before rolling back the page, and checks each view for null
                // before touching it.
                super.onError(e);
                // A failed later page is requested again on the next load-more.
                if (generation == requestGeneration && pageNum > 1)
                    pageNum--;
                if (tv_empty != null)
                    tv_empty.setVisibility(View.VISIBLE);
                if (tvAll != null)
                    tvAll.setText("全部（0）");
                if (tvTimeOut != null)
                    tvTimeOut.setText("已超时（0）");
            }
        };
        StringHttp.getInstance().getPatrolOrderList(bean, typeFragment).subscribe(subscriber);
    }

    public void onViewClicked(View view) {
        // Choosing a filter swaps which label is selected and shown in white, sets isOverdue, and
        // reloads from page one.
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvTimeOut.setSelected(false);
                tvTimeOut.setTextColor(getResources().getColor(R.color.c909199));
                isOverdue = 2;
                refreshData();
                break;
            case R.id.tv_time_out:
                tvAll.setSelected(false);
                tvAll.setTextColor(getResources().getColor(R.color.c909199));
                tvTimeOut.setSelected(true);
                tvTimeOut.setTextColor(getResources().getColor(R.color.white));
                isOverdue = 1;
                refreshData();
                break;
        }
    }

    /**
     * Clearing the adapter before the request removes old rows right away. Because pageNum is now
     * 1, getData then starts a new generation.
     */
    public void refreshData() {
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }
}
