/*
 * A fragment-side presenter for the preparation photos of an order. It loads the stored picture
 * set, submits it as a first pass or a rectification pass, and uploads single files. Results go to
 * the attached PrepareWorkUI. Submits and uploads pass back an int that tells the view which
 * variant finished. The loads override only onNext, so their errors are handled by HttpSubscriber
 * alone.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BaseFragmentPresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class PrepareWorkPresenter extends BaseFragmentPresenter<PrepareWorkPresenter.PrepareWorkUI> {

    /**
     * Calls buRealyPic for orderId and passes the PicBean to getReadySuccess. A failure does not
     * reach the view.
     */
    public void getBupBasic(String orderId){
        StringHttp.getInstance().buRealyPic(orderId)
                .subscribe(new HttpSubscriber<BaseBean<PicBean>>() {
                    @Override
                    public void onNext(BaseBean<PicBean> picBeanBaseBean) {
                        getUI().getReadySuccess(picBeanBaseBean);
                    }
                });
    }
    /**
     * The rectification load goes through getRectifyBuRealyPic and shares getReadySuccess with
     * getBupBasic, with nothing in the callback to tell them apart.
     */
    public void getRectifyBuRealyPic(String orderId){
        StringHttp.getInstance().getRectifyBuRealyPic(orderId)
                .subscribe(new HttpSubscriber<BaseBean<PicBean>>() {
                    @Override
                    public void onNext(BaseBean<PicBean> picBeanBaseBean) {
                        getUI().getReadySuccess(picBeanBaseBean);
                    }
                });
    }

    /**
     * The six arguments go to buRealy in the order they arrive. Success reports type 1 to
     * uploadReadySuccess, and a failure goes to uploadReadyFail after the base handling.
     */
    public void uploadReady(String orderNo, List<String> pics, List<String> picIds, List<String> picTags, List<PicBean.ObsPic>obsPics,List<PicBean.ObsPic>rectifyObsPics){

        StringHttp.getInstance()
                .buRealy(orderNo,pics, picIds, picTags,obsPics,rectifyObsPics)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().uploadReadySuccess(bean,1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().uploadReadyFail(throwable);
                    }
                });
    }

    /**
     * Sends the same arguments as uploadReady to rectifyBuReady. Success reports type 2, and
     * unlike uploadReady this subscriber is given the host activity.
     */
    public void rectifyBuReady(String orderNo, List<String> pics, List<String> picIds, List<String> picTags, List<PicBean.ObsPic>obsPics,List<PicBean.ObsPic>rectifyObsPics){
        StringHttp.getInstance()
                .rectifyBuReady(orderNo,pics, picIds, picTags,obsPics,rectifyObsPics)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().uploadReadySuccess(bean,2);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().uploadReadyFail(throwable);
                    }
                });
    }

    /**
     * A null or empty pageNo shows a toast and sends nothing. Both tag and type come back
     * unchanged on success, so tag 0 and type 2 arrive as uploadSuccess(0, result, 2). On failure,
     * only the tag is passed.
     */
    public void uploadFile(int tag, final File file, String pageNo,int type) {
        if (TextUtils.isEmpty(pageNo)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file,2,pageNo)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        getUI().uploadSuccess(tag, uploadResultBeanBaseBean,type);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().uploadFailure(tag, throwable);
                    }
                });
    }

    /**
     * The type in uploadReadySuccess is 1 or 2, set by the presenter. The type in uploadSuccess is
     * whatever the caller passed to uploadFile.
     */
    public interface PrepareWorkUI extends AppUI {
        void getReadySuccess(BaseBean<PicBean> bean);
        void getReadyFailure(Throwable t);
        void uploadReadySuccess(BaseBean bean,int type);
        void uploadReadyFail(Throwable throwable);
        void uploadSuccess(int tag, BaseBean<UploadResultBean> uploadResultBeanBaseBean,int type);
        void uploadFailure(int tag, Throwable throwable);
    }
}
