/*
 * Lists the obstacles recorded around a house for the current order and lets the user add, edit or
 * delete them. The order id is read from the application's cache in initView. Each onResume
 * empties the list and fetches it again from the server, so entries changed in AddZAWActivity show
 * on return. Tapping submit opens a dialog of obstacle types, then AddZAWActivity for the chosen
 * one. Tapping an item opens it with its type and guid, and a delete asks the server first and
 * only then removes the row.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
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
import com.jalvabex.work.bean.HouseAroundInfoBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.HouseAroundAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋周边信息
 */

public class HouseAroundInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI>implements AcceptancePresenter.AcceptanceUI, HouseAroundAdapter.OnClick {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;

    RecyclerView recyclerView;
    TextView tvEmpty;

    private HouseAroundAdapter houseAroundAdapter;
    /**
     * Backing list handed to the adapter on each refresh; positions from the adapter's callbacks
     * index into it, so it must stay in the order last passed to refresh.
     */
    private ArrayList<HouseAroundInfoBean.DataBean> data;
    private String orderId,srGuid;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("房屋周边信息");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        tvEmpty.setText("无遮挡物可直接跳过该步骤");
        orderId= BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid= BaseApplication.getACache().getAsString("order_sr_guid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseAroundAdapter = new HouseAroundAdapter(this);
        houseAroundAdapter.setOnClick(this);
        recyclerView.setAdapter(houseAroundAdapter);
        data = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the fetch keeps rows from doubling, since onNext appends to data rather
        // than replacing it.
        data.clear();
        getHouseAroundInfo();
    }
    private void getHouseAroundInfo(){
        StringHttp.getInstance().getHouseAroundInfo(orderId).subscribe(new HttpSubscriber<HouseAroundInfoBean>(this) {
            @Override
            public void onNext(HouseAroundInfoBean bean) {
                // Only code SYS000000 with non-null data counts as success; any other reply shows
                // the empty hint in place of the list. An empty data list still counts as success,
                // so the hint stays hidden and the list shows no rows.
                if(bean!=null&&bean.getCode().equals("SYS000000")&&bean.getData()!=null){
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    List<HouseAroundInfoBean.DataBean> databeans = bean.getData();
                    for (int i = 0; i < databeans.size(); i++) {
                        // Each item's type indexes Constant.ZAW_TYPE for its display name, so type
                        // 2 gets ZAW_TYPE[2]; a type outside the array's range throws here.
                        databeans.get(i).name = Constant.ZAW_TYPE[databeans.get(i).getType()];
                    }
                    data.addAll(databeans);
                    houseAroundAdapter.refresh(data);
                }else{
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> baseBean) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                ArrayList<SelectZAWTypeBean> selectZAWTypeBeen = new ArrayList<>();
                // Starts at 1, so ZAW_TYPE[0] is never offered; the dialog lists ZAW_TYPE[1]
                // onward with the first entry preselected.
                for (int i = 1; i < Constant.ZAW_TYPE.length; i++) {
                    SelectZAWTypeBean selectZAWTypeBean = new SelectZAWTypeBean();
                    selectZAWTypeBean.title = Constant.ZAW_TYPE[i];
                    if (i == 1) selectZAWTypeBean.isSelect = true;
                    selectZAWTypeBeen.add(selectZAWTypeBean);
                }
                baseDialog = new BaseDialog(this);
                baseDialog.showAddZAWtype("选择障碍物类型", selectZAWTypeBeen, new BaseDialog.OnItemClik() {
                    @Override
                    public void SelectType(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("zaw_type", position);
                        JumperUtils.JumpTo(HouseAroundInfoActivity.this, AddZAWActivity.class, bundle);
                    }
                });
                break;
        }
    }
    private BaseDialog baseDialog;

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean dataBean, int position) {
        Bundle bundle = new Bundle();
        // Unlike the submit path, this also sends the item's guid along with its type.
        bundle.putInt("zaw_type", dataBean.getType());
        bundle.putString("guid", dataBean.getGuid());
        JumperUtils.JumpTo(this, AddZAWActivity.class, bundle);
    }

    @Override
    public void OnDelete(HouseAroundInfoBean.DataBean dataBean, int position) {
        StringHttp.getInstance().deleteZAW(dataBean.getGuid()).subscribe(new HttpSubscriber<BaseBean>(HouseAroundInfoActivity.this) {
            @Override
            public void onNext(BaseBean resultBean) {
                // The row is removed only after JsonUtils.getResult accepts the reply; position is
                // the index the adapter reported, so it must still match data when the reply
                // arrives.
                if (JsonUtils.getResult(resultBean)) {
                    data.remove(position);
                    houseAroundAdapter.refresh(data);
                }
            }
        });
    }
}
