/*
 * Supports real-name verification. uploadFile sends one image file and reports back with a tag
 * chosen by the caller. toSubmitAuth packs the name, ID number, both ID-card photo values and a
 * face image into one JSON string and submits it. Results go to LoginUI.
 */
package com.jalvabex.work.ui.login.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;

public class VertifyIdentityPresenter extends BasePresenter<VertifyIdentityPresenter.LoginUI> {

    public interface LoginUI extends AppUI {
        void uploadSuccess(int tag, BaseBean<UploadResultBean> result);

        void uploadFailure(int tag, Throwable e);

        void AuthSuccess(BaseBean result);

    }

    /**
     * tag is passed back unchanged to uploadSuccess or uploadFailure, so one UI can tell apart
     * separate uploads such as the front and back photos. The 1 and the category text are the same
     * for every call.
     */
    public void uploadFile(final int tag, File file) {
        StringHttp.getInstance().uploadFile(file, 1, "用户类").subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> result) {
                getUI().uploadSuccess(tag,result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().uploadFailure(tag, e);
            }
        });
    }

    /**
     * 提交实名资料
     */
    public void toSubmitAuth(String userName, String userIdCard, String idCardPositivePic, String idCardReversePic, String faceImage) {
        // HTML escaping is turned off, so characters such as < or = in the values are written as
        // they are, not as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", userName);
        //身份证号
        jsonObject.addProperty("idCard", userIdCard);
        //正面
        jsonObject.addProperty("idCardPositivePic", idCardPositivePic);
        //反面
        jsonObject.addProperty("idCardReversePic", idCardReversePic);
        jsonObject.addProperty("faceImage", faceImage);
        // Keys are written in the order they were added.
        String dictionaryString = gson.toJson(jsonObject);
        StringHttp.getInstance().toSubmitAuth(dictionaryString).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean result) {
                getUI().AuthSuccess(result);
            }
        });
    }

}
