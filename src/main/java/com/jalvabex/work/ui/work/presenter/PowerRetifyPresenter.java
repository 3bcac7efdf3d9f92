/*
 * Loads point data for an order and reports the result to the attached WorkUI, with separate
 * success and failure callbacks.
 */
package com.jalvabex.work.ui.work.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;

public class PowerRetifyPresenter extends BasePresenter<PowerRetifyPresenter.WorkUI> {

    /**
     * On an error the shared HttpSubscriber handling runs first, and then the error reaches
     * getPointFailure. PaperDetailsPresenter.getPoint uses the same request and handling.
     */
    public void getPoint(String orderNo){
        StringHttp.getInstance().getPoint(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<PointResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<PointResponseBean> pointResponseBeanBaseBean) {
                        getUI().getPointSuccess(pointResponseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().getPointFailure(throwable);
                    }
                });
    }
    public interface WorkUI extends AppUI {
       void getPointSuccess(BaseBean<PointResponseBean>bean);
       void getPointFailure(Throwable t);
    }
}
