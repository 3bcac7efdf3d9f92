/*
 * Shows a list of damage reports for one record, fetched through StringHttp with the id and type
 * taken from the launching intent. initView puts a LoadSir state layer over the refresh layout and
 * sets up pull-to-refresh and load-more, each of which resets or advances pNum and then calls
 * getDamageList; onResume also starts a fetch. getDamageList switches the state layer to loading.
 * On a response it fills the shared data list and hands it to DamageListAdapter, or shows the
 * empty or error page instead.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.loadsircallback.LoadingCallback;
import com.jalvabex.work.ui.operation.adapter.DamageListAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolDamageInfo;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own AcceptanceUI, so getUI gives this activity back to the presenter base.
 */
public class ReportDamageListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    private LoadService loadService;
    private String mId;
    private int type;
    private  int pNum = 1;
    private DamageListAdapter messageChildListAdapter;
    private List<PatrolDamageInfo> data = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // A missing "id" extra leaves mId null, and that null is passed unchanged to the request.
        mId = getIntent().getStringExtra("id");
        // Without a "type" extra the request uses type 1.
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText("报损记录");
        data = new ArrayList<>();
        // Registering on smartrefreshlayout lets the loading, empty and error pages cover the
        // list, and tapping one of those pages reloads from page one.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pNum = 1;
                getDamageList();
            }
        });
        messageChildListAdapter = new DamageListAdapter(this);
        recyclerView.setAdapter(messageChildListAdapter);

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes at once, and the loading page that getDamageList
                // shows takes its place while the request runs.
                smartrefreshlayout.finishRefresh();
                pNum = 1;
                getDamageList();
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more works the same way: the footer closes right away, and pNum moves to
                // the next page before the fetch.
                smartrefreshlayout.finishLoadMore();
                pNum++;
                getDamageList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again from page one each time the activity resumes, including its
        // first display.
        pNum = 1;
        getDamageList();
    }

    private void getDamageList() {
        if(loadService != null)
            loadService.showCallback(LoadingCallback.class);
        StringHttp.getInstance().getDamageList(mId, type).subscribe(new HttpSubscriber<BaseBean<List<PatrolDamageInfo>>>() {
            @Override
            public void onNext(BaseBean<List<PatrolDamageInfo>> bean) {

                // Success is shown before the result is checked, so the empty branch below can
                // replace it in the same call.
                if(loadService != null)
                    loadService.showSuccess();
                // A successful response replaces the rows, and an empty one shows the empty page.
                // A failed one keeps the earlier rows.
                if(JsonUtils.getResult(bean)){
                    data.clear();
                    if (bean.getData() != null && bean.getData().size() > 0 )  {
                        data.addAll(bean.getData());
                    }
                }
                // For example, a successful response with a null or zero-size list leaves data
                // empty and ends on the empty page, and the adapter is not called in that case.
                if(data != null && data.size() > 0)
                    messageChildListAdapter.refresh(data);
                else {
                    if(loadService != null)
                        loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any failure of the request replaces the list with the error page, while data
                // keeps its rows for the next load.
                if(loadService != null)
                    loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_damage_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {

        return this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {

        return new AcceptancePresenter();
    }

    @Override
    public void uploadSuccess(int code, BaseBean<UploadResultBean> result) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back view is handled here, and other ids fall through with no effect.
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
