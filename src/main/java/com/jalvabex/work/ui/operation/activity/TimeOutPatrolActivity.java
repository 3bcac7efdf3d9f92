/*
 * Shows overdue inspection orders of one kind, loaded page by page from getOverduePatrolOrderList
 * into a RecyclerView inside a SmartRefreshLayout. The kind is patrol when the intent extra "type"
 * is 1 or absent, and spot-check otherwise. initView needs the bound view fields; it sets the
 * title and listeners, then fetches page 1. pageNum, requestGen and mList are shared by the
 * refresh and load-more handlers, the EventBus handler and getData's response callbacks. Tapping
 * an order's start action opens OnSiteInspectionActivity, first starting the order on the server
 * when its status is 1.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalvabex.work.ui.operation.adapter.PatrolListAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeOutPatrolActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    TextView tvBack;
    TextView tvTitle;
    View viewBarLine;

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    /**
     * One-based page requested by getData. Load-more advances it, and a failed request moves it
     * back.
     */
    private int pageNum = 1;
    /**
     * Generation counter: each getData call captures its value and drops its response if a
     * pull-to-refresh has incremented it in the meantime.
     */
    private int requestGen;
    /**
     * Rows of every page loaded so far; the adapter is always handed the whole list.
     */
    private List<PatrolListBean> mList = new ArrayList<>();
    private PatrolListAdapter mAdapter;
    private int typeActivity;
    private String strTitle;


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBarLine.setVisibility(View.GONE);

        // Defaults to 1 when the extra is absent. Any value other than 1 picks the spot-check
        // title word.
        typeActivity = getIntent().getIntExtra("type",1);
        strTitle = (typeActivity==1) ?"巡检":"抽检";

        tvTitle.setText("超时"+strTitle+"单列表");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is stopped before the request is sent, so it does not wait for the
                // response.
                smartRefresh.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                // Incrementing, say from 0 to 1, makes an in-flight response that captured 0 be
                // ignored, so stale rows are not appended after the clear.
                requestGen++;
                pageNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }
        });


        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new PatrolListAdapter(this,typeActivity);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setStartOnClickListener((position, bean) ->{
            Bundle bundle = new Bundle();
            // The response callbacks below capture this bundle, so it reaches the detail screen
            // unchanged after the server call.
            bundle.putString("id",bean.id);
            bundle.putString("titleStr",bean.typeName);
            bundle.putInt("type",typeActivity);
            // An order with status 1 is started on the server first (startPatrol for type 1,
            // startCheck otherwise); any other status opens the detail screen directly.
            if(typeActivity==2 && bean.status != 1){//抽检
                JumperUtils.JumpTo(this, OnSiteInspectionActivity.class, bundle);
            }else {
                if (bean.status == 1) {
                    if(typeActivity==1) {
                        // A null id leaves the list open without sending a request.
                        if(bean.id==null)return;
                        StringHttp.getInstance().startPatrol(bean.id)
                                .subscribe(new HttpSubscriber<BaseBean>() {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        // Only a successful result opens the detail screen;
                                        // otherwise the user stays on the list.
                                        if (JsonUtils.getResult(bean)){
                                            JumperUtils.JumpTo(TimeOutPatrolActivity.this, OnSiteInspectionActivity.class, bundle);
                                        }
                                    }
                                });
                    }else{
                        if(bean.id==null)return;
                        StringHttp.getInstance().startCheck(bean.id)
                                .subscribe(new HttpSubscriber<BaseBean>() {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        if (JsonUtils.getResult(bean)){
                                            JumperUtils.JumpTo(TimeOutPatrolActivity.this, OnSiteInspectionActivity.class, bundle);
                                        }
                                    }
                                });
                    }
                } else {
                    JumperUtils.JumpTo(this, OnSiteInspectionActivity.class, bundle);
                }
            }
        });//开始巡检

        getData();
    }


    private void getData() {
        final int gen = requestGen;
        StringHttp.getInstance().getOverduePatrolOrderList(pageNum, typeActivity)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PatrolListBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PatrolListBean>>> bean) {
                        // tvEmpty is null once bindings are cleared, and a different generation
                        // means the list was refreshed after this request was sent. In either case
                        // the response is discarded.
                        if (tvEmpty == null || gen != requestGen) return;
                        if (JsonUtils.getResult(bean) && bean.getData() != null
                                && bean.getData().data != null && bean.getData().data.size() > 0) {
                            mList.addAll(bean.getData().data);
                            mAdapter.refresh(mList);
                            tvEmpty.setVisibility(View.GONE);
                        } else if (pageNum == 1) {
                            mList.clear();
                            mAdapter.refresh(mList);
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (gen != requestGen) return;
                        // Moves back to the last loaded page so the next load-more asks for the
                        // failed page again: pageNum 3 becomes 2, and the retry requests 3.
                        if (pageNum > 1) pageNum--;
                        // Rows from earlier pages stay shown; the empty state appears only when
                        // nothing is loaded.
                        if (!mList.isEmpty()) return;
                        if (tvEmpty != null) tvEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Wired to the back view by the ViewBinder's debounced listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag event) {
        // Reloads only when the event's REFRESH_PATROL_LIST value is non-empty. Unlike
        // pull-to-refresh, this leaves requestGen unchanged.
        if (event != null && !TextUtils.isEmpty(event.REFRESH_PATROL_LIST)) {
            pageNum = 1;
            mList.clear();
            getData();
        }
    }



    @Override
    protected int getContentView() {
        return R.layout.activity_time_out_patrol;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    /**
     * The SettingUI upload callbacks have empty bodies on this screen.
     */
    @Override
    public void uploadError(int type) {

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int type) {

    }

}
