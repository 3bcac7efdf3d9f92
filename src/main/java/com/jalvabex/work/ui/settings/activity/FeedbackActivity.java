/*
 * Feedback screen whose views are filled in by its ViewBinder. Tapping submit asks Acp for camera
 * and external-storage write permissions. Once they are granted, it starts CaptureActivity with a
 * ZxingConfig, and onActivityResult writes the scanned text into the description field. Back
 * closes the screen.
 */
package com.jalvabex.work.ui.settings.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.settings.presenter.FeedbackPresenter;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, FeedbackPresenter.FeedbackUI> implements FeedbackPresenter.FeedbackUI {

    /**
     * Set by FeedbackActivity$$ViewBinder and set back to null by its unbind.
     */
    TextView tvTitle;
    EditText descEt;
    TextView lengthTv;

    /**
     * Request code that onActivityResult checks to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 1008;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("意见反馈");
    }

    @Override
    protected FeedbackPresenter.FeedbackUI getUI() {
        return this;
    }

    /**
     * Both click listeners from the binder call this method, and the view id picks the branch. Ids
     * with no case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                hiPermission();
                break;
        }
    }


    /**
     * Both permissions are asked for in one request. onGranted opens the scanner, and onDenied
     * shows a toast with the denied names from List.toString, such as [android.permission.CAMERA]
     * followed by the denial text.
     */
    private void hiPermission() {
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build();
        Acp.getInstance(this).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                toQRCode();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort(permissions.toString() + "权限拒绝");
            }
        });
    }

    private void selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .compress(true)
                .forResult(188);
    }

    private void toQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
                /*
                ZxingConfig是配置类
                设置提示音、震动、扫描框颜色等
                 */
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(true);
        zxingConfig.setShake(true);
        zxingConfig.setDecodeBarCode(true);
        // The colour setters get resource ids from R.color, not colour values that have already
        // been resolved.
        zxingConfig.setReactColor(R.color.colorAccent);
        zxingConfig.setFrameLineColor(R.color.colorAccent);
        zxingConfig.setScanLineColor(R.color.colorAccent);
        zxingConfig.setFullScreenScan(true);
        // The config is sent under the "zxingConfig" key for CaptureActivity to read.
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // If the extra is missing, getStringExtra returns null, and string concatenation
                // then shows "null" after the prefix.
                String content = data.getStringExtra("codedContent");
                // This replaces whatever the user had already typed in the description.
                descEt.setText("扫描结果为：" + content);
            }
        }
    }
}
