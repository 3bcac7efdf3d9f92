/*
 * Shows the obstacle entries belonging to the sh_guid passed in the launching intent, and lets the
 * user add, open or delete them. initView sets the screen texts, reads the IDs, attaches the
 * adapter and creates the shared data list, which onResume relies on. Each onResume clears that
 * list and refetches it, so the list is reloaded after returning from AddZDWActivity. The network
 * fetch, the adapter, the add and edit jumps and the delete confirmation all work on this one data
 * list, and the positions reported by the adapter index straight into it.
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
import com.jalvabex.work.ui.order.adapter.MainHouseTopZDWAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.jalvabex.work.view.popup.GobackPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 屋顶障碍物信息
 */
public class MainHouseTopZDWInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MainHouseTopZDWAdapter.OnClick {



    /**
     * These view fields are filled by the generated view binder from ButterKnife.bind in onCreate
     * and are null until then.
     */
    RecyclerView recyclerView;

    TextView tvEmpty;
    TextView tvBack;
    Button tvSubmit;
    TextView tvSave;
    TextView tvTitle;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;


    private String orderId;


    private BaseDialog baseDialog;


    private String srGuid;

    private MainHouseTopZDWAdapter zdwAdapter;
    private BasePopupView popupView;
    /**
     * Single backing list shared with the adapter through refresh; fetch appends to it and delete
     * removes from it by position.
     */
    private ArrayList<HouseAroundInfoBean.DataBean> data;
    /**
     * Key for the obstacle fetch, and passed on to AddZDWActivity for both adding and editing; it
     * is null if the intent carries no sh_guid.
     */
    private String shGuid ;


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("屋顶遮挡物信息");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        tvSubmit.setText("添加遮挡物");
        tvEmpty.setText("无遮挡物可直接跳过该步骤");
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zdwAdapter = new MainHouseTopZDWAdapter(this);
        zdwAdapter.setOnClick(this);
        recyclerView.setAdapter(zdwAdapter);
        data = new ArrayList<>();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first matters because the fetch appends with addAll; without it, each resume
        // would duplicate the rows.
        data.clear();
        getHouseAroundInfo();
    }



    private void getHouseAroundInfo(){
        StringHttp.getInstance().getHouseTopZDWinfo(shGuid).subscribe(new HttpSubscriber<HouseAroundInfoBean>(this) {
            @Override
            public void onNext(HouseAroundInfoBean houseAroundInfoBean) {
                // A response counts as success only when its code equals "SYS000000"; anything
                // else falls through to the empty state below.
                if(houseAroundInfoBean != null && houseAroundInfoBean.getCode().equals("SYS000000")){
                    if(houseAroundInfoBean.getData() != null){
                        tvEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        List<HouseAroundInfoBean.DataBean> beans = houseAroundInfoBean.getData();
                        for (int i = 0; i < beans.size(); i++) {
                            // Types are 1-based into ZDW_TYPE: type 1 gets ZDW_TYPE[0] and type 3
                            // gets ZDW_TYPE[2]; a type of 0 or above the array length throws here.
                            beans.get(i).name = Constant.ZDW_TYPE[beans.get(i).getType() - 1];
                        }
                        data.addAll(beans);
                        zdwAdapter.refresh(data);
                        // Returning early keeps the empty hint hidden; a non-null but empty data
                        // list still shows the list, with no rows and no hint.
                        return;
                    }
                }
                // This is reached for a null response, a non-success code or null data, and swaps
                // the list for the empty hint.
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }
        });
    }


    @Override
    public void uploadSuccess(int tag, BaseBean<UploadResultBean> bean) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_submit:
                // Builds one selectable entry per ZDW_TYPE name for the type picker, with only the
                // first marked selected so the dialog opens with a default.
                ArrayList<SelectZAWTypeBean> list = new ArrayList<>();
                for (int i = 0; i < Constant.ZDW_TYPE.length; i++) {
                    SelectZAWTypeBean zawTypeBean = new SelectZAWTypeBean();
                    zawTypeBean.title = Constant.ZDW_TYPE[i];
                    if (i == 0){
                        zawTypeBean.isSelect = true;
                    }
                    list.add(zawTypeBean);

                }
                baseDialog = new BaseDialog(this);
                baseDialog.showAddZAWtype("", list, new BaseDialog.OnItemClik() {
                    @Override
                    public void SelectType(int type) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("zaw_type",type);
                        bundle.putString("sh_guid",shGuid);
                        // No guid is put in the bundle, so AddZDWActivity is opened for a new
                        // entry of the chosen type.
                        JumperUtils.JumpTo(MainHouseTopZDWInfoActivity.this, AddZDWActivity.class,bundle);
                    }
                });
                break;
        }
    }

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean bean, int position) {
        Bundle bundle = new Bundle();
        // Unlike the add path, the entry's guid is passed along with its type, so AddZDWActivity
        // opens that existing entry.
        bundle.putInt("zaw_type",bean.getType());
        bundle.putString("guid",bean.getGuid());
        bundle.putString("sh_guid" ,shGuid);
        JumperUtils.JumpTo(MainHouseTopZDWInfoActivity.this, AddZDWActivity.class,bundle);
    }

    @Override
    public void OnDelete(int position) {
        popupView = new XPopup.Builder(this)
                .asCustom(new GobackPopup(this, "删除提示", "您确定要删除吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is checked against the current list size, because the list
                        // may have changed between showing the popup and confirming.
                        if (data != null && data.size() > 0 && data.size() > position) {
                            StringHttp.getInstance().deleteZDW(data.get(position).getGuid()).subscribe(new HttpSubscriber<BaseBean>(MainHouseTopZDWInfoActivity.this) {
                                @Override
                                public void onNext(BaseBean baseBean) {
                                    if (JsonUtils.getResult(baseBean)) {
                                        // The popup is dismissed only on a successful result; a
                                        // failed delete leaves it open and the list unchanged.
                                        popupView.dismiss();
                                        ToastUtils.showLong("删除成功");
                                        // The row is removed locally by the position captured when
                                        // the popup opened, rather than by refetching; an emptied
                                        // list switches to the empty hint.
                                        data.remove(position);
                                        zdwAdapter.refresh(data);
                                        if(data.size() == 0){
                                            tvEmpty.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        }
                    }
                })).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a popup that is still showing is dismissed, so it is not left attached to a
        // destroyed activity.
        if(popupView != null && popupView.isShow()){
            popupView.dismiss();
            popupView = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder, which fills the view fields and wires the back and submit
        // clicks to onViewClicked.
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
}
