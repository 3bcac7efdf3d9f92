/*
 * Shows and edits the roof tile details of one order: a tile type chosen from a three-column grid,
 * a distance typed as text, and one photo. initView reads ids and a rectify flag from the app
 * cache and the intent. With an empty flag it loads a saved record only when a guid was passed;
 * otherwise it shows the rectify panel and loads the rectify record. The 1-based type index
 * (face), the photo url (pic) and the distance text are the state that loading, tapping, uploading
 * and submitting all read or write. Submit sends them through StringHttp to one of two endpoints,
 * picked by the same flag.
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
import com.jalvabex.work.ui.order.bean.HouseTopTileBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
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

/**
 * Serves as the view of its presenter, which reports finished photo uploads back through
 * uploadSuccess.
 */
public class HouseTopTileActivity extends BaseActivity< AcceptancePresenter, AcceptancePresenter.AcceptanceUI >
        implements AcceptancePresenter.AcceptanceUI {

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
    @BindView(R.id.tv_house_basic_info)
    TextView tvHouseBasicInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_house_zhu_basic_info)
    LinearLayout llHouseZhuBasicInfo;
    @BindView(R.id.et_height)
    EditText etHeight;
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
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    Button tvSubmit;

    /**
     * 1-based index into the tile type list; the default 1 matches item 0 being preselected in
     * initView, and a tap or a loaded tileType overwrites it.
     */
    private int face = 1;


    /**
     * Reference image shown in ivMainReference and opened full screen when that view is tapped.
     */
    private String shilitu = "http://203.0.113.10/images/tilerow.png";
    private SelectZAWTypeAdapter localAdapter;
    /**
     * One bean per entry of Constant.HOUSE_TOP_TILE_TYPE; the selection loops set exactly one
     * isSelect flag when face is within 1..size, and none otherwise.
     */
    private ArrayList< SelectZAWTypeBean > localTypeList;
    /**
     * pic is the url of the current photo and is empty after a delete; path is the local file of
     * the last picked image.
     */
    private String pic,eastpic,westpic,path;
    /**
     * orderId, srGuid, surveyType and isRectify come from the app cache, while guid and shGuid
     * come from the intent; rectify mode later replaces both guid and shGuid.
     */
    private String orderId,guid,srGuid,shGuid,isRectify,surveyType;
    private int roof,type;

    private Bundle bundle;







    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("瓦型");
        // Selected and clickable so the submit button shows its active state and accepts taps from
        // the start.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        GlideUtils.loadUrlImg(HouseTopTileActivity.this,ivMainReference,shilitu);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        if(!TextUtils.isEmpty(surveyType)&&surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
            tvTips.setVisibility(View.VISIBLE);
        }else {
            tvTips.setVisibility(View.VISIBLE);
        }
        // Both int extras default to 1 when absent; the string extras are null when absent.
        roof = getIntent().getIntExtra("roof",1);
        type = getIntent().getIntExtra("type",1);
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        // Any non-empty cached value switches the screen to rectify mode, whatever the value is.
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        recyclerView.setLayoutManager(new GridLayoutManager( HouseTopTileActivity.this, 3));
        localTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_TILE_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_TILE_TYPE[i];
            // Only the first item starts selected, matching the default face of 1.
            if(i == 0){
                bean.isSelect = true;
            }
            localTypeList.add(bean);
        }

        localAdapter = new SelectZAWTypeAdapter(HouseTopTileActivity.this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                for (int i = 0; i < localTypeList.size(); i++) {
                    // Position 2, the third cell, gives face 3, the 1-based value that submit
                    // sends; the same value is assigned on every pass of the loop.
                    face = position + 1;
                    if(position == i){
                        localTypeList.get(i).isSelect = true;
                    }else {
                        localTypeList.get(i).isSelect = false;
                    }
                }
                // The same list object is passed back so the grid redraws with the updated flags.
                localAdapter.refresh(localTypeList);
            }
        });
        recyclerView.setAdapter(localAdapter);
        localAdapter.refresh(localTypeList);
        if (TextUtils.isEmpty(isRectify)){
            // A new record has no guid, so nothing is fetched and the defaults stay.
            if(!TextUtils.isEmpty(guid)){
                getFaceInfo();
            }
        }else {
            clRectify.setVisibility(View.VISIBLE);
            // In rectify mode the intent's guid is replaced by the cached order guid before the
            // rectify record is fetched.
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyFaceInfo();
        }

    }

    private void getFaceInfo() {
        StringHttp.getInstance().getHouseTopTilenfo(guid).subscribe(new HttpSubscriber<HouseTopTileBean>( HouseTopTileActivity.this ) {
            @Override
            public void onNext(HouseTopTileBean bean) {
                if(bean != null && bean.getData() != null){
                    HouseTopTileBean.DataBean result = bean.getData();

                    // The server's tileType is 1-based: tileType 2 selects index 1, and a value of
                    // 0 or one past the list leaves no cell selected.
                    face = result.getTileType();
                    for (int i = 0; i < localTypeList.size(); i++) {
                        if(i == face - 1){
                            localTypeList.get(i).isSelect = true;
                        }else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    //瓦片距离
                    if(!TextUtils.isEmpty(result.getTileDistance())){
                        // Only a non-empty distance is written, so an empty server value leaves
                        // the field as it is.
                        etHeight.setText(result.getTileDistance());
                        // Puts the cursor after the loaded text so further typing appends to it.
                        etHeight.setSelection(etHeight.getText().toString().length());
                    }
                    //图片
                    if(!TextUtils.isEmpty(result.getTilePic())){
                        // Storing the url means a tap on the photo opens it instead of the camera,
                        // and submit sends it back unchanged.
                        pic = result.getTilePic();
                        GlideUtils.loadUrlImg(HouseTopTileActivity.this,ivMain,pic);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    //查询整改瓦型信息
    private void getRectifyFaceInfo() {
        // Fills the same fields as getFaceInfo and also shows the review remark and rejection
        // reason, and takes shGuid from the rectify record.
        StringHttp.getInstance().getRectifyHouseTopTilenfo(guid).subscribe(new HttpSubscriber< HouseTopTileBean >( HouseTopTileActivity.this ) {
            @Override
            public void onNext(HouseTopTileBean bean) {
                if(bean != null && bean.getData() != null){
                    HouseTopTileBean.DataBean result = bean.getData();
                    tvRectifyContent.setText(result.verifyRemark);
                    // A missing reason is shown as empty text rather than passed through as null.
                    tv_rejected_reason.setText(TextUtils.isEmpty(result.vrcStr) ? "" : result.vrcStr);

                    // Replaces the intent's shGuid so the rectify submit uses the id from this
                    // record.
                    shGuid = result.shGuid;

                    face = result.getTileType();
                    for (int i = 0; i < localTypeList.size(); i++) {
                        if(i == face - 1){
                            localTypeList.get(i).isSelect = true;
                        }else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    //瓦片距离
                    if(!TextUtils.isEmpty(result.getTileDistance())){
                        etHeight.setText(result.getTileDistance());
                        etHeight.setSelection(etHeight.getText().toString().length());
                    }
                    //图片
                    if(!TextUtils.isEmpty(result.getTilePic())){
                        pic = result.getTilePic();
                        GlideUtils.loadUrlImg(HouseTopTileActivity.this,ivMain,pic);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_tile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is used; the size check skips a result that carries no media.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images != null && images.size() > 0) {
            LocalMedia localMedia = images.get(0);
            // On API 29 (Android 10) the path comes from getAndroidQToPath, and on other versions
            // from the compressed copy.
            if (Build.VERSION.SDK_INT == 29){
                path = localMedia.getAndroidQToPath();
            }else {
                path = localMedia.getCompressPath();
            }
            // The request code is passed on as the upload file type; the photo slot starts the
            // camera with code 2, so its uploads go out as type 2.
            if(requestCode == 1){
                getPresenter().uploadFile( 1,new File(path),orderId);

            }else if(requestCode == 2){
                getPresenter().uploadFile( 2,new File(path),orderId);
            }else {
                getPresenter().uploadFile( 3,new File(path),orderId);
            }
        }
    }

    @Override
    public void uploadSuccess(int fileType, BaseBean< UploadResultBean > baseBean) {
        // Only a non-empty returned uri replaces pic; the file type is not checked, so any upload
        // updates the single photo slot.
        if(baseBean != null && baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)){
            pic = baseBean.getData().uri;
            GlideUtils.loadUrlImg(HouseTopTileActivity.this,ivMain,pic);
            ivMainDelete.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_main,R.id.iv_main_delete, R.id.iv_main_reference, R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmitInf();
                break;
            //图片
            case R.id.iv_main:
                // An empty pic opens the camera with request code 2; otherwise the current photo
                // is shown full screen.
                toTakePhoto(pic,2);
                break;
            case R.id.iv_main_delete:
                // An empty pic makes the next tap open the camera, and a submit after a delete
                // sends the empty value.
                pic = "";
                ivMainDelete.setVisibility(View.GONE);
                ivMain.setImageResource(R.mipmap.photo_default);
                break;

            case R.id.iv_main_reference:
                bundle = new Bundle();
                // Uses the same "mPic" key that toTakePhoto uses when it opens PicDetailActivity.
                bundle.putString("mPic",shilitu);
                JumperUtils.JumpTo(HouseTopTileActivity.this, PicDetailActivity.class,bundle);
                break;
            default:
                break;
        }
    }



    /**
     * Chooses between taking a new photo and viewing the existing one by whether url is empty.
     */
    private void toTakePhoto(String url,int requestCode) {
        //如果没有图片，打开相机拍照
        if (TextUtils.isEmpty(url)) {
            //打开相机
            PhotoUtils.takeAPicture(HouseTopTileActivity.this,requestCode);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mPic",url);
            JumperUtils.JumpTo(HouseTopTileActivity.this, PicDetailActivity.class,bundle);
        }
    }


    /**
     * The first submit sends the order id, the rectify submit the survey id. The distance is sent as raw
     * text, possibly empty. The screen closes only when JsonUtils.getResult accepts the reply, so
     * a rejected submit leaves the entered data in place.
     */
    private void toSubmitInf() {
        if(TextUtils.isEmpty(isRectify)){
            // Also sends the intent's shGuid and guid, which may be null for a new record, along
            // with face, pic and the distance text.
            StringHttp.getInstance().toSubmitTopTile(orderId,shGuid,guid,face,pic,etHeight.getText().toString())
                    .subscribe(new HttpSubscriber<BaseBean>(HouseTopTileActivity.this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            if (JsonUtils.getResult(bean)) {
                                ToastUtils.showLong("提交成功");
                                finish();
                            }
                        }
                    });
        }else {
            // Sends srGuid in place of orderId, and shGuid as replaced by getRectifyFaceInfo.
            StringHttp.getInstance().toSubmitRectifyTopTile(srGuid,shGuid,guid,face,pic,etHeight.getText().toString())
                    .subscribe(new HttpSubscriber<BaseBean>(HouseTopTileActivity.this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            if (JsonUtils.getResult(bean)) {
                                ToastUtils.showLong("提交成功");
                                finish();
                            }
                        }
                    });
        }


    }
}
