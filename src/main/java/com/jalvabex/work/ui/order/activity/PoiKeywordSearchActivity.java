/*
 * Location picker that returns a point to its caller as an activity result. initView starts the
 * location client; the first successful fix stops it and, if the list is still empty, offers a
 * single 当前位置 entry. search stops location and runs an asynchronous keyword search, and its
 * results replace the list, with the empty hint shown when nothing is found. Tapping an entry
 * turns its LatLonPoint into a LatLng extra, sets RESULT_OK and finishes.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.adapter.PoiItemAdapter;
import com.jalvabex.work.ui.order.presenter.HouseMainPagePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 确认位置：先列出设备当前位置，也可按关键字搜索地点；点选一条后以 "latLngInfo"（maps2d LatLng）返回。
 */
public class PoiKeywordSearchActivity extends BaseActivity<HouseMainPagePresenter, HouseMainPagePresenter.DepositUI> implements HouseMainPagePresenter.DepositUI, PoiSearch.OnPoiSearchListener, PoiItemAdapter.OnClickListener {
    TextView tvBack;
    TextView tvTitle;
    EditText etKeyword;
    TextView tvSearch;
    RecyclerView recyclerView;
    TextView tvEmpty;

    private PoiItemAdapter mAdapter;
    /**
     * Created in initView and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected HouseMainPagePresenter createPresenter() {
        return new HouseMainPagePresenter();
    }

    @Override
    protected HouseMainPagePresenter.DepositUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_poi_keyword_search;
    }

    @Override
    protected void initView() {
        super.initView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        etKeyword = findViewById(R.id.et_keyword);
        tvSearch = findViewById(R.id.tv_search);
        recyclerView = findViewById(R.id.recyclerView);
        tvEmpty = findViewById(R.id.tv_empty);
        tvTitle.setText("确认位置");
        tvBack.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(v -> search());
        mAdapter = new PoiItemAdapter(this);
        mAdapter.setOnClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Until a search is made the list offers the device's own position (one fix).
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(location -> {
            // A failed fix does not stop the client, so it may still report a later one.
            if (location.getErrorCode() == 0) {
                mLocationClient.stopLocation();
            }
            // The empty-list check keeps a late fix from replacing search results that are already
            // shown.
            if (location.getErrorCode() == 0 && mAdapter.getItemCount() == 0) {
                // A synthetic entry with an empty id and the device's address as its snippet, so
                // it is tapped and returned like any search result.
                mAdapter.refresh(Collections.singletonList(new PoiItem("", new LatLonPoint(location.getLatitude(),
                        location.getLongitude()), "当前位置", location.getAddress())));
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client when the screen goes away.
        mLocationClient.onDestroy();
    }

    private void search() {
        String keyword = etKeyword.getText().toString().trim();
        // An empty keyword only shows a hint and leaves the list as it is.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入地址关键字");
            return;
        }
        // Location stops once the user searches, whether or not a fix has arrived.
        mLocationClient.stopLocation();
        // No city: the search runs nationwide.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // A single page of at most 20 results, the first (index 0); later pages are never
        // requested.
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 is the search SDK's success code.
        if (rCode == 1000 && poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            // The results replace whatever was listed, including the current-position entry.
            mAdapter.refresh(poiResult.getPois());
            tvEmpty.setVisibility(View.GONE);
        } else {
            // A failure code, a null result and an empty hit list all clear the list and show the
            // empty hint.
            mAdapter.refresh(new ArrayList<PoiItem>());
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onClick(PoiItem poiItem) {
        // Entries without coordinates are ignored and the screen stays open.
        if (poiItem == null || poiItem.getLatLonPoint() == null) {
            return;
        }
        LatLonPoint point = poiItem.getLatLonPoint();
        Intent intent = new Intent();
        // Only latitude and longitude are returned; the entry's name and address are not passed
        // back.
        intent.putExtra("latLngInfo", new LatLng(point.getLatitude(), point.getLongitude()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
