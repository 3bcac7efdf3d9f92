/*
 * Loads and submits the ground record of an order (a GroundBean) through StringHttp, for a first
 * pass and for a rectification pass, and uploads files for it. Each public method sends one
 * request and passes the result to the attached InverterBoxGroundUI through getUI(). The normal
 * and rectify calls share the same UI callbacks, so the view has to remember which mode it asked
 * for. Only uploads report failures to the view; other errors stop at the HttpSubscriber base
 * handling.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.GroundBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class InverterBoxGroundPresenter extends BasePresenter<InverterBoxGroundPresenter.InverterBoxGroundUI> {

    /**
     * Fetches the first-pass ground record for orderNo. On an error the base handler runs and the
     * stack trace is printed, but the view gets no failure callback.
     */
    public void getDetailedInfo(String orderNo) {
        StringHttp.getInstance().getBupGround(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<GroundBean>>() {
                    @Override
                    public void onNext(BaseBean<GroundBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends the edited GroundBean as the first-pass submission and passes the server reply to
     * commitSuccess unchanged.
     */
    public void commit(GroundBean groundBean) {
        StringHttp.getInstance().bupGround(groundBean)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().commitSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Works like getDetailedInfo but calls the rectification endpoint. It ends in the same
     * getDetailedInfoSuccess callback, which carries nothing to show which load finished.
     */
    public void getRectifyDetailedInfo(String orderNo) {
        StringHttp.getInstance().getRectifyBupGround(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<GroundBean>>() {
                    @Override
                    public void onNext(BaseBean<GroundBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * This is the rectification version of commit. Success goes to the same commitSuccess, so the
     * callback alone does not tell the two submits apart.
     */
    public void commitRectify(GroundBean groundBean) {
        StringHttp.getInstance().bupGroundRectify(groundBean)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().commitSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * A null or empty pageNo shows a short toast saying the order id must not be empty, and no
     * request is sent. The tag is never sent to the server. It only comes back in uploadSuccess or
     * uploadFailure, so tag 3 returns as tag 3 and the caller can match the result to the slot
     * that started it.
     */
    public void uploadFile(int tag, final File file,String pageNo) {
        if (TextUtils.isEmpty(pageNo)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file,2,pageNo)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        getUI().uploadSuccess(tag, uploadResultBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().uploadFailure(tag, throwable);
                    }
                });
    }


    /**
     * The view implements these callbacks. Upload callbacks carry the caller's tag, and the others
     * carry the raw BaseBean reply.
     */
    public interface InverterBoxGroundUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<GroundBean> baseBean);

        void commitSuccess(BaseBean baseBean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> uploadResultBeanBaseBean);

        void uploadFailure(int tag, Throwable throwable);
    }
}
