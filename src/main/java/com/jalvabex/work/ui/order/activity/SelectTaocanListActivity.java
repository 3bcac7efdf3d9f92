/*
 * Lists the packages for the order whose id is read from the app cache under ORDER_ID, lets the
 * user toggle packages on and off, and posts the chosen ones through EventBus before closing.
 * initView sets up the list and reads any earlier selection, passed as JSON in the intent extra
 * select_taocan_list. It then calls getData, which appends the server response to data, marks
 * previously chosen ids as selected and hands the list to the adapter. Pull-to-refresh and the
 * LoadSir reload both clear data before fetching again, because getData only appends.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.TaoCanListBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.ui.order.adapter.TaocanListAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTaocanListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMore;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    Button tvSubmit;
    private TaocanListAdapter taocanListAdapter;
    private int orderType = 0;
    private int pNum = 1;
    private String orderId;
    private List<TaoCanListBean.DataBean> data;
    private ArrayList<TaoCanListBean.DataBean> selectTaocanList;

    /**
     * Receives clicks on the back icon and the submit button, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // With no loaded packages the submit click does nothing; otherwise only entries
                // whose isSelect flag is set are gathered, in list order.
                if (data != null && data.size() > 0) {
                    ArrayList<TaoCanListBean.DataBean> DataBeans=new ArrayList<>();
                    for (int i=0;i<data.size();i++){
                        if (data.get(i).isSelect){
                            DataBeans.add(data.get(i));
                        }
                    }
                    // An empty selection keeps the screen open with a toast; otherwise the
                    // selection travels in the TAO_SELECT_LIST field of an EventBusTag to any
                    // subscriber.
                    if (DataBeans.size() > 0){
                        EventBusTag eventBusTag = new EventBusTag();
                        eventBusTag.TAO_SELECT_LIST=DataBeans;
                        EventBus.getDefault().post(eventBusTag);
                        finish();
                    }else {
                        ToastUtils.showLong("请选择套餐");
                    }
                }
                break;
        }
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_taocan_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every fetch in getData sends this order id.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        tvTitle.setText("选择套餐");
        // LoadSir wraps the refresh layout; its reload listener calls onReloads, which clears the
        // list and fetches again.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //这里面更新数据
                onReloads(v);
            }
        });
        loadService.showSuccess();
        data = new ArrayList<>();
        taocanListAdapter = new TaocanListAdapter(this);
        recyclerView.setAdapter(taocanListAdapter);
        // The earlier selection arrives as a JSON array of DataBean; an absent or empty extra
        // leaves selectTaocanList null, so nothing is preselected.
        String select_taocan_list = getIntent().getStringExtra("select_taocan_list");
        if (!TextUtils.isEmpty(select_taocan_list)){
            selectTaocanList=new Gson().fromJson(select_taocan_list,new TypeToken<ArrayList<TaoCanListBean.DataBean>>() {
            }.getType());
        }
        // Load-more fetches nothing further; it only ends the loading indicator.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartrefreshlayout.finishLoadMore();
            }
        });
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // data is cleared first because getData appends the response rather than replacing
                // it.
                pNum = 1;
                data.clear();
                getData();
                smartrefreshlayout.finishRefresh();
            }
        });
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        // Requests the packages for orderId; the result arrives later in onNext or onError.
        StringHttp.getInstance().getTaocanList(orderId).subscribe(new HttpSubscriber<TaoCanListBean>(this) {
            @Override
            public void onNext(TaoCanListBean taoCanListBean) {
                if (taoCanListBean != null && taoCanListBean.getData() != null) {
                    data.addAll(taoCanListBean.getData());
                    // Preselection by id: if the extra held packages whose ids match items 1 and 4
                    // of a five-item response, those two items get isSelect set, and matching
                    // never clears a flag.
                    if (selectTaocanList!=null&&selectTaocanList.size()>0){
                        for (int i=0;i<data.size();i++){
                            for (int j=0;j<selectTaocanList.size();j++){
                                if (selectTaocanList.get(j).getId().equals(data.get(i).getId())){
                                    data.get(i).isSelect=true;
                                }
                            }
                        }
                    }
                    taocanListAdapter.refresh(data);
                } else {
                    // A null response or null data shows the empty page only when nothing is
                    // loaded yet; with items already present it only toasts that there is no more.
                    if (data.size() == 0) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        ToastUtils.showShort("暂无更多");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // After the base handling, the error page replaces the list, and its reload goes
                // through onReloads.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.data != null) {
            this.data.clear();
            this.data = null;
        }
        // Overwrites the cached order_end entry with an empty string when the screen is destroyed.
        BaseApplication.getACache().put("order_end", "");
    }

    @Override
    public void uploadSuccess(int code, BaseBean<UploadResultBean> data) {
    }

    @Override
    protected void onReloads(View v) {
        super.onReloads(v);
        // Same reset as pull-to-refresh, with the adapter also notified before the new fetch
        // starts.
        pNum = 1;
        data.clear();
        taocanListAdapter.notifyListDataSetChanged();
        getData();
        smartrefreshlayout.finishRefresh();
    }
}
