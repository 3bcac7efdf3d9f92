/*
 * Fetches the distribution list of one order and passes the outcome, success or failure, to the
 * attached ListDetailsUI.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.utils.ToastUtils;

public class ListDetailsPresenter extends BasePresenter<ListDetailsPresenter.ListDetailsUI> {


    /**
     * A null or empty orderId shows a toast and sends no request, so the view gets neither
     * callback in that case. On an error, the shared HttpSubscriber handling runs before
     * getDataListFail.
     */
    public void getDataList(String orderId){
        if (TextUtils.isEmpty(orderId)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .distributionList(orderId)
                .subscribe(new HttpSubscriber<BaseBean<DistributionResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<DistributionResponseBean> responseBeanBaseBean) {
                        getUI().getDataListSuccess(responseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().getDataListFail(throwable);
                    }
                });

    }
    /**
     * Exactly one of these callbacks fires for each request that is actually sent.
     */
    public interface ListDetailsUI extends AppUI {
       void getDataListSuccess(BaseBean<DistributionResponseBean>bean);
        void getDataListFail(Throwable throwable);
    }
}
