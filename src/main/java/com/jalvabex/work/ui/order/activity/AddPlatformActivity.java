/*
 * Screen for entering one roof item's details: a direction picked in a three-column grid, two edge
 * distances, a length, a width and one photo. initView reads order ids from the app cache and
 * intent, picks a reference image by zaw_type and builds the direction list. It then either loads
 * a saved record (when a guid is passed) or, when a survey state is cached, switches to
 * rectification mode, which shows the rejection panel and loads the rectification record.
 * Submission sends all fields to one of two endpoints chosen by that same mode. The photo goes
 * through the camera, onActivityResult, presenter upload and uploadSuccess, which stores the
 * returned uri in designPic for display, deletion and submit.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.bean.HouseTopPlatformBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.GobackPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AcceptanceUI and returns itself from getUI, so the presenter's upload result comes
 * back to uploadSuccess on this activity.
 */
public class AddPlatformActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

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
    @BindView(R.id.recyclerView_location)
    RecyclerView recyclerViewLocation;
    @BindView(R.id.et_input_house_east)
    EditText etInputHouseEast;
    @BindView(R.id.tv_juli_2)
    TextView tvJuli2;
    @BindView(R.id.et_input_house_west)
    EditText etInputHouseWest;
    @BindView(R.id.ll_nver_qiang)
    LinearLayout llNverQiang;
    @BindView(R.id.et_zdw_length)
    EditText etZdwLength;
    @BindView(R.id.et_zdw_width)
    EditText etZdwWidth;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.et_input_dianxian_height)
    EditText etInputDianxianHeight;
    @BindView(R.id.ll_dianxian_height)
    LinearLayout llDianxianHeight;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_main_delete)
    ImageView ivMainDelete;
    @BindView(R.id.tv_main_des)
    TextView tvMainDes;
    @BindView(R.id.iv_main_reference)
    ImageView ivMainReference;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.ll_other_zaw_view)
    LinearLayout llOtherZawView;
    @BindView(R.id.tv_juli_1)
    TextView tvJuli1;

    /**
     * One entry per Constant.LOCATION_TYPE item; exactly one entry is marked selected, at index
     * locationIndex - 1.
     */
    private ArrayList<SelectZAWTypeBean> locationList;
    private SelectZAWTypeAdapter locationAdapter;
    /**
     * locationIndex is one-based: grid position 0 is stored as 1. The default of 1 matches
     * initLocalList selecting the first item.
     */
    private int locationIndex = 1;//位置
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    private String guid;
    /**
     * A non-empty value switches the screen into rectification mode, affecting which record is
     * loaded and which endpoint receives the submit.
     */
    private String isRectify;
    private String shguid;
    private String orderId;
    private String srGuid;
    private int zaw_type;
    private BasePopupView popupView;
    /**
     * The uploaded photo's uri; empty or null means no photo, and a tap on ivMain then opens the
     * camera instead of the preview.
     */
    private String designPic;
    public String shilitu;
    private int isRemove;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("添加檐沟&平台信息");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        // orderId is used by the normal submit and by the photo upload, while srGuid is used only
        // by the rectification submit.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // Defaults to 1 when the extra is absent; 1 selects the first reference image, and any
        // other value selects the second.
        zaw_type = getIntent().getIntExtra("zaw_type", 1);
        guid = getIntent().getStringExtra("guid");
        shguid = getIntent().getStringExtra("sh_guid");

        if (zaw_type == 1) {
            shilitu = "https://images.example/shilitu/roof_yg.jpg";
        } else {
            shilitu = "https://images.example/shilitu/roof_pt.jpg";
        }
        GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
        // The list and adapter must exist before either fetch below, because their onNext
        // callbacks walk locationList and refresh locationAdapter.
        initRecyclerView();
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // In normal mode a record is fetched only when the intent carried a guid; otherwise the
        // form starts empty with the first direction selected.
        if (TextUtils.isEmpty(isRectify)) {
            if (!TextUtils.isEmpty(guid)) {
                getZAWInfo();
            }
        } else {
            // Rectification mode replaces the intent's guid with the cached order_guid, and
            // getRectifyZAWInfo later replaces shguid with the server's value.
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyZAWInfo();
        }
    }
    /**
     * Hides the height row and builds a fresh list with only item 0 selected; an empty array gives
     * an empty list while locationIndex stays 1.
     */
    private void initLocalList(String[] sta) {
        llDianxianHeight.setVisibility(View.GONE);
        locationList = new ArrayList<>();
        for (int i = 0; i < sta.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = sta[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            locationList.add(bean);
        }
    }
    private void initRecyclerView() {
        initLocalList(Constant.LOCATION_TYPE);
        recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 3));
        locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean obj, int position) {
                //直接确定
                locationIndex = position + 1;
                // Moves the single selection to the tapped cell; for example, tapping the third
                // cell gives position 2, sets locationIndex to 3 and selects only index 2.
                for (int i = 0; i < locationList.size(); i++) {
                    if (position == i) {
                        locationList.get(i).isSelect = true;
                    } else {
                        locationList.get(i).isSelect = false;
                    }
                }
                locationAdapter.refresh(locationList);
                // Directions 1 and 3 label the two distance fields as south and north edges, and
                // any other value labels them east and west; the EditText names stay the same
                // whichever labels show.
                if (locationIndex == 1||locationIndex== 3){
                    tvJuli1.setText("南边缘");
                    tvJuli2.setText("北边缘");
                }else{
                    tvJuli1.setText("东边缘");
                    tvJuli2.setText("西边缘");
                }
            }
        });
        recyclerViewLocation.setAdapter(locationAdapter);
        // Fills the grid with the initial selection right after the adapter is attached.
        locationAdapter.refresh(locationList);
    }
    /**
     * Loads a saved record and mirrors it into the form: direction into the grid selection and
     * labels, text values into their fields, and any photo into designPic with the delete icon
     * shown.
     */
    private void getZAWInfo() {
        StringHttp.getInstance().getPlatformInfo(guid).subscribe(new HttpSubscriber<HouseTopPlatformBean>(this) {
            @Override
            public void onNext(HouseTopPlatformBean result) {
                if (result != null && result.getData() != null) {
                    HouseTopPlatformBean.DataBean bean = result.getData();
                    // The server direction is read as one-based, so 2 selects index 1; a value
                    // outside 1..size leaves no cell selected, while the labels still fall to east
                    // and west.
                    locationIndex = bean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    if (locationIndex == 1||locationIndex== 3){
                        tvJuli1.setText("南边缘");
                        tvJuli2.setText("北边缘");
                    }else{
                        tvJuli1.setText("东边缘");
                        tvJuli2.setText("西边缘");
                    }
                    // Empty server values leave the field untouched; a filled field gets its
                    // cursor placed after the last character.
                    if (!TextUtils.isEmpty(bean.getDistanceOne())) {
                        etInputHouseEast.setText(bean.getDistanceOne());
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getDistanceTwo())) {
                        etInputHouseWest.setText(bean.getDistanceTwo());
                        etInputHouseWest.setSelection(etInputHouseWest.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getLength())) {
                        etZdwLength.setText(bean.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getWidth())) {
                        etZdwWidth.setText(bean.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getPic())) {
                        designPic = bean.getPic();
                        GlideUtils.loadUrlImg(AddPlatformActivity.this, ivMain, designPic);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Same form filling as getZAWInfo, with the rectification remark and rejection reason added.
     * The shGuid from this response replaces the intent's sh_guid for the later submit.
     */
    private void getRectifyZAWInfo() {
        StringHttp.getInstance().getRectifyPlatformInfo(guid).subscribe(new HttpSubscriber<HouseTopPlatformBean>(this) {
            @Override
            public void onNext(HouseTopPlatformBean result) {
                if (result != null && result.getData() != null) {
                    HouseTopPlatformBean.DataBean bean = result.getData();

                    tvRectifyContent.setText(bean.getVerifyRemark());
                    // An empty or null rejection reason is shown as empty text.
                    tv_rejected_reason.setText(TextUtils.isEmpty(bean.vrcStr)?"":bean.vrcStr);
                    shguid = bean.getShGuid();
                    locationIndex = bean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    if (locationIndex == 1||locationIndex== 3){
                        tvJuli1.setText("南边缘");
                        tvJuli2.setText("北边缘");
                    }else{
                        tvJuli1.setText("东边缘");
                        tvJuli2.setText("西边缘");
                    }
                    if (!TextUtils.isEmpty(bean.getDistanceOne())) {
                        etInputHouseEast.setText(bean.getDistanceOne());
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getDistanceTwo())) {
                        etInputHouseWest.setText(bean.getDistanceTwo());
                        etInputHouseWest.setSelection(etInputHouseWest.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getLength())) {
                        etZdwLength.setText(bean.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getWidth())) {
                        etZdwWidth.setText(bean.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getPic())) {
                        designPic = bean.getPic();
                        GlideUtils.loadUrlImg(AddPlatformActivity.this, ivMain, designPic);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_add_platform;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick handler through
        // AddPlatformActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five clickable ids; the bundle is created up front but only filled
     * for the two image-preview cases.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit, R.id.iv_main, R.id.iv_main_delete, R.id.iv_main_reference})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_back:
                // Back does not leave at once: finish runs only from the confirm listener of the
                // popup. popupView is kept so onDestroy can dismiss it.
                popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })).show();
                break;
            case R.id.tv_submit:
                toSubmitZAWInfo();
                break;
            case R.id.iv_main_reference:
                // The preview screen reads the image url from the "mPic" key.
                bundle.putString("mPic",shilitu);
                JumperUtils.JumpTo(AddPlatformActivity.this,PicDetailActivity.class,bundle);
                break;
            case R.id.iv_main:
                // With no photo yet, a tap opens the camera with request code 100; with a photo,
                // it opens a full preview of designPic.
                if (TextUtils.isEmpty(designPic)){
                    PhotoUtils.takeAPicture(AddPlatformActivity.this, 100);
                }else{
                    bundle.putString("mPic",designPic);
                    JumperUtils.JumpTo(AddPlatformActivity.this,PicDetailActivity.class,bundle);
                }
                break;
            case R.id.iv_main_delete:
                // Clearing designPic to empty makes the next tap on ivMain open the camera again,
                // and makes a submit send an empty picture value.
                designPic = "";
                ivMain.setImageResource(R.mipmap.photo_default);
                ivMainDelete.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Mode is chosen by isRectify: normal mode posts with orderId, rectification mode posts with
     * srGuid, and both send the text fields as typed along with locationIndex, zaw_type and
     * designPic. The screen closes only when JsonUtils.getResult reports success; otherwise it
     * stays open with the input kept.
     */
    private void toSubmitZAWInfo() {
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitPlatformInfo(orderId,guid,shguid,
                    zaw_type,etInputHouseEast.getText().toString(),etInputHouseWest.getText().toString(),
                    locationIndex,etZdwLength.getText().toString(),etZdwWidth.getText().toString(),designPic
                    ).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyPlatformInfo(srGuid,guid,shguid,
                    zaw_type,etInputHouseEast.getText().toString(),etInputHouseWest.getText().toString(),
                    locationIndex,etZdwLength.getText().toString(),etZdwWidth.getText().toString(),designPic
            ).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        }
    }
    //上传图片
    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> baseBean) {
        // An empty response or empty uri changes nothing; a uri becomes designPic, is shown in
        // ivMain, and makes the delete icon visible.
        if (baseBean != null && baseBean.getData() != null) {
            if (!TextUtils.isEmpty(baseBean.getData().uri)) {
                ivMainDelete.setVisibility(View.VISIBLE);
                designPic = baseBean.getData().uri;
                GlideUtils.loadUrlImg(AddPlatformActivity.this, ivMain, designPic);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A back-confirmation popup that is still showing is dismissed so it does not outlive the
        // activity.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }
    /*
      选择图片返回
    */
    private String path;
    /**
     * Takes only the first picked item. On Android 10 exactly (API 29) it uses getAndroidQToPath,
     * and on every other version the compressed path. The file is uploaded with request code 100
     * and orderId, and the result returns through uploadSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result != null && result.size() > 0) {
            LocalMedia localMedia = result.get(0);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                path = localMedia.getAndroidQToPath();
            } else {
                path = localMedia.getCompressPath();
            }
            File file = new File(path);
            getPresenter().uploadFile(100, file, orderId);
        }
    }
}
