/*
 * Survey home screen for one order. Each onResume reloads the order state and rebuilds houseList
 * as a global tile, one tile per house the server returns, and a final add tile. select marks one
 * tile, refreshes the adapter and swaps between the order-wide and per-house button groups. Adding
 * or deleting a house calls the server, then reloads while keeping selectPos on a sensible tile.
 * Each survey button opens its screen, and only the house buttons pass the selected house. Submit
 * asks for the survey verdict, and a successful submit closes the screen after two seconds.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AddHouseInfoBean;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.OrderStateBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.HouseMainPageAdapter;
import com.jalvabex.work.ui.order.bean.OrderStatusBean;
import com.jalvabex.work.ui.order.presenter.HouseMainPagePresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.view.UserDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 踏勘首页：全局、主屋、副屋各一块，选中一块后列出它的踏勘项。进入时写入缓存 ORDER_ID 和
 * order_sr_guid，踏勘各页从缓存取；房屋各页另从 sh_guid / house_type 取所属房屋。
 */
public class HouseMainPageActivity extends BaseActivity<HouseMainPagePresenter, HouseMainPagePresenter.DepositUI> implements HouseMainPagePresenter.DepositUI, HouseMainPageAdapter.OnClick {
    TextView tvBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    LinearLayout llGlobal;
    LinearLayout llHouse;
    Button tvSubmit;

