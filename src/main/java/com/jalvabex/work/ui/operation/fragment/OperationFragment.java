package com.jalvabex.work.ui.operation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.msg.presenter.MsgPresenter;
import com.jalvabex.work.ui.operation.activity.OnSiteInspectionActivity;
import com.jalvabex.work.ui.operation.activity.OperationOrderActivity;
import com.jalvabex.work.ui.operation.activity.PatrolActivity;
import com.jalvabex.work.ui.operation.activity.TimeOutPatrolActivity;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderActivity;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity;
import com.jalvabex.work.ui.operation.adapter.OperationHomeAdapter;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
import com.jalvabex.work.ui.operation.bean.HomeOverdueOrderBean;
import com.jalvabex.work.ui.operation.bean.OperationHomeOrderListBean;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.order.activity.MessageListActivity;
import com.jalvabex.work.ui.order.bean.UnReadResultBean;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运维首页fragment
 */

public class OperationFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI, OperationHomeAdapter.ItemOnClickListener {

    RelativeLayout rlBaseTitleBar;
    ImageView ivBack;
    ImageView ivMore;
    TextView tvTitle;
    TextView tvRight;
    TextView viewMessage;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    RelativeLayout llError;
    RelativeLayout rlOrderWork;
    RelativeLayout rlOrderPatrol;
    RelativeLayout rlOrderCheck;
    private List<OperationHomeOrderListBean> dataList = new ArrayList<>();
    private OperationHomeAdapter operationHomeAdapter;

    private Bundle bundle;

