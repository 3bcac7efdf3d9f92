/*
 * Lets the user pick whether an order's site survey is done by a person or by drone. initView
 * reads the order id and the isvisible extra from the launching intent, and hides the drone row
 * when that extra equals "true". Tapping either row sets type, sends the change for the order
 * through StringHttp, and writes a string naming the choice into the app cache. When
 * JsonUtils.getResult accepts the response, HouseMainPageActivity opens with the order id and the
 * type. Main-thread events close the screen.
 */
package com.jalvabex.work.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.presenter.HouseMainPagePresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择踏勘方式
 */

public class SelectSurverTypeActivity extends BaseActivity<HouseMainPagePresenter,HouseMainPagePresenter.DepositUI>implements HouseMainPagePresenter.DepositUI{

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_takan)
    ImageView ivTakan;
    @BindView(R.id.rl_artifical_survey)
    RelativeLayout rlArtificalSurvey;
    @BindView(R.id.iv_work)
    ImageView ivWork;
    @BindView(R.id.rl_drones_survey)
    RelativeLayout rlDronesSurvey;

    private  String  orderid;
    private  int  type=1;//1 人工 2 无人机
    private  Bundle bundle;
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
        return R.layout.activity_select_surver_type;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("选择踏勘方式");
        // This value is read once here. selectType sends whatever it holds, including null when
        // the ORDER_ID extra is absent.
        orderid=getIntent().getStringExtra("ORDER_ID");
        //隐藏 or 显示无人机踏勘
        if("true".equals(getIntent().getStringExtra("isvisible"))){
            rlDronesSurvey.setVisibility(View.GONE);
        }else{
            // This branch runs for any value other than "true", including a missing extra.
            rlDronesSurvey.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Either condition alone closes the screen: a committed grid flag, or any non-empty
     * TAKAN_SUCCESS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commitSuccess(EventBusTag pp){
        if(pp.isCommitGrid){
            finish();
        }
        if(!TextUtils.isEmpty(pp.TAKAN_SUCCESS)){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.rl_artifical_survey, R.id.rl_drones_survey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.rl_drones_survey:
                // type must be set before selectType runs, because both the request and the later
                // bundle read this field.
                type=2;
                selectType();
                // This cache write happens whether or not the request succeeds, since it runs
                // right after selectType returns.
                BaseApplication.getACache().put("order_survey_type","ORDER_SURVEY_TYPE_DRONES");
                break;
            case R.id.rl_artifical_survey:
                type=1;
                selectType();
                BaseApplication.getACache().put("order_survey_type","order_survey_type_artifical");
                break;
        }
    }
    /**
     * The next screen's bundle is built only when getResult accepts the response; otherwise the
     * callback does nothing. survey_type carries type as text, for example "2" after a tap on the
     * drone row.
     */
    public void selectType( ){
        StringHttp.getInstance().changedSurveyType(orderid,type).subscribe(new HttpSubscriber<BaseBean>(SelectSurverTypeActivity.this){
            @Override
            public void onNext(BaseBean baseBean) {
                if(JsonUtils.getResult(baseBean)){
                    bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderid);
                    bundle.putString("survey_type",""+type);
                    JumperUtils.JumpTo(SelectSurverTypeActivity.this, HouseMainPageActivity.class, bundle);
                }
            }
        });
    }
}
