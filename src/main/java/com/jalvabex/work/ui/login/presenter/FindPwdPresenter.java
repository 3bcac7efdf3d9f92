/*
 * Drives the password-recovery screen: each method starts a request through the StringHttp
 * singleton and reports the outcome to the attached FindPwdUI. sendSmsCode requests a verification
 * code, and findPassword submits the phone, code and new password. Neither method validates its
 * input, so callers must check the fields first. Success results go straight to the UI without
 * their contents being inspected.
 */
package com.jalvabex.work.ui.login.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.login.bean.FindPwdResultBean;

public class FindPwdPresenter extends BasePresenter<FindPwdPresenter.FindPwdUI> {
    public interface FindPwdUI extends AppUI {
        void sendCodeSuccess(SendSMSBean result);

        void sendCodeFailure(Throwable e);

        void findSuccess(BaseBean<FindPwdResultBean> result);

        void findFailure(Throwable e);

    }

    public void sendSmsCode(int type, String phone) {
        StringHttp.getInstance().sendSmsCode(type, phone).subscribe(new HttpSubscriber<SendSMSBean>() {
            @Override
            public void onNext(SendSMSBean result) {
                getUI().sendCodeSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs before the UI is told of the failure.
                super.onError(e);
                getUI().sendCodeFailure(e);

            }
        });
    }

    public void findPassword(String phone, String code, String password) {
        StringHttp.getInstance().findPassword(phone, code, password).subscribe(new HttpSubscriber<BaseBean<FindPwdResultBean>>() {
            @Override
            public void onNext(BaseBean<FindPwdResultBean> result) {
                getUI().findSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().findFailure(e);
            }
        });
    }

}
