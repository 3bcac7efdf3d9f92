/*
 * Runs the real-name verification screen. The user types a name and ID number, uploads two ID-card
 * photos, can run a face check, and then submits everything through VertifyIdentityPresenter.
 * Views come from the view binder, and every tap lands in onViewClicked, which opens popups,
 * launches the photo picker with request code 101 or 102, starts face detection, or submits. A
 * picked photo returns through onActivityResult and is uploaded by the presenter with the same
 * request code; uploadSuccess uses that code to store the returned uri for the matching card. The
 * face image arrives as base64 in an EventBus event handled by FaceSuccess, and after each input
 * change checkButtonType enables or disables submit from getContent.
 */
package com.jalvabex.work.ui.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.bean.Userinfo;
import com.jalvabex.work.ui.login.presenter.VertifyIdentityPresenter;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.GobackPopup;
import com.jalvabex.work.view.popup.LoginOutPopup;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own LoginUI, so presenter callbacks such as uploadSuccess and AuthSuccess land on
 * this activity.
 */
public class VertifyIdentityActivity extends BaseActivity<VertifyIdentityPresenter, VertifyIdentityPresenter.LoginUI> implements VertifyIdentityPresenter.LoginUI {

    /**
     * Assigned by the view binder from the layout and set back to null when it unbinds.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tv_right;
    ImageView ivMore;
    ImageView ivIdcard1;
    ImageView ivIdcard2;
    ImageView ivIdcard3;
    Button tvSubmit;
    EditText etName;
    EditText etIdCard;
    TextView tvIdcard1Info;
    TextView tvIdcard2Info;
    TextView tvFaceInfo;
    ScrollView scroll;
    /**
     * Request codes passed to the picker and on to the upload, so the result can be routed to the
     * matching card.
     */
    private static final int ID_CARD_1 = 101;
    private static final int ID_CARD_2 = 102;
    private String path;
    List<LocalMedia> images;
    /**
     * One starts null and the other empty, but TextUtils.isEmpty treats both as missing, so submit
     * stays off until both uploads or a prefill set them.
     */
    private String ID_CARD_1_URL;
    private String ID_CARD_2_URL = "";
    /**
     * Entry i labels tvList entry i in initInfoUI; both hold three items in the same order.
     */
    private String[] infoList = new String[]{"点击上传 人像面", "点击上传 国徽面", "点击开始 人脸识别"};
    private ArrayList<TextView> tvList;
    private String userinfo;
    /**
     * The base64 face image from FaceSuccess; stays null until a face event arrives and is sent
     * as-is on submit.
     */
    private String base64ImageMap;
    /**
     * The most recently shown popup, used by the logout listener and by onDestroy to dismiss it.
     */
    private BasePopupView popupView;

    @Override
    protected int getContentView() {
        return R.layout.activity_vertify_identity;
    }

    @Override
    protected VertifyIdentityPresenter createPresenter() {
        return new VertifyIdentityPresenter();
    }

