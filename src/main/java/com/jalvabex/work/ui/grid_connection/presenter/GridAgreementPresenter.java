/*
 * Loads, saves and uploads pictures for the grid agreement step of an order, in a normal and a
 * rectify form. Each method starts a request through the shared StringHttp instance, subscribes,
 * and hands the server reply unchanged to the attached GridAgreementUI. Both detail loads report
 * through getDetailInfo and both edits through editInfo, so the UI gets the same callback for
 * either form. Uploads take an int tag that comes back with the result, so the caller can match
 * each reply to the slot that started it.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class GridAgreementPresenter extends BasePresenter<GridAgreementPresenter.GridAgreementUI> {

    /**
     * Callbacks the view must implement; each receives the raw reply wrapper, so checking the
     * result is left to the view.
     */
    public interface GridAgreementUI extends AppUI {
        void uploadSuccess(int index, BaseBean<UploadResultBean> baseBean);

        void getDetailInfo(BaseBean<GridAgreementResponseBean> baseBean);

        void editInfo(BaseBean baseBean);
    }

    /**
     * An empty or null orderGuid shows a toast and returns before any request, so no UI callback
     * fires for that call.
     */
    public void uploadFile(final int tag, File file, String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        // Passes the constant 2 as the second argument, the same value every upload in these
        // presenters uses.
        StringHttp.getInstance().uploadFile(file, 2, orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        getUI().uploadSuccess(tag, baseBean);
                    }

                    // Only the base error handling runs, so uploadSuccess is never called for a
                    // failed upload and the view gets no notice tied to that tag.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Normal detail load keyed by orderGuid; its subscriber is built without the activity, unlike
     * the upload and edit calls.
     */
    public void getDetailInfo(String orderGuid) {
        StringHttp.getInstance().getGridProtocol(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridAgreementResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridAgreementResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });

    }

    /**
     * Sends the whole protocol list and both single pictures in one request, with guid naming the
     * record being edited.
     */
    public void editInfo(String guid, String orderGuid, List<GridAgreementResponseBean.Protocol> protocols,
                         String withholdingProtocolPic, String electricitySignPic) {
        StringHttp.getInstance().editGridProtocol(guid, orderGuid, protocols, withholdingProtocolPic, electricitySignPic)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editInfo(baseBean);
                    }
                });
    }

    /**
     * Rectify load uses its own request but the same getDetailInfo callback as the normal load.
     */
    public void getRectifyDetailInfo(String orderGuid) {
        StringHttp.getInstance().getRectiftGridProtocol(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridAgreementResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridAgreementResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });
    }

    /**
     * Rectify edit takes grGuid where the normal edit takes guid and reports through the same
     * editInfo callback.
     */
    public void editRectifyInfo(String grGuid, String orderGuid, List<GridAgreementResponseBean.Protocol> protocols,
                                String withholdingProtocolPic, String electricitySignPic) {
        StringHttp.getInstance().editRectifyGridProtocol(grGuid, orderGuid, protocols, withholdingProtocolPic, electricitySignPic)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editInfo(baseBean);
                    }
                });
    }
}
