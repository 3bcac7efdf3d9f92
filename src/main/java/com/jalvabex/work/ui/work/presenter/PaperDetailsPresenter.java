/*
 * Backs the work ticket detail screen: it confirms the ticket, loads point data and fetches the
 * agent contact for an order. Each method sends one StringHttp request and passes the result to
 * the attached PaperDetailsUI. Confirmation and point loads report errors to the view, but the
 * contact load does not.
 */
package com.jalvabex.work.ui.work.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;

/**
 * 工作票详情页面
 */
public class PaperDetailsPresenter extends BasePresenter<PaperDetailsPresenter.PaperDetailsUI> {
    /**
     * The reply is subscribed as a raw BaseBean and passed on to confirmPaperSuccess, whose
     * parameter is typed BaseBean<String>.
     */
    public void confirmPaper(String orderNo){
        StringHttp.getInstance()
                .confirmPaper(orderNo)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean responseBeanBaseBean) {
                        getUI().confirmPaperSuccess(responseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().confirmPaperFail(throwable);
                    }
                });
    }
    /**
     * This is the same request and handling as PowerRetifyPresenter.getPoint. The shared
     * HttpSubscriber handling runs before getPointFailure.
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

    /**
     * Errors end at super.onError, so getAgentContact is called only on success.
     */
    public void getContact(String orderNo){
        StringHttp.getInstance().getAgentContact(orderNo).subscribe(new HttpSubscriber<BaseBean<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBean<AgentContactResponse> bean) {
                getUI().getAgentContact(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }


    /**
     * At most one of these callbacks fires for each request.
     */
    public interface PaperDetailsUI extends AppUI{
        void confirmPaperSuccess(BaseBean<String> string);
        void confirmPaperFail(Throwable throwable);
        void getPointSuccess(BaseBean<PointResponseBean>bean);
        void getPointFailure(Throwable t);
        void getAgentContact(BaseBean<AgentContactResponse> bean);
    }
}