    @Override
    protected VertifyIdentityPresenter.LoginUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("实名认证");
        ivBack.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        // textWatcher is a field initialised at construction, so it already exists here and every
        // later setText on these fields re-runs the button check.
        etIdCard.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        // With empty fields this disables submit until all four inputs are present.
        checkButtonType();
        initInfoUI();
        userinfo = getIntent().getStringExtra("userinfo");
        if (!TextUtils.isEmpty(userinfo)) {
            // Prefills from a Userinfo JSON extra; the stored picture URLs are reused directly, so
            // no re-upload is needed to enable submit.
            Userinfo bean = new Gson().fromJson(userinfo, Userinfo.class);
            etName.setText(bean.name);
            etIdCard.setText(bean.idCard);
            GlideUtils.loadImg(this, ivIdcard1, bean.idCardPositivePic);
            ID_CARD_1_URL = bean.idCardPositivePic;
            GlideUtils.loadImg(this, ivIdcard2, bean.idCardReversePic);
            ID_CARD_2_URL = bean.idCardReversePic;
            // Needed because the setText calls above fire the watcher before the two card URLs are
            // assigned.
            checkButtonType();
        }
    }

    private void initInfoUI() {
        tvList = new ArrayList<>();
        tvList.add(tvIdcard1Info);
        tvList.add(tvIdcard2Info);
        tvList.add(tvFaceInfo);
        for (int i = 0; i < infoList.length; i++) {
            SpannableString spannableString = new SpannableString(infoList[i]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.c1E70FF));
            // Colours from index 5 to the end; each label has a space at index 4, so only the text
            // after the space is coloured.
            spannableString.setSpan(colorSpan, 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvList.get(i).setText(spannableString);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popupView = new XPopup.Builder(this)
                        .asCustom(new GobackPopup(this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }))
                        .show();
                break;
            case R.id.tv_right:
                // popupView is assigned the shown logout popup, which lets its confirm listener
                // dismiss it.
                popupView = new XPopup.Builder(this)
                        .asCustom(new LoginOutPopup(this,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toLoginOut();
                                        if (popupView != null && popupView.isShow()) {
                                            popupView.dismiss();
                                        }
                                    }
                                })).show();
                break;
            case R.id.iv_idcard_1:
            case R.id.tv_idcard_1_info:
                // The picker result comes back in onActivityResult with requestCode 101.
                PhotoUtils.takeAPicture(VertifyIdentityActivity.this, ID_CARD_1);
                break;
            case R.id.iv_idcard_2:
            case R.id.tv_idcard_2_info:
                PhotoUtils.takeAPicture(VertifyIdentityActivity.this, ID_CARD_2);
                break;
            case R.id.iv_idcard_3:
            case R.id.tv_face_info:
                toFaceAi();
                break;
            case R.id.tv_submit:
                // The ID number loses edge whitespace and inner spaces, so "1234 5678" is sent as
                // "12345678"; the name is sent untouched.
                getPresenter().toSubmitAuth(etName.getText().toString(),
                        etIdCard.getText().toString().trim().replace(" ", ""),
                        ID_CARD_1_URL, ID_CARD_2_URL, base64ImageMap);
                break;
        }
    }

    private void toLoginOut() {
        StringHttp.getInstance().toLoginOut()
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (JsonUtils.getResult(baseBean)) {
                            // Clearing comes first so the is_first_install entry written below is
                            // not wiped.
                            BaseApplication.getACache().clear();
                            PushManager.getInstance().turnOffPush(VertifyIdentityActivity.this);
                            BaseApplication.getACache().put("is_first_install","true");
                            // finish removes this screen so back does not return to it after
                            // logout.
                            JumperUtils.JumpTo(VertifyIdentityActivity.this, LoginActivity.class);
                            finish();
                        }
                    }
                });
    }

    private void toFaceAi() {
        // The SDK config is written before FaceDetectExpActivity starts, so detection uses these
        // thresholds.
        setFaceConfig();
        JumperUtils.JumpTo(this, FaceDetectExpActivity.class);
    }

    /**
     * Reads the shared FaceSDKManager config, adjusts its detection thresholds and stores it back.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度
        config.setBlurnessValue(0.5f);
        // 光照
        config.setBrightnessValue(40f);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸pitch，roll，yaw 角度
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸
        config.setMinFaceSize(200);
        // 人脸置信度
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        // 设置配置
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void uploadFailure(int requestCode, Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving any earlier card image and URL as they
        // were.
        if (resultCode == RESULT_OK) {
            images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                // Only API level 29 takes the Android Q path; every other level uses the
                // compressed file.
                if (Build.VERSION.SDK_INT == 29) {
                    path = images.get(0).getAndroidQToPath();
                } else {
                    path = images.get(0).getCompressPath();
                }
                // Forwards requestCode unchanged so uploadSuccess can tell card 101 from card 102.
                getPresenter().uploadFile(requestCode, new File(path));
            }
        }
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> data) {
        // Other request codes store nothing, but the button check below still runs.
        switch (requestCode) {
            case ID_CARD_1:
                ID_CARD_1_URL = data.getData().uri;
                GlideUtils.loadUrlImg(this, ivIdcard1, data.getData().uri);
                break;
            case ID_CARD_2:
                ID_CARD_2_URL = data.getData().uri;
                GlideUtils.loadUrlImg(this, ivIdcard2, data.getData().uri);
                break;
        }
        checkButtonType();
    }

    @Override
    public void AuthSuccess(BaseBean baseBean) {
        // Only a response whose code equals this fixed string navigates away; any other response
        // leaves the screen as it is.
        if (baseBean != null && baseBean.getCode().equals("SYS000000")) {
            ToastUtils.showShort("身份认证成功");
            // Cached before leaving so later screens can read the verified name.
            BaseApplication.getACache().put("user_name", etName.getText().toString());
            Bundle bundle = new Bundle();
            String role = BaseApplication.getACache().getAsString("USER_ROLE");
            // With no cached role the user picks one first; otherwise the role is passed straight
            // to MainActivity in the bundle.
            if (TextUtils.isEmpty(role)) {
                JumperUtils.JumpTo(this, SelectRoleActivity.class, bundle);
            } else {
                bundle.putString("USER_ROLE", role);
                JumperUtils.JumpTo(this, MainActivity.class, bundle);
            }
            finish();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkButtonType();
        }
    };

    /**
     * Selected state and clickability always change together, so the button looks enabled exactly
     * when taps are accepted.
     */
    public void checkButtonType() {
        if (getContent()) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    /**
     * Requires name, ID number and both card URLs; for example, a typed name and number with only
     * card 1 uploaded gives false. The face image is not checked.
     */
    public boolean getContent() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(ID_CARD_1_URL)) {
            return false;
        }
        if (TextUtils.isEmpty(ID_CARD_2_URL)) {
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaceSuccess(EventBusTag tag) {
        // Events without an image map change nothing.
        if (tag != null && tag.base64ImageMap != null) {
            // Each entry overwrites the image and the field, so with several entries the last one
            // iterated wins.
            for (Map.Entry<String, String> entry : tag.base64ImageMap.entrySet()) {
                Bitmap bitmap = base64ToBitmap(entry.getValue());
                base64ImageMap = entry.getValue();
                ivIdcard3.setImageBitmap(bitmap);
            }
            // The success label is set whenever the map is non-null, even if it holds no entries.
            tvFaceInfo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_checked, 0, 0);
            tvFaceInfo.setText("面部识别成功");
            tvFaceInfo.setTextColor(getResources().getColor(R.color.green));
            checkButtonType();
        }
    }

    /**
     * BitmapFactory.decodeByteArray returns null for bytes that are not a decodable image, which
     * clears the ImageView.
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        // 2: no line wrap
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and the reference dropped only while it is showing.
        if (popupView != null) {
            if (popupView.isShow()) {
                popupView.dismiss();
                popupView = null;
            }
        }
    }
}
