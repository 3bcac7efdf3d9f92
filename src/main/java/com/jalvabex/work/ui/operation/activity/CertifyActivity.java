/*
 * Collects four photos, the front and back of an ID card and of an electrician certificate, and
 * submits them with a devopsId for certification. Each photo slot is numbered 1–4, and that number
 * flows from the gallery request through onActivityResult to the presenter's uploadFile and back
 * as the uploadSuccess tag. uploadSuccess then stores the returned URI in the matching CertifyBean
 * field. The shared model is the single record of what has been uploaded: an empty field means an
 * empty slot for the click, delete and submit logic alike. Submitting requires all four URIs, and
 * on success it opens the result screen, posts an EventBus event and closes this one.
 */
package com.jalvabex.work.ui.operation.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.bean.CertifyBean;
import com.jalvabex.work.ui.operation.bean.SitePhotoBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.ArrayUtil;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertifyActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {


    /**
     * These views are assigned by CertifyActivity$$ViewBinder.bind and nulled by its unbind, so
     * they must stay package-visible.
     */
    TextView tvBack;
    TextView tvTitle;
    ImageView ivUpload1;
    ImageView ivDelete1;
    ImageView ivUpload2;
    ImageView ivDelete2;
    ImageView ivUpload3;
    ImageView ivDelete3;
    ImageView ivUpload4;
    ImageView ivDelete4;
    TextView tvNext;
    /**
     * The model holds the devopsId and the four uploaded image URIs, and it is the object sent on
     * submit; it is created in initView before any click can read it.
     */
    private CertifyBean model;
    /**
     * This is the local file path of the most recently picked image, passed to the presenter as a
     * File.
     */
    private String path;

    private String devopsId;

    private int tag;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certify;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("资质认证");
        tvNext.setSelected(true);
        // The devopsId is copied to the model only when the intent carries a non-empty value;
        // otherwise the model keeps its own default.
        devopsId = getIntent().getStringExtra("devopsId");
        model = new CertifyBean();
        if (!TextUtils.isEmpty(devopsId)) {
            model.devopsId = devopsId;
        }
    }

    /**
     * The checks run in slot order and stop at the first missing image with a toast, so with both
     * ID sides uploaded but no certificate front, only the certificate-front message shows and no
     * request is sent.
     */
    private void toSubmit() {
        if (model != null) {
            if (TextUtils.isEmpty(model.idCardPositivePic)) {
                ToastUtils.showShort("请上传身份证正面图片");
                return;
            }
            if (TextUtils.isEmpty(model.idCardReversePic)) {
                ToastUtils.showShort("请上传身份证反面图片");
                return;
            }
            if (TextUtils.isEmpty(model.certificatePic)) {
                ToastUtils.showShort("请上传电工证正面图片");
                return;
            }
            if (TextUtils.isEmpty(model.certificateReversePic)) {
                ToastUtils.showShort("请上传电工证反面图片");
                return;
            }
            StringHttp.getInstance().bindDevopsCompany(model)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            // Only a result that JsonUtils.getResult accepts leaves the screen;
                            // otherwise the user stays here with the photos intact.
                            if (JsonUtils.getResult(bean)) {
                                JumperUtils.JumpTo(CertifyActivity.this, CertifyResultActivity.class);
                                EventBusTag tag = new EventBusTag();
                                // Subscribers to EventBusTag can read OPERATION_CERTIFY as "true"
                                // to react to a completed certification.
                                tag.OPERATION_CERTIFY = "true";
                                EventBus.getDefault().post(tag);
                                // Finishing after the jump means going back from the result screen
                                // skips this form.
                                finish();
                            }
                        }
                    });
        }
    }

    private void updatePic(int tag, String filePath) {
        switch (tag) {
            case 1:
                ivDelete1.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(this, ivUpload1, filePath);
                break;
            case 2:
                ivDelete2.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(this, ivUpload2, filePath);
                break;
            case 3:
                ivDelete3.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(this, ivUpload3, filePath);
                break;
            case 4:
                ivDelete4.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(this, ivUpload4, filePath);
                break;

        }
    }

    void doPreviewPics(ArrayList<SitePhotoBean> pics, int pos) {
        if (ArrayUtil.isEmpty(pics)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pics", pics);
        bundle.putInt("pos", pos);

    }

    /**
     * Each upload slot toggles on its model field: an empty field opens the gallery for that slot,
     * while a filled one builds a one-item list with the stored URI for preview. Each delete
     * button empties the field, which is what reopens the gallery on the next tap and what
     * toSubmit rejects.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                toBack();
                break;
            case R.id.tv_next:
                //下一步
                toSubmit();
                break;
            case R.id.iv_upload1:
                if (TextUtils.isEmpty(model.idCardPositivePic)) {
                    // Slot number 1 here matches the tag uploadSuccess maps to idCardPositivePic.
                    PhotoUtils.openGallery(this, 1, 1);
                } else {//查看大图
                    ArrayList<SitePhotoBean> pics = new ArrayList<>();
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = model.idCardPositivePic;
                    pics.add(bean);
                    doPreviewPics(pics, 0);
                }
                break;
            case R.id.iv_delete1:
                //删除图片
                model.idCardPositivePic = "";
                // Restoring the add_pic placeholder and hiding the delete icon returns the slot to
                // its empty look.
                ivUpload1.setImageResource(R.mipmap.add_pic);
                ivDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_upload2:
                if (TextUtils.isEmpty(model.idCardReversePic)) {
                    PhotoUtils.openGallery(this, 1, 2);
                } else {//查看大图
                    ArrayList<SitePhotoBean> pics = new ArrayList<>();
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = model.idCardReversePic;
                    pics.add(bean);
                    doPreviewPics(pics, 0);
                }
                break;
            case R.id.iv_delete2:
                model.idCardReversePic = "";
                ivUpload2.setImageResource(R.mipmap.add_pic);
                ivDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_upload3:
                if (TextUtils.isEmpty(model.certificatePic)) {
                    PhotoUtils.openGallery(this, 1, 3);
                } else {//查看大图
                    ArrayList<SitePhotoBean> pics = new ArrayList<>();
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = model.certificatePic;
                    pics.add(bean);
                    doPreviewPics(pics, 0);
                }
                break;
            case R.id.iv_delete3:
                model.certificatePic = "";
                ivUpload3.setImageResource(R.mipmap.add_pic);
                ivDelete3.setVisibility(View.GONE);
                break;
            case R.id.iv_upload4:
                if (TextUtils.isEmpty(model.certificateReversePic)) {
                    PhotoUtils.openGallery(this, 1, 4);
                } else {//查看大图
                    ArrayList<SitePhotoBean> pics = new ArrayList<>();
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = model.certificateReversePic;
                    pics.add(bean);
                    doPreviewPics(pics, 0);
                }
                break;
            case R.id.iv_delete4:
                model.certificateReversePic = "";
                ivUpload4.setImageResource(R.mipmap.add_pic);
                ivDelete4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Going back just closes the screen; uploaded URIs are not kept.
     */
    private void toBack() {
        finish();

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int tag) {
        switch (tag) {
            case 1:
                model.idCardPositivePic = bean.getData().uri;
                ivDelete1.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload1, bean.getData().uri);
                break;
            case 2:
                model.idCardReversePic = bean.getData().uri;
                ivDelete2.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload2, bean.getData().uri);
                break;
            case 3:
                model.certificatePic = bean.getData().uri;
                ivDelete3.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload3, bean.getData().uri);
                break;
            case 4:
                model.certificateReversePic = bean.getData().uri;
                ivDelete4.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload4, bean.getData().uri);
                break;
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    List<LocalMedia> images;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Activity.RESULT_OK (-1) triggers an upload; a cancel (0) or any other result code
        // leaves the slot unchanged.
        switch (resultCode) {
            case 0:
                break;
            case -1:
                // Only the first selected image is used, even if the picker returns several.
                images = PictureSelector.obtainMultipleResult(data);
                // 结果回调
                if (images != null && images.size() > 0) {
                    if (Build.VERSION.SDK_INT == 29) {
                        // 如果是Android10 则使用AndroidQToPath
                        path = images.get(0).getAndroidQToPath();
                    } else {
                        // 否则使用压缩路径
                        path = images.get(0).getCompressPath();
                    }
                    // The requestCode is passed through as the upload tag so the result lands in
                    // the slot that opened the gallery; e.g. requestCode 2 ends up in
                    // idCardReversePic.
                    getPresenter().uploadFile(requestCode, new File(path));
                }

                break;
        }

    }
}
