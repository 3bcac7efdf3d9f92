/*
 * Loads, submits and uploads files for the other work pictures of an order, held in a
 * BupOthersResponseBean, in a first-pass and a rectification version. The same bean type is read
 * from the server and sent back, so the view can edit the loaded object and pass it to commit or
 * commitRectify. Each method sends one StringHttp request and passes success to the attached
 * OtherPicsOfWorkUI. Only uploads report failures to the view.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BupOthersResponseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class OtherPicsOfWorkPresenter extends BasePresenter<OtherPicsOfWorkPresenter.OtherPicsOfWorkUI> {


    /**
     * On an error the base handler runs and the stack trace is printed, but the view is not told.
     */
    public void getDetailedInfo(String orderNo) {
        StringHttp.getInstance().getBupOthers(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<BupOthersResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<BupOthersResponseBean> detailedInfoResponseBeanBaseBean) {
                        getUI().getDetailedInfoSuccess(detailedInfoResponseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The rectification load ends in the same getDetailedInfoSuccess as getDetailedInfo, so the
     * callback does not show which load finished.
     */
    public void getRectifyDetailedInfo(String orderNo) {
        StringHttp.getInstance().getRectifyBupOthers(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<BupOthersResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<BupOthersResponseBean> rectifyResponseBeanBaseBean) {
                        getUI().getDetailedInfoSuccess(rectifyResponseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends the bean through editBupOthers and passes the server reply to commitSuccess unchanged.
     * A failure only reaches the base handler.
     */
    public void commit(BupOthersResponseBean bupOthersResponseBean) {
        StringHttp.getInstance().editBupOthers(bupOthersResponseBean)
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
     * This rectification submit goes through rectifyBupOthers and shares commitSuccess with
     * commit.
     */
    public void commitRectify(BupOthersResponseBean bupOthersResponseBean) {
        StringHttp.getInstance().rectifyBupOthers(bupOthersResponseBean)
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
     * A null or empty pageNo shows a toast and sends nothing. The subscriber gets the host
     * activity, and the tag is only passed back to uploadSuccess or uploadFailure.
     */
    public void uploadFile(int tag, final File file, String pageNo) {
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
     * None of these callbacks is called when a load or commit fails. Only uploads have a failure
     * callback.
     */
    public interface OtherPicsOfWorkUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<BupOthersResponseBean> bupOthersResponseBeanBaseBean);

        void commitSuccess(BaseBean baseBean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> uploadResultBeanBaseBean);

        void uploadFailure(int tag, Throwable throwable);
    }
}
