/*
 * A paged list of completed work orders. initView puts a LoadSir wrapper around the refresh
 * layout, hooks pull-to-refresh and load-more, and fetches page 1. getData appends each non-empty
 * page to mList and hands the whole list to the adapter. An empty or failed later page rolls
 * pageNum back and shows either the empty state or a no-more toast. requestGen rises on each
 * pull-to-refresh so replies to requests begun before it are dropped.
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
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.ui.operation.adapter.OperationListAdapter;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//　完工工单
public class MyEndWorkOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Wraps smartrefreshlayout to switch between the list and the empty view; its reload listener
     * restarts from page 1.
     */
    public LoadService loadService;
    /**
     * Page to request next, starting at 1. It goes up before a load-more and back down when that
     * page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Raised on each pull-to-refresh; every getData call captures it so replies to earlier
     * requests can be recognised and ignored.
     */
    private int requestGen;
    private OperationListAdapter mAdapter;
    /**
     * All rows loaded so far across pages, handed whole to the adapter after each page.
     */
    private List<OperationOrderListBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_myend_work_order;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("完工工单");
        // Reload from the empty view resets to page 1 and clears the list, but does not raise
        // requestGen.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }
        });
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more spinner closes at once rather than when data arrives. pageNum
                // moves ahead before the call so getData fetches the next page.
                smartrefreshlayout.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartrefreshlayout.finishRefresh();
                // requestGen rises before the list is cleared so an older reply cannot append to
                // the fresh list. For example, a page-3 request in flight captured gen 0, refresh
                // sets 1, and its onNext returns early.
                requestGen++;
                pageNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }

        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(this, 2);
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Captures the generation at send time for the stale checks in both callbacks.
        final int gen = requestGen;
        StringHttp.getInstance().getEndWorkOrderList(pageNum).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<OperationOrderListBean>>> data) {
                if (gen != requestGen) {
                    return;
                }
                // Only a successful, non-empty page is appended. The whole list is passed to
                // refresh, and the success view replaces any empty view.
                if (JsonUtils.getResult(data) && data.getData()!=null&&data.getData().data!=null&&data.getData().data.size()>0) {
                    mList.addAll(data.getData().data);
                    mAdapter.refresh(mList);
                    loadService.showSuccess();
                }else {
                    // A failed or empty page is asked for again on the next load-more.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // With nothing loaded the empty state shows; otherwise the rows stay and a
                    // no-more toast appears.
                    if(mList.size()==0){
                        loadService.showCallback(EmptyCallback.class);
                    }else {
                        ToastUtils.showShort("暂无更多");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // After the base error handling, a failed later page is stepped back so the next
                // load-more asks for it again. A stale reply or a page-1 failure leaves pageNum
                // alone.
                if (gen == requestGen && pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Required by the presenter's UI interface; this screen uploads nothing, so both upload
     * callbacks are empty.
     */
    @Override
    public void uploadError(int type) {

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int type) {

    }
}
