/*
 * Shows one picture slot for an order and lets the user take or view a photo, upload it and submit
 * its URL in one of two flows. initView reads cached order values. An empty order_survey_state
 * selects the normal flow keyed by orderId; any other value selects the rectify flow keyed by
 * order_guid, which also shows the rectify panel with a remark and a rejection reason. designPic
 * carries the current picture URL through loading, upload, deletion and submit, and an empty value
 * means there is no picture. Uploads go through AcceptancePresenter and come back through
 * uploadSuccess with the request code they started with.
 */
package com.jalvabex.work.ui.order.activity;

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
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.KanceOtherPicInfoBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HouseOtherPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.iv_design_pic)
    ImageView ivDesignPic;
    @BindView(R.id.iv_design_pic_delete)
    ImageView ivDesignPicDelete;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    /**
     * Local file path of the last picked image, chosen by SDK level in onActivityResult and passed
     * to the upload.
     */
    private String path;
    private Bundle bundle;
    private String orderId;



    @Override
    protected int getContentView() {
        return R.layout.activity_house_other_pic_info;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        // The activity implements AcceptanceUI itself, so it returns itself; uploadSuccess below
        // is one of that interface's methods.
        return
                this;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("明白纸照片");
        // Submit is enabled up front; whether it goes ahead is decided in onViewClicked by
        // checking designPic.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);


        // TextUtils.isEmpty treats both null and an empty order_survey_state as the normal flow.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        if(TextUtils.isEmpty(isRectify)){
            getHouseKanceDesignPicInfo();
        }else{
            // In the rectify flow the panel is shown before the fetch. guid is read only here
            // because only this flow's fetch and submit use it.
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();
        }
    }

    /**
     * URL of the picture now shown. It is set from the server or from an upload, cleared by
     * delete, and must be non-empty for submit.
     */
    private String designPic;
    private String isRectify;
    private String srGuid;
    private String guid;
    /**
     * Fetches the saved picture and the review feedback for the rectify flow by guid. A null bean
     * or null data leaves the screen unchanged.
     */
    private void getRectifyHouseKanceDesignPicInfo() {
        StringHttp.getInstance()
                .getRectifyHouseKanceOtherPicInfo(guid)
                .subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(HouseOtherPicActivity.this) {
                    @Override
                    public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                        if(kanceOtherPicInfoBean!=null&&kanceOtherPicInfoBean.getData()!=null){
                            // A non-empty knowProfit counts as an existing picture: it is shown,
                            // the delete icon appears, and designPic is set so submit can proceed
                            // without a new upload.
                            if(!TextUtils.isEmpty(kanceOtherPicInfoBean.getData().knowProfit)){
                                GlideUtils.loadUrlImg(HouseOtherPicActivity.this, ivDesignPic,  kanceOtherPicInfoBean.getData().knowProfit);
                                ivDesignPicDelete.setVisibility(View.VISIBLE);
                                designPic = kanceOtherPicInfoBean.getData().knowProfit;
                            }
                            if(!TextUtils.isEmpty(kanceOtherPicInfoBean.getData().verifyRemark)){
                                tvRectifyContent.setText(kanceOtherPicInfoBean.getData().verifyRemark);
                            }
                            // Writes an empty string when vrcStr is null or empty, so setText
                            // never receives null.
                            tv_rejected_reason.setText(TextUtils.isEmpty(kanceOtherPicInfoBean.getData().vrcStr)?"" :kanceOtherPicInfoBean.getData().vrcStr);

                        }
                    }
                });
    }

    /**
     * Same picture handling as the rectify fetch, but keyed by orderId and with no remark or
     * rejection reason.
     */
    private void getHouseKanceDesignPicInfo() {
        StringHttp.getInstance()
                .getOtherPicInfo(orderId)
                .subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(HouseOtherPicActivity.this) {
                    @Override
                    public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                        if(kanceOtherPicInfoBean!=null&&kanceOtherPicInfoBean.getData()!=null){
                            if(!TextUtils.isEmpty(kanceOtherPicInfoBean.getData().knowProfit)){
                                GlideUtils.loadUrlImg(HouseOtherPicActivity.this, ivDesignPic,  kanceOtherPicInfoBean.getData().knowProfit);
                                ivDesignPicDelete.setVisibility(View.VISIBLE);
                                designPic = kanceOtherPicInfoBean.getData().knowProfit;
                            }
                        }
                    }
                });

    }


    @OnClick({R.id.tv_back, R.id.tv_submit,R.id.iv_design_pic,R.id.iv_design_pic_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submit is refused with a toast while no URL is held, whether the picture was
                // never uploaded or a loaded one was deleted.
                if(TextUtils.isEmpty(designPic)){
                    ToastUtils.showLong("请上传手持明白纸照片");
                    return;
                }
                toSubmitBaseInfo();
                break;
            case R.id.iv_design_pic:
                // With no picture, the image slot opens the camera under request code 100. Once a
                // picture exists, the same tap opens PicDetailActivity with its URL under "mPic".
                if(TextUtils.isEmpty(designPic)){
                    PhotoUtils.takeAPicture(this, 100);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", designPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }

                break;
            case R.id.iv_design_pic_delete:
                // Nothing is sent to the server here; submit stays blocked until a new picture is
                // uploaded.
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.photo_default);
                ivDesignPicDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends designPic to the endpoint of the flow chosen in initView. The screen closes only when
     * JsonUtils.getResult accepts the response; otherwise it stays open and keeps the picture.
     */
    private void toSubmitBaseInfo() {
        if(TextUtils.isEmpty(isRectify)){
            StringHttp.getInstance()
                    .toSubmitTakanOtherPic(orderId,designPic)
                    .subscribe(new HttpSubscriber<BaseBean>(HouseOtherPicActivity.this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if(JsonUtils.getResult(baseBean)){
                                ToastUtils.showLong(baseBean.getMsg());
                                finish();
                            }
                        }
                    });
        }else{
            StringHttp.getInstance()
                    .toSubmitRectifyTakanOtherPic(guid,designPic)
                    .subscribe(new HttpSubscriber<BaseBean>(HouseOtherPicActivity.this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if(JsonUtils.getResult(baseBean)){
                                ToastUtils.showLong(baseBean.getMsg());
                                finish();
                            }
                        }
                    });

        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used; a null or empty list means nothing is uploaded.
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        if (mSelectList != null && mSelectList.size() > 0) {
            LocalMedia media = mSelectList.get(0);
            if (Build.VERSION.SDK_INT == 29) {// 适配android10
                path = media.getAndroidQToPath();
            } else {
                path = media.getCompressPath();
            }
            // Code 100 comes from the camera call in onViewClicked. Any other request code is
            // uploaded as 200, which uploadSuccess does not display.
            if (requestCode == 100) {
                getPresenter().uploadFile(100, new File(path), orderId);
            } else {
                getPresenter().uploadFile(200, new File(path), orderId);
            }
        }
    }
    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> bean) {
        // The response must hold a non-empty uri; otherwise the shown picture and designPic stay
        // as they were.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            if (requestCode == 100) {
                // Storing the uri is what unblocks submit. For example, after an upload started
                // with code 100 returns a uri, submit sends that same uri.
                designPic= bean.getData().uri;
                GlideUtils.loadUrlImg(HouseOtherPicActivity.this, ivDesignPic,  bean.getData().uri );
                ivDesignPicDelete.setVisibility(View.VISIBLE);

            }
        }
    }
}
