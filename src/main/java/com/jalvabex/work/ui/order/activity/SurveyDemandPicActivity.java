/*
 * Screen for recording a house's survey design needs: a sketch, a top-down whole-house picture, up
 * to ten extra photos, a remark and what borders each of the four sides. initView reads order and
 * survey ids from the app cache and picks a stage. An empty 'order_survey_state' means the survey
 * stage, which loads and submits by srGuid. Otherwise it is the rectify stage, which shows the
 * rectification block, loads by the rectify guid and submits through the rectify endpoint. Extra
 * photos are uploaded one by one as soon as they are picked, while the sketch and top view go
 * through the presenter and return in uploadSuccess. Side choices flow through showSelectDialog
 * and changeUi into baseInfoPositionBean, which is sent on submit.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BaseInfoPositionBean;
import com.jalvabex.work.bean.KanceDesignPicInfoBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.EmojiFilter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 踏勘设计：项目图片
 * 踏勘详情 - 设计需求
 */
public class SurveyDemandPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    /**
     * Package-private so the ViewBinder can assign them; names and types must match what it casts.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    EditText etRemark;//其他备注说明
    TextView tvRectifyContent;//整改内容
    ConstraintLayout clRectify;//整改内容区域，整改环节时显示
    RecyclerView recyclerviewPics;//其他上传图片


    ImageView ivDesignPic;//自绘草图，最多一张
    ImageView ivDesignPicDelete;//删除自绘草图

    TextView tvIntoShilitu;//查看示例图
    ImageView ivHouseTopPic;//整屋俯视图，最多一张
    ImageView ivHouseTopDelete;//删除整屋俯视图

    TextView tvMainDes;
    ImageView ivMainReference;//查看示例图

    /**
     * 房屋周边
     */
    LinearLayout llItem1;//周边整体
    EditText etContentEast;//东边内容
    EditText etContentWest;//西边内容
    EditText etContentSouth;//南边内容
    EditText etContentNorth;//北边内容

    TextView tvSelectContentEast;//选择东边内容
    TextView tvSelectContentWest;//选择西边内容
    TextView tvSelectContentSouth;//选择南边内容
    TextView tvSelectContentNotrh;//选择北边内容
    TextView tv_rejected_reason;//驳回详情
    /**
     * 其他上传的照片
     */
    private SelectOtherPicsAdapter mPhotoAdapter;
    /**
     * Backing list for the extra-photos grid. It is handed to the adapter through setList and
     * indexed by position in the upload callbacks. An entry has a local filepath, a server
     * fileUrl, or both.
     */
    private List<UpdateMorePicBean> selectList = new ArrayList<>();
    /**
     * Extra-photo slots still free out of 10, passed to the gallery as its pick limit; for
     * example, 3 loaded photos leave 7.
     */
    private int mCount = 10;//默认可以选择的张数
    private int mPos;

    private String orderId;//订单id
    private String srGuid;//踏勘的guid
    private String guid;//整改的guid
    /**
     * Scratch path reused by every loop in onActivityResult; it holds only the last resolved file.
     */
    private String path;
    private String designPic;//自绘草图
    private String houseTopPic;//整屋俯视图
    private String otherPic;//其他图片

    /**
     * Holds each side's type code (1-based, with 0 meaning not set) plus its free text, and is
     * sent as is on submit.
     */
    private BaseInfoPositionBean baseInfoPositionBean;//周边信息
    /**
     * 1 east, 2 west, 3 south, 4 north; changeUi reads it to choose which side of
     * baseInfoPositionBean to write.
     */
    private int clickPosition;//点击的是哪个选择类型的按钮
    private BaseDialog baseDialog;
    private boolean isAdd;//是否是新增的zaw
    private Bundle bundle;
    /**
     * Request code for the extra-photo gallery, kept apart from 100 (sketch) and 200 (top view),
     * which onActivityResult handles differently.
     */
    private final static int OUTPACKAGE = 106;
    private String isRectify;//为空则是踏勘环节，非空是整改环节

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("踏勘设计需求");
        // Submit starts enabled; its only check, for the sketch, runs in onViewClicked.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // An empty orderId here later makes uploadFile refuse with a toast, and the survey-stage
        // submit also sends it.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");

        //过滤表情输入
        etRemark.setFilters(new InputFilter[]{new EmojiFilter()});

        isRectify = BaseApplication.getACache().getAsString("order_survey_state");//为空则是踏勘环节，非空是整改环节

        // Two-column vertical grid for the extra photos.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerviewPics.setLayoutManager(manager);
        recyclerviewPics.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));
        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        // The adapter cap matches the 10 used to compute mCount.
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setDes("上传照片");
        //选择、重新上传、删除图片的回调
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The gallery is limited to the free slots, and its result arrives in
                // onActivityResult under OUTPACKAGE.
                mPos = position;
                PhotoUtils.openGallery(SurveyDemandPicActivity.this, mCount, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int position, String path) {
                // Retries one picture in place at its position, through the same index-based
                // callback as the first upload.
                uploadFile(new File(path), orderId, position);
            }

            @Override
            public void remove(int position, String path) {
                // Gives a slot back, never going above 10.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }
        });
        recyclerviewPics.setAdapter(mPhotoAdapter);
        // After every later change to selectList, the code calls setList again so the grid
        // refreshes.
        mPhotoAdapter.setList(selectList);

        // Created before the load below, because the load callback writes into it through
        // toChangeUi.
        baseInfoPositionBean = new BaseInfoPositionBean();
        // Watchers are attached before the load, so side text filled from the server also reaches
        // the bean.
        initEdittextChanged();

        if (TextUtils.isEmpty(isRectify)) {//为空则是踏勘环节，非空是整改环节
            getHouseKanceDesignPicInfo();//踏勘
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();//整改
        }
    }

    private void initEdittextChanged() {
        // Each watcher mirrors its side's text into baseInfoPositionBean after every edit, so
        // submit sends the current text without reading the fields again.
        etContentEast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.eastContent = s.toString();
            }
        });
        etContentWest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.westContent = s.toString();
            }
        });
        etContentSouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.southContent = s.toString();
            }
        });
        etContentNorth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.northContent = s.toString();
            }
        });
    }

    //设置房屋周边的编辑内容
    private void toChangeUi(KanceDesignPicInfoBean.DataBean dataBean) {
        // Server codes are 1-based with 0 for none, while changeUi takes an index into
        // HOUSE_ARROUND_TYPE, hence the minus one. For example, east = 2 shows entry 1 together
        // with the neighbour-name field. The bean is written here directly because changeUi
        // records only by clickPosition, which a load does not set.
        if (dataBean.east > 0) {//东边存在
            changeUi(dataBean.east - 1, tvSelectContentEast, etContentEast, dataBean.eastContent);
            baseInfoPositionBean.east = dataBean.east;
            baseInfoPositionBean.eastContent = dataBean.eastContent;
        }
        if (dataBean.west > 0) {//西边存在
            changeUi(dataBean.west - 1, tvSelectContentWest, etContentWest, dataBean.westContent);
            baseInfoPositionBean.west = dataBean.west;
            baseInfoPositionBean.westContent = dataBean.westContent;
        }
        if (dataBean.south > 0) {//南边存在
            changeUi(dataBean.south - 1, tvSelectContentSouth, etContentSouth, dataBean.southContent);
            baseInfoPositionBean.south = dataBean.south;
            baseInfoPositionBean.southContent = dataBean.southContent;
        }
        if (dataBean.north > 0) {//北边存在
            changeUi(dataBean.north - 1, tvSelectContentNotrh, etContentNorth, dataBean.northContent);
            baseInfoPositionBean.north = dataBean.north;
            baseInfoPositionBean.northContent = dataBean.northContent;
        }

    }

    //从云服务那边查询数据
    private void getHouseKanceDesignPicInfo() {
        // Survey-stage load keyed by srGuid. The callback fills the two pictures, the remark, the
        // extra photos and the side choices.
        StringHttp.getInstance().getKancePicInfo(srGuid)
                .subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(SurveyDemandPicActivity.this) {
                    @Override
                    public void onNext(KanceDesignPicInfoBean baseBean) {
                        if (baseBean != null && baseBean.getData() != null) {
                            KanceDesignPicInfoBean.DataBean dataBean = baseBean.getData();

                            // A loaded URL is also kept in designPic or houseTopPic. A tap then
                            // opens the viewer instead of the camera, and submit passes the sketch
                            // check.
                            if (!TextUtils.isEmpty(dataBean.getSketchPic())) {
                                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivDesignPic, dataBean.getSketchPic());
                                ivDesignPicDelete.setVisibility(View.VISIBLE);
                                designPic = dataBean.getSketchPic();
                            }
                            if (!TextUtils.isEmpty(dataBean.getOverlookPic())) {
                                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivHouseTopPic, dataBean.getOverlookPic());
                                ivHouseTopDelete.setVisibility(View.VISIBLE);
                                houseTopPic = dataBean.getOverlookPic();
                            }
                            if (!TextUtils.isEmpty(dataBean.getRemark())) {
                                etRemark.setText(dataBean.getRemark());
                                etRemark.setSelection(etRemark.getText().toString().length());
                            }
                            //获取到其他照片
                            if (dataBean.pics != null && dataBean.pics.size() > 0) {
                                // Loaded photos use up slots; for example, 4 from the server leave
                                // mCount at 6. Each is added as already uploaded (fileUrl set,
                                // UpdateType 1), so the upload loop in onActivityResult skips it.
                                mCount = mCount - dataBean.pics.size();
                                for (int i = 0; i < dataBean.pics.size(); i++) {
                                    UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                                    updateMorePicBean.fileUrl = dataBean.pics.get(i);
                                    updateMorePicBean.UpdateType = 1;
                                    selectList.add(updateMorePicBean);
                                }
                                mPhotoAdapter.setList(selectList);
                            }

                            // Runs after the getRemark block, so when both are present
                            // demandRemark is the text shown.
                            if (!TextUtils.isEmpty(dataBean.demandRemark)) {
                                etRemark.setText(dataBean.demandRemark);
                                etRemark.setSelection(dataBean.demandRemark.length());
                            }

                            // Runs last, after the side watchers exist, so the text set by
                            // changeUi also lands in the bean.
                            toChangeUi(dataBean);
                        }
                    }
                });
    }

    //从云服务那边查询数据
    private void getRectifyHouseKanceDesignPicInfo() {
        // Rectify-stage load keyed by the rectify guid.
        StringHttp.getInstance().getRectifyHouseKanceDesignPicInfo(guid)
                .subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(this) {
                    @Override
                    public void onNext(KanceDesignPicInfoBean baseBean) {
                        // Besides the fields the survey-stage load fills, this also shows the
                        // rectification text and the rejection reason; an empty vrcStr is shown as
                        // an empty string.
                        if (baseBean != null && baseBean.getData() != null) {
                            KanceDesignPicInfoBean.DataBean dataBean = baseBean.getData();
                            //整改内容
                            tvRectifyContent.setText(dataBean.verifyRemark);
                            tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr) ? "" : dataBean.vrcStr);
                            if (!TextUtils.isEmpty(dataBean.getSketchPic())) {
                                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivDesignPic, dataBean.getSketchPic());
                                ivDesignPicDelete.setVisibility(View.VISIBLE);
                                designPic = dataBean.getSketchPic();
                            }
                            if (!TextUtils.isEmpty(dataBean.getOverlookPic())) {
                                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivHouseTopPic, dataBean.getOverlookPic());
                                ivHouseTopDelete.setVisibility(View.VISIBLE);
                                houseTopPic = dataBean.getOverlookPic();
                            }
                            if (!TextUtils.isEmpty(dataBean.getRemark())) {
                                etRemark.setText(dataBean.getRemark());
                                etRemark.setSelection(etRemark.getText().toString().length());
                            }
                            //获取到其他照片
                            if (dataBean.pics != null && dataBean.pics.size() > 0) {
                                mCount = mCount - dataBean.pics.size();
                                for (int i = 0; i < dataBean.pics.size(); i++) {
                                    UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                                    updateMorePicBean.fileUrl = dataBean.pics.get(i);
                                    updateMorePicBean.UpdateType = 1;
                                    selectList.add(updateMorePicBean);
                                }
                                mPhotoAdapter.setList(selectList);
                            }

                            if (!TextUtils.isEmpty(dataBean.demandRemark)) {
                                etRemark.setText(dataBean.demandRemark);
                                etRemark.setSelection(dataBean.demandRemark.length());
                            }

                            toChangeUi(dataBean);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list shadows the field, and this.selectList below is the adapter's list. The
        // pick result is read before branching on the request code.
        List<LocalMedia> selectList;
        // 图片选择结果回调
        selectList = PictureSelector.obtainMultipleResult(data);
        // Extra photos: each pick is appended as a local-only entry, the free slots are recounted,
        // and then the uploads start.
        if (requestCode == OUTPACKAGE) {
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia bean = selectList.get(i);
                // The Q-specific path is used only on API level 29 exactly; every other version
                // uses the compressed file path.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    path = bean.getAndroidQToPath();
                } else {
                    path = bean.getCompressPath();
                }
                UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                updateMorePicBean.filepath = path;
                this.selectList.add(updateMorePicBean);
            }
            // Recomputed from the list size rather than decremented; for example, 3 existing
            // entries plus 4 picked give 7 entries and 3 free slots.
            mCount = 10 - this.selectList.size();
            mPhotoAdapter.setList(this.selectList);
            //上传图片
            for (int i = 0; i < this.selectList.size(); i++) {
                // Every entry without a fileUrl is sent by its index, so entries whose earlier
                // upload failed are sent again along with the new ones.
                if (TextUtils.isEmpty(this.selectList.get(i).fileUrl)) {
                    uploadFile(new File(this.selectList.get(i).filepath), orderId, i);
                }
            }
        } else {
            // Requests 100 and 200 upload through the presenter, with the request code as the type
            // that uploadSuccess later branches on.
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia bean = selectList.get(i);
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        path = bean.getAndroidQToPath();
                    } else {
                        path = bean.getCompressPath();
                    }
                    // Any code other than 100 is treated as the top-view picture.
                    if (requestCode == 100) {
                        getPresenter().uploadFile(100, new File(path), orderId);
                    } else {
                        getPresenter().uploadFile(200, new File(path), orderId);
                    }
                }
            }
        }
    }

    //上传图片文件
    public void uploadFile(File file, String orderId, int index) {
        // Without an order id nothing is sent, and the list entry keeps whatever state it had.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        //调用公用的上传接口，需要订单id，上传的文件以及文件类型
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        // A response counts as success only when it carries a non-empty uri. The
                        // entry then gets the URL and UpdateType 1; otherwise UpdateType 2 marks
                        // it as failed.
                        if (baseBean != null && baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
                            selectList.get(index).fileUrl = baseBean.getData().uri;
                            selectList.get(index).UpdateType = 1;
                        } else {
                            selectList.get(index).UpdateType = 2;
                        }
                        mPhotoAdapter.setList(selectList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error gets the same failed mark, after the base subscriber
                        // has handled the error.
                        super.onError(t);
                        selectList.get(index).UpdateType = 2;
                        mPhotoAdapter.setList(selectList);
                    }
                });
    }


    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> data) {
        // type is the request code from onActivityResult: 100 sets the sketch and any other value
        // sets the top view. A response without a uri leaves the current picture unchanged.
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().uri)) {
            if (type == 100) {
                designPic = data.getData().uri;
                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivDesignPic, data.getData().uri);
                ivDesignPicDelete.setVisibility(View.VISIBLE);
            } else {
                houseTopPic = data.getData().uri;
                GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivHouseTopPic, data.getData().uri);
                ivHouseTopDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single handler for every clickable view bound by the ViewBinder, told apart by view id.
     */
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_select_content_east://选择东边内容
                // Set before the dialog opens, so the later changeUi call knows which side to
                // record.
                clickPosition = 1;
                showSelectDialog(tvSelectContentEast, etContentEast);
                break;
            case R.id.tv_select_content_west://选择西边内容
                clickPosition = 2;
                showSelectDialog(tvSelectContentWest, etContentWest);
                break;
            case R.id.tv_select_content_south://选择南边内容
                clickPosition = 3;
                showSelectDialog(tvSelectContentSouth, etContentSouth);
                break;
            case R.id.tv_select_content_notrh://选择北边内容
                clickPosition = 4;
                showSelectDialog(tvSelectContentNotrh, etContentNorth);
                break;
            case R.id.iv_design_pic://自绘草图
                // With no sketch yet, the camera opens with request 100; otherwise the viewer
                // opens with the stored URL.
                if (TextUtils.isEmpty(designPic)) {
                    PhotoUtils.takeAPicture(SurveyDemandPicActivity.this, 100);
                } else {
                    bundle = new Bundle();
                    bundle.putString("mPic", designPic);
                    JumperUtils.JumpTo(SurveyDemandPicActivity.this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_design_pic_delete://删除自绘草图
                // Clearing the URL makes the next tap capture again, and submit refuses until a
                // new sketch is uploaded.
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.photo_default);
                ivDesignPicDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_house_top_pic://屋顶俯视示意图
                if (TextUtils.isEmpty(houseTopPic)) {
                    // The gallery is limited to one picture, with request 200.
                    PhotoUtils.openGallery(SurveyDemandPicActivity.this, 1, 200);
                } else {
                    bundle = new Bundle();
                    bundle.putString("mPic", houseTopPic);
                    JumperUtils.JumpTo(SurveyDemandPicActivity.this, PicDetailActivity.class, bundle);
                }
                break;


            case R.id.iv_house_top_delete://删除整屋俯视图
                houseTopPic = "";
                ivHouseTopPic.setImageResource(R.mipmap.photo_default);
                ivHouseTopDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_main_reference:
            // Both views open the same fixed example picture with its title and shooting
            // instructions.
            case R.id.tv_into_shilitu://查看例图
                bundle = new Bundle();
                bundle.putString("mPic", "https://www.solar-app.example/shilitu/house_fushitu.jpeg");
                bundle.putString("mTitle", "房屋俯视全景图示例图");
                bundle.putString("mDesc", "拍摄说明：俯视图全景图为无人机照片，包含可安装屋顶及周边15米范围，将屋南区域范围拍摄增大。联排房屋，需用红圈标明房屋位置。");
                JumperUtils.JumpTo(SurveyDemandPicActivity.this, PicDetailActivity.class, bundle);
                break;


            case R.id.tv_submit://确定
                // The sketch is the only required item; after it, the fast-click check keeps a
                // quick repeat tap from submitting twice.
                if (TextUtils.isEmpty(designPic)) {
                    ToastUtils.showLong("请上传自绘草图");
                    return;
                }
                if (!ToastUtils.isFastClick()) {
                    toSubmitBaseInfo();
                }
                break;
        }
    }


    /**
     * 弹出房屋周边选择
     */
    private void showSelectDialog(TextView tvContent, EditText etContent) {
        // Builds one entry per HOUSE_ARROUND_TYPE label with the first one preselected. The dialog
        // is kept in baseDialog so onDestroy can dismiss it.
        ArrayList<SelectZAWTypeBean> processData = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_ARROUND_TYPE.length; i++) {
            SelectZAWTypeBean selectZAWTypeBean = new SelectZAWTypeBean();
            selectZAWTypeBean.title = Constant.HOUSE_ARROUND_TYPE[i];
            if (i == 0) {
                selectZAWTypeBean.isSelect = true;
            }
            processData.add(selectZAWTypeBean);
        }
        baseDialog = new BaseDialog(SurveyDemandPicActivity.this);
        baseDialog.showAddZAWtype("选择房屋周边", processData, new BaseDialog.OnItemClik() {
            @Override
            public void SelectType(int position) {
                // Subtracting one turns the dialog position into an array index, so the code
                // stored in the bean equals the chosen position. The empty content leaves the text
                // field as it was.
                changeUi(position - 1, tvContent, etContent, "");
            }
        });
    }

    //修改房屋周边的ui
    private void changeUi(int position, TextView tvContent, EditText etContent, String content) {
        // position is a 0-based index into HOUSE_ARROUND_TYPE, and its label replaces the button
        // text in the highlight colour. Index 1 asks for a neighbour's name and index 7 for free
        // text; any other index hides the field. Hiding clears only the hint, so the old text
        // stays in the field and in the bean.
        tvContent.setText(Constant.HOUSE_ARROUND_TYPE[position]);
        tvContent.setTextColor(getResources().getColor(R.color.c1E70FF));
        if (position == 1) {
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写邻居姓名");
        } else if (position == 7) {//其他类型允许填写备注
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写其他的内容");
        } else {
            etContent.setVisibility(View.GONE);
            etContent.setHint("");
        }
        //设置内容
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            etContent.setSelection(content.length());
        }

        //按点击的方位保存选择结果
        switch (clickPosition) {
            // Stores position + 1; for example, index 7 is saved as 8. When clickPosition is 0, as
            // on a load before any tap, nothing is written.
            case 1:
                baseInfoPositionBean.east = position + 1;
                break;
            case 2:
                baseInfoPositionBean.west = position + 1;
                break;
            case 3:
                baseInfoPositionBean.south = position + 1;
                break;
            case 4:
                baseInfoPositionBean.north = position + 1;
                break;
        }
    }


    //提交踏勘/整改数据
    private void toSubmitBaseInfo() {
        // Both stages send the remark, the adapter's current list, both picture URLs and the side
        // bean. The survey stage is keyed by orderId and srGuid, the rectify stage by guid and
        // srGuid. The screen closes only when JsonUtils.getResult accepts the response, after its
        // message is shown.
        if (TextUtils.isEmpty(isRectify)) {//为空则是踏勘环节，非空是整改环节
            StringHttp.getInstance().toSubmitTakanDesign(orderId, srGuid, etRemark.getText().toString(), mPhotoAdapter.getList(), designPic, houseTopPic, baseInfoPositionBean
            ).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showLong(baseBean.getMsg());
                        SurveyDemandPicActivity.this.finish();
                    }
                }
            });
        } else {//整改
            StringHttp.getInstance().toSubmitRectifyTakanDesign(guid, srGuid, etRemark.getText().toString(), mPhotoAdapter.getList(), designPic, houseTopPic, baseInfoPositionBean
            )
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showLong(baseBean.getMsg());
                                SurveyDemandPicActivity.this.finish();
                            }
                        }
                    });
        }
    }

    /**
     * The presenter talks back to this activity as its AcceptanceUI, which is how uploadSuccess is
     * reached.
     */
    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * The layout must contain every id the ViewBinder looks up.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_house_survey_demand;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed, so its window does not outlive the activity.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

}
