/*
 * Lists the gutter and platform entries recorded for one house. The user can add a new entry by
 * type, open an existing one for editing, or delete one after a confirmation popup. initView turns
 * the submit button into an add button and sets up the adapter. onResume clears and reloads the
 * entries from the server, so changes made in AddPlatformActivity show on return. The data list is
 * shared by loading, item taps and deletion, and adapter positions index into it. onDestroy closes
 * a delete popup that is still open.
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

/***屋顶檐沟&平台信息界面***/

public class MainHouseTopPlatformInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MainHouseTopZDWAdapter.OnClick {

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    RecyclerView recyclerView;
    TextView tvEmpty;

    private MainHouseTopZDWAdapter zdwAdapter;
    private String orderId, srGuid, shGuid;
    private BaseDialog baseDialog;
    /**
     * Mirrors what the adapter shows. Positions from OnItemClick and OnDelete index into this
     * list, so it must stay in step with each adapter refresh.
     */
    private ArrayList<HouseAroundInfoBean.DataBean> data;
    /**
     * Kept as a field so the delete callback can dismiss the popup after a successful delete and
     * onDestroy can close it.
     */
    private BasePopupView popupView;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("檐沟&平台信息");
        // Selected and clickable, so the button works as the entry point for adding an entry.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        tvSubmit.setText("添加");
        tvEmpty.setText("无檐沟平台信息可直接跳过该步骤");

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

        // Clearing first prevents duplicates, because each reload appends the full server list
        // again.
        data.clear();
        getHouseTopPlatforminfo();
    }

    private void getHouseTopPlatforminfo() {
        StringHttp.getInstance().getHouseTopPlatforminfo(shGuid).subscribe(
                new HttpSubscriber<HouseAroundInfoBean>(this) {
                    @Override
                    public void onNext(HouseAroundInfoBean bean) {
                        // A response counts as success only with a non-null bean, the code
                        // SYS000000 and a non-null data list. Any other response shows the empty
                        // hint and hides the list.
                        if (bean != null && bean.getCode().equals("SYS000000") && bean.getData() != null) {
                            List<HouseAroundInfoBean.DataBean> beanData = bean.getData();

                            tvEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < beanData.size(); i++) {
                                // Types 1 and 2 map to array indices 0 and 1, and any other type
                                // falls back to index 1. For example, type 1 gets entry 0, while
                                // type 2 and type 7 both get entry 1.
                                if (beanData.get(i).getType() > 0 && beanData.get(i).getType() < 3) {
                                    beanData.get(i).name = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[beanData.get(i).getType() - 1];
                                } else {
                                    beanData.get(i).name = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[1];
                                }
                            }
                            data.addAll(beanData);
                            zdwAdapter.refresh(data);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo;
    }

    @Override
    public void uploadSuccess(int code, BaseBean<UploadResultBean> result) {

    }


    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                ArrayList<SelectZAWTypeBean> typeBean = new ArrayList<>();
                // Builds one option for each entry in the type array and preselects the first, so
                // the dialog opens with a default choice.
                for (int i = 0; i < Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE.length; i++) {
                    SelectZAWTypeBean zawTypeBean = new SelectZAWTypeBean();
                    zawTypeBean.title = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[i];
                    if (i == 0) zawTypeBean.isSelect = true;
                    typeBean.add(zawTypeBean);
                }

                baseDialog = new BaseDialog(this);
                baseDialog.showAddZAWtype("选择檐沟平台", typeBean, new BaseDialog.OnItemClik() {
                    @Override
                    public void SelectType(int type) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("zaw_type", type);
                        bundle.putString("sh_guid", shGuid);
                        JumperUtils.JumpTo(MainHouseTopPlatformInfoActivity.this, AddPlatformActivity.class, bundle);
                    }
                });
                break;
        }
    }

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("zaw_type", bean.getType());
        bundle.putString("sh_guid", shGuid);
        bundle.putString("guid", bean.getGuid());
        JumperUtils.JumpTo(MainHouseTopPlatformInfoActivity.this, AddPlatformActivity.class, bundle);
    }

    @Override
    public void OnDelete(int position) {
        popupView = new XPopup.Builder(this)
                .asCustom(new GobackPopup(this, "删除提示", "您确定要删除吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the popup is built and read again after the
                        // server confirms, once to pick the guid and once to remove the row.
                        StringHttp.getInstance().deletePlatform(data.get(position).getGuid()).subscribe(new HttpSubscriber<BaseBean>(MainHouseTopPlatformInfoActivity.this) {
                            @Override
                            public void onNext(BaseBean bean) {
                                // Only a result that JsonUtils.getResult accepts closes the popup,
                                // shows the toast and removes the row; otherwise the popup stays
                                // open.
                                if (JsonUtils.getResult(bean)) {
                                    popupView.dismiss();
                                    ToastUtils.showLong("删除成功");
                                    data.remove(position);
                                    zdwAdapter.refresh(data);
                                }
                            }
                        });
                    }
                }));
        popupView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes a popup still showing when the activity is destroyed; popupView is set to null
        // only in that case.
        if (popupView != null && popupView.isShow()){
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners from the inflated layout; findRequiredView
        // fails if a listed id is missing.
        ButterKnife.bind(this);
    }
}
