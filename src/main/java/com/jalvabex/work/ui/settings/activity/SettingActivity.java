/*
 * Settings screen. onViewClicked sends taps from the bound rows to finish, to the modify-account
 * or about-us screens, or to FindPwdActivity with the cached phone number. onActivityResult reads
 * a PictureSelector result and, if it finds a path, opens EditImageActivity with that path in a
 * Bundle.
 */
package com.jalvabex.work.ui.settings.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.login.activity.FindPwdActivity;
import com.jalvabex.work.ui.my.activity.AboutUsActivity;
import com.jalvabex.work.ui.my.activity.EditImageActivity;
import com.jalvabex.work.ui.my.activity.ModifyAccountActivity;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JumperUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 系统设置
 */

public class SettingActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /**
     * All view fields are set by SettingActivity$$ViewBinder and cleared by its unbind.
     */
    TextView tvTitle;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvSettingPwd;
    View viewLine1;
    TextView tvUserProtocol;
    View viewLine2;
    TextView tvPrivacyProtocol;
    TextView tvAboutUs;
    TextView tvExitLogin;
    /**
     * Starts as null. Only onActivityResult assigns it, and the value is kept from one result to
     * the next.
     */
    String path=null;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("设置");
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> data, int tag) {
    }

    @Override
    public void uploadError(int tag) {

    }

    public void onViewClicked(View view) {
        Intent intent ;
        // Ids with no case, such as the exit-login and protocol rows the binder wires, do nothing
        // here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_modify_account:
                JumperUtils.JumpTo(this, ModifyAccountActivity.class);
                break;
            case R.id.tv_setting_pwd:
                intent = new Intent(this, FindPwdActivity.class);
                // The phone number is read from BaseApplication's ACache under "user_phone" and
                // sent as "phone", together with type "1".
                intent.putExtra("phone",BaseApplication.getACache().getAsString("user_phone"));
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_about_us:
                JumperUtils.JumpTo(this, AboutUsActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is read as a PictureSelector result, whatever the request code.
        if(resultCode == RESULT_OK){
            List<LocalMedia> selectMediaList = PictureSelector.obtainMultipleResult(data);
            if (selectMediaList != null && selectMediaList.size() > 0){
                // Each pass overwrites path, so only the last item counts. For example, with three
                // picks path ends up as the path of index 2.
                for (int i = 0; i< selectMediaList.size();i++){
                    // API level 29 uses getAndroidQToPath, and every other level uses the
                    // compressed file path.
                    if(Build.VERSION.SDK_INT == 29){
                        path = selectMediaList.get(i).getAndroidQToPath();
                    }else {
                        path = selectMediaList.get(i).getCompressPath();
                    }
                }
            }
            // TextUtils.isEmpty covers both null and "", so EditImageActivity opens only when path
            // holds text.
            if(!TextUtils.isEmpty(path)){
                Bundle bundle=new Bundle();
                bundle.putString("imagePath",path);
                JumperUtils.JumpTo(this,EditImageActivity.class,bundle);
            }
        }
    }
}
