/*
 * Lets the user fill in or change one component damage record: the SN of the damaged part and of
 * its replacement, a photo of each, and a written reason. It starts from a ComponentLossBean taken
 * from the launching intent, or from an empty one. An SN comes from a code scan or the
 * manual-entry screen, reached directly or through the edit popup. Each SN is sent to
 * ComponentLossPresenter for checking, and only the verifyDamagedSn and verifyReplacesSn callbacks
 * write it into model. Photos are taken, uploaded through the presenter and stored as the URL
 * handed to uploadSuccess. Commit checks all five values and returns model under the extra key it
 * was read from.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.ui.work.presenter.ComponentLossPresenter;
import com.jalvabex.work.utils.EmojiFilter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.StringUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.EditSNPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.List;

/**
 * 编辑组件报损记录
 */
public class EditComponentLossActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI> implements ComponentLossPresenter.ComponentLossUI {


    /**
     * Request codes for startActivityForResult, all distinct so that onActivityResult can tell
     * which flow a result belongs to. The two photo codes are also passed to uploadFile and come
     * back as uploadSuccess's requestCode. The two INPUT_SN codes are compared against the which
     * value in the popup callbacks.
     */
    private static final int SCAN = 120;//破损组件扫码
    private static final int SCAN_REPLACE = 121;//替换组件扫码
    private static final int INPUT_SN_REPLACE = 124;//手动输入SN_替换
    private static final int INPUT_SN_DAMAGED = 125;//手动输入SN_破损
    private static final int TAKE_PHOTO = 122;//拍照相片
    private static final int TAKE_PHOTO_REPLACE = 123;//拍照替换相片
    /**
     * Filled by the view binder. For each side, the ll* and rl* views are switched so that one is
     * visible: ll* while that SN is empty, and rl* with its tvSn* text once the SN is set.
     */
    TextView tvTitle;
    TextView tvCommit;
    TextView tvInputSnDamaged;
    LinearLayout llSnDamaged;
    TextView tvSnDamaged;
    RelativeLayout rlSnDamaged;
    TextView tvInputSnReplace;
    LinearLayout llReplace;
    TextView tvSnReplace;
    RelativeLayout rlSnReplace;
    ImageView ivReplace;
    ImageView ivDeleteReplace;
    ImageView ivDamaged;
    ImageView ivDeleteDamaged;
    EditText etDamagedReason;

    /**
     * One popup serves both SN sides. setContent tells it which side it is acting on each time it
     * is shown.
     */
    private EditSNPopup editSNPopup;
    /**
     * Read from the intent and passed to every verify and upload call. It is null if the extra is
     * missing.
     */
    private String orderId;//订单ID
    /**
     * Working copy of the record. Accepted SNs, uploaded photo URLs and, at commit, the reason are
     * written here, and this object is what the activity returns.
     */
    private ComponentLossBean model;


