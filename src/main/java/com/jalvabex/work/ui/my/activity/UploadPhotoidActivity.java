/*
 * Screen for uploading an ID card photo: it supplies its layout, creates an UploadPhotoidPresenter
 * and registers itself as that presenter's UI, inheriting everything else from BaseActivity.
 */
package com.jalvabex.work.ui.my.activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.my.presenter.UploadPhotoidPresenter;

/**
 * 上传身份证页面
 */
public class UploadPhotoidActivity extends BaseActivity<UploadPhotoidPresenter,UploadPhotoidPresenter.UploadPhotoidUI> implements UploadPhotoidPresenter.UploadPhotoidUI {

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_photoid;
    }

    @Override
    protected UploadPhotoidPresenter createPresenter() {
        return new UploadPhotoidPresenter();
    }

    @Override
    protected UploadPhotoidPresenter.UploadPhotoidUI getUI() {
        return UploadPhotoidActivity.this;
    }

}
