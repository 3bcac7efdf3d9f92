/*
 * Loads and submits cable-install data for an order, in both a normal and a rectification form,
 * and uploads files tied to that order. Each method starts a StringHttp request and forwards the
 * result to the CableInstallUI returned by getUI(). Both detail loads feed the same
 * getDetailedInfoSuccess and getDetailedInfoFail callbacks, and both commits feed commitSuccess.
 * Commit errors reach no UI callback; only the detail loads and the upload report failures to the
 * view.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.bean.WirecableBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class CableInstallPresenter extends BasePresenter<CableInstallPresenter.CableInstallUI> {

    /**
     * View callbacks. The int tag in the upload callbacks is the value the caller passed to
     * uploadFile, returned unchanged.
     */
    public interface CableInstallUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<WirecableBean> bean);

        void getDetailedInfoFail(Throwable e);

        void commitSuccess(BaseBean bean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> bean);

        void uploadFailure(int tag, Throwable e);

    }

    /**
     * Fetches cable data for orderGuid. On error, super.onError runs first, then the view is told
     * through getDetailedInfoFail.
     */
    public void getDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getBupCable(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<WirecableBean>>() {
                    @Override
                    public void onNext(BaseBean<WirecableBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Submits the cable bean. Here the subscriber is built without getActivity(), unlike
     * uploadFile in this class. A failed commit produces no view callback because onError only
     * calls super.
     */
    public void commit(WirecableBean wirecableBean) {
        StringHttp.getInstance().bupCable(wirecableBean)
                .subscribe(new HttpSubscriber<BaseBean>() {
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
     * Rectification form of getDetailedInfo. It calls getRectifyBupCable but reports to the same
     * success and failure callbacks, so the view must track which load it asked for.
     */
    public void getRectifyDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getRectifyBupCable(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<WirecableBean>>() {
                    @Override
                    public void onNext(BaseBean<WirecableBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Rectification form of commit. It uses the same no-argument subscriber, and success also goes
     * to commitSuccess.
     */
    public void commitRectify(WirecableBean wirecableBean) {
        StringHttp.getInstance().bupCableRectify(wirecableBean)
                .subscribe(new HttpSubscriber<BaseBean>() {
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
     * A null or empty orderGuid stops the upload with a short toast. Otherwise the file goes out
     * with the fixed argument 2, and tag is returned in uploadSuccess or uploadFailure so the
     * caller can tell concurrent uploads apart.
     */
    public void uploadFile(final int tag, File file, String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderGuid).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>
                (getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                getUI().uploadSuccess(tag, bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().uploadFailure(tag, e);
            }
        });
    }

}
