/*
 * Uploads a file for a SettingUI view and reports the outcome through that view's two callbacks. A
 * caller-chosen tag travels with each upload so the view can tell several uploads apart.
 */
package com.jalvabex.work.ui.settings.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingPresenter.SettingUI> {
    /**
     * The tag is never sent to the server; it is only echoed back. For example, uploadFile(2, f)
     * ends in uploadSuccess(bean, 2) or uploadError(2).
     */
    public void uploadFile(final int tag, File file) {
        // Sends a fixed numeric type of 1 and a fixed category label with the file, and builds the
        // HttpSubscriber with the current activity.
        StringHttp.getInstance().uploadFile(file, 1, "用户类").subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> baseBeanBaseBean) {
                getUI().uploadSuccess(baseBeanBaseBean, tag);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first; the null check then skips the UI callback when
                // no view is attached.
                super.onError(e);
                if (getUI() != null) {
                    getUI().uploadError(tag);
                }
            }
        });

    }

    public interface SettingUI extends AppUI {
        void uploadSuccess(BaseBean<UploadResultBean> bean, int tag);

        void uploadError(int tag);
    }
}
