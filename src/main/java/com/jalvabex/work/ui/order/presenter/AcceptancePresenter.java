/*
 * Uploads a file for an order through StringHttp and returns the parsed result to the bound screen
 * through AcceptanceUI.uploadSuccess. The caller's tag is passed back unchanged, so one screen can
 * tell several uploads apart. An empty order id stops the call before any request is made.
 */
package com.jalvabex.work.ui.order.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class AcceptancePresenter extends BasePresenter<AcceptancePresenter.AcceptanceUI> {
    public interface AcceptanceUI extends AppUI{
        void uploadSuccess(int tag, BaseBean<UploadResultBean> data);
    }

    //上传文件
    public void uploadFile(int tag, File file, String orderId) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the toast and
        // returns without uploading.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // The same tag given to uploadFile comes back here, e.g. tag 3 gives
                        // uploadSuccess(3, bean).
                        getUI().uploadSuccess(tag, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures go only to HttpSubscriber's own handling, so the UI gets no
                        // callback when an upload fails.
                        super.onError(t);
                    }
                });
    }
}
