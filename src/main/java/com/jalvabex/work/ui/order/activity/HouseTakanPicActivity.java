/*
 * A form screen for an order: it loads earlier data, lets the user set a sketch image, a rooftop
 * overview image, a remark, up to ten extra photos and a choice for each of four directions (east,
 * west, south, north), and then submits. initView reads ids from the app cache. If the cached
 * survey state is empty it loads the normal record; otherwise it loads the rectify record. Both
 * loads fill designPic, houseTopPic, selectList and baseInfoPositionBean, which toSubmitBaseInfo
 * later sends. Picked images return through onActivityResult: request 106 adds extra photos and
 * uploads each one, 100 uploads the sketch through the presenter, and 200 opens an image editor
 * whose output comes back through the EventBus method updateFile. uploadSuccess stores the
 * returned uri for the sketch or rooftop image.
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
import com.jalvabex.work.ui.my.activity.EditImageActivity;
import com.jalvabex.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.EmojiFilter;
import com.jalvabex.work.utils.EventBusTag;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//踏勘设计草图页面
public class HouseTakanPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    /**
     * Request code for the extra-photo gallery; it must differ from 100 (sketch) and 200
     * (rooftop), which onActivityResult handles on another branch.
     */
    private static final int OUTPACKAGE = 106;

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    ImageView ivDesignPic;//自绘草图
    ImageView ivDesignPicDelete;
    ImageView ivHouseTopPic;//屋顶俯视图
    ImageView ivHouseTopDelete;
    EditText etRemark;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    TextView tvIntoShilitu;
    TextView tvMainDes;
    ImageView ivMainReference;
    LinearLayout llItem1;
    EditText etContentEast;
    EditText etContentWest;
    EditText etContentSouth;
    EditText etContentNorth;
    TextView tvSelectContentEast;
    TextView tvSelectContentWest;
    TextView tvSelectContentSouth;
    TextView tvSelectContentNotrh;
    TextView tv_rejected_reason;
    RecyclerView recyclerviewPics;
    private String orderId;
    /**
     * Uri of the uploaded sketch. Null or empty means none, which makes a tap on the image take a
     * photo and blocks submit.
     */
    private String designPic;
    private String houseTopPic;
    private String otherPic;
    private boolean isAdd;
    private BaseInfoPositionBean baseInfoPositionBean;
    private Bundle bundle;
    /**
     * Set to 1–4 (east, west, south, north) before the choice dialog opens; changeUi uses it to
     * decide which direction gets the picked value. It starts at 0, so changeUi calls made while
     * loading write nothing through it.
     */
    private int clickPosition;
    /**
     * Only the most recently created dialog is kept; onDestroy dismisses it if it is still
     * showing.
     */
    private BaseDialog baseDialog;
    private String guid;
    /**
     * An empty value selects the normal load and submit; any other value selects the rectify
     * endpoints, keyed by guid.
     */
    private String isRectify;
    private String srGuid;
    private SelectOtherPicsAdapter mPhotoAdapter;
    /**
     * Free extra-photo slots, passed as the gallery's maximum. It starts at 10 and drops by the
     * number of photos loaded or picked; for example, 3 photos leave 7.
     */
    private int mCount = 10;
    /**
     * One list instance shared with the adapter. Uploads update entries by index, so entries must
     * not be reordered while an upload is pending.
     */
    private List<UpdateMorePicBean> selectList = new ArrayList<>();
    private int mPos;
    private String path;
    /**
     * Built at submit time from the extra photos that already have a server url.
     */
    private ArrayList<String> otherPics;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_takan_pic_info;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * Adapter, listeners and text watchers are set up before the data load starts, because the
     * load callbacks fill selectList and the text fields.
     */
    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("踏勘设计草图");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // Both ids are read from the app cache, so an earlier screen must have stored them.
        // orderId is also required by every upload.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // The emoji filter applies only to the remark; the four direction fields have no filter.
        etRemark.setFilters(new InputFilter[]{new EmojiFilter()});
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        GlideUtils.loadUrlImg(this, ivMainReference, "https://images.example/shilitu/house_fushitu.jpeg");
        baseInfoPositionBean = new BaseInfoPositionBean();
        // The extra photos show in two vertical columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerviewPics.setLayoutManager(layoutManager);
        recyclerviewPics.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));
        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        // The adapter's cap of 10 matches the starting value of mCount.
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setDes("上传照片");
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int postion) {
                mPos = postion;
                PhotoUtils.openGallery(HouseTakanPicActivity.this, mCount, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int postion, String fileurl) {
                uploadFile(new File(fileurl), orderId, postion);
            }

            // Only the slot count changes here; it rises by one and never goes above 10.
            @Override
            public void remove(int position, String fileurl) {
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }

            }
        });
        recyclerviewPics.setAdapter(mPhotoAdapter);
        // Passes the shared list instance, so later in-place changes show up at the next setList
        // call.
        mPhotoAdapter.setList(selectList);
        // The watchers are attached before loading, so text that changeUi sets during loading is
        // also copied into baseInfoPositionBean.
        initEdittextChanged();
        // An empty survey state loads the normal record by srGuid; otherwise the rectify panel is
        // shown and the record is loaded by guid.
        if (TextUtils.isEmpty(isRectify)) {
            getHouseKanceDesignPicInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();   //待整改详情
        }
    }

    /**
     * Each watcher copies the whole text of its field into the matching content property after
     * every change, so baseInfoPositionBean always holds the current text, whether typed or set in
     * code.
     */
    private void initEdittextChanged() {
        etContentEast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                baseInfoPositionBean.eastContent = editable.toString();
            }
        });
        etContentWest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                baseInfoPositionBean.westContent = editable.toString();
            }
        });
        etContentSouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                baseInfoPositionBean.southContent = editable.toString();
            }
        });
        etContentNorth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                baseInfoPositionBean.northContent = editable.toString();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing avoids leaving it attached to a finished
        // activity.
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog=null;
    }

    /**
     * Same filling as the normal load, plus the rectify remark and rejected reason; it is keyed by
     * guid instead of srGuid.
     */
    private void getRectifyHouseKanceDesignPicInfo() { //待整改详情
        StringHttp.getInstance().getRectifyHouseKanceDesignPicInfo(guid).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(HouseTakanPicActivity.this) {
            @Override
            public void onNext(KanceDesignPicInfoBean baseBean) {
                // A null response or null data leaves the screen empty and the state unchanged.
                if (null == baseBean || null == baseBean.getData()) {
                    return;
                }
                KanceDesignPicInfoBean.DataBean bean = baseBean.getData();
                tvRectifyContent.setText(bean.verifyRemark);
                tv_rejected_reason.setText(TextUtils.isEmpty(bean.vrcStr)?"":bean.vrcStr);
                // The delete button shows only when an image exists. designPic is set here so that
                // submit and the image tap treat the image as already uploaded.
                if (!TextUtils.isEmpty(bean.getSketchPic())) {
                    GlideUtils.loadUrlImg(HouseTakanPicActivity.this, ivDesignPic, bean.getSketchPic());
                    ivDesignPicDelete.setVisibility(View.VISIBLE);
                    designPic = bean.getSketchPic();
                }
                if (!TextUtils.isEmpty(bean.getOverlookPic())) {
                    GlideUtils.loadUrlImg(HouseTakanPicActivity.this, ivHouseTopPic, bean.getOverlookPic());
                    ivHouseTopDelete.setVisibility(View.VISIBLE);
                    houseTopPic = bean.getOverlookPic();
                }
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    etRemark.setText(bean.getRemark());
                    // Moves the cursor to the end of the loaded remark.
                    etRemark.setSelection(etRemark.getText().toString().length());
                }
                // Loaded photos count as already uploaded (they have a fileUrl and UpdateType 1)
                // and use up slots; for example, 4 photos leave mCount at 6.
                if (bean.pics != null && bean.pics.size() > 0) {
                    mCount -= bean.pics.size();
                    for (int i = 0; i < bean.pics.size(); i++) {
                        UpdateMorePicBean pic = new UpdateMorePicBean();
                        pic.fileUrl = bean.pics.get(i);
                        pic.UpdateType = 1;
                        selectList.add(pic);
                    }
                    mPhotoAdapter.setList(selectList);
                }
                // Restores the four direction choices after the images, using the same code as the
                // normal load.
                toChangeUi(bean);
            }
        });
    }


    /**
     * Normal-mode load keyed by srGuid; it fills the same fields as the rectify load, without the
     * rejection texts.
     */
    private void getHouseKanceDesignPicInfo() {
        StringHttp.getInstance().getKancePicInfo(srGuid).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(HouseTakanPicActivity.this) {
            @Override
            public void onNext(KanceDesignPicInfoBean baseBean) {
                if (null == baseBean || null == baseBean.getData()) {
                    return;
                }
                KanceDesignPicInfoBean.DataBean bean = baseBean.getData();
                if (!TextUtils.isEmpty(bean.getSketchPic())) {
                    GlideUtils.loadUrlImg(HouseTakanPicActivity.this, ivDesignPic, bean.getSketchPic());
                    ivDesignPicDelete.setVisibility(View.VISIBLE);
                    designPic = bean.getSketchPic();
                }
                if (!TextUtils.isEmpty(bean.getOverlookPic())) {
                    GlideUtils.loadUrlImg(HouseTakanPicActivity.this, ivHouseTopPic, bean.getOverlookPic());
                    ivHouseTopDelete.setVisibility(View.VISIBLE);
                    houseTopPic = bean.getOverlookPic();
                }
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    etRemark.setText(bean.getRemark());
                    etRemark.setSelection(etRemark.getText().toString().length());
                }
                if (bean.pics != null && bean.pics.size() > 0) {
                    mCount -= bean.pics.size();
                    for (int i = 0; i < bean.pics.size(); i++) {
                        UpdateMorePicBean pic = new UpdateMorePicBean();
                        pic.fileUrl = bean.pics.get(i);
                        pic.UpdateType = 1;
                        selectList.add(pic);
                    }
                    mPhotoAdapter.setList(selectList);
                }
                toChangeUi(bean);
            }
        });
    }

    /**
     * Direction codes are 1-based, and 0 means unset. For example, east = 2 calls changeUi with
     * index 1, which shows HOUSE_ARROUND_TYPE[1] and the neighbour input, and stores 2 and its
     * content in the bean.
     */
    private void toChangeUi(KanceDesignPicInfoBean.DataBean bean) {  //状态回显
        if (bean.east > 0) {
            changeUi(bean.east - 1, tvSelectContentEast, etContentEast, bean.eastContent);
            baseInfoPositionBean.east = bean.east;
            baseInfoPositionBean.eastContent = bean.eastContent;
        }
        if (bean.west > 0) {
            changeUi(bean.west - 1, tvSelectContentWest, etContentWest, bean.westContent);
            baseInfoPositionBean.west = bean.west;
            baseInfoPositionBean.westContent = bean.westContent;
        }
        if (bean.south > 0) {
            changeUi(bean.south - 1, tvSelectContentSouth, etContentSouth, bean.southContent);
            baseInfoPositionBean.south = bean.south;
            baseInfoPositionBean.southContent = bean.southContent;
        }
        if (bean.north > 0) {
            changeUi(bean.north - 1, tvSelectContentNotrh, etContentNorth, bean.northContent);
            baseInfoPositionBean.north = bean.north;
            baseInfoPositionBean.northContent = bean.northContent;
        }

    }

    /**
     * select is a 0-based index into HOUSE_ARROUND_TYPE. Index 1 shows the input with a
     * neighbour-name hint, index 7 shows it with an "other" hint, and every other index hides it
     * and clears the hint.
     */
    private void changeUi(int select, TextView tvType, EditText editText, String value) {
        tvType.setText(Constant.HOUSE_ARROUND_TYPE[select]);
        tvType.setTextColor(getResources().getColor(R.color.c1E70FF));
        if (select == 1) {//邻居显示
            editText.setVisibility(View.VISIBLE);
            editText.setHint("请填写邻居姓名");
        } else if (select == 7) {//其他
            editText.setVisibility(View.VISIBLE);
            editText.setHint("请填写其他的内容");
        } else {
            editText.setVisibility(View.GONE);
            editText.setHint("");
        }
        // An empty value leaves the existing text in place. The dialog passes an empty value, so a
        // new choice keeps what was typed before.
        if(!TextUtils.isEmpty(value)){
            editText.setText(value);
            editText.setSelection(value.length());
        }
        // Stores the 1-based code (select + 1) for the direction last tapped. With clickPosition
        // at 0, as during loading, no case matches, and toChangeUi stores the codes itself.
        switch (clickPosition){
            case 1:
                baseInfoPositionBean.east=select+1;
                break;
            case 2:
                baseInfoPositionBean.west=select+1;
                break;
            case 3:
                baseInfoPositionBean.south=select+1;
                break;
            case 4:
                baseInfoPositionBean.north=select+1;
                break;
        }

    }

    /**
     * Shared click handler for every view bound with a listener; it dispatches on the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The link text and the sample thumbnail both open the same sample image with its
            // title and shooting instructions.
            case R.id.tv_into_shilitu:
            case R.id.iv_main_reference:
                Bundle bundle = new Bundle();
                bundle.putString("mPic", "https://images.example/shilitu/house_fushitu.jpeg");
                bundle.putString("mTitle", "房屋俯视全景图示例图");
                bundle.putString("mDesc", "拍摄说明：俯视图全景图为无人机照片，包含可安装屋顶及周边15米范围，将屋南区域范围拍摄增大。联排房屋，需用红圈标明房屋位置。");
                JumperUtils.JumpTo(HouseTakanPicActivity.this, PicDetailActivity.class, bundle);
                break;
            // clickPosition must be set before the dialog opens, because changeUi reads it when a
            // choice is made.
            case R.id.tv_select_content_east:
                clickPosition = 1;
                showSelectDialog(tvSelectContentEast, etContentEast);
                break;
            case R.id.tv_select_content_west:
                clickPosition = 2;
                showSelectDialog(tvSelectContentWest, etContentWest);
                break;
            case R.id.tv_select_content_south:
                clickPosition = 3;
                showSelectDialog(tvSelectContentSouth, etContentSouth);
                break;
            case R.id.tv_select_content_notrh:
                clickPosition = 4;
                showSelectDialog(tvSelectContentNotrh, etContentNorth);
                break;
            // Only the sketch and rooftop images are required; extra photos, remark and directions
            // may be empty.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(designPic)) {
                    ToastUtils.showLong("请上传自绘草图");
                    return;
                }
                if (TextUtils.isEmpty(houseTopPic)) {
                    ToastUtils.showLong("上传屋顶俯视全景图");
                    return;
                }
                toSubmitBaseInfo();
                break;
            // With no sketch, the camera opens under request 100; with a sketch, the image viewer
            // opens.
            case R.id.iv_design_pic:
                if (TextUtils.isEmpty(designPic)) {
                    PhotoUtils.takeAPicture(HouseTakanPicActivity.this, 100);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("mPic", designPic);
                    JumperUtils.JumpTo(HouseTakanPicActivity.this, PicDetailActivity.class, mBundle);
                }
                break;
            // Deleting only clears the stored uri and the thumbnail; nothing is sent until submit,
            // which then requires a new sketch.
            case R.id.iv_design_pic_delete:
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.photo_default);
                ivDesignPicDelete.setVisibility(View.GONE);
                break;
            // The rooftop image is picked uncompressed under request 200 and goes through the
            // editor before it is uploaded.
            case R.id.iv_house_top_pic:
                if (TextUtils.isEmpty(houseTopPic)) {
                    PhotoUtils.openGalleryNoCompress(this, 1, 200);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("mPic", houseTopPic);
                    JumperUtils.JumpTo(HouseTakanPicActivity.this, PicDetailActivity.class, mBundle);
                }
                break;
            case R.id.iv_house_top_delete:
                houseTopPic = "";
                ivHouseTopPic.setImageResource(R.mipmap.photo_default);
                ivHouseTopDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the options from HOUSE_ARROUND_TYPE with the first one preselected. The dialog's
     * position is shifted down by one, so position 2 gives index 1 (the neighbour input).
     */
    private void showSelectDialog(TextView tvType, EditText etContent) {
        ArrayList<SelectZAWTypeBean> selectBeans = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_ARROUND_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_ARROUND_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            selectBeans.add(bean);
        }
        // A new dialog is made on every tap; the field keeps only the latest one for onDestroy.
        baseDialog = new BaseDialog(HouseTakanPicActivity.this);
        baseDialog.showAddZAWtype("选择房屋周边", selectBeans, new BaseDialog.OnItemClik() {
            @Override
            public void SelectType(int position) {
                changeUi(position - 1, tvType, etContent, "");
            }
        });
    }

    /**
     * Gathers the urls of extra photos that have finished uploading. Entries without a fileUrl,
     * whether still uploading or failed, are left out. If selectList is empty, otherPics keeps its
     * previous value.
     */
    private void toSubmitBaseInfo() {
        if (null != selectList && selectList.size() > 0) {
            otherPics = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                if (!TextUtils.isEmpty(selectList.get(i).fileUrl)) {
                    otherPics.add(selectList.get(i).fileUrl);
                }
            }
        }
        // The normal mode submits under orderId; the rectify mode submits under guid. Both send
        // the same image, remark, direction and photo data.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitTakanDesignPic(
                    orderId,
                    srGuid,
                    designPic,
                    houseTopPic,
                    etRemark.getText().toString(),
                    baseInfoPositionBean,otherPics).
                    subscribe(new HttpSubscriber<BaseBean>(HouseTakanPicActivity.this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // The screen closes only when the result check passes; otherwise it
                            // stays open with the entered data.
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showLong(baseBean.getMsg());
                                finish();
                            }
                        }
                    });
        } else {
            StringHttp.getInstance().toSubmitRectifyTakanDesignPic(guid,
                    srGuid,
                    designPic,
                    houseTopPic,
                    etRemark.getText().toString(),
                    baseInfoPositionBean,otherPics)
                    .subscribe(new HttpSubscriber<BaseBean>(HouseTakanPicActivity.this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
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
        // The picker result is read from the intent for every request code; no result or an empty
        // list ends here.
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.size() == 0) {
            return;
        }
        LocalMedia localMedia;
        if (requestCode == OUTPACKAGE) {
            for (int i = 0; i < list.size(); i++) {
                localMedia = list.get(i);
                // On API 29 the copied Android Q path is used; on other versions the compressed
                // path is used.
                if (Build.VERSION.SDK_INT == 29) {
                    path = localMedia.getAndroidQToPath();
                } else {
                    path = localMedia.getCompressPath();
                }
                UpdateMorePicBean pic = new UpdateMorePicBean();
                pic.filepath = path;
                selectList.add(pic);
            }
            // Free slots are recomputed from the list size; for example, 3 existing and 4 new
            // photos leave 3.
            mCount = 10 - selectList.size();
            mPhotoAdapter.setList(selectList);
            // Starts an upload for every entry still without a fileUrl. Its index is passed so the
            // response updates the same entry.
            for (int i = 0; i < selectList.size(); i++) {
                if (TextUtils.isEmpty(selectList.get(i).fileUrl)) {
                    uploadFile(new File(selectList.get(i).filepath), orderId, i);
                }
            }
        } else {
            // Sketch and rooftop picks use only the first item; when no compressed path exists,
            // the original path is used.
            localMedia = list.get(0);
            if (Build.VERSION.SDK_INT == 29) {
                path = localMedia.getAndroidQToPath();
            } else {
                path = TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath();
            }
            // The sketch goes straight to the presenter, and its result arrives in uploadSuccess
            // with type 100.
            if (requestCode == 100) {
                getPresenter().uploadFile(100, new File(path), orderId);
            } else if (requestCode == 200) {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", path);
                JumperUtils.JumpTo(HouseTakanPicActivity.this, EditImageActivity.class, bundle);
            }
        }
    }

    /**
     * Needs a non-empty orderId. On a non-empty uri the entry gets fileUrl and UpdateType 1; on an
     * empty response or an error it gets UpdateType 2. The grid is refreshed in each case.
     */
    public void uploadFile(File file, String orderId, int index) {
        if (TextUtils.isEmpty(orderId)){
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2,orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {

            @Override
            public void onNext(BaseBean<UploadResultBean> baseBean) {
                if (null != baseBean
                        && null != baseBean.getData()
                        && !TextUtils.isEmpty(baseBean.getData().uri)) {
                    selectList.get(index).fileUrl = baseBean.getData().uri;
                    selectList.get(index).UpdateType = 1;
                } else {
                    selectList.get(index).UpdateType = 2;
                }
                mPhotoAdapter.setList(selectList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                selectList.get(index).UpdateType = 2;
                mPhotoAdapter.setList(selectList);
            }
        });
    }

    /**
     * Receives the editor's output on the main thread and uploads it with type 200, so
     * uploadSuccess treats it as the rooftop image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFile(EventBusTag bus) {
        if (null != bus
                && !TextUtils.isEmpty(bus.EDIT_IMAGE_PATH)) {
            getPresenter().uploadFile(200, new File(bus.EDIT_IMAGE_PATH), orderId);
        }
    }

    /**
     * Type 100 sets the sketch; any other type sets the rooftop image.
     */
    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> result) {
        // A missing or empty uri is ignored, so the previous image and its uri stay as they were.
        if (null != result
                && null != result.getData()
                && !TextUtils.isEmpty(result.getData().uri)) {
            if (type == 100) {
                designPic = result.getData().uri;
                GlideUtils.loadUrlImg(this, ivDesignPic, result.getData().uri);
                ivDesignPicDelete.setVisibility(View.VISIBLE);
            } else {
                houseTopPic = result.getData().uri;
                GlideUtils.loadUrlImg(this, ivHouseTopPic, result.getData().uri);
                ivHouseTopDelete.setVisibility(View.VISIBLE);
            }

        }
    }
}
