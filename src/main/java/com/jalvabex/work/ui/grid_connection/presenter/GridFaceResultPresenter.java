/*
 * Uploads pictures for the face result step, keyed by grGuid, and reports each outcome to the UI
 * together with the int tag the caller supplied. Unlike the other grid presenters' uploads, a
 * failed upload here is forwarded to the view through uploadError, so the caller hears about both
 * outcomes for every tag.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class GridFaceResultPresenter extends BasePresenter<GridFaceResultPresenter.GridRecordUI> {

    public interface GridRecordUI extends AppUI {
        void uploadSuccess(BaseBean<UploadResultBean> stringBaseBean, int index);

        void uploadError(int index);
    }

    /**
     * An empty or null grGuid shows a toast and returns with no callback, so neither uploadSuccess
     * nor uploadError fires; the tag is the last parameter here and comes back as the last
     * argument of uploadSuccess.
     */
    public void uploadFile(File file, String grGuid, int tag) {
        if (TextUtils.isEmpty(grGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        // The subscriber is built without the activity, unlike the upload subscribers in the other
        // grid presenters.
        StringHttp.getInstance().uploadFile(file, 2, grGuid)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        getUI().uploadSuccess(baseBean, tag);
                    }

                    // Runs the base error handling first, then tells the view which tag failed so
                    // it can act on that specific upload.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getUI().uploadError(tag);

                    }
                });
    }
}
