/*
 * Shows one tab of a paged work-order list inside a pull-to-refresh layout, fetching pages from
 * StringHttp.getWorkOrderList into a shared list that the adapter displays. The tab position from
 * the fragment's arguments sets the request type. Refresh, becoming visible, a network reload and
 * an EventBus event each reset to page 1 and fetch again, while load-more fetches the next page. A
 * generation counter, raised on each page-1 request, lets responses from a replaced list be
 * ignored.
 */
package com.jalvabex.work.ui.operation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PagesBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.msg.presenter.MsgPresenter;
import com.jalvabex.work.ui.operation.adapter.OperationListAdapter;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 作业单列表
 */
public class OperationChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    /**
     * The page counter is 1-based and shared by every fetch path, and onNext reads its current
     * value, not the value at request time.
     */
    private int pageNum = 1;
    /**
     * Only page-1 requests raise this counter, so load-more requests share the generation of the
     * list they extend.
     */
    private int requestGeneration;
    /**
     * Keeps 1 when the fragment has no arguments.
     */
    private int type = 1;
    private List<OperationOrderListBean> mList = new ArrayList<>();

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private int position;

    private OperationListAdapter mAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Late HTTP callbacks see these nulls and return early in onNext instead of touching a
        // destroyed list.
        mAdapter = null;
        mList = null;
    }

    public static OperationChildFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        OperationChildFragment fragment = new OperationChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            // Position 0 gives type 1, and position 2 gives type 3.
            type = position + 1;
        }
    }


    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {
        pageNum = 1;
        mList.clear();
        // This relies on initViews having created mAdapter, so it must not run before the views
        // are set up.
        mAdapter.notifyListDataSetChanged();
        getData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operation_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator stops at once rather than waiting for the response.
                smartRefresh.finishLoadMore();
                // If this page fails, onError lowers the counter again.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                // The list is emptied before the request, so the page-1 result replaces the old
                // rows instead of being appended to them.
                recyclerView.removeAllViews();
                getData();
            }
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(getActivity(), type);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        //可见
        if (visible) {
            // Each time the tab becomes visible, the whole list is fetched again from page 1.
            pageNum = 1;
            mList.clear();
            getData();
        }
    }

    private void getData() {
        if (pageNum == 1)
            requestGeneration++;
        final int generation = requestGeneration;
        StringHttp.getInstance().getWorkOrderList(type, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OperationOrderListBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OperationOrderListBean>>> response) {
                        // Example: page 2 is requested in generation 2, then a refresh starts
                        // generation 3. The late page-2 response still carries 2, so it is
                        // dropped.
                        if (generation != requestGeneration || mList == null || mAdapter == null) {
                            return;
                        }
                        // A page is appended only when the response succeeds and has at least one
                        // item.
                        if (JsonUtils.getResult(response) && response.getData() != null &&
                                response.getData().data != null && response.getData().data.size() > 0) {
                            mList.addAll(response.getData().data);
                            mAdapter.refresh(mList);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            // An empty or failed page 1 shows the empty text with a cleared list.
                            // An empty later page keeps the rows already shown.
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapter.refresh(mList);
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                tv_empty.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The generation check stops a failed old request from lowering a counter
                        // that has since been reset to 1.
                        super.onError(t);
                        // A failed later page is requested again on the next load-more.
                        if (generation == requestGeneration && pageNum > 1) pageNum--;
                    }
                });
    }

    /**
     * 刷新列表
     *
     * @param tag 标识码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag tag) {
        // Any event whose REFRESH_OPERATION_LIST text is non-empty triggers a reload. The adapter
        // keeps showing the old rows until the response arrives.
        if (tag != null && !TextUtils.isEmpty(tag.REFRESH_OPERATION_LIST)) {
            pageNum = 1;
            mList.clear();
            getData();
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        // The fragment itself acts as the presenter's UI.
        return this;
    }
}
