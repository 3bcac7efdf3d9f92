/*
 * Shows a paged, pull-to-refresh list of notifications backed by one shared data list that grows a
 * page at a time. getMessageList fetches page pNum and appends it. Refresh and onResume reset to
 * page 1 and clear the list before fetching, while load-more advances pNum and keeps what is
 * already there. Tapping an item opens a dialog with the message and marks it read on the server;
 * a success code reloads the whole list through onResume.
 */
package com.jalvabex.work.ui.msg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.MessageEmptyCallback;
import com.jalvabex.work.ui.my.presenter.MyPresenter;
import com.jalvabex.work.ui.order.adapter.MessageChildListAdapter;
import com.jalvabex.work.ui.order.bean.AddressBean;
import com.jalvabex.work.ui.order.bean.MessageBean;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * Filled by MessageFragment$$ViewBinder; they are null outside the bind-to-unbind window.
     */
    TextView tvBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;

    private MessageChildListAdapter messageChildListAdapter;
    /**
     * Page number sent to getMsgList, starting at 1.
     */
    private int pNum = 1;
    /**
     * Holds every page loaded since the last reset. The adapter is handed this same list through
     * setmList.
     */
    private List<MessageBean.DataBeanX.DataBean> data;

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_list, container, false);
    }


    @Override
    protected void onNetReload() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("通知中心");
        tvBack.setVisibility(View.GONE);
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageChildListAdapter = new MessageChildListAdapter(getContext());
        // On code SYS000000 the list reloads from page 1 via onResume, so the read state shows.
        // Any other code shows the server's message.
        messageChildListAdapter.setOnItemClick(msg -> {
            new BaseDialog(getActivity()).showMessageInfo(msg);
            StringHttp.getInstance().toReadMessage("" + msg.getId())
                    .subscribe(new HttpSubscriber<AddressBean>() {
                        @Override
                        public void onNext(AddressBean bean) {
                            if (bean != null) {
                                switch (bean.getCode()) {
                                    case "SYS000000":
                                        onResume();
                                        break;
                                    default:
                                        ToastUtils.showShort(bean.getMsg());
                                        break;
                                }
                            }
                        }
                    });

        });
        recyclerView.setAdapter(messageChildListAdapter);
        // The spinner is finished at once rather than when the request returns. Clearing and
        // notifying before the fetch empties the visible list straight away.
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            smartrefreshlayout.finishRefresh();
            pNum = 1;
            data.clear();
            messageChildListAdapter.notifyDataSetChanged();
            getMessageList();
        });
        // pNum is advanced before fetching. For example, with pages 1 and 2 loaded, pNum becomes 3
        // and the new rows are appended after the existing ones.
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            smartrefreshlayout.finishLoadMore();
            pNum++;
            getMessageList();
        });
    }

    private void getMessageList() {
        StringHttp.getInstance().getMsgList(pNum).subscribe(new HttpSubscriber<MessageBean>() {
            @Override
            public void onNext(MessageBean messageBean) {
                // A null response, a null data level, a null list or an empty list all count as no
                // data.
                if (messageBean != null && messageBean.data != null && messageBean.getData().getData() != null &&
                        messageBean.getData().getData().size() > 0) {
                    data.addAll(messageBean.data.getData());
                    messageChildListAdapter.setmList(data);
                } else {
                    // An empty first page leaves an empty list. An empty later page keeps the rows
                    // already shown and only shows a toast.
                    if (pNum == 1) {
                        data.clear();
                        messageChildListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong("暂无更多");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and is also called directly after a message is marked read. It
        // relies on initViews having created data before the first resume.
        pNum = 1;
        data.clear();
        getMessageList();
    }
}