    @Override
    public void onResume() {
        super.onResume();
        getUnReadMessage();
    }
    private void getUnReadMessage() {
        StringHttp.getInstance().getMsgUnReadNum()
                .subscribe(new HttpSubscriber<BaseBean<UnReadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UnReadResultBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            UnReadResultBean bean1 = bean.getData();
                            if (bean1.allMsgNum - bean1.readMsgNum > 0) {
                                if (bean1.allMsgNum - bean1.readMsgNum > 99) {
                                    viewMessage.setText("99+");
                                } else {
                                    viewMessage.setText((bean1.allMsgNum - bean1.readMsgNum) + "");
                                }
                                viewMessage.setVisibility(View.VISIBLE);
                            } else {
                                viewMessage.setVisibility(View.GONE);
                            }
                        }
                    }

                });
    }
    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operation, container, false);
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("运维主页");
        ivBack.setVisibility(View.GONE);
        rlBaseTitleBar.setBackground(null);
        ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_b));
        operationHomeAdapter = new OperationHomeAdapter(getActivity());
        operationHomeAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(operationHomeAdapter);
        //取消加载更多
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            smartrefreshlayout.finishRefresh();
            dataList.clear();
            operationHomeAdapter.refresh(dataList);
            getData();
        });
        getData();
        getCompanyInfo();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }


    private void getCompanyInfo() {
        StringHttp.getInstance().getBindDevopsCompany()
                .subscribe(new HttpSubscriber<BaseBean<BindDevopsCompanyBean>>() {
                    @Override
                    public void onNext(BaseBean<BindDevopsCompanyBean> bean) {
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                if(bean.getData().isAdmin==1){
                                    tvTitle.setText("示例新能源运维部");
                                    rlOrderPatrol.setVisibility(View.VISIBLE);
                                }else{
                                    tvTitle.setText("运维主页");
                                    rlOrderCheck.setVisibility(View.GONE);
                                }

                            }
                        }
                    }

                });
    }

    private void getData() {
        StringHttp.getInstance().getOverdueOrderList().subscribe(new HttpSubscriber<BaseBean<HomeOverdueOrderBean>>() {
            @Override
            public void onNext(BaseBean<HomeOverdueOrderBean> bean) {
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        HomeOverdueOrderBean data = bean.getData();
                        //检查是否有数据
                        if (data.workOrderOverdueNum == 0 && data.checkOrderOverdueNum == 0 && data.patrolOrderOverdueNum == 0) {
                            //无数据
                            llError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            //有数据
                            llError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        //传入工单数据
                        if (data.workOrderOverdueNum > 0 && data.woOverdueResDTO != null) {
                            OperationHomeOrderListBean orderListBean = data.woOverdueResDTO;
                            orderListBean.type = 1;
                            orderListBean.num = data.workOrderOverdueNum;
                            dataList.add(orderListBean);
                        }
                        //传入巡检数据
                        transData(data.patrolOrderOverdueNum, data.poOverdueResDTO, 2);
                        //传入检测数据
                        transData(data.checkOrderOverdueNum, data.coListResDTO, 3);

                        operationHomeAdapter.refresh(dataList);
                    } else {
                        llError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (llError != null) {
                    llError.setVisibility(View.VISIBLE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void transData(int num, PatrolListBean bean, int type) {
        if (num > 0 && bean != null) {
            OperationHomeOrderListBean orderListBean = new OperationHomeOrderListBean();
            orderListBean.type = type;
            orderListBean.status = bean.status;
            orderListBean.num = num;
            orderListBean.id = bean.id;
            orderListBean.householdName = bean.householdName;
            orderListBean.householdPhone = bean.householdPhone;
            orderListBean.installed = bean.installed;
            orderListBean.province = bean.province;
            orderListBean.provinceName = bean.provinceName;
            orderListBean.city = bean.city;
            orderListBean.cityName = bean.cityName;
            orderListBean.district = bean.district;
            orderListBean.districtName = bean.districtName;
            orderListBean.town = bean.town;
            orderListBean.townName = bean.townName;
            orderListBean.village = bean.village;
            orderListBean.villageName = bean.villageName;
            orderListBean.address = bean.address;
            orderListBean.phase = bean.phase;
            orderListBean.typeName = bean.typeName;
            orderListBean.isOverdue = bean.isOverdue;
            orderListBean.overdueMonth = bean.overdueMonth;
            if (type == 2) {
                orderListBean.patrolPushDate = bean.patrolPushDate;
                orderListBean.patrolExpireDate = bean.patrolExpireDate;
            } else {
                orderListBean.createDate = bean.createDate;
                orderListBean.checkExpireDate = bean.checkExpireDate;
            }
            dataList.add(orderListBean);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                JumperUtils.JumpTo(getActivity(), MessageListActivity.class);
                break;
            case R.id.ll_error:
                dataList.clear();
                getData();
                break;
            case R.id.rl_order_work:
                //跳转工单列表
                JumperUtils.JumpTo(getActivity(), OperationOrderActivity.class);
                break;
            case R.id.rl_order_patrol: {
                //跳转日常巡检
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                JumperUtils.JumpTo(getActivity(), PatrolActivity.class, bundle);
                break;
            }
            case R.id.rl_order_check: {
                //跳转故障检测
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                JumperUtils.JumpTo(getActivity(), PatrolActivity.class, bundle);
                break;
            }
        }
    }

    @Override
    public void toOrderDetail(int num, OperationHomeOrderListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.id);
        bundle.putString("titleStr", bean.typeName);
        if (bean.type == 1) {
            //工单跳转详情
            JumperUtils.JumpTo(getActivity(), TimeoutOrderDetailActivity.class, bundle);
        } else {
            //巡检、检测跳转详情
            if (bean.type == 2) {
                //巡检详情
                bundle.putInt("type", 1);
            } else {
                //检测详情
                bundle.putInt("type", 2);
            }
            if (bean.status == 2) {
                //status为2时直接跳转
                JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
            } else {
                //status为1时先调用开始接口，成功后再跳转
                if (bean.status == 1) {
                    if (bean.type == 2) {
                        if (bean.id == null) {
                            return;
                        }
                        StringHttp.getInstance().startPatrol(bean.id)
                                .subscribe(new HttpSubscriber<BaseBean>() {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        if (JsonUtils.getResult(bean)) {
                                            JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
                                        }
                                    }
                                });
                    } else {
                        if (bean.id == null) {
                            return;
                        }
                        StringHttp.getInstance().startCheck(bean.id)
                                .subscribe(new HttpSubscriber<BaseBean>() {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        if (JsonUtils.getResult(bean)) {
                                            JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
                                        }
                                    }
                                });
                    }
                } else {
                    JumperUtils.JumpTo(getActivity(), OnSiteInspectionActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void toOrderList(OperationHomeOrderListBean bean) {
        switch (bean.type) {
            case 1:
                //工单
                JumperUtils.JumpTo(getActivity(), TimeoutOrderActivity.class);
                break;
            case 2:
                //日常巡检
                bundle = new Bundle();
                bundle.putInt("type", 1);
                JumperUtils.JumpTo(getActivity(), TimeOutPatrolActivity.class,bundle);
                break;
            case 3:
                //故障检测
                bundle = new Bundle();
                bundle.putInt("type", 2);
                JumperUtils.JumpTo(getActivity(), TimeOutPatrolActivity.class,bundle);
                break;
        }

    }
}
