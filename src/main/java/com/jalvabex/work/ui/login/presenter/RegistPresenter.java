/*
 * Handles sign-up. toRigist validates the code, phone and password, encrypts the password and
 * submits the registration. sendSmsCode validates the phone and requests a verification code. Both
 * stop with a toast at the first failed check, before any request is made, and both deliver their
 * results to RegistUI.
 */
package com.jalvabex.work.ui.login.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.login.bean.RegistBean;
import com.jalvabex.work.utils.CheckStringUtils;
import com.jalvabex.work.utils.ToastUtils;

public class RegistPresenter extends BasePresenter<RegistPresenter.RegistUI> {

    public interface RegistUI extends AppUI {

        void onRigistSuccess(BaseBean<RegistBean> result);

        void onRigistFailure(Throwable e);

        void sendCodeSuccess(SendSMSBean result);

        void sendCodeFailure(Throwable e);

    }
    /**
     * The parameters come in the order code, phone, password, but the checks run phone, code, then
     * password, and each only tests for emptiness.
     */
    public void toRigist(String code, String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        try {
            // The password goes out encrypted with the public key, the same as password login in
            // LoginPresenter.
            password = CheckStringUtils.encryptByPublicKey(getActivity(), password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringHttp.getInstance().toRegist(code,phone, password).subscribe(new HttpSubscriber<BaseBean<RegistBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<RegistBean> result) {
                getUI().onRigistSuccess(result);
            }
            @Override
            public void onError(Throwable e) {
                // Runs the base error handling, then tells the UI.
                super.onError(e);
                getUI().onRigistFailure(e);
            }
        });
    }
    /**
     * type is passed to StringHttp unchanged. The phone must be non-empty and pass isMobileNumber
     * before any request is made.
     */
    public void sendSmsCode(int type, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        StringHttp.getInstance().sendSmsCode(type, phone).subscribe(new HttpSubscriber<SendSMSBean>(getActivity()) {
            @Override
            public void onNext(SendSMSBean result) {
                // A response with null data is dropped silently, so sendCodeSuccess always
                // receives a non-null result.data.
                if (result.data != null) {
                    getUI().sendCodeSuccess(result);
                }
            }
        });
    }
}