    @Override
    protected int getContentView() {
        return R.layout.activity_component_loss_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("组件报损");
        tvCommit.setSelected(true);
        // setFilters replaces any filters already on the field, such as a length limit from the
        // layout, leaving EmojiFilter as the only one.
        etDamagedReason.setFilters(new InputFilter[]{new EmojiFilter()});
        orderId = getIntent().getStringExtra("orderId");
        model = (ComponentLossBean) getIntent().getSerializableExtra("componentLossBean");
        if (model==null){
            model = new ComponentLossBean();
        }
        tvInputSnDamaged.setText("扫码有问题？点击手动录入");
        // Passes the colour and the span from index 8 to the text length. For this 12-character
        // prompt that span is the last four characters.
        StringUtils.setTextContentStyle(this, tvInputSnDamaged, tvInputSnDamaged.getText().toString(), R.color.cfa5555, 8, tvInputSnDamaged.getText().toString().length());
        tvInputSnReplace.setText("扫码有问题？点击手动录入");
        StringUtils.setTextContentStyle(this, tvInputSnReplace, tvInputSnReplace.getText().toString(), R.color.cfa5555, 8, tvInputSnReplace.getText().toString().length());
        editSNPopup = new EditSNPopup(this);
        // update reopens the manual-entry screen with the current SN and uses which as the request
        // code. Its result therefore lands in the INPUT_SN_DAMAGED or INPUT_SN_REPLACE branch of
        // onActivityResult and is verified again. delete clears the SN locally without a server
        // call.
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(int which, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("content",content);
                JumperUtils.JumpToForResult(EditComponentLossActivity.this, UpdateSNActivity.class,which, bundle);
            }

            @Override
            public void delete(int which, String content) {
                if (which == INPUT_SN_DAMAGED) {
                    model.sn = "";
                    llSnDamaged.setVisibility(View.VISIBLE);
                    rlSnDamaged.setVisibility(View.GONE);
                } else if (which == INPUT_SN_REPLACE) {
                    model.reSn = "";
                    llReplace.setVisibility(View.VISIBLE);
                    rlSnReplace.setVisibility(View.GONE);
                }
            }
        });

        if (model!=null) {
            //SN
            if (!TextUtils.isEmpty(model.sn)) {
                llSnDamaged.setVisibility(View.GONE);
                rlSnDamaged.setVisibility(View.VISIBLE);
                tvSnDamaged.setText("SN码：" + model.sn);
            } else {
                llSnDamaged.setVisibility(View.VISIBLE);
                rlSnDamaged.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.reSn)) {
                llReplace.setVisibility(View.GONE);
                rlSnReplace.setVisibility(View.VISIBLE);
                tvSnReplace.setText("SN码：" + model.reSn);
            } else {
                llReplace.setVisibility(View.VISIBLE);
                rlSnReplace.setVisibility(View.GONE);
            }
            //图片
            if (!TextUtils.isEmpty(model.pic)) {
                GlideUtils.circlePhoto(this, ivDamaged, model.pic, 4);
                ivDeleteDamaged.setVisibility(View.VISIBLE);
            } else {
                ivDeleteDamaged.setVisibility(View.GONE);
                ivDamaged.setImageResource(R.mipmap.photo_default);
            }

            if (!TextUtils.isEmpty(model.rePic)) {
                GlideUtils.circlePhoto(this, ivReplace, model.rePic, 4);
                ivDeleteReplace.setVisibility(View.VISIBLE);
            } else {
                ivDeleteReplace.setVisibility(View.GONE);
                ivReplace.setImageResource(R.mipmap.photo_default);
            }
            if (!TextUtils.isEmpty(model.reason)){
                etDamagedReason.setText(model.reason);
                // Puts the cursor at the end of the restored reason.
                etDamagedReason.setSelection(etDamagedReason.getText().toString().length());
            }
        }
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    public void getComponentLossRecordData(BaseBean<List<ComponentLossBean>> bean) {

    }

    @Override
    public void commitSuccess(BaseBean bean) {

    }

    /**
     * requestCode is the one given to uploadFile, so TAKE_PHOTO fills the damaged side and
     * TAKE_PHOTO_REPLACE the replacement side. A null bean, null data or empty uri leaves model
     * and the views unchanged.
     */
    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> bean) {
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            String url = bean.getData().uri;
            switch (requestCode) {
                case TAKE_PHOTO:
                    model.pic = url ;
                    GlideUtils.circlePhoto(this, ivDamaged, url, 4);
                    ivDeleteDamaged.setVisibility(View.VISIBLE);
                    break;
                case TAKE_PHOTO_REPLACE:
                    model.rePic = url;
                    GlideUtils.circlePhoto(this, ivReplace, url, 4);
                    ivDeleteReplace.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void verifyDamagedSn(BaseBean bean, String sn) {
        // The SN is stored only when JsonUtils.getResult accepts the response. A rejected SN
        // leaves the previous value and the row visibility as they were.
        if (JsonUtils.getResult(bean)) {
            model.sn = sn ;
            llSnDamaged.setVisibility(View.GONE);
            rlSnDamaged.setVisibility(View.VISIBLE);
            tvSnDamaged.setText("SN码：" + sn);
        }
    }

    @Override
    public void verifyReplacesSn(BaseBean bean, String reSn) {
        // Same rule as for the damaged side, applied to reSn and the replacement rows.
        if (JsonUtils.getResult(bean)) {
            model.reSn = reSn ;
            llReplace.setVisibility(View.GONE);
            rlSnReplace.setVisibility(View.VISIBLE);
            tvSnReplace.setText("SN码：" + reSn);
        }
    }

    public void onClick(View view) {
        Intent intent;
        // Every clickable view is wired to this method by the view binder and handled here by its
        // id.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_commit://提交
                // The checks run in a fixed order and stop at the first missing value, so one
                // toast names one problem: damaged SN, replacement SN, replacement photo, damaged
                // photo, then reason.
                if (TextUtils.isEmpty(model.sn)) {
                    ToastUtils.showShort("请先扫描或录入破损组件SN码");
                    return;
                }
                if (TextUtils.isEmpty(model.reSn)) {
                    ToastUtils.showShort("请先扫描或录入替换组件SN码");
                    return;
                }
                if (TextUtils.isEmpty(model.rePic)) {
                    ToastUtils.showShort("请先上传替换组件照片");
                    return;
                }
                if (TextUtils.isEmpty(model.pic)) {
                    ToastUtils.showShort("请先上传破损组件照片");
                    return;
                }
                // Only an empty reason is refused. Text made only of spaces passes and is stored
                // as typed.
                if (TextUtils.isEmpty(etDamagedReason.getText().toString())) {
                    ToastUtils.showShort("请先填写破损原因");
                    return;
                }
                model.reason = etDamagedReason.getText().toString();
                intent = new Intent();
                // Returns the edited model to the launching screen under the key it was read from.
                // Nothing is sent to the server here.
                intent.putExtra("componentLossBean",model);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_input_sn_damaged://手动录入SN_破损
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, INPUT_SN_DAMAGED);
                break;
            case R.id.iv_scan_damaged://扫码破损组件
                toQRCode(SCAN);
                break;
            case R.id.tv_input_sn_replace://手动录入SN_替换
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, INPUT_SN_REPLACE);
                break;
            case R.id.iv_scan_replace://扫码替换组件
                toQRCode(SCAN_REPLACE);
                break;
            case R.id.iv_replace://替换组件照片
                // While rePic is empty the tap takes a photo. Once it is set, the tap opens the
                // photo full size, and taking a new one first needs the delete icon.
                if (TextUtils.isEmpty(model.rePic)) {//拍照
                    PhotoUtils.takeAPicture(this, TAKE_PHOTO_REPLACE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic",model.rePic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_replace://删除替换组件照片
                model.rePic = "";
                ivDeleteReplace.setVisibility(View.GONE);
                ivReplace.setImageResource(R.mipmap.photo_default);
                break;
            case R.id.iv_damaged://破损组件照片
                if (TextUtils.isEmpty(model.pic)) {//拍照
                    PhotoUtils.takeAPicture(this, TAKE_PHOTO);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic",model.pic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_damaged://删除破损组件照片
                // Set to null here, while the replacement side uses "". Both count as empty for
                // every isEmpty check in this class.
                model.pic = null;
                ivDeleteDamaged.setVisibility(View.GONE);
                ivDamaged.setImageResource(R.mipmap.photo_default);
                break;
            case R.id.iv_more_damaged://SN更多操作_破损
                // The popup is shown first, then setContent tells it which side and SN it is for.
                // That side constant comes back as which in the popup's update and delete
                // callbacks.
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                editSNPopup.setContent(INPUT_SN_DAMAGED,model.sn);
                break;
            case R.id.iv_more_replace://SN更多操作_替换
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                editSNPopup.setContent(INPUT_SN_REPLACE,model.reSn);
                break;
        }
    }
    /**
     * 调用扫码
     */
    private void toQRCode(int code) {
        // The scanner's result comes back to onActivityResult under code, with the decoded text in
        // the codedContent extra.
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous SN or photo stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN) {//破损组件
                if (data != null) {
                    String scanResult = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(scanResult)) {
                        // Scanned text is trimmed before it is verified. Missing data or an empty
                        // scan sends nothing.
                        getPresenter().verifyDamagedSn(orderId, scanResult.trim());
                    }
                }
            } else if (requestCode == SCAN_REPLACE) {//替换组件
                if (data != null) {
                    String scanResult = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(scanResult)) {
                        getPresenter().verifyReplacesSn(orderId, scanResult.trim());
                    }
                }
            } else if (requestCode == INPUT_SN_DAMAGED) {//手动录入SN_破损
                // A manual entry is verified as returned, without trimming, and goes through the
                // same presenter calls and callbacks as a scan.
                String sn = data.getStringExtra("content");
                getPresenter().verifyDamagedSn(orderId, sn);
            } else if (requestCode == INPUT_SN_REPLACE) {//手动录入SN_替换
                String sn = data.getStringExtra("content");
                getPresenter().verifyReplacesSn(orderId, sn);
            } else if (requestCode == TAKE_PHOTO || requestCode == TAKE_PHOTO_REPLACE) {//拍照
                // Only the first selected item is uploaded. requestCode is passed along so
                // uploadSuccess can pick the side.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // On API level 29 the file path comes from getAndroidQToPath. On every other level
                // it comes from getCompressPath.
                if (Build.VERSION.SDK_INT==29){
                    getPresenter().uploadFile(requestCode, new File(selectList.get(0).getAndroidQToPath()), orderId);
                }else {
                    getPresenter().uploadFile(requestCode, new File(selectList.get(0).getCompressPath()), orderId);
                }
            }
        }
    }
}
