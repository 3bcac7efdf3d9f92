/*
 * Shows the rectification list for one order, reloads it from the server every time the screen
 * resumes, and lets the user confirm the rectification. initView reads the order id and a type
 * from the Intent and passes the type to the list adapter. The load in getRectifyBuild fills
 * rectifyList, the remark text and buprGuidNew. The commit button sends the order id with whatever
 * buprGuidNew holds at that moment, so it depends on a load having finished first.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.RetrifyBuildAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.ui.work.bean.WorkState;
import com.jalvabex.work.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    TextView tv_title;
    ImageView ivBack;
    RecyclerView recyclerView;
    TextView tvRemark;
    TextView tvCommitWorkInfo;
    private List<WorkState> list = new ArrayList<>();
    private RetrifyBuildAdapter retrifyBuildAdapter;
    private String oderId;
    private String type;
    /**
     * Backing list reused across loads. It is cleared before each refill so old rows never mix
     * with new ones.
     */
    private List<ChangeOrderBean.DataBean.RectifyListBean> rectifyList;
    /**
     * Set by each successful load and sent by toSubmit. It stays null until the first load with
     * data arrives.
     */
    private String buprGuidNew;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("整改");
        rectifyList=new ArrayList<>();
        // getStringExtra gives null when an extra is absent, so oderId and type can both be null
        // here.
        oderId = getIntent().getStringExtra("ORDER_ID");
        type = getIntent().getStringExtra("type");
        retrifyBuildAdapter = new RetrifyBuildAdapter(this,type);
        recyclerView.setAdapter(retrifyBuildAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the list before the request goes out. The success path clears it again before
        // adding rows, so a reload never appends to an earlier result.
        if(rectifyList!=null&&rectifyList.size()>0){
            rectifyList.clear();
        }
        getRectifyBuild();
    }

    private void getRectifyBuild() {
        StringHttp.getInstance().getRectifyBuild(oderId)
                .subscribe(new HttpSubscriber<ChangeOrderBean>() {
                    @Override
                    public void onNext(ChangeOrderBean baseBean) {
                        // SYS000000 is the code treated as success. Any other code shows the
                        // server's own message instead.
                        if (baseBean.getCode().equals("SYS000000")) {
                            if(baseBean!=null&&baseBean.getData()!=null){
                                buprGuidNew = baseBean.getData().getBuprGuidNew();
                                tvRemark.setText(baseBean.getData().getRemark());
                                rectifyList.clear();
                                // setIdNumber runs only when rows came back. An empty or missing
                                // list still reaches refresh below, which shows zero rows.
                                if(baseBean.getData().getRectifyList()!=null&&baseBean.getData().getRectifyList().size()>0){
                                    rectifyList.addAll(baseBean.getData().getRectifyList());
                                    retrifyBuildAdapter.setIdNumber(baseBean.getData().getOrderGuid(),baseBean.getData().getBuprGuidNew());
                                }
                                retrifyBuildAdapter.refresh(rectifyList);
                            }else{
                                // Data-less success responses end here with a no-information
                                // toast, leaving the list and remark as they were.
                                ToastUtils.showShort("没有相关信息");
                            }

                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void uploadSuccess(int requst, BaseBean<UploadResultBean> baseBean) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_order;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * Fills the view fields and click listeners through the generated binder, right after the base
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // A second guard on top of the binder's debouncing. A click rejected here does nothing at
        // all.
        if (ToastUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit_work_info:
                toSubmit();
                break;
        }
    }

    /**
     * Sends the order id and the buprGuidNew from the last load. On success it shows a toast and
     * closes the screen; on failure the screen stays open with the server message.
     */
    private void toSubmit() {
        StringHttp.getInstance().toConfirmBuild(oderId, buprGuidNew)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("SYS000000")) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }
}
