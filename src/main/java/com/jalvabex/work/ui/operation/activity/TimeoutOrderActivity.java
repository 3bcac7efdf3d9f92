/*
 * Lists timed-out work orders fetched page by page from getTimeoutOrderList, using the same paging
 * scheme as the overdue patrol list. Pull-to-refresh bumps requestGen and restarts at page 1,
 * load-more advances pageNum, and getData appends non-empty pages to mList. This screen also
 * toggles the RecyclerView itself, hiding it whenever the empty text is shown. Rows have no click
 * handling here; only the back view reacts to taps.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PagesBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.adapter.OperationListAdapter;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TimeoutOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI{


    TextView tvBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;


    private int pageNum = 1;
    /**
     * Captured by each getData call and incremented only on pull-to-refresh, so responses to
     * requests sent before a refresh are dropped.
     */
    private int requestGen;
    private List<OperationOrderListBean> mList = new ArrayList<>();
    private OperationListAdapter mAdapter;


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("超时工单列表");


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                // Requests the next page, for example 2 after 1; its rows are appended to mList.
                pageNum++;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                requestGen++;
                pageNum = 1;
                mList.clear();
                // Child views are removed along with clearing mList, before page 1 is requested
                // again.
                recyclerView.removeAllViews();
                getData();

            }
        });



        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(this,0);
        recyclerView.setAdapter(mAdapter);

        getData();
    }


    private void getData() {
        final int gen = requestGen;
        StringHttp.getInstance().getTimeoutOrderList(pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OperationOrderListBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OperationOrderListBean>>> bean) {
                        // Returns when the views were unbound or a refresh started after this
                        // request; both cases leave the screen untouched.
                        if (recyclerView == null || tvEmpty == null || gen != requestGen) return;
                        if (JsonUtils.getResult(bean) && bean.getData() != null
                                && bean.getData().data != null && bean.getData().data.size() > 0) {
                            mList.addAll(bean.getData().data);
                            mAdapter.refresh(mList);
                            recyclerView.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        } else if (pageNum == 1) {
                            mList.clear();
                            mAdapter.refresh(mList);
                            recyclerView.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (gen != requestGen) return;
                        // Keeps pageNum on the last loaded page so load-more retries the failed
                        // one; for example, 4 falls back to 3.
                        if (pageNum > 1) pageNum--;
                        // Rows from earlier pages stay shown; the empty state appears only when
                        // nothing is loaded. The null checks cover a response that arrives after
                        // unbind.
                        if (!mList.isEmpty()) return;
                        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
                        if (tvEmpty != null) tvEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }



    /**
     * Called by the ViewBinder's debounced listener on the back view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:

                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Reuses the overdue patrol screen's layout, so every id this class's ViewBinder requires
        // must exist in that layout.
        return R.layout.activity_time_out_patrol;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int type) {

    }

}