    private String orderId;
    private String srGuid;
    private HouseMainPageAdapter mAdapter;
    /**
     * After any completed load, index 0 is the global tile and the last index is the add tile,
     * with the houses in between.
     */
    private List<AddHouseInfoBean> houseList = new ArrayList<>();
    /**
     * Position of the selected tile; 0 is the global tile.
     */
    private int selectPos = 0;
    private UserDialog mUserDialog;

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
        return R.layout.activity_house_main_page;
    }

    @Override
    protected void initView() {
        super.initView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        llGlobal = findViewById(R.id.ll_global);
        llHouse = findViewById(R.id.ll_house);
        tvSubmit = findViewById(R.id.tv_submit);
        int[] clickIds = {R.id.tv_back, R.id.tv_submit, R.id.tv_house_base_info, R.id.tv_house_around_info,
                R.id.tv_takan_pic, R.id.tv_demand_pic, R.id.tv_other_pic, R.id.tv_other_content,
                R.id.tv_house_info, R.id.tv_house_top_info, R.id.tv_house_top_zdw, R.id.tv_house_top_platform};
        for (int id : clickIds) {
            // One handler serves all twelve buttons and dispatches on the view id.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Survey type "2" gives the drone title; any other value, including a missing extra, gives
        // the manual one.
        tvTitle.setText("2".equals(getIntent().getStringExtra("survey_type")) ? "无人机踏勘" : "人工踏勘");
        tvSubmit.setSelected(true);
        BaseApplication.getACache().put("ORDER_ID", orderId);
        // The screens opened from here are the first-entry survey, so a rectify flag left by the
        // survey rectification list must not switch them to rectify mode.
        BaseApplication.getACache().put("order_survey_state", "");
        mAdapter = new HouseMainPageAdapter(this);
        mAdapter.setOnClick(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so the done marks follow what the survey screens saved.
        getOrderState();
    }

    private void getOrderState() {
        // Only onNext is overridden, so request errors are left to HttpSubscriber's own handling.
        StringHttp.getInstance().getOrderState(orderId).subscribe(new HttpSubscriber<OrderStateBean>(this) {
            @Override
            public void onNext(OrderStateBean bean) {
                // A missing body leaves the previous tiles and selection as they were.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                OrderStateBean.DataBean data = bean.getData();
                // toSubmitTakan sends this srGuid together with the order id.
                srGuid = data.srGuid;
                BaseApplication.getACache().put("order_sr_guid", srGuid);
                houseList.clear();
                AddHouseInfoBean global = new AddHouseInfoBean();
                global.type = 0;
                global.isComplete = data.isComplete;
                houseList.add(global);
                if (data.houses != null) {
                    for (OrderStateBean.HousesBean house : data.houses) {
                        AddHouseInfoBean item = new AddHouseInfoBean();
                        item.shGuid = house.shGuid;
                        item.type = house.type;
                        item.isComplete = house.isComplete;
                        houseList.add(item);
                    }
                }
                // The last tile adds a secondary house.
                AddHouseInfoBean add = new AddHouseInfoBean();
                // Type 3 marks the add tile; OnItemClick treats any type other than 0, 1 and 2 as
                // a request to add a house.
                add.type = 3;
                houseList.add(add);
                // The add tile must never be selected, so a position on it or past it falls back
                // to the global tile. Example: global, main house, one secondary house and add
                // give size 4, so selectPos 3 or more resets to 0. After an add, the old add index
                // now holds the new house, which is below the new last index, so it stays
                // selected.
                if (selectPos >= houseList.size() - 1) {
                    selectPos = 0;
                }
                // Runs even when the selection is unchanged, so the adapter and both button groups
                // are refreshed after every load.
                select(selectPos);
            }
        });
    }

    private void select(int pos) {
        selectPos = pos;
        for (int i = 0; i < houseList.size(); i++) {
            // Exactly one tile ends up marked as selected.
            houseList.get(i).isSelect = i == pos;
        }
        mAdapter.refresh(houseList);
        // The global tile shows the order-wide buttons; any house tile shows the per-house
        // buttons.
        boolean global = houseList.get(pos).type == 0;
        llGlobal.setVisibility(global ? View.VISIBLE : View.GONE);
        llHouse.setVisibility(global ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnItemClick(AddHouseInfoBean addHouseInfoModel, int pos) {
        // Types 0, 1 and 2 are selectable tiles; any other type is the add tile.
        if (addHouseInfoModel.type == 0 || addHouseInfoModel.type == 1 || addHouseInfoModel.type == 2) {
            select(pos);
            return;
        }
        StringHttp.getInstance().addFuwu(orderId).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    // The new house takes the add tile's place.
                    selectPos = pos;
                    // The new house appears only after this reload.
                    getOrderState();
                }
            }
        });
    }

    @Override
    public void OnDelete(AddHouseInfoBean addHouseInfoModel, int pos) {
        mUserDialog = new UserDialog(this);
        mUserDialog.showDialogOfTwoButton("确定删除该副屋吗？", "取消", "删除", v -> {
            mUserDialog.dismiss();
            StringHttp.getInstance().deleteFuwu(addHouseInfoModel.shGuid).subscribe(new HttpSubscriber<BaseBean>(HouseMainPageActivity.this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        // Keeps the selection on the same house after a delete. Deleting the
                        // selected tile falls back to global, and deleting one before it shifts it
                        // down by one. Example: with selectPos 3, deleting pos 2 gives 2, deleting
                        // pos 3 gives 0, and deleting pos 4 keeps 3.
                        if (selectPos >= pos) {
                            selectPos = selectPos == pos ? 0 : selectPos - 1;
                        }
                        getOrderState();
                    }
                }
            });
        });
    }

    public void onViewClicked(View view) {
        // Before the first load completes, houseList is empty and the bundle carries no house; on
        // the global tile it carries the global tile's values.
        AddHouseInfoBean house = houseList.isEmpty() ? null : houseList.get(selectPos);
        Bundle bundle = new Bundle();
        if (house != null) {
            bundle.putString("sh_guid", house.shGuid);
            bundle.putInt("house_type", house.type);
        }
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                showSubmitDialog();
                break;
            case R.id.tv_house_base_info:
                JumperUtils.JumpTo(this, HouseBaseInfoActivity.class);
                break;
            case R.id.tv_house_around_info:
                JumperUtils.JumpTo(this, HouseAroundInfoActivity.class);
                break;
            case R.id.tv_takan_pic:
                JumperUtils.JumpTo(this, HouseTakanPicActivity.class);
                break;
            case R.id.tv_demand_pic:
                JumperUtils.JumpTo(this, SurveyDemandPicActivity.class);
                break;
            case R.id.tv_other_pic:
                JumperUtils.JumpTo(this, HouseOtherPicActivity.class);
                break;
            case R.id.tv_other_content:
                JumperUtils.JumpTo(this, HouseOtherContentActivity.class);
                break;
            case R.id.tv_house_info:
                // Only the four house buttons pass the selected house's sh_guid and house_type.
                JumperUtils.JumpTo(this, MainHouseBaseInfoActivity.class, bundle);
                break;
            case R.id.tv_house_top_info:
                JumperUtils.JumpTo(this, MainHouseTopInfoActivity.class, bundle);
                break;
            case R.id.tv_house_top_zdw:
                JumperUtils.JumpTo(this, MainHouseTopZDWInfoActivity.class, bundle);
                break;
            case R.id.tv_house_top_platform:
                JumperUtils.JumpTo(this, MainHouseTopPlatformInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * The survey result goes with the submit: "合格" sends example true, "不合格" false.
     */
    private void showSubmitDialog() {
        mUserDialog = new UserDialog(this);
        mUserDialog.showDialogOfTwoButtonWithActionBar("提交踏勘", "该房屋是否符合安装条件？", "合格", "不合格",
                0xFF1E70FF, 0xFF909199, v -> {
                    mUserDialog.dismiss();
                    toSubmitTakan(true);
                }, v -> {
                    mUserDialog.dismiss();
                    toSubmitTakan(false);
                });
    }

    private void toSubmitTakan(boolean example) {
        // Sends the order id, the srGuid from the last state load and the verdict.
        StringHttp.getInstance().toSubmitTakan(orderId, srGuid, example).subscribe(new HttpSubscriber<BaseBean<OrderStatusBean>>(this) {
            @Override
            public void onNext(BaseBean<OrderStatusBean> baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    mUserDialog = new UserDialog(HouseMainPageActivity.this);
                    mUserDialog.showDialogOfNoButton(R.drawable.ic_yes, "提交成功");
                    // The success dialog stays up for 2000 ms before the rest runs.
                    new Handler().postDelayed(() -> {
                        if (mUserDialog != null) {
                            mUserDialog.dismiss();
                        }
                        // Closes the survey-type and order screens under this one as well.
                        EventBusTag eventBusTag = new EventBusTag();
                        eventBusTag.TAKAN_SUCCESS = "true";
                        EventBus.getDefault().post(eventBusTag);
                        finish();
                    }, 2000);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed so its window does
        // not outlive the screen.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }
}
