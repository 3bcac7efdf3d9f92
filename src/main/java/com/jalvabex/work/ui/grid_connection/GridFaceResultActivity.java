/*
 * Shows the screen for uploading face-signing result screenshots for an income account and a
 * settlement account, then submitting their URLs. initView reads the order and guid extras and
 * prepares two UploadImageView slots. It then loads any existing screenshots, from the rectify
 * endpoint when isGridRectify is set and from the normal endpoint otherwise. A new picture goes
 * from addPic to the gallery, then to onActivityResult, which previews the local file and asks the
 * presenter to upload it. uploadSuccess or uploadError then update the slot chosen by tag (100 for
 * income, 200 for settlement). toSubmit checks the stored URLs and posts them to the endpoint that
 * matches isGridRectify, closing the screen on success.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.jalvabex.work.bean.FaceResultBean;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.grid_connection.presenter.GridFaceResultPresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UploadImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class GridFaceResultActivity extends BaseActivity<GridFaceResultPresenter, GridFaceResultPresenter.GridRecordUI> implements GridFaceResultPresenter.GridRecordUI{

    TextView tvBack;
    TextView tvTitle;
    TextView tvMainDes;
    ImageView ivMainReference;
    LinearLayout llItem1;
    Button tvSubmit;
    UploadImageView uploadIncomeImage;
    UploadImageView uploadSettleImage;
    ImageView ivMainReference1;
    TextView tvTitle1;
    LinearLayout ll_income;


    /**
     * This URL is set by a load or a successful upload, emptied by deletePic, and checked by
     * toSubmit. It stays null until one of those happens.
     */
    private String incomeFaceResultPic;//收益账户面签结果截图
    private String setttleFaceResultPic;//结算账户面签结果截图
    private String orderId;
    private String guid;
    private String grGuid;
    private Bundle bundle;
    /**
     * This bean is the shared state object that uploadIncomeImage renders. Its UpdateType is 3
     * after init or delete, 0 after a gallery pick, 1 once a URL is set and 2 after a failed
     * upload.
     */
    private UpdateMorePicBean incomePicBean;//收益上传截图相关数据
    private UpdateMorePicBean settlePicBean;//结算上传截图相关数据
    /**
     * This holds the last loaded face-signing record. It stays null until a load succeeds, and
     * while it is null toSubmit skips the income check.
     */
    private FaceResultBean.DataBean data;

    /**
     * This slot selector is shared between addPic and onActivityResult: 100 means income and 200
     * means settlement. The value from the most recent addPic is passed to uploadFile.
     */
    private int tag = 100;
    /**
     * This flag is read from the intent in initView and picks both the load endpoint and the
     * submit endpoint.
     */
    private boolean isGridRectify=false;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvSave;
    TextView tvIntoShilitu;

    @Override
    protected GridFaceResultPresenter createPresenter() {
        return new GridFaceResultPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        grGuid = getIntent().getStringExtra("grGuid");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify",false);
        // Both reference images show the same sample picture, which onViewClicked opens with
        // slot-specific text.
        GlideUtils.loadUrlImg(this, ivMainReference, "https://www.solar-vendor.example/shilitu/face_result.png");
        GlideUtils.loadUrlImg(this,ivMainReference1,"https://www.solar-vendor.example/shilitu/face_result.png");
        tvTitle.setText("面签结果截图");
        // The submit button starts enabled; toSubmit does the validation instead of the button
        // state.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        initUploadImageView();
        // In rectify mode the rectification panel is made visible at once, before its text
        // arrives.
        if (isGridRectify)
        {
            clRectify.setVisibility(View.VISIBLE);
            getRetifyFaceResultInfo();

        }else
        {
            clRectify.setVisibility(View.GONE);
            getFaceResulInfo();
        }
    }

    /**
     * Both slots start with empty paths and UpdateType 3. The two callback sets mirror each other,
     * differing only in the bean, the URL field and the tag (100 or 200).
     */
    private void initUploadImageView() {
        incomePicBean = new UpdateMorePicBean();
        incomePicBean.UpdateType = 3;
        uploadIncomeImage.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                // The URL field is cleared along with the bean, so toSubmit rejects a deleted
                // screenshot.
                incomePicBean.filepath = "";
                incomePicBean.fileUrl = "";
                incomePicBean.UpdateType = 3;
                uploadIncomeImage.setData(incomePicBean);
                incomeFaceResultPic = "";
            }

            @Override
            public void addPic() {
                // The tag is recorded before the gallery opens, so onActivityResult uploads under
                // this slot's tag.
                tag = 100;
                PhotoUtils.openGallery(GridFaceResultActivity.this, 1, tag);
            }

            @Override
            public void againUpload(UpdateMorePicBean data) {
                // A retry re-uploads the stored local path with the fixed tag 100, regardless of
                // the shared tag field.
                getPresenter().uploadFile(new File(data.filepath), orderId, 100);
            }

            @Override
            public void showBig(UpdateMorePicBean data) {
                Bundle bundle = new Bundle();
                // The detail screen receives the current URL field, not the local file, so before
                // any load or upload it gets null.
                bundle.putString("mPic", incomeFaceResultPic);
                JumperUtils.JumpTo(GridFaceResultActivity.this, PicDetailActivity.class, bundle);
            }
        });
        uploadIncomeImage.setData(incomePicBean);

        settlePicBean = new UpdateMorePicBean();
        settlePicBean.UpdateType = 3;
        uploadSettleImage.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                settlePicBean.filepath = "";
                settlePicBean.fileUrl = "";
                settlePicBean.UpdateType = 3;
                uploadSettleImage.setData(settlePicBean);
                setttleFaceResultPic = "";
            }

            @Override
            public void addPic() {
                tag = 200;
                PhotoUtils.openGallery(GridFaceResultActivity.this, 1, tag);
            }

            @Override
            public void againUpload(UpdateMorePicBean data) {
                getPresenter().uploadFile(new File(data.filepath), orderId, 200);
            }

            @Override
            public void showBig(UpdateMorePicBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("mPic", setttleFaceResultPic);
                JumperUtils.JumpTo(GridFaceResultActivity.this, PicDetailActivity.class, bundle);
            }
        });
        uploadSettleImage.setData(settlePicBean);
    }

    /**
     * 获取面签信息
     */
    private void getFaceResulInfo() {
        // The record is looked up by grGuid; a null result or null data leaves both slots in their
        // initial empty state.
        StringHttp.getInstance().getFaceResultInfo(grGuid).subscribe(new HttpSubscriber<FaceResultBean>(this) {
            @Override
            public void onNext(FaceResultBean result) {
                if(result != null && result.getData() != null) {
                    data = result.getData();
                    // A modelType of 2 hides the income section; any other value shows it.
                    if(data.modelType==2)
                    {
                        ll_income.setVisibility(View.GONE);
                    }else
                    {
                        ll_income.setVisibility(View.VISIBLE);

                    }
                    // The slot is filled only when the picture is non-empty, so a missing picture
                    // keeps the UpdateType 3 state set by initUploadImageView.
                    if (!TextUtils.isEmpty(data.incomeDtPic)) {
                        incomeFaceResultPic = data.incomeDtPic;
                        incomePicBean.fileUrl = incomeFaceResultPic;
                        incomePicBean.UpdateType = 1;
                        uploadIncomeImage.setData(incomePicBean);
                    }

                    if (!TextUtils.isEmpty(data.settlementDtPic)) {
                        setttleFaceResultPic = data.settlementDtPic;
                        settlePicBean.fileUrl = setttleFaceResultPic;
                        settlePicBean.UpdateType = 1;
                        uploadSettleImage.setData(settlePicBean);
                    }
                }
            }
        });
    }

    /**
     * 获取面签整改信息
     */
    private void getRetifyFaceResultInfo() {
        // The rectify variant is looked up by guid and also fills in the remark and rejection
        // texts.
        StringHttp.getInstance().getRetifyFaceResultInfo(guid).subscribe(new HttpSubscriber<FaceResultBean>(this) {
            @Override
            public void onNext(FaceResultBean result) {
                if(result != null && result.getData() != null) {
                    data = result.getData();
                    if(data.modelType==2)
                    {
                        ll_income.setVisibility(View.GONE);
                    }else
                    {
                        ll_income.setVisibility(View.VISIBLE);

                    }
                    clRectify.setVisibility(View.VISIBLE);
                    // A null or empty remark is shown as an empty string instead of "null".
                    tvRectifyContent.setText(TextUtils.isEmpty(data.getVerifyRemark()) ? "" : data.getVerifyRemark());
                    tv_rejected_reason.setText(!TextUtils.isEmpty(data.vrcStr) ? data.vrcStr : "");

                    if (!TextUtils.isEmpty(data.incomeDtPic)) {
                        incomeFaceResultPic = data.incomeDtPic;
                        incomePicBean.fileUrl = incomeFaceResultPic;
                        incomePicBean.UpdateType = 1;
                        uploadIncomeImage.setData(incomePicBean);
                    }

                    if (!TextUtils.isEmpty(data.settlementDtPic)) {
                        setttleFaceResultPic = data.settlementDtPic;
                        settlePicBean.fileUrl = setttleFaceResultPic;
                        settlePicBean.UpdateType = 1;
                        uploadSettleImage.setData(settlePicBean);
                    }
                }
            }
        });
    }

    /**
     * This method handles clicks for the five views wired by the binder. Both reference images
     * open the same sample picture but pass a different title and description.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main_reference:
                bundle = new Bundle();
                bundle.putString("mPic", "https://www.solar-vendor.example/shilitu/face_result.png");
                bundle.putString("mTitle", "收益账户面签结果截图");
                bundle.putString("mDesc", "拍摄说明： 请上传收益账户面签结果截图");
                JumperUtils.JumpTo(this, PicDetailActivity.class,bundle);
                break;
            case R.id.iv_main_reference_1:
                bundle = new Bundle();
                bundle.putString("mPic", "https://www.solar-vendor.example/shilitu/face_result.png");
                bundle.putString("mTitle", "结算账户面签结果截图");
                bundle.putString("mDesc", "拍摄说明： 请上传结算账户面签结果截图");
                JumperUtils.JumpTo(this, PicDetailActivity.class,bundle);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    //提交
    private void toSubmit(){
        // The income screenshot is required only when data has loaded and modelType is 1. With no
        // data or any other modelType, an empty income URL passes, while the settlement screenshot
        // below is always required.
        if (data != null && data.modelType==1 && TextUtils.isEmpty(incomeFaceResultPic)) {
            ToastUtils.showShort("请上传收益账户面签结果截图");
            return;
        }
        if (TextUtils.isEmpty(setttleFaceResultPic)) {
            ToastUtils.showShort("请上传结算账户面签结果截图");
            return;
        }

        // Rectify submissions are keyed by guid and normal ones by orderId. In both cases the
        // income URL is sent as it is, even when empty or null.
        if (isGridRectify) {
            StringHttp.getInstance().submitRetifyFaceResultInfo(guid, incomeFaceResultPic, setttleFaceResultPic).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean result) {
                    // The screen closes only when JsonUtils.getResult accepts the response;
                    // otherwise it stays open so the user can try again.
                    if(JsonUtils.getResult(result)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }else {
            StringHttp.getInstance().submitFaceResultInfo(orderId,incomeFaceResultPic ,setttleFaceResultPic).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean result) {
                    if(JsonUtils.getResult(result)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored and the slot is left unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                String str = "";
                // Each iteration overwrites str, so if several items come back, only the last
                // one's path is used.
                for (LocalMedia media : selectList) {
                    // On Android 10 (API level Q) the library's copied path is used; on every
                    // other version the compressed path is used.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        str = media.getAndroidQToPath();
                    } else {
                        str = media.getCompressPath();
                    }
                }
                // The request code picks which slot to preview: 100 is income and any other code
                // is settlement. The upload below is routed by the tag field instead.
                if (requestCode == 100) {
                    incomePicBean.filepath = str;
                    // UpdateType 0 stays in place until uploadSuccess sets it to 1 or uploadError
                    // sets it to 2.
                    incomePicBean.UpdateType = 0;
                    uploadIncomeImage.setData(incomePicBean);
                } else {
                    settlePicBean.filepath = str;
                    settlePicBean.UpdateType = 0;
                    uploadSettleImage.setData(settlePicBean);
                }
                // The upload always uses orderId, even in rectify mode.
                getPresenter().uploadFile(new File(str),orderId,tag);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_face_result;
    }

    @Override
    protected GridFaceResultPresenter.GridRecordUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int tag) {
        // A response without a non-empty uri changes nothing, so the slot keeps UpdateType 0.
        if(bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            // A tag of 100 updates the income slot; any other tag updates the settlement slot.
            if (tag == 100) {
                incomeFaceResultPic = bean.getData().uri;
                incomePicBean.fileUrl = incomeFaceResultPic;
                incomePicBean.UpdateType = 1;
                uploadIncomeImage.setData(incomePicBean);
            } else {
                setttleFaceResultPic = bean.getData().uri;
                settlePicBean.fileUrl = setttleFaceResultPic;
                settlePicBean.UpdateType = 1;
                uploadSettleImage.setData(settlePicBean);
            }
        }
    }

    @Override
    public void uploadError(int tag) {
        // Only the display state changes and the local filepath is kept, so againUpload can send
        // the same file again.
        if (tag == 100) {
            incomePicBean.UpdateType = 2;
            uploadIncomeImage.setData(incomePicBean);
        } else {
            settlePicBean.UpdateType = 2;
            uploadSettleImage.setData(settlePicBean);
        }
    }
}
