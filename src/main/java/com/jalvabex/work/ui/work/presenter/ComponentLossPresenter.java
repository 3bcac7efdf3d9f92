/*
 * Drives the component-loss screen of an order. It loads existing loss records, checks damaged and
 * replacement serial numbers against the order, submits the edited record list, and uploads files.
 * Each method starts a StringHttp request and hands the response to ComponentLossUI through
 * getUI(). Only commit overrides onError, and it just delegates to super, so no method here
 * reports a failure to the view.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class ComponentLossPresenter extends BasePresenter<ComponentLossPresenter.ComponentLossUI> {

    /**
     * The two verify callbacks receive the serial number that was checked, because several checks
     * can be in flight and the response alone is passed with it.
     */
    public interface ComponentLossUI extends AppUI {
        void getComponentLossRecordData(BaseBean<List<ComponentLossBean>> bean);
        void verifyDamagedSn(BaseBean bean, String sn);
        void verifyReplacesSn(BaseBean bean, String sn);
        void commitSuccess(BaseBean bean);
        void uploadSuccess(int tag,BaseBean<UploadResultBean> bean);
    }

    /**
     * Loads the loss records for orderGuid. No onError override exists, so a failure reaches only
     * HttpSubscriber's default handling and the view gets no callback.
     */
    public void getComponentLossRecordData(String orderGuid) {
        StringHttp.getInstance().getComponentLossRecordData(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<List<ComponentLossBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<ComponentLossBean>> bean) {
                        getUI().getComponentLossRecordData(bean);
                    }
                });
    }

    /**
     * Checks a damaged serial number. sn is captured by the anonymous subscriber, so the answer
     * arrives paired with the exact value that was sent, e.g. verifyDamagedSn(bean, "A1") for a
     * check of "A1".
     */
    public void verifyDamagedSn(String orderGuid, String sn) {
        StringHttp.getInstance().verifyDamagedSn(orderGuid, sn)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().verifyDamagedSn(bean, sn);
                    }
                });
    }

    /**
     * Same pattern as verifyDamagedSn for the replacement serial number, using a separate request
     * and callback.
     */
    public void verifyReplacesSn(String orderGuid, String sn) {
        StringHttp.getInstance().verifyReplacesSn(orderGuid, sn)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().verifyReplacesSn(bean, sn);
                    }
                });
    }

    /**
     * Sends the whole list of loss records for the order in one request. Success goes to
     * commitSuccess, and errors only go to super.onError.
     */
    public void commit(String orderGuid, List<ComponentLossBean> componentLossBeans) {
        StringHttp.getInstance().commitComponentLoss(orderGuid, componentLossBeans)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().commitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * An empty or null orderGuid shows a toast and sends nothing. Unlike the other presenters'
     * uploadFile, there is no failure callback here, so the view only ever hears about successful
     * uploads, through uploadSuccess with the caller's tag.
     */
    public void uploadFile(final int tag,File file, String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderGuid).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>
                (getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                getUI().uploadSuccess(tag,bean);
            }
        });
    }
}
