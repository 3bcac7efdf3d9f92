/*
 * Shows a list of agents: a title bar with a back button above a RecyclerView inside a
 * pull-to-refresh layout, which LoadSir wraps to switch between content, empty and error states.
 * initView sets the title, registers the LoadSir wrapper, installs refresh and load-more
 * listeners, attaches the adapter and requests the list once. getData fetches the list through
 * StringHttp and either passes it to the adapter or shows the empty or error state. The back
 * button finishes the activity, and onDestroy empties the held list.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.ui.my.adapter.AgentListAdapter;
import com.jalvabex.work.ui.my.bean.AgentListBean;
import com.jalvabex.work.ui.my.presenter.CompleteInformationPresenter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CompleteInformationActivity extends BaseActivity<CompleteInformationPresenter, CompleteInformationPresenter.CompleteInformationUI> implements CompleteInformationPresenter.CompleteInformationUI
{

    // Bound by CompleteInformationActivity$$ViewBinder
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout swiprefresh;
    private AgentListAdapter agentListAdapter;
    /**
     * Holds the last non-empty list received; it starts as an empty list in initView and is set to
     * null in onDestroy.
     */
    private List<AgentListBean.DataBean> data;


    @Override
    protected CompleteInformationPresenter createPresenter()
    {
        return new CompleteInformationPresenter();
    }

    @Override
    protected CompleteInformationPresenter.CompleteInformationUI getUI()
    {
        return this;
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_complete_information;
    }

    @Override
    protected void initView()
    {
        super.initView();
        tvTitle.setText(R.string.agent_list);
        data = new ArrayList<>();
        // loadService is inherited from BaseActivity; registering it on swiprefresh lets the state
        // views replace the refresh layout's area, and a tap on a state view calls the
        // superclass's onReloads.
        loadService = LoadSir.getDefault().register(swiprefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onReloads(v);
            }
        });
        // Content is shown at once, so the empty list stays visible until the request answers.
        loadService.showSuccess();
        //刷新
        swiprefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling to refresh only ends the animation; no new request is made.
                swiprefresh.finishRefresh();
            }
        });
        //加载更多
        swiprefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more likewise just ends its animation, so no further pages are fetched.
                swiprefresh.finishLoadMore();
            }
        });
        agentListAdapter = new AgentListAdapter(this);
        recyclerView.setAdapter(agentListAdapter);
        // The adapter must be attached before getData, because onNext calls
        // agentListAdapter.refresh.
        getData();
    }

    private void getData()
    {
        StringHttp.getInstance().getAgentList().subscribe(new HttpSubscriber<AgentListBean>(CompleteInformationActivity.this) {
            @Override
            public void onNext(AgentListBean agentListBean) {
                // A null list or one of size 0 shows EmptyCallback and leaves the adapter's
                // previous contents in place; a list of size 3 replaces data and is passed to the
                // adapter.
                if (agentListBean.getData()!=null&&agentListBean.getData().size()>0){
                    data = agentListBean.getData();
                    agentListAdapter.refresh(data);  //刷新事件
                }else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }
            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the error state replaces the list.
                super.onError(e);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Reached through the debounced listener set on tv_back by the view binder.
     */
    public void onViewClicked()
    {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // data is assigned only in initView and in onNext with a non-null list, so the check
        // covers the case where initView never ran.
        if (data != null){
            data.clear();
            data = null;
        }
    }
}
