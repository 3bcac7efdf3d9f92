/*
 * Shows the roof sections of one house in a list and opens the editing screen that matches each
 * section's type. initView reads the order ids from the application cache and the house guid from
 * the intent, then sets up the list adapter. onResume clears the list and reloads it from the
 * server each time the screen comes back to the front, so edits made in the child screens appear
 * on return. OnItemClick forwards the roof and house type from the loaded response. Images picked
 * under request code 100 are uploaded one by one through the presenter.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.HouseTopListAdapter;
import com.jalvabex.work.ui.order.bean.HouseTopListInfoBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.JumperUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋顶采集主界面
 */

public class MainHouseTopInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, HouseTopListAdapter.OnClick {


    /**
     * Filled by ButterKnife.bind in onCreate; these fields stay null before binding and after
     * unbinding.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    RecyclerView recyclerView;
    Button tvSubmit;

    private HouseTopListAdapter houseAroundAdapter;
    /**
     * orderId and srGuid come from the application cache, and shGuid comes from the intent extra
     * sh_guid; shGuid selects the house for loading and is passed on to child screens.
     */
    private String orderId, srGuid, shGuid;
    /**
     * Last response body from getHouseTopInfo. OnItemClick reads roof and houseType from it, and
     * the list items it taps come from this same response.
     */
    private HouseTopListInfoBean.DataBean data;
    private List<HouseTopListInfoBean.DataBean.DetailBean> detailList;
    private Bundle bundle;


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        shGuid = getIntent().getStringExtra("sh_guid");

        tvTitle.setText("屋顶基本信息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseAroundAdapter = new HouseTopListAdapter(this);
        houseAroundAdapter.setOnClick(this);
        recyclerView.setAdapter(houseAroundAdapter);

        detailList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing first stops the list from piling up duplicates, because each reload appends the
        // whole detail list again.
        detailList.clear();
        getHouseTopInfo();
    }

    //获取屋顶列表
    private void getHouseTopInfo() {
        StringHttp.getInstance().getHouseTopInfo(shGuid).subscribe(new HttpSubscriber<HouseTopListInfoBean>() {
            @Override
            public void onNext(HouseTopListInfoBean listInfoBean) {
                // A response without a body or without a detail list leaves detailList and the
                // adapter untouched.
                if (listInfoBean != null && listInfoBean.getData() != null) {
                    data = listInfoBean.getData();
                    if (data != null && data.getDetail() != null) {
                        detailList.addAll(data.getDetail());
                        houseAroundAdapter.refresh(detailList);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here; other results go to the superclass alone.
        if (requestCode == 100) {
            // 图片选择结果回调
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                for (LocalMedia path : localMedia) {
                    // Only on Android 10 exactly is the Q-specific copy path used; every other
                    // version uploads the compressed file. Each file is uploaded separately, with
                    // code 100 and the order id.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        getPresenter().uploadFile(100, new File(path.getAndroidQToPath()), orderId);
                    } else {
                        getPresenter().uploadFile(100, new File(path.getCompressPath()), orderId);
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from the inflated layout; findRequiredView fails if any listed id
        // is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_top_info;
    }

    @Override
    public void uploadSuccess(int code, BaseBean<UploadResultBean> result) {

    }


    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClick(HouseTopListInfoBean.DataBean.DetailBean bean, int position) {
        // The bundle carries roof, house type, the section guid and the house guid. A section type
        // other than tile, slab or face matches no case, so no screen opens.
        bundle = new Bundle();
        bundle.putInt("roof", data.getRoof());
        bundle.putInt("type", data.houseType);
        bundle.putString("guid", bean.getGuid());
        bundle.putString("sh_guid", shGuid);

        switch (bean.getType()) {
            case "tile":
                JumperUtils.JumpTo(this, HouseTopTileActivity.class, bundle);
                break;
            case "slab":
                JumperUtils.JumpTo(this, HouseTopSlabActivity.class, bundle);
                break;
            case "face":
                JumperUtils.JumpTo(this, HouseTopFaceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void OnDelete(int position) {
    }
}
