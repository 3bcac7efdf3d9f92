/*
 * Runs rectification sign-in for one order. initView reads the order id, and getSignList loads the
 * order details and its people into a detail list and a four-column selectable grid. The selected
 * person's index, signClickPositon, decides whose signPic the photo slot shows. A photo taken from
 * that slot comes back through onActivityResult to uploadFile, which stores the returned uri on
 * that person; delete clears it. Submitting sends guid and signPic for every person that has a
 * guid, and finishes on success.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SignInTypeBean;
import com.jalvabex.work.bean.SignPeopleListBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.jalvabex.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.jalvabex.work.ui.order.bean.SubmitRectifySignBean;
import com.jalvabex.work.ui.order.presenter.SignPresenter;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhoneUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 整改签到
 */
public class RectifySignInActivity extends BaseActivity<SignPresenter, SignPresenter.AcceptanceUI>
        implements SignPresenter.AcceptanceUI {

    private List<SignInTypeBean> signList = new ArrayList<>();

    /**
     * Static, so it holds the value from the latest initView for every instance; the list load,
     * the upload and the submit all read it.
     */
    private static String orderId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_camara)
    ImageView ivCamara;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.sign_in_recyclerview)
    RecyclerView signInRecyclerview;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.people_recyclerview)
    RecyclerView peopleRecyclerview;
    @BindView(R.id.tv_preview)
    Button tvPreview;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;//审核失败原因


    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;
    private String uri;//返回的图片路径
    /**
     * Raw phone from the list response: the TextView shows PhoneUtils.getPhoneNum of it, while
     * tapping dials this unformatted value.
     */
    private String basicLesseePhone;
    /**
     * Index into userInfos of the person whose photo slot is shown; starts at 0, moves to 1 with
     * the preselected second person, and changes when a type item is tapped. Delete and upload
     * write to this index only when it is below userInfos.size().
     */
    private int signClickPositon; //存储当前选中的位置
    /**
     * Local path of the first picked image, chosen by SDK level in onActivityResult.
     */
    private String path;
    List<LocalMedia> images;
    /**
     * This one list instance is given to both adapters and changed in place (isChecked, signPic),
     * so a refresh shows the edits; it stays null until a list response with data arrives.
     */
    private List<SignPeopleListBean.DataBean.UserInfosBean> userInfos;


    @Override
    protected int getContentView() {
        return R.layout.activity_rectify_sign_in;
    }

    @Override
    protected SignPresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("整改签到");
       // Must be read before getSignList, whose request is keyed on orderId.
       orderId= getIntent().getStringExtra("ORDER_ID");
        getSignList();
    }

    //获取签到的列表数据
    private void getSignList() {
        StringHttp.getInstance().getSingList(orderId, 2).subscribe(new HttpSubscriber<SignPeopleListBean>() {
            @Override
            public void onNext(SignPeopleListBean peopleListBean) {
                // Only a non-null response with non-null data fills the screen; otherwise the
                // layout keeps its defaults and userInfos stays null.
                if (peopleListBean!=null && peopleListBean.getData()!=null){

                    clRectify.setVisibility(View.VISIBLE);

                    // verifyRemark replaces the layout's text only when non-empty, whereas the
                    // fields below fall back to an empty string.
                    if (!TextUtils.isEmpty(peopleListBean.getData().verifyRemark)){
                        tvRectifyContent.setText(peopleListBean.getData().verifyRemark);
                    }

                    tv_rejected_reason.setText(TextUtils.isEmpty(peopleListBean.getData().vrcStr)?"":peopleListBean.getData().vrcStr);

                    tvOrderId.setText(TextUtils.isEmpty(peopleListBean.getData().getOrderGuid())?"":peopleListBean.getData().getOrderGuid());

                    // The installed value is divided by 1000.0 before formatting with pattern
                    // "0.000"; for example 5500 becomes 5.5, which that pattern would render as
                    // "5.500".
                    tvRongliang.setText(DateUtils.getObjToString(peopleListBean.getData().getDesignInstalled() / 1000.0, "0.000") + "千瓦");

                    tvUserName.setText(TextUtils.isEmpty(peopleListBean.getData().getBasicLesseeName())?"":
                            peopleListBean.getData().getBasicLesseeName());

                    basicLesseePhone = peopleListBean.getData().getBasicLesseePhone();

                    tvUserPhone.setText(PhoneUtils.getPhoneNum(basicLesseePhone));

                    tvUserAddress.setText(!TextUtils.isEmpty(peopleListBean.getData().getAddress())?peopleListBean.getData().getAddress():"");

                    userInfos = peopleListBean.getData().getUserInfos();

                    // The detail adapter is created here but refreshed only after the preselect
                    // below, so it sees the isChecked flag on index 1.
                    signInPeopleDetailAdapter=new SignInPeopleDetailAdapter(RectifySignInActivity.this);

                    // With two or more people the second is preselected and its signPic shown.
                    // With one or none, signClickPositon stays 0 and the photo slot keeps its
                    // layout state.
                    if (userInfos.size()>1){
                        userInfos.get(1).isChecked=true;
                        signClickPositon = 1;

                        GlideUtils.loadLocalImg(RectifySignInActivity.this,ivCamara,userInfos.get(1).signPic);
                        tvSign.setVisibility(View.GONE);
                        rlImage.setVisibility(View.VISIBLE);
                    }

                    peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);
                    signInPeopleDetailAdapter.refresh(userInfos);

                    signInRecyclerview.setLayoutManager(new GridLayoutManager(RectifySignInActivity.this, 4));
                    signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(RectifySignInActivity.this);
                    signInRecyclerview.setAdapter(signInPeopleTypeAdapter);
                    signInPeopleTypeAdapter.setOnItemClick(new SignInPeopleTypeAdapter.OnItemClick() {
                        @Override
                        public void itemClick(SignPeopleListBean.DataBean.UserInfosBean bean, int position) {
                            // The position is stored even when bean is null, so delete and upload
                            // target it regardless.
                            signClickPositon = position;

                            if (bean!=null){
                                // Exactly one entry, the tapped position, ends up checked; the
                                // grid is then refreshed from the same list.
                                for (int i = 0; i < userInfos.size(); i++) {
                                    if (position==i) {
                                        userInfos.get(i).isChecked=true;
                                    }else {
                                        userInfos.get(i).isChecked=false;
                                    }
                                }
                                signInPeopleTypeAdapter.refresh(userInfos);

                                // An empty signPic swaps the image slot for the tvSign prompt so a
                                // new photo can be taken.
                                if (!TextUtils.isEmpty(bean.signPic)){
                                    GlideUtils.loadLocalImg(RectifySignInActivity.this,ivCamara,bean.signPic);
                                    tvSign.setVisibility(View.GONE);
                                    rlImage.setVisibility(View.VISIBLE);
                                }else {
                                    tvSign.setVisibility(View.VISIBLE);
                                    rlImage.setVisibility(View.GONE);
                                }

                            }
                        }
                    });
                    // Initial fill of the grid; later clicks refresh it from inside the listener.
                    signInPeopleTypeAdapter.refresh(userInfos);
                }
            }
        });


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_camara:
            case R.id.tv_sign:
                // Both the image and the prompt open the camera with request code 101;
                // onActivityResult does not check that code.
                PhotoUtils.takeAPicture(this, 101);
                break;
            case R.id.iv_delete:
                tvSign.setVisibility(View.VISIBLE);
                rlImage.setVisibility(View.GONE);
                // The bound check skips the write when the index is outside userInfos; the views
                // are switched back to the prompt either way.
                if (signClickPositon<userInfos.size()){
                    userInfos.get(signClickPositon).signPic="";
                    signInPeopleTypeAdapter.refresh(userInfos);
                }

                break;
            case R.id.tv_preview:
                toSubmitSign();
                break;

            case R.id.tv_user_phone:
                PhoneUtils.dial(this, basicLesseePhone);
                break;

        }
    }

    //提交整改签到
    private void toSubmitSign() {
        SubmitRectifySignBean signBean = new SubmitRectifySignBean();
        signBean.orderGuid = orderId;
        List<SubmitRectifySignBean.SignInfo> signList = new ArrayList<>();
        if (userInfos != null && userInfos.size() > 0) {
            for (int i = 0; i < userInfos.size(); i++) {
                //判断是否已有guid
                if (!TextUtils.isEmpty(userInfos.get(i).guid)) {
                    SubmitRectifySignBean.SignInfo signInfo = new SubmitRectifySignBean.SignInfo();
                     signInfo.guid=TextUtils.isEmpty(userInfos.get(i).guid)?"":userInfos.get(i).guid;

                    //判断自拍照片是否上传
                    if (!TextUtils.isEmpty(userInfos.get(i).signPic)) {
                        signInfo.signPic = TextUtils.isEmpty(userInfos.get(i).signPic) ? "" : userInfos.get(i).signPic;
                    } else {
                        ToastUtils.showShort(userInfos.get(i).getName() + "的自拍照片不可为空");
                        return;
                    }
                    signList.add(signInfo);
                }
            }
            // When userInfos is null or empty, userSignPics is never set, but the request below is
            // still sent.
            signBean.userSignPics = signList;
        }

        StringHttp.getInstance().toSubmitRectifySignPic(signBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                // The screen closes only when JsonUtils.getResult reports success; otherwise it
                // stays open for another attempt.
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showLong(bean.getMsg());
                    finish();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK with at least one image uploads the first image, whatever request code
        // started it.
        if (resultCode == RESULT_OK) {
            images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                // 图片选择结果回调
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    path = images.get(0).getAndroidQToPath();

                } else {
                    path = images.get(0).getCompressPath();
                }

                this.uploadFile(new File(path));

            }
        }
    }


    public void uploadFile(File file) {
        // The upload is tagged with 2 and the current orderId.
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> data) {
                if (data != null && data.getData() != null) {
                    uri = data.getData().uri;
                    GlideUtils.loadLocalImg(RectifySignInActivity.this,ivCamara,uri);
                    tvSign.setVisibility(View.GONE);
                    rlImage.setVisibility(View.VISIBLE);
                    // The uri goes to whichever person is selected when the response arrives. If
                    // the user switches people while the upload runs, it lands on the newly
                    // selected one.
                    if (signClickPositon<userInfos.size()){
                        userInfos.get(signClickPositon).signPic=uri;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are only passed to HttpSubscriber; the photo slot and userInfos are left
                // unchanged.
                super.onError(t);

            }
        });
    }

    @Override
    public Resources getResources() {
        // Each call overwrites these resources' configuration with a default Configuration, whose
        // font scale is 1, before returning them.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics() );
        return res;
    }
}
