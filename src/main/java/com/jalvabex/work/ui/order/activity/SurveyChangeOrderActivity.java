/*
 * Shows the survey rectification list for one order and lets the user confirm it. initView reads
 * the order id and type from the intent and attaches a SurveyBuildAdapter to the recycler view.
 * Every onResume reloads the rectification data, which fills the remark, caches the new survey
 * guid and survey type, and refreshes the adapter. Submitting sends the order id with that guid,
 * so it depends on a load having finished first. On success a dialog shows for two seconds, events
 * are posted on the default EventBus, and the screen closes.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.SurveyBuildAdapter;
import com.jalvabex.work.ui.order.bean.SurveyBuildBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.ui.work.bean.WorkState;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 踏勘整改
 */
public class SurveyChangeOrderActivity
        extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    /**
     * Order id read from the ORDER_ID intent extra; it is sent with both the load request and the
     * confirm request.
     */
    private String oderId;
    private SurveyBuildAdapter retrifyBuildAdapter;
    private String type;
    /**
     * Backing list handed to the adapter on each refresh; it is emptied and refilled in place,
     * never replaced.
     */
    private List<SurveyBuildBean.DataBean.RectifyListBean> rectifyList;
    /**
     * Guid from the last load, passed to toConfirmSurveyBuild; it stays null until a load has
     * succeeded with data.
     */
    private String buprGuidNew;

    private List<WorkState> list = new ArrayList<WorkState>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_commit_work_info)
    TextView tvCommitWorkInfo;


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("踏勘整改");
        rectifyList = new ArrayList<>();
        oderId = getIntent().getStringExtra("ORDER_ID");
        type = getIntent().getStringExtra("type");

        retrifyBuildAdapter = new SurveyBuildAdapter(SurveyChangeOrderActivity.this, type);
        retrifyBuildAdapter.setIdNumber(oderId, "");
        recyclerView.setAdapter(retrifyBuildAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the list before the reload refills it.
        if (rectifyList != null && rectifyList.size() > 0) {
            rectifyList.clear();
        }
        // Reloading on every resume means the list shows the server's current state each time the
        // screen returns to the front.
        getRectifyBuild();
    }

    private void getRectifyBuild() {
        StringHttp.getInstance()
                .getSurveyRectifyBuild(oderId)

                .subscribe(new HttpSubscriber<SurveyBuildBean>() {
                    @Override
                    public void onNext(SurveyBuildBean bean) {
                        // Only the code SYS000000 counts as success; any other code shows the
                        // message carried in the response.
                        if (bean.getCode().equals("SYS000000")) {
                            if (bean != null && bean.getData() != null) {
                                SurveyBuildBean.DataBean dataBean = bean.getData();
                                if (dataBean != null) {
                                    tvRemark.setText(dataBean.getRemark());
                                    buprGuidNew = dataBean.getSrGuidNew();
                                    // The guid and the survey type go into the app-wide ACache
                                    // under order_sr_guid and order_survey_type, where other
                                    // screens can read them.
                                    BaseApplication.getACache().put("order_sr_guid",buprGuidNew);
                                    // A surveyType of 1 stores the artificial marker; any other
                                    // value, including 0, stores the drones marker.
                                    if(dataBean.surveyType ==1){
                                        BaseApplication.getACache().put("order_survey_type", "order_survey_type_artifical");
                                    }else {
                                        BaseApplication.getACache().put("order_survey_type", "ORDER_SURVEY_TYPE_DRONES");
                                    }

                                }

                                // Cleared again here, not only in onResume, so that overlapping
                                // loads each replace the rows instead of appending to them.
                                rectifyList.clear();
                                if (dataBean.getRectifyList() != null && dataBean.getRectifyList().size() > 0) {
                                    rectifyList.addAll(dataBean.getRectifyList());
                                }
                                // The refresh runs even when the response has no rows, so an empty
                                // result removes rows shown earlier.
                                retrifyBuildAdapter.refresh(rectifyList);
                            } else {
                                ToastUtils.showShort("没有相关信息");
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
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
    public void uploadSuccess(int i, BaseBean<UploadResultBean> baseBean) {

    }

    @OnClick({R.id.iv_back, R.id.tv_commit_work_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit_work_info:
                // When ToastUtils.isFastClick reports a fast click, the tap is dropped without
                // sending a confirm request.
                if (ToastUtils.isFastClick())
                    return;
                toSubmit();
                break;
        }
    }

    private UserDialog mUserDialog;

    private void toSubmit() {
        StringHttp.getInstance()
                .toConfirmSurveyBuild(oderId,buprGuidNew)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("SYS000000")) {
                            mUserDialog = new UserDialog(SurveyChangeOrderActivity.this);// 提交成功弹窗
                            // Closing the dialog, whether through the delayed runnable, by the
                            // user or in onDestroy, posts an EventBusTag with isCommitGrid set.
                            mUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    EventBusTag eventBusTag = new EventBusTag();
                                    eventBusTag.isCommitGrid = true;
                                    EventBus.getDefault().post(eventBusTag);
                                }
                            });
                            mUserDialog.showDialogOfNoButton(R.drawable.ic_yes, "提交成功");
                            // After 2000 ms the runnable closes the dialog, which also leads to
                            // the isCommitGrid event. It then posts a second event with
                            // TAKAN_SUCCESS set to the string "true" and finishes the activity.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mUserDialog != null) {
                                        mUserDialog.dismiss();
                                    }

                                    EventBusTag eventBusTag = new EventBusTag();
                                    eventBusTag.TAKAN_SUCCESS = "true";
                                    EventBus.getDefault().post(eventBusTag);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed here so it does not outlive the activity
        // window; this also triggers its dismiss listener.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
            mUserDialog = null;
        }
    }
}
