/*
 * Shows and submits the roof-slab step of an order. The user picks a slab type from a three-column
 * grid, enters thickness and distance values, and attaches up to two photos. initView reads order
 * ids from the app cache and the intent, then builds the type list. Depending on whether a survey
 * state is cached, it loads either the saved record or the rectification record, and both fill the
 * same widgets. Photo taps open a picker when the slot is empty or a full-size viewer when it
 * holds a URL; picked files go through the presenter's uploadFile and come back in uploadSuccess,
 * which stores the URI in pic or pic2. Submit sends boardType, both text fields and both URIs to a
 * normal or rectification endpoint and closes the screen when the reply is accepted.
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
import com.jalvabex.work.ui.order.bean.HouseTopSlabBean;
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
 *屋顶板详情
 */
public class HouseTopSlabActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {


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
    @BindView(R.id.ll_board_height)
    LinearLayout llBoardHeight;
    @BindView(R.id.ll_board_pic)
    LinearLayout llBoardPic;
    @BindView(R.id.et_board_height)
    EditText etBoardHeight;
    @BindView(R.id.iv_main_1)
    ImageView ivMain1;
    @BindView(R.id.iv_main_1_delete)
    ImageView ivMain1Delete;
    @BindView(R.id.tv_main_1_des)
    TextView tvMain1Des;
    @BindView(R.id.iv_main_1_reference)
    ImageView ivMain1Reference;
    @BindView(R.id.tv_1_title)
    TextView tv1Title;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.ll_yzb)
    LinearLayout llYzb;
    @BindView(R.id.ll_yzb_pic)
    LinearLayout llYzbPic;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Record id. It comes from the intent in the normal flow but is replaced from the cache key
     * order_guid in the rectification flow; an empty value in the normal flow means no saved
     * record is loaded.
     */
    private String guid;
    private String orderId;
    /**
     * Read from the intent with a default of 1 and compared against 1 whenever the board-height
     * and board-photo rows are shown or hidden.
     */
    private int roof;
    private int type;
    /**
     * Passed to both submit calls; it starts as the intent extra and is overwritten by the
     * rectification response when that flow loads.
     */
    private String shGuid;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_slab;
    }

    private SelectZAWTypeAdapter localAdapter;
    /**
     * One-based index into the type grid: tapping position p sets it to p + 1, and this value is
     * what gets submitted. The default of 1 matches the first item being preselected.
     */
    private int boardType = 1;//屋顶板类型
    /**
     * One bean per title in Constant.HOUSE_TOP_SLAB_TYPE; the adapter draws selection from their
     * isSelect flags, so these flags must be kept in step with boardType.
     */
    private ArrayList<SelectZAWTypeBean> localTypeList;//屋顶板类型
    /**
     * Cached survey state: empty or missing means a normal edit, while any non-empty value
     * switches both loading and submitting to the rectification calls.
     */
    private String isRectify;//是否是整改
    /**
     * Rectification order id, sent in place of orderId when isRectify is non-empty.
     */
    private String srGuid;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("屋顶板");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // These come from the shared app cache rather than the intent; orderId later goes to
        // uploads and the normal submit, and srGuid goes to the rectification submit.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        // Both integer extras fall back to 1 when the intent does not carry them.
        roof = getIntent().getIntExtra("roof", 1);
        type = getIntent().getIntExtra("type", 1);
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // With either roof value, the board-height, board-photo and both yzb rows start hidden.
        if (roof == 1) {
            llBoardHeight.setVisibility(View.GONE);
            llBoardPic.setVisibility(View.GONE);
            llYzb.setVisibility(View.GONE);
            llYzbPic.setVisibility(View.GONE);
        } else {
            llBoardHeight.setVisibility(View.GONE);
            llBoardPic.setVisibility(View.GONE);
            llYzb.setVisibility(View.GONE);
            llYzbPic.setVisibility(View.GONE);
        }
        // Three columns, so the type titles lay out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(HouseTopSlabActivity.this, 3));
        localTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_SLAB_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_SLAB_TYPE[i];
            // Only the first type starts selected, matching the default boardType of 1.
            if (i == 0) {
                bean.isSelect = true;
            }
            localTypeList.add(bean);
        }
        localAdapter = new SelectZAWTypeAdapter(HouseTopSlabActivity.this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                for (int i = 0; i < localTypeList.size(); i++) {
                    boardType = position + 1;
                    if (position == i) {
                        localTypeList.get(i).isSelect = true;
                    } else {
                        localTypeList.get(i).isSelect = false;
                    }
                }
                localAdapter.refresh(localTypeList);
                initTypeUi();
            }
        });
        recyclerView.setAdapter(localAdapter);
        localAdapter.refresh(localTypeList);
        //请求基本信息
        if (TextUtils.isEmpty(isRectify)) {
            if (!TextUtils.isEmpty(guid)) {
                getFaceInfo();
            }
        } else {
            //整改订单
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyFaceInfo();
        }
    }

    /**
     * URL of the sample image for the current boardType; set by initTypeUi and handed to the
     * viewer when the main reference image is tapped.
     */
    private String shilitu;

    /**
     * Maps boardType 1 to 4 to a sample image in ivMainReference and hides the extra rows; any
     * other value matches no case and leaves shilitu and the rows unchanged.
     */
    private void initTypeUi() {
        switch (boardType) {
            case 1:
                shilitu = "https://www.pv-vendor.example/shilitu/rb_xjb.jpg";
                if (roof == 1) {
                    llBoardHeight.setVisibility(View.GONE);
                    llBoardPic.setVisibility(View.GONE);
                }
                llYzb.setVisibility(View.GONE);
                llYzbPic.setVisibility(View.GONE);
                GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
                break;
            case 2:
                shilitu = "https://www.pv-vendor.example/shilitu/rb_yzb.jpg";
                if (roof == 1) {
                    llBoardHeight.setVisibility(View.GONE);
                    llBoardPic.setVisibility(View.GONE);
                } else {
                    llBoardHeight.setVisibility(View.GONE);
                    llBoardPic.setVisibility(View.GONE);
                }
                llYzb.setVisibility(View.GONE);
                llYzbPic.setVisibility(View.GONE);
                GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
                // Only type 2 also loads a sample into the second photo's reference view; the
                // viewer for that view always opens the same fixed image, whatever the type.
                GlideUtils.loadUrlImg(this, ivMain1Reference, "https://www.pv-vendor.example/shilitu/yzb_xhq.JPG");

                break;
            case 3:
                shilitu = "https://www.pv-vendor.example/shilitu/rb_mlt.jpeg";
                if (roof == 1) {
                    llBoardHeight.setVisibility(View.GONE);
                    llBoardPic.setVisibility(View.GONE);
                }
                llYzb.setVisibility(View.GONE);
                llYzbPic.setVisibility(View.GONE);
                GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
                break;
            case 4:
                shilitu = "https://www.pv-vendor.example/shilitu/rb_hntlt.jpg";
                if (roof == 1) {
                    llBoardHeight.setVisibility(View.GONE);
                    llBoardPic.setVisibility(View.GONE);
                }
                llYzb.setVisibility(View.GONE);
                llYzbPic.setVisibility(View.GONE);
                GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
                break;

        }
    }

    /**
     * Fetches the saved record for guid and copies it into the screen. Only onNext is overridden,
     * so a null bean or null data leaves every widget at its default.
     */
    private void getFaceInfo() {
        StringHttp.getInstance().getHouseTopSlabInfo(guid)
                .subscribe(new HttpSubscriber<HouseTopSlabBean>(HouseTopSlabActivity.this) {
                    @Override
                    public void onNext(HouseTopSlabBean bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                HouseTopSlabBean.DataBean data = bean.getData();
                                // The server's boardType drives both the layout and the grid
                                // selection; for boardType 3, the loop below selects index 2 only,
                                // and a value outside 1 to the list size leaves nothing selected.
                                boardType = data.getBoardType();
                                initTypeUi();
                                for (int i = 0; i < localTypeList.size(); i++) {
                                    if (boardType - 1 == i) {
                                        localTypeList.get(i).isSelect = true;
                                    } else {
                                        localTypeList.get(i).isSelect = false;
                                    }
                                }
                                localAdapter.refresh(localTypeList);
                                // Empty values from the server leave the field untouched; when
                                // text is set, the cursor is moved to its end.
                                if (!TextUtils.isEmpty(data.getBoardThickness())) {
                                    etHeight.setText(data.getBoardThickness());
                                    etHeight.setSelection(etHeight.getText().toString().length());
                                }

                                if (!TextUtils.isEmpty(data.getBoardDistance())) {
                                    etBoardHeight.setText(data.getBoardDistance());
                                    etBoardHeight.setSelection(etBoardHeight.getText().toString().length());
                                }
                                // A stored URL goes into pic so that later taps open the viewer
                                // instead of the picker, and the delete badge is shown.
                                if (!TextUtils.isEmpty(data.getBoardPic())) {
                                    pic = data.getBoardPic();
                                    GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain, pic);
                                    ivMainDelete.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(data.getBoardDistancePic())) {
                                    pic2 = data.getBoardDistancePic();
                                    GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain1, pic2);
                                    ivMain1Delete.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fills the screen the same way as getFaceInfo, but from the rectification endpoint. It also
     * shows the review remark and rejection text, and takes shGuid from the response for the later
     * submit.
     */
    private void getRectifyFaceInfo() {
        StringHttp.getInstance().getRectifyHouseTopSlabInfo(guid)
                .subscribe(new HttpSubscriber<HouseTopSlabBean>(HouseTopSlabActivity.this) {
                    @Override
                    public void onNext(HouseTopSlabBean bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                HouseTopSlabBean.DataBean data = bean.getData();
                                tvRectifyContent.setText(data.verifyRemark);
                                // verifyRemark is shown as given, while vrcStr is shown as an
                                // empty string when null or empty.
                                tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                                boardType = data.getBoardType();
                                initTypeUi();
                                // Overwrites the intent's shGuid, so the rectification submit uses
                                // the server's value.
                                shGuid = data.shGuid;
                                for (int i = 0; i < localTypeList.size(); i++) {
                                    if (boardType - 1 == i) {
                                        localTypeList.get(i).isSelect = true;
                                    } else {
                                        localTypeList.get(i).isSelect = false;
                                    }
                                }
                                localAdapter.refresh(localTypeList);
                                if (!TextUtils.isEmpty(data.getBoardThickness())) {
                                    etHeight.setText(data.getBoardThickness());
                                    etHeight.setSelection(etHeight.getText().toString().length());
                                }

                                if (!TextUtils.isEmpty(data.getBoardDistance())) {
                                    etBoardHeight.setText(data.getBoardDistance());
                                    etBoardHeight.setSelection(etBoardHeight.getText().toString().length());
                                }
                                if (!TextUtils.isEmpty(data.getBoardPic())) {
                                    pic = data.getBoardPic();
                                    GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain, pic);
                                    ivMainDelete.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(data.getBoardDistancePic())) {
                                    pic2 = data.getBoardDistancePic();
                                    GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain1, pic2);
                                    ivMain1Delete.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) searches the activity's window for the bound ids, so the
        // content view must already be set when this runs.
        ButterKnife.bind(this);
    }

    private String path;//图片路径
    /**
     * Remote URLs of the board photo and the distance photo; an empty or null value means the slot
     * has no photo, which toTakePhoto uses to choose between picking and viewing.
     */
    private String pic, pic2;
    private String surveyType;

    /**
     * Uses only the first picked item. On API level Q exactly it uploads the file at
     * getAndroidQToPath, and on other levels the compressed file. requestCode 1 uploads for the
     * first photo and 2 for the second, and any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                path
                        = localMedia.getAndroidQToPath();
            } else {
                path
                        = localMedia.getCompressPath();
            }

            if (requestCode == 1) {
                getPresenter().uploadFile(1, new File(path), orderId);
            } else if (requestCode == 2) {
                getPresenter().uploadFile(2, new File(path), orderId);
            }
        }

    }

    /**
     * Ignores a null bean, null data or an empty uri. Otherwise type 1 fills the first photo slot
     * and any other type fills the second, loading the image and showing its delete badge.
     */
    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                if (!TextUtils.isEmpty(bean.getData().uri)) {
                    if (type == 1) {
                        pic = bean.getData().uri;
                        GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain, pic);
                        ivMainDelete.setVisibility(View.VISIBLE);

                    } else {
                        pic2 = bean.getData().uri;
                        GlideUtils.loadUrlImg(HouseTopSlabActivity.this, ivMain1, pic2);
                        ivMain1Delete.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * One handler serves the eight clickable views listed here, told apart by id.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit, R.id.iv_main, R.id.iv_main_delete, R.id.iv_main_reference, R.id.iv_main_1, R.id.iv_main_1_delete, R.id.iv_main_1_reference})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmitInf();
                break;
            case R.id.iv_main:
                toTakePhoto(pic, 1);
                break;
            case R.id.iv_main_delete:
                // Setting pic to an empty string makes the next tap on the photo open the picker
                // again, and this empty value is what gets submitted if no new photo is added.
                pic = "";
                ivMainDelete.setVisibility(View.GONE);
                ivMain.setImageResource(R.mipmap.photo_default);
                break;
            // Shows the sample for the current board type, using whatever URL initTypeUi last
            // stored in shilitu.
            case R.id.iv_main_reference:
                bundle = new Bundle();
                bundle.putString("mPic", shilitu);
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.iv_main_1:
                toTakePhoto(pic2, 2);
                break;
            case R.id.iv_main_1_delete:
                pic2 = "";
                ivMain1Delete.setVisibility(View.GONE);
                ivMain1.setImageResource(R.mipmap.photo_default);
                break;
            case R.id.iv_main_1_reference:
                bundle = new Bundle();
                bundle.putString("mPic", "https://www.pv-vendor.example/shilitu/yzb_xhq.JPG");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * An empty or null url opens the picker for slot type 1 or 2, the same numbers
     * onActivityResult checks as requestCode; otherwise the existing photo opens in
     * PicDetailActivity.
     */
    private void toTakePhoto(String url, int type) {
        if (TextUtils.isEmpty(url)) {
            PhotoUtils.takeAPicture(this, type);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mPic", url);
            JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
        }
    }

    /**
     * Nothing is validated here, so the text fields and photo URIs are sent as they stand. The
     * normal path keys the call by orderId and the rectification path by srGuid; both show a toast
     * and close the screen only when JsonUtils.getResult accepts the reply.
     */
    private void toSubmitInf() {
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitTopSalb(orderId, shGuid, guid, boardType, etHeight.getText().toString()
                    , pic, etBoardHeight.getText().toString(), pic2).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean bean) {
                    if (JsonUtils.getResult(bean)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyTopSalb(srGuid, shGuid, guid, boardType, etHeight.getText().toString()
                    , pic, etBoardHeight.getText().toString(), pic2).subscribe(new HttpSubscriber<BaseBean>(this) {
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
