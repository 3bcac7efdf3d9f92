/*
 * Screen for entering a series-voltage record: a photo, a voltage reading and a component count,
 * returned to the caller as a SeriesVoltageModel. initView reads the order id and any existing
 * model from the launching intent, prefills the fields and attaches a watcher that normalizes the
 * voltage text. Tapping the photo opens the gallery, and onActivityResult uploads each picked file
 * through uploadFile; the upload response stores the server URI in mPic and shows the photo. The
 * commit click validates the inputs, marks the model as new or changed, and finishes with
 * RESULT_OK, carrying the model under "seriesVoltageInfo".
 */
package com.jalvabex.work.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.work.bean.SeriesVoltageModel;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class AddSeriesVoltageActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {



 /////////////////////////页面公共变量//////////////////////////
    private String orderId;


    /**
     * Serves both as the gallery request code and as the upload tag, so onActivityResult can pass
     * its requestCode straight to uploadFile.
     */
    private final int CODE_SERIES_VOLTAGE = 100;

    TextView tvTitle;

    ImageView iv;

    ImageView ivDelete;

    ImageView ivRef1;
    TextView tvSeriesVoltage;
    EditText etSeriesVoltage;
    TextView tvComponentNum;
    EditText etComponentNum;
    /**
     * Null or empty means there is no photo; otherwise it holds the URI of the uploaded or
     * prefilled photo, which decides whether tapping iv picks a photo or previews it.
     */
    private String mPic;
    TextView tv_commit;

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv://组串电压照片
                if (TextUtils.isEmpty(mPic)) {
                    PhotoUtils.openGallery(this, 1, CODE_SERIES_VOLTAGE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", mPic);
                    JumperUtils.JumpTo(AddSeriesVoltageActivity.this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete://组串电压照片删除
                // Clearing mPic makes the commit check fail until a new photo is uploaded, and
                // makes the next tap on iv open the gallery again.
                mPic = "";
                ivDelete.setVisibility(View.GONE);
                iv.setImageResource(R.mipmap.photo_default);
                break;
            case R.id.iv_ref1://组串电压照片参考
                Bundle bundle = new Bundle();
                bundle.putString("mPic", "https://www.pv-portal.example/shilitu/zcdy.jpeg");
                bundle.putString("mTitle", "组串电压信息照片示例图");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_commit: //完成
                if (ToastUtils.isFastClick()) return;
                if (TextUtils.isEmpty(mPic)) {
                    ToastUtils.showShort("请先拍摄组串电压照片");
                    return;
                }
                String voltage = etSeriesVoltage.getText().toString().trim();
                String etComponentNums = etComponentNum.getText().toString().trim();
                if (TextUtils.isEmpty(voltage)) {
                    ToastUtils.showShort("请先输入电压");
                    return;
                }
                // Compared as a double, so 10000 passes and 10000.1 is rejected.
                if (Double.parseDouble(voltage)  > 10000) {
                    ToastUtils.showShort("开路电压最大输入为10000");
                    return;
                }

                if (TextUtils.isEmpty(etComponentNums)) {
                    ToastUtils.showShort("请先输入组件数量");
                    return;
                }
                // No model came with the intent, so this is a new record, and its status stays 1
                // even if edits follow.
                if (model == null) {
                    model = new SeriesVoltageModel();
                    model.status = 1;//新增
                }

                // Only a model with a guid can move to status 2. Each of the three checks compares
                // a new value with the stored one before it is overwritten below, so a count
                // edited from "12" to "14" marks the model as changed. A model without a guid
                // keeps the status it arrived with.
                if (!TextUtils.isEmpty(model.guid) && !TextUtils.isEmpty(model.pic) && !TextUtils.equals(model.pic, mPic)) {//图片更新
                    model.status = 2;//有改动
                }
                if (!TextUtils.isEmpty(model.guid) && !TextUtils.equals(etComponentNums, model.num)) {//数量更改
                    model.status = 2;//有改动
                }
                if (!TextUtils.isEmpty(model.guid) && !TextUtils.equals(voltage, model.voltage)) {//电压更改
                    model.status = 2;//有改动
                }

                // The copies must come after the comparisons; if they came first, every check
                // would see equal values and status 2 would never be set.
                model.pic = mPic;
                model.voltage = voltage;
                model.num = etComponentNums;

                Intent intent = new Intent();
                intent.putExtra("seriesVoltageInfo", model);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    /////////////////////////////////////////////////////////////
    //组串电压参数
    private SeriesVoltageModel model;

    public AddSeriesVoltageActivity() {
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_series_voltage;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        // May be null when the screen is opened for a new record; commit then creates the model.
        model = (SeriesVoltageModel) getIntent().getSerializableExtra("seriesVoltageInfo");
        tvTitle.setText("组串电压信息");
        tv_commit.setSelected(true);

        //限制编辑框属性，只能输入一位小数
        etSeriesVoltage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (s.contains(".")) {
                    // Counts the digits after the point and cuts the text to one decimal when
                    // there are more; for example "12.34" has 2, so it becomes "12.3" with the
                    // cursor at the end.
                    if (s.length() - 1 - s.indexOf(".") > 1) {
                        s = s.substring(0,
                                s.indexOf(".") + 2);
                        // setText re-enters this watcher with the corrected text, which then
                        // passes the check.
                        etSeriesVoltage.setText(s);
                        etSeriesVoltage.setSelection(s.length());
                    }
                }
                // A lone point becomes "0.", with the cursor placed after the point.
                if (s.trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etSeriesVoltage.setText(s);
                    etSeriesVoltage.setSelection(2);
                }

                // A leading zero must be followed by a point: "05" is cut back to "0", while "0.5"
                // stays.
                if (s.startsWith("0")
                        && s.trim().length() > 1) {
                    if (!s.substring(1, 2).equals(".")) {
                        etSeriesVoltage.setText(s.subSequence(0, 1));
                        etSeriesVoltage.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Prefills from an existing record; mPic is set from model.pic so the commit check and the
        // change comparison see the stored photo.
        if (model != null) {
            if (!TextUtils.isEmpty(model.pic)) {
                mPic = model.pic;
                GlideUtils.circlePhoto(this, iv, model.pic, 4);
                ivDelete.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(model.voltage)) {
                etSeriesVoltage.setText(model.voltage);
            }
            if (!TextUtils.isEmpty(model.num)) {
                etComponentNum.setText(String.valueOf(model.num));
            }
        }

        GlideUtils.circlePhoto(this, ivRef1, "https://www.pv-portal.example/shilitu/zcdy.jpeg", 4);
    }

    /**
     * 上传图片
     *
     * @param tag  请求码
     * @param file 图片源
     */
    public void uploadFile(int tag, File file, String orderId) {
        // Without an order id the upload is refused and mPic keeps its current value.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(AddSeriesVoltageActivity.this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> data) {
                // Only a non-null result with a non-empty uri updates the photo; otherwise the
                // screen keeps its previous state.
                if (data.getData() != null) {
                    String data1 = data.getData().uri;
                    if (!TextUtils.isEmpty(data1)) {
                        // The tag routes the URI to its photo slot; only CODE_SERIES_VOLTAGE has
                        // one here, so other tags are ignored.
                        switch (tag) {

                            case CODE_SERIES_VOLTAGE:
                                mPic = data1;
                                ivDelete.setVisibility(View.VISIBLE);
                                GlideUtils.circlePhoto(AddSeriesVoltageActivity.this, iv, mPic, 4);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as gallery output whatever the request code; uploadFile then
        // filters by tag.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (null != result && result.size() > 0) {
                // Each picked file is uploaded separately; when there are several, the response
                // that arrives last sets mPic.
                for (int i = 0; i < result.size(); i++) {
                    String cutPath = "";
                    // On API level 29 the path comes from getAndroidQToPath, and on every other
                    // level from getCompressPath.
                    if (Build.VERSION.SDK_INT == 29) {
                        cutPath = result.get(i).getAndroidQToPath();
                    } else {

                        cutPath = result.get(i).getCompressPath();
                    }
                    File file = new File(cutPath);
                    uploadFile(requestCode, file, orderId);
                }
            }
        }
    }


}
