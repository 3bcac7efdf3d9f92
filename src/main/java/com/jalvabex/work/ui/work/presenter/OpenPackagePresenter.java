/*
 * Drives the check before unpacking an order. It loads and confirms inspection photos, loads the
 * order's distribution list, uploads files and fetches the agent contact. Each public method sends
 * one StringHttp request and passes the result to the attached OpenPackageUI. Photo viewing,
 * inspection confirmation and uploads report failures to the view. The distribution list and
 * contact calls do not, so their errors stay in the HttpSubscriber base handling. The methods
 * share no state and can be called in any order.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.ui.work.bean.Photo;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 拆包前检查p
 */
public class OpenPackagePresenter extends BasePresenter<OpenPackagePresenter.OpenPackageUI> {

    /**
     * Passes the photos stored for orderNo to the view as a list inside the BaseBean.
     */
    public void viewPics(String orderNo){
        StringHttp.getInstance()
                .lookPhoto(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<List<Photo>>>() {
                    @Override
                    public void onNext(BaseBean<List<Photo>> listBaseBean) {
                        getUI().viewPicsSuccess(listBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().viewPicsFail(throwable);
                    }
                });
    }
    /**
     * Sends the photo list as given together with orderNo to comfirmInspect, so the caller decides
     * which photos go with the confirmation.
     */
    public void confirmnspection(String orderNo, List<Photo> photos){
        StringHttp.getInstance()
                .comfirmInspect(orderNo,photos)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().confirmnspectionSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().confirmnspectionFail(throwable);
                    }
                });
    }

    /**
     * Sends the same distributionList request as ListDetailsPresenter.getDataList. There is no
     * empty-id check here, and a failure does not reach the view.
     */
    public void getDetailedList(String orderNo){
        StringHttp.getInstance()
                .distributionList(orderNo)
                .subscribe(new HttpSubscriber<BaseBean<DistributionResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<DistributionResponseBean> distributionResponseBeanBaseBean) {
                        getUI().getDetailedListSuccess(distributionResponseBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * A null or empty orderId shows a toast and sends nothing. Unlike the uploads in the other
     * presenters here, this subscriber is built without the activity. The tag only travels back to
     * the callbacks.
     */
    public void uploadFile(int tag, final File file,String orderId) {
        if (TextUtils.isEmpty(orderId)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file,2,orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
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
     * Success goes to getAgentContact. Errors end at super.onError, so the view hears only about
     * successful loads.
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
     * Both upload callbacks receive the caller's tag, so the view can tell several uploads in
     * flight apart.
     */
    public interface OpenPackageUI extends AppUI {
        void viewPicsSuccess(BaseBean<List<Photo>>bean);
        void viewPicsFail(Throwable throwable);
        void confirmnspectionSuccess(BaseBean bean);
        void confirmnspectionFail(Throwable throwable);
        void getDetailedListSuccess(BaseBean<DistributionResponseBean> bean);
        void uploadSuccess(int tag,BaseBean<UploadResultBean>uploadResultBeanBaseBean);
        void getAgentContact(BaseBean<AgentContactResponse> bean);
        void uploadFailure(int tag, Throwable throwable);
    }
}
