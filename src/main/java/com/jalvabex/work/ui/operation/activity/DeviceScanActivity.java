/*
 * Lets a user scan a collector and an inverter code for one order and submit them. initView reads
 * id, type and status from the intent, shows or hides the scan and submit buttons by status, and
 * calls getData to load the order detail with the stored and expected codes. A scan button asks
 * for camera and storage permission, opens the zxing CaptureActivity with request code 101 or 102,
 * and onActivityResult writes the decoded text into the matching row. It also flags the row when
 * the text differs from the expected code. toSubmit sends whatever both code rows show and closes
 * the screen on success.
 */
package com.jalvabex.work.ui.operation.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.jalvabex.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

public class DeviceScanActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    Button tvSubmit;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    Button btCjqScan;
    TextView tvCjqCode;
    TextView tvCjqError;
    Button btNbqScan;
    TextView tvNbqCode;
    TextView tvNbqError;
    View view_line_1;
    View view_line;

    private String id;
    /**
     * Status from the intent, default 1. Any value above 2 hides both scan buttons and submit.
     */
    private int mStatus;
    /**
     * Sent with both the detail request and the submission; defaults to 0 when the intent has no
     * type.
     */
    private int type;

    /**
     * Loaded order detail. It stays null until getData succeeds, and scan results are dropped
     * while it is null.
     */
    private PatrolOrderExpandDetailBean data;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("采集器、逆变器扫码");

        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 1);
        tvSubmit.setSelected(true);
        // Example: a status of 3 hides both scan buttons and submit, leaving only the loaded codes
        // visible, while 1 or 2 shows all three.
        if (mStatus > 2) {
            btCjqScan.setVisibility(View.GONE);
            btNbqScan.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        } else {
            btCjqScan.setVisibility(View.VISIBLE);
            btNbqScan.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        }

        getData();
    }

    private void getData() {
        StringHttp.getInstance().getpatrolOrderExpandDetail(id, type).subscribe(new HttpSubscriber<BaseBean<PatrolOrderExpandDetailBean>>() {
            @Override
            public void onNext(BaseBean<PatrolOrderExpandDetailBean> patrolOrderExpandDetailBeanBaseBean) {
                if (JsonUtils.getResult(patrolOrderExpandDetailBeanBaseBean)){
                    if (patrolOrderExpandDetailBeanBaseBean.getData()!=null){
                        data = patrolOrderExpandDetailBeanBaseBean.getData();

                        // An empty collector code leaves its row, divider and button text
                        // untouched.
                        if (!TextUtils.isEmpty(data.cjSn)) {
                            tvCjqCode.setVisibility(View.VISIBLE);
                            view_line.setVisibility(View.VISIBLE);
                            tvCjqCode.setText(data.cjSn);
                            btCjqScan.setText("重新扫码");
                            // Here a null expected code counts as a mismatch and shows the error,
                            // whereas after a scan an empty expected code hides it.
                            if (!data.cjSn.equals(data.psCjSn)){
                                tvCjqError.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!TextUtils.isEmpty(data.nbSn)) {
                            tvNbqCode.setVisibility(View.VISIBLE);
                            view_line_1.setVisibility(View.VISIBLE);
                            tvNbqCode.setText(data.nbSn);
                            btNbqScan.setText("重新扫码");
                            if (!data.nbSn.equals(data.psNbSn)){
                                tvNbqError.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
            case R.id.bt_cjq_scan:
                // 101 and 102 become the scanner request codes that onActivityResult uses to pick
                // the collector or inverter row.
                hiPermission(101);
                break;
            case R.id.bt_nbq_scan:
                hiPermission(102);
                break;
        }
    }

    private void toSubmit() {
        // Both codes are read back from the text views, so the submission carries whatever was
        // loaded or last scanned.
        SubmitDeviceCodeBean bean = new SubmitDeviceCodeBean();
        bean.businessId = id;
        bean.cjSn = tvCjqCode.getText().toString();
        bean.nbSn = tvNbqCode.getText().toString();
        bean.snComplete = 1;
        bean.type = type;

        StringHttp.getInstance().toSubmitDeviceCode(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The screen closes only on a successful result; otherwise it stays open.
                if (JsonUtils.getResult(baseBean)){
                    finish();
                }
            }
        });
    }

    private void hiPermission(int requestcode) {
        // The scanner opens only after both camera and storage permission are granted.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        toQRCode(requestcode);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The toast lists the denied permissions in list form, for example with
                        // the camera permission named inside brackets.
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });
    }

    private void toQRCode(int requestCode) {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Turns on beep, vibration, barcode decoding, full-screen scanning and accent colours for
        // the frame, corners and scan line.
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are dropped. Inside this method the parameter data is the result intent,
        // while this.data is the loaded detail.
        if (resultCode == RESULT_OK) {
            if (this.data!=null) {
                // codedContent carries the decoded text; an empty result changes nothing.
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)){
                    // Request code 101 updates the collector row; any other code, which here can
                    // only be 102, updates the inverter row.
                    if (requestCode == 101) {
                        tvCjqCode.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        tvCjqCode.setText(content);
                        btCjqScan.setText("重新扫码");
                        if (!TextUtils.isEmpty(content)){
                            if (this.data!=null) {
                                // With no expected collector code the error stays hidden.
                                // Otherwise it appears only on mismatch: scanning ABC against ABD
                                // shows it, and rescanning ABD hides it again.
                                if (!TextUtils.isEmpty(this.data.psCjSn)) {
                                    if (!TextUtils.equals(content, this.data.psCjSn)) {
                                        tvCjqError.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCjqError.setVisibility(View.GONE);
                                    }
                                }else{
                                    tvCjqError.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            tvCjqError.setVisibility(View.GONE);
                        }
                    } else {
                        tvNbqCode.setVisibility(View.VISIBLE);
                        view_line_1.setVisibility(View.VISIBLE);
                        tvNbqCode.setText(content);
                        btNbqScan.setText("重新扫码");
                        if (!TextUtils.isEmpty(content)){
                            if (this.data!=null) {
                                // Same rule for the inverter: the error shows only when an
                                // expected code exists and differs from the scanned text.
                                if (!TextUtils.isEmpty(this.data.psNbSn)) {
                                    if (!TextUtils.equals(content, this.data.psNbSn)) {
                                        tvNbqError.setVisibility(View.VISIBLE);
                                    } else {
                                        tvNbqError.setVisibility(View.GONE);
                                    }
                                }else {
                                    tvNbqError.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            tvNbqError.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
