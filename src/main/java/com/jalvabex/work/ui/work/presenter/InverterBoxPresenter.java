/*
 * Loads and submits an order's inverter box record (a BoxBean) through StringHttp, for a first
 * pass and a rectification pass, and uploads files for it. Each method sends one request and
 * passes its result to the attached InverterBoxUI through getUI(). Detail loads mark a success
 * with 1 for the first pass and 2 for rectification, and they send errors to getDetailedInfoFail.
 * Both commits share commitSuccess and report no failure to the view.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BoxBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class InverterBoxPresenter extends BasePresenter<InverterBoxPresenter.InverterBoxUI> {
    /**
     * Success reports mode 1, which lets the view tell this load apart from
     * getRectificationDetailedInfo.
     */
    public void getDetailedInfo(String orderNo) {
        StringHttp.getInstance().getBupIp(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<BoxBean>>() {
                    @Override
                    public void onNext(BaseBean<BoxBean> boxBeanBaseBean) {
                        getUI().getDetailedInfoSuccess(boxBeanBaseBean,1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The shared HttpSubscriber handling runs first, and then the view is told
                        // about the error separately.
                        super.onError(throwable);
                        getUI().getDetailedInfoFail(throwable);
                    }
                });
    }

    /**
     * Posts the edited BoxBean. Errors stop at the base handler, so the view gets no callback for
     * a failed submit.
     */
    public void commit(BoxBean boxBean) {
        StringHttp.getInstance().bupIp(boxBean)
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
     * Does the same as getDetailedInfo against the rectification endpoint and reports mode 2.
     */
    public void getRectificationDetailedInfo(String orderNo) {
        StringHttp.getInstance().getRectifyBupIp(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<BoxBean>>() {
                    @Override
                    public void onNext(BaseBean<BoxBean> boxBeanBaseBean) {
                        getUI().getDetailedInfoSuccess(boxBeanBaseBean,2);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().getDetailedInfoFail(throwable);
                    }
                });
    }

    /**
     * Success reuses commitSuccess, so a view that needs to know which submit finished must keep
     * track of it itself.
     */
    public void commitRectify(BoxBean boxBean) {
        StringHttp.getInstance().rectifyBupIp(boxBean)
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
     * A null or empty orderNo shows a toast and returns without sending a request. The tag is not
     * sent; it is only passed back to uploadSuccess or uploadFailure.
     */
    public void uploadFile(int tag, final File file,String orderNo) {
        if (TextUtils.isEmpty(orderNo)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file,2,orderNo)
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
     * The int in getDetailedInfoSuccess is the mode, 1 or 2, set by the presenter. The int in the
     * upload callbacks is the caller's own tag.
     */
    public interface InverterBoxUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<BoxBean>baseBean,int tag);
        void getDetailedInfoFail(Throwable throwable);
        void commitSuccess(BaseBean baseBean);
        void uploadSuccess(int tag,BaseBean<UploadResultBean>uploadResultBeanBaseBean);
        void uploadFailure(int tag, Throwable throwable);
    }
}
