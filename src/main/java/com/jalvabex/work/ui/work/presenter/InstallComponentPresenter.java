/*
 * Runs the component-install screen of an order. It loads install details, manages the order's
 * list of serial numbers, submits the install record, fetches the agent contact, and uploads
 * files. Each method subscribes to a StringHttp call and forwards the response to
 * InstallComponentUI through getUI(). Four calls feed the same getSnList callback, so the view
 * always receives a full list rather than a single change. The isRectification flag on
 * getDetailedInfoSuccess is the only callback that says which path a result came from. Failures
 * reach the view only for the two detail loads and the upload; every other onError just delegates
 * to super.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class InstallComponentPresenter extends BasePresenter<InstallComponentPresenter.InstallComponentUI> {

    /**
     * View callbacks. Unlike the other install presenters, getDetailedInfoSuccess takes a boolean
     * that is false for the normal load and true for the rectification load.
     */
    public interface InstallComponentUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<ComponentInstallBean> bean, boolean isRectification);

        void getDetailedInfoFail(Throwable e);

        void commitSuccess(BaseBean bean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> bean);

        void uploadFailure(int tag, Throwable e);

        void getSnList(BaseBean<List<String>> bean);

        void getAgentContact(BaseBean<AgentContactResponse> bean);
    }

    /**
     * Normal detail load. It passes false as isRectification, and errors go to getDetailedInfoFail
     * after super.onError.
     */
    public void getDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getComponentInstall(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<ComponentInstallBean>>() {
                    @Override
                    public void onNext(BaseBean<ComponentInstallBean> bean) {
                        getUI().getDetailedInfoSuccess(bean, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Fetches the serial list, using sn as an extra argument. The response is forwarded without
     * any check, so the view must handle a failed result inside the bean itself.
     */
    public void getSnList(String orderGuid, String sn) {
        StringHttp.getInstance().getSnList(orderGuid, sn)
                .subscribe(new HttpSubscriber<BaseBean<List<String>>>() {
                    @Override
                    public void onNext(BaseBean<List<String>> bean) {
                        getUI().getSnList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Adds a serial number. The returned list is forwarded only when JsonUtils.getResult(bean) is
     * true, so on a false result the view keeps its old list and gets no callback. The subscriber
     * is built with getActivity(), unlike the plain list fetch.
     */
    public void addSn(String orderGuid, String sn) {
        StringHttp.getInstance().addSn(orderGuid, sn)
                .subscribe(new HttpSubscriber<BaseBean<List<String>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<List<String>> bean) {
                        if (JsonUtils.getResult(bean)) {
                            getUI().getSnList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces oldSn with newSn. It has the same guard as addSn: only a response for which
     * JsonUtils.getResult returns true reaches getSnList.
     */
    public void updateSn(String orderGuid, String oldSn, String newSn) {
        StringHttp.getInstance().updateSn(orderGuid, oldSn, newSn)
                .subscribe(new HttpSubscriber<BaseBean<List<String>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<List<String>> bean) {
                        if (JsonUtils.getResult(bean)) {
                            getUI().getSnList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the serial list for a rectification. It takes only orderGuid and forwards the response
     * unconditionally, as getSnList does.
     */
    public void getRectificationSnList(String orderGuid) {
        StringHttp.getInstance().getRectificationSnList(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<List<String>>>() {
                    @Override
                    public void onNext(BaseBean<List<String>> bean) {
                        getUI().getSnList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Submits the install record. Success goes to commitSuccess, while errors stop at
     * super.onError with no view callback.
     */
    public void commit(ComponentInstallBean componentInstallBean) {
        StringHttp.getInstance().commitBaseModule(componentInstallBean)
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
     * Rectification detail load. It passes true as isRectification, and errors follow the same
     * path as getDetailedInfo.
     */
    public void getRectificationDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getRectificationComponentInstall(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<ComponentInstallBean>>() {
                    @Override
                    public void onNext(BaseBean<ComponentInstallBean> bean) {
                        getUI().getDetailedInfoSuccess(bean, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Rectification submit. It shares commitSuccess with commit, and its errors also get no view
     * callback.
     */
    public void commitRectification(ComponentInstallBean componentInstallBean) {
        StringHttp.getInstance().commitRectifyBaseModule(componentInstallBean)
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
     * Fetches the agent contact for the order. Only success is forwarded, to getAgentContact; a
     * failure runs super.onError and nothing else.
     */
    public void getContact(String orderGuid) {
        StringHttp.getInstance().getAgentContact(orderGuid).subscribe(new HttpSubscriber<BaseBean<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBean<AgentContactResponse> bean) {
                getUI().getAgentContact(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * A null or empty orderGuid shows a toast and sends no request. Otherwise the file is sent
     * with the fixed argument 2, and tag is returned in uploadSuccess or uploadFailure, e.g. tag 1
     * comes back as uploadFailure(1, e).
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
