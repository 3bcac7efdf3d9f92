/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more, and shows an
 * empty-state screen when there are none. pNum is the page to request next: onResume,
 * pull-to-refresh and the empty-screen reload each reset it to 1 and clear data before fetching,
 * while load-more increments it and appends. Each fetched page is added to the shared data list,
 * which is then handed to the adapter. Tapping an item shows its details in a dialog and reports
 * it as read; a success code reloads the list from page 1 through onResume.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.MessageEmptyCallback;
import com.jalvabex.work.ui.order.adapter.MessageChildListAdapter;
import com.jalvabex.work.ui.order.bean.AddressBean;
import com.jalvabex.work.ui.order.bean.MessageBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MessageChildListAdapter.OnItemClick {


    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Accumulates every page fetched since the last reset, and is the same list given to the
     * adapter through setmList.
     */
    private List<MessageBean.DataBeanX.DataBean> data;

    /**
     * One-based page number sent to getMsgList; for example, two load-mores after a reset request
     * page 3.
     */
    private int pNum = 1;

    private LoadService loadService;
    private MessageChildListAdapter messageChildListAdapter;
    private Bundle bundle;


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("通知中心");
        data = new ArrayList<>();
        // LoadSir wraps the refresh layout so it can be swapped for the empty-state view; its
        // reload listener restarts paging at page 1.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pNum = 1;
                data.clear();
                // The adapter is notified right after clearing, so it never shows rows that were
                // removed from the shared list.
                messageChildListAdapter.notifyDataSetChanged();
                getMessageList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageChildListAdapter = new MessageChildListAdapter(this);
        messageChildListAdapter.setOnItemClick(this);
        recyclerView.setAdapter(messageChildListAdapter);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is finished at once, before the request is sent, so it
                // does not wait for the data.
                smartrefreshlayout.finishRefresh();
                pNum = 1;
                data.clear();
                messageChildListAdapter.notifyDataSetChanged();
                getMessageList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartrefreshlayout.finishLoadMore();
                // The page number advances before the response; an empty page still leaves it
                // advanced, so the next load-more asks for the page after it.
                pNum++;
                getMessageList();

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen restarts paging from page 1, which also reloads after a
        // message is marked read.
        pNum = 1;
        data.clear();
        getMessageList();
    }


    private void getMessageList() {
        StringHttp.getInstance().getMsgList(pNum).subscribe(new HttpSubscriber<MessageBean>() {
            @Override
            public void onNext(MessageBean msgBean) {
                // Success is judged only by a non-empty page; the response code is not checked
                // here.
                if (msgBean != null && msgBean.getData() != null && msgBean.getData().getData() != null && msgBean.getData().getData().size() > 0) {
                    // showSuccess restores the list if the empty-state view was showing from an
                    // earlier empty result.
                    loadService.showSuccess();
                    data.addAll(msgBean.getData().getData());
                    messageChildListAdapter.setmList(data);
                } else {
                    // An empty page with rows already loaded means paging reached its end, so only
                    // a toast is shown and the list stays visible.
                    if (data.size() > 0) {
                        ToastUtils.showLong("暂无更多");
                    } else {
                        // With nothing loaded at all, the whole refresh area is replaced by the
                        // empty-state view.
                        loadService.showCallback(MessageEmptyCallback.class);
                    }
                }
            }
        });
    }


    @Override
    public void uploadSuccess(int tag, BaseBean<UploadResultBean> bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * Bound to the back view by the generated binder, and closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDesc(MessageBean.DataBeanX.DataBean data) {
        // The detail dialog opens before the read request is sent, so it shows even if that
        // request fails.
        new BaseDialog(MessageListActivity.this).showMessageInfo(data);
        StringHttp.getInstance().toReadMessage(data.getId() + "").subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean bean) {
                if (bean != null) {
                    switch (bean.getCode()) {
                        case "SYS000000":
                            // Calling onResume directly resets pNum, clears data and refetches
                            // page 1, so the list reflects the message's new read state.
                            onResume();
                            break;
                        default:
                            // Any other code shows the server's message; a null response is
                            // ignored silently.
                            ToastUtils.showShort(bean.getMsg());
                            break;
                    }
                }
            }
        });
    }
}
