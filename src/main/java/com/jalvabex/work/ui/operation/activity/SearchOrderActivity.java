/*
 * Shows a paged, searchable list of patrol records, filtered by household name and by a province,
 * city and district chosen from one shared address dialog. initView wires the refresh layout, the
 * keyboard search action, the list adapter and the dialog, then loads the first-level area list.
 * Each search, refresh, load-more or area choice builds a PatrolSearchBean in getOrderdata and
 * hands it to the presenter, which answers through retrieveOrderSuccess or retrieveOrderFail.
 * pageNum and mList are shared by all these paths: a new query resets pageNum to 1 and clears
 * mList, while load-more raises pageNum and results are appended. The level field records which
 * area row opened the dialog and decides how its selection is stored.
 */
package com.jalvabex.work.ui.operation.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.SearchOrderPresenter;
import com.jalvabex.work.ui.operation.adapter.PatrolListAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.operation.bean.PatrolPagesBean;
import com.jalvabex.work.ui.operation.bean.PatrolSearchBean;
import com.jalvabex.work.ui.order.bean.AddressBean;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.jalvabex.work.view.VillageAddressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter, SearchOrderPresenter.SearchOrderUI> implements SearchOrderPresenter.SearchOrderUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar_line)
    View viewBarLine;
    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.rv_order_search)
    RecyclerView rv_order_search;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_district)
    RelativeLayout rlDistrict;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    private PatrolListAdapter orderAdapter;
    /**
     * Page requested next by getOrderdata. It starts at 1, is reset to 1 by every new query and is
     * raised by load-more.
     */
    private int pageNum = 1;
    /**
     * Read from the launching intent's "type" extra, defaulting to 1. It is passed to the
     * presenter and adapter, and it picks startPatrol when 1 or startCheck otherwise.
     */
    private int typeActivity;
    /**
     * Which area row opened the dialog: 1 province, 2 city, 3 district. It is set in onViewClicked
     * before the dialog shows and read by the dialog's item handler.
     */
    private int level = 1;
    /**
     * Accumulates rows across pages and is the list handed to the adapter on each refresh.
     */
    private List<PatrolListBean> mList = new ArrayList<>();
    /**
     * Area codes sent with each query. They are null until chosen and reset to empty text when a
     * higher level changes.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;

    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter();
    }

    @Override
    protected SearchOrderPresenter.SearchOrderUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("搜索");
        viewBarLine.setVisibility(View.GONE);
        typeActivity = getIntent().getIntExtra("type",1);
        // Starts with the empty view shown and the list hidden; retrieveOrderSuccess swaps them
        // once a page returns rows.
        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is stopped at once rather than when data arrives. The
                // reload then starts from page 1 with an emptied list.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                orderAdapter.notifyDataSetChanged();
                getOrderdata();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and retrieveOrderFail lowers it again if
                // that page fails.
                smartRefresh.finishLoadMore();
                pageNum++;
                getOrderdata();
            }
        });

        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard's search or send action, or on an Enter key event. The event
            // can be null for IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's visibility, which hides it while it is
                // showing.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                pageNum = 1;
                // mList is cleared without notifying the adapter; the next success, or an empty
                // first page, refreshes it.
                mList.clear();
                getOrderdata();
                return true;
            }
            return false;
        });

        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));
        orderAdapter = new PatrolListAdapter(this,typeActivity);
        rv_order_search.setAdapter(orderAdapter);

        // Chooses how to open a record by status. Status 2 opens the inspection screen directly.
        // Status 1 first asks the server to start a patrol (type 1) or a check (other types) and
        // opens only if that call reports success. Any other status opens directly.
        orderAdapter.setStartOnClickListener((position,bean)->{
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.id);
            bundle.putString("titleStr",bean.typeName);
            bundle.putInt("type",typeActivity);
            if(bean.status == 2){
                JumperUtils.JumpTo(this,OnSiteInspectionActivity.class,bundle);
            }else if(bean.status == 1){
                if(typeActivity == 1){
                    // Without an id there is nothing to start, so the tap is ignored.
                    if(bean.id == null) return;
                    StringHttp.getInstance().startPatrol(bean.id).subscribe(new HttpSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean result) {
                            if (JsonUtils.getResult(result)) {
                                JumperUtils.JumpTo(SearchOrderActivity.this,OnSiteInspectionActivity.class,bundle);
                            }
                        }
                    });
                }else{
                    if(bean.id == null) return;
                    StringHttp.getInstance().startCheck(bean.id).subscribe(new HttpSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean result) {
                            if (JsonUtils.getResult(result)) {
                                JumperUtils.JumpTo(SearchOrderActivity.this,OnSiteInspectionActivity.class,bundle);
                            }
                        }
                    });
                }
            }else{
                JumperUtils.JumpTo(this,OnSiteInspectionActivity.class,bundle);
            }
        });
        // One dialog instance serves all three levels; only the list passed to setListData
        // differs.
        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);

        }
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(AddressBean.DataBean model) {
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getCode())) {
                        // Choosing a higher level fetches the next level's list and wipes the
                        // lower ones. For example, picking a province stores its code, requests
                        // its cities into mCityList, and clears the city and district text, lists
                        // and codes, so a city from another province is never sent.
                        switch (level) {
                            case 1:
                                mProvinceCode = model.getCode();
                                tvProvince.setText(model.getName());
                                getListData(mProvinceCode, 2);
                                mCityList.clear();
                                tvCity.setText("");
                                mCityCode = "";
                                mDistrictList.clear();
                                tvDistrict.setText("");
                                mDistrictCode = "";
                                break;
                            case 2:
                                mCityCode = model.getCode();
                                tvCity.setText(model.getName());
                                getListData(mCityCode, 3);
                                mDistrictList.clear();
                                tvDistrict.setText("");
                                mDistrictCode = "";
                                break;
                            case 3:
                                mDistrictCode = model.getCode();
                                tvDistrict.setText(model.getName());
                                break;
                        }

                    }
                    // Any non-null choice reruns the query from page 1, even one with an empty
                    // code that changed nothing.
                    pageNum = 1;
                    mList.clear();
                    orderAdapter.refresh(mList);
                    getOrderdata();
                } else {
                    LogUtils.e("kds", "onDismiss--model为空");
                }
                LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode);
            }
        });
        // Loads the list stored as mProvinceList (level 1) using the fixed code "000000".
        getListData("000000", 1);

    }


    private void getOrderdata(){
        PatrolSearchBean bean = new PatrolSearchBean();
        // Empty text is sent as an empty name, and unselected areas go as null or empty strings as
        // noted on the code fields.
        bean.householdName = et_search_order.getText().toString().trim();
        bean.province = mProvinceCode;
        bean.city = mCityCode;
        bean.district = mDistrictCode;
        bean.pageNum = pageNum;
        // typeActivity goes with the bean so the presenter can choose the request; the result
        // arrives in one of the two callbacks below.
        getPresenter().retrieveOrderInfo(bean,typeActivity);
    }

    @Override
    public void retrieveOrderSuccess(BaseBean<PatrolPagesBean<List<PatrolListBean>>> bean) {
        if(JsonUtils.getResult(bean)){
            // Non-empty pages are appended and shown. An empty or missing page changes nothing
            // after page 1 and shows "no results" on page 1. A response that JsonUtils.getResult
            // rejects changes nothing.
            if(bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0){
                tv_no_data.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                mList.addAll(bean.getData().data);
                orderAdapter.refresh(mList);
            }else{
                if(pageNum == 1){
                    mList.clear();
                    orderAdapter.refresh(mList);
                    tv_no_data.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void retrieveOrderFail(Throwable e) {
        e.printStackTrace();
        // A failed later page is requested again on the next load-more.
        if(pageNum > 1){
            pageNum--;
        }
        // Rows from earlier pages stay shown; the empty state appears only when nothing is loaded.
        if(!mList.isEmpty()){
            return;
        }
        // View fields become null once the bindings are cleared, so a callback arriving after that
        // is guarded.
        if(tv_no_data != null){
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if(smartRefresh != null){
            smartRefresh.setVisibility(View.GONE);
        }
    }

    private VillageAddressDialog mCityDialog;
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    /**
     * The level parameter, not the field of the same name, chooses which list the response
     * replaces; the log prints the field. A null or empty code, such as a cleared mCityCode, skips
     * the request.
     */
    private void getListData(String code, int level) {
        LogUtils.e("kds", "getListData--code:" + code + ";level:" + this.level);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean model) {
                if (model != null) {
                    // Only a response whose code is "SYS000000" updates a list; any other code is
                    // ignored without touching the screen.
                    switch (model.getCode()) {
                        case "SYS000000":
                            if (model.getData() != null && model.getData().size() > 0) {
                                switch (level) {
                                    case 1:
                                        mProvinceList.clear();
                                        // The list reference is replaced, so the dialog gets the
                                        // new data only when a row is tapped and setListData is
                                        // called again.
                                        mProvinceList = model.getData();
                                        break;
                                    case 2:
                                        mCityList.clear();
                                        mCityList = model.getData();
                                        break;
                                    default:
                                        mDistrictList.clear();
                                        mDistrictList = model.getData();
                                        break;
                                }
                            } else {
                                // An empty area list reuses the search's empty view and text, even
                                // while order rows are showing.
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText("没有数据哦");
                            }
                            break;
                    }
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    @OnClick({R.id.tv_back,R.id.rl_province, R.id.rl_city, R.id.rl_district})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back first clears a non-empty search text and finishes the screen only when the
                // text is already empty. Clearing does not rerun the query.
                if(et_search_order.getText().toString().trim().length() > 0){
                    et_search_order.setText("");
                }else{
                    finish();
                }
                break;
            case R.id.rl_province:
                // level must be set before the dialog can return a choice, since the item handler
                // reads it.
                level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mProvinceList);
                }
                break;
            case R.id.rl_city:
                level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    // mCityList stays empty until a province is chosen and its cities load.
                    mCityDialog.setListData(mCityList);
                }

                break;
            case R.id.rl_district:
                level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }

                break;
        }
    }
}
