/*
 * Runs a roof orientation form. The user picks a facing from a grid, can enter a facing degree,
 * slope, length and width, and attaches photos for the east, south and west sides, then submits.
 * initView reads order ids from the app cache and intent extras and shows or hides rows by roof,
 * type and survey type. It then loads saved data with getFaceInfo or, when a survey state is
 * cached, with getRectifyFaceInfo. Photos come back through onActivityResult, which appends
 * entries to that side's list and starts uploadFile for each one, and every upload writes its
 * result into the same list index. toSubmitInf sends the typed fields plus only uploaded uris, and
 * getSloop fills the degree or slope fields from EventBus events.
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

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.bean.HouseTopFaceBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 屋顶朝向
 */
public class HouseTopFaceActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    TextView tvHouseBasicInfo;
    RecyclerView recyclerView;
    EditText etInputHouseEast;
    EditText etPodu;
    LinearLayout llHouseZhuBasicInfo;
    LinearLayout llPodu;
    EditText etZdwLength;
    EditText etZdwWidth;
    LinearLayout llSize;
    LinearLayout llSouthEast;
    LinearLayout llSouth;
    LinearLayout llSouthWest;
    TextView tvRectifyContent;
    TextView tv_rejected_reason;
    ConstraintLayout clRectify;
    TextView tvGetAngle;
    TextView tvGetSlope;
    TextView tvSlop1;
    TextView tvSlop2;
    TextView tvEastShilitu;
    RecyclerView eastRecyclerView;
    TextView tvSouthShilitu;
    RecyclerView southRecyclerView;
    TextView tvWestShilitu;
    RecyclerView westRecyclerView;

    /**
     * Adapter for the facing grid; it gets localTypeList again after every selection change.
     */
    private SelectZAWTypeAdapter localAdapter;

    /**
     * One entry per Constant.HOUSE_TOP_SOUTH_TYPE title. Its positions map to face as position +
     * 1.
     */
    private ArrayList<SelectZAWTypeBean> localTypeList;
    /**
     * Used by uploads and by the normal submit. It comes from the app cache, so it is empty if
     * nothing was cached under ORDER_ID, and uploadFile then refuses to upload.
     */
    private String orderId;
    /**
     * Record id. It comes from the intent, but in rectify mode it is replaced by the cached
     * order_guid before loading.
     */
    private String guid;
    /**
     * Starts from the intent extra sh_guid and is overwritten by the server value when rectify
     * data loads.
     */
    private String shGuid;
    /**
     * Sent only by the rectify submit, in place of orderId.
     */
    private String srGuid;

    /**
     * roof and type come from intent extras and default to 1. They only decide which rows initView
     * shows.
     */
    private int roof;
    private int type;

    private Bundle bundle;
    /**
     * 1-based index of the chosen facing. The default 1 matches the first grid item, which is
     * preselected.
     */
    private int face = 1;
    private String pic;
    private String surveyType;
    private String eastpic;
    private String westpic;
    //定义图片路径
    private String path;
    private SelectOtherPicsAdapter mPhotoEastAdapter;
    private SelectOtherPicsAdapter mPhotoSouthAdapter;
    private SelectOtherPicsAdapter mPhotoWestAdapter;
    private String[] eastPics;
    private String[] southPics;
    private String[] westPics;

    /**
     * Free photo slots per side. onActivityResult recomputes each as 3 minus the list size, and
     * remove adds one back, capped at 3.
     */
    private int eastCount = 3;
    private int westCount = 3;
    private int southCount = 3;

    /**
     * Request codes passed to the camera and to uploadFile. onActivityResult and uploadFile check
     * east first and then south, so any other code is handled as west.
     */
    private int TAG_EAST_RESULT = 1000;
    private int TAG_WEST_RESULT = 2000;
    private int TAG_SOUTH_RESULT = 3000;

    /**
     * These lists are the data handed to the photo adapters through setList. Upload replies write
     * fileUrl and UpdateType into them by index, so entries must not shift while an upload is
     * pending.
     */
    private List<UpdateMorePicBean> selectEastList = new ArrayList<>();
    private List<UpdateMorePicBean> selectSouthstList = new ArrayList<>();
    private List<UpdateMorePicBean> selectWestList = new ArrayList<>();

    /*** rectify ***/
    private String isRectify;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_face;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the screen title text.
        tvTitle.setText("朝向");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");

        /*** type ***/
        roof = getIntent().getIntExtra("roof", 1);
        type = getIntent().getIntExtra("type", 1);
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");

        /*** rectify ***/
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        // roof 1 hides the slope row. Any other roof shows it and hides the size row only for
        // drone surveys.
        if (roof == 1) {
            llPodu.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
                llPodu.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.GONE);
            }else {
                llPodu.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.VISIBLE);
            }
        }
        // Both type branches give the same result. For drone surveys the size row and the three
        // side photo rows are hidden, and for other surveys the side rows are shown while size
        // keeps the state set above.
        if (type == 1) {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
                llSize.setVisibility(View.GONE);
                llSouthEast.setVisibility(View.GONE);
                llSouth.setVisibility(View.GONE);
                llSouthWest.setVisibility(View.GONE);
            }else {
                llSouthEast.setVisibility(View.VISIBLE);
                llSouth.setVisibility(View.VISIBLE);
                llSouthWest.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                llSize.setVisibility(View.GONE);
                llSouthEast.setVisibility(View.GONE);
                llSouth.setVisibility(View.GONE);
                llSouthWest.setVisibility(View.GONE);
            } else {
                llSouthEast.setVisibility(View.VISIBLE);
                llSouth.setVisibility(View.VISIBLE);
                llSouthWest.setVisibility(View.VISIBLE);
            }
        }

        // The facing choices are laid out in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        localTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_SOUTH_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_SOUTH_TYPE[i];
            // Preselecting position 0 keeps the grid in step with the default face of 1 until the
            // user taps or saved data arrives.
            if (i == 0) {
                //默认选中第一项
                bean.isSelect = true;
            }
            localTypeList.add(bean);
        }
        // A tap sets face to position + 1 and leaves only that entry selected. For example,
        // tapping position 2 gives face 3.
        localAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                for (int i = 0; i < localTypeList.size(); i++) {
                    //face 从 1 开始计数
                    face = position + 1;
                    if (position == i) {
                        localTypeList.get(i).isSelect = true;
                    } else {
                        localTypeList.get(i).isSelect = false;
                    }
                }
                localAdapter.refresh(localTypeList);
            }
        });
        recyclerView.setAdapter(localAdapter);
        // The first refresh draws the grid with the default selection before any server data
        // arrives.
        localAdapter.refresh(localTypeList);

        /*** show rectify view ***/
        if (TextUtils.isEmpty(isRectify)) {
            if (!TextUtils.isEmpty(guid)) {
                getFaceInfo();
            }
        }else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyFaceInfo();
        }
        // The three photo grids are built here, after the load request has been started.
        initRecyclerView();

    }

    /**
     * Builds three two-column photo grids that work the same way. Each adapter is bound to its
     * side's list and request code, so camera results and uploads return to the right side.
     */
    private void initRecyclerView() {
        /*** 东 **/
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        eastRecyclerView.setLayoutManager(manager);
        eastRecyclerView.addItemDecoration(
                new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoEastAdapter = new SelectOtherPicsAdapter(this);
        // setSelectMax receives the count's current int value, 3 here. Later changes to eastCount
        // in remove or onActivityResult are not passed on by this call.
        mPhotoEastAdapter.setSelectMax(eastCount);
        mPhotoEastAdapter.setDes("上传照片");
        mPhotoEastAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int i) {
                // The side's request code goes to the camera so that onActivityResult can file the
                // returned photo under this side.
                PhotoUtils.takeAPicture(HouseTopFaceActivity.this, TAG_EAST_RESULT);
            }

            @Override
            public void againUpdate(int index, String imagePath) {
                // Retry path: re-uploads the file at imagePath and writes the outcome back to the
                // same index in selectEastList.
                uploadFile(new File(imagePath), orderId, index, TAG_EAST_RESULT);
            }

            @Override
            public void remove(int i, String path) {
                // Gives back one slot, never above 3. For example, 1 becomes 2 and 3 stays 3.
                if (eastCount < 3) {
                    eastCount ++;
                }else {
                    eastCount = 3;
                }
            }
        });
        eastRecyclerView.setAdapter(mPhotoEastAdapter);
        mPhotoEastAdapter.setList(selectEastList);

        //南
        GridLayoutManager manager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        southRecyclerView.setLayoutManager(manager1);
        southRecyclerView.addItemDecoration(
                new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoSouthAdapter = new SelectOtherPicsAdapter(this);
        mPhotoSouthAdapter.setSelectMax(southCount);
        mPhotoSouthAdapter.setDes("上传照片");
        mPhotoSouthAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int i) {
                PhotoUtils.takeAPicture(HouseTopFaceActivity.this, TAG_SOUTH_RESULT);
            }

            @Override
            public void againUpdate(int index, String imagePath) {
                uploadFile(new File(imagePath), orderId, index, TAG_SOUTH_RESULT);
            }

            @Override
            public void remove(int i, String path) {
                if (southCount < 3) {
                    southCount ++;
                }else {
                    southCount = 3;
                }
            }
        });
        southRecyclerView.setAdapter(mPhotoSouthAdapter);
        mPhotoSouthAdapter.setList(selectSouthstList);

        //西
        GridLayoutManager manager2 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        westRecyclerView.setLayoutManager(manager2);
        westRecyclerView.addItemDecoration(
                new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoWestAdapter = new SelectOtherPicsAdapter(this);
        mPhotoWestAdapter.setSelectMax(southCount);
        mPhotoWestAdapter.setDes("上传照片");
        mPhotoWestAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int i) {
                PhotoUtils.takeAPicture(HouseTopFaceActivity.this, TAG_WEST_RESULT);
            }

            @Override
            public void againUpdate(int index, String imagePath) {
                uploadFile(new File(imagePath), orderId, index, TAG_WEST_RESULT);
            }

            @Override
            public void remove(int i, String path) {
                if (westCount < 3) {
                    westCount ++;
                }else {
                    westCount = 3;
                }
            }
        });
        westRecyclerView.setAdapter(mPhotoWestAdapter);
        mPhotoWestAdapter.setList(selectWestList);
    }

    /**
     * Uploads one photo and records the outcome in the entry at index of the list chosen by type.
     * The caller must already have added that entry, because the reply looks it up with
     * get(index).
     */
    public void uploadFile(File file, String OrderId, int index, int type) {
        // Without an order id no request is made, so the entry keeps its current state and only a
        // toast is shown.
        if (TextUtils.isEmpty(OrderId)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, OrderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                // Success needs a body, data and a non-empty uri. The uri is then stored as
                // fileUrl with UpdateType 1, and any other reply sets UpdateType 2 and leaves
                // fileUrl unchanged.
                if (uploadResultBeanBaseBean != null && uploadResultBeanBaseBean.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                    if (type == TAG_EAST_RESULT) {
                        // index was captured when the call was made. If the list changes before
                        // the reply arrives, the result lands on whatever entry is now at that
                        // position.
                        selectEastList.get(index).fileUrl = uploadResultBeanBaseBean.getData().uri;
                        selectEastList.get(index).UpdateType = 1;
                    }else {
                        if (type == TAG_SOUTH_RESULT) {
                            selectSouthstList.get(index).fileUrl = uploadResultBeanBaseBean.getData().uri;
                            selectSouthstList.get(index).UpdateType = 1;
                        }else {
                            selectWestList.get(index).fileUrl = uploadResultBeanBaseBean.getData().uri;
                            selectWestList.get(index).UpdateType = 1;
                        }
                    }
                } else {
                    if (type == TAG_EAST_RESULT) {
                        selectEastList.get(index).UpdateType = 2;
                    }else {
                        if (type == TAG_SOUTH_RESULT) {
                            selectSouthstList.get(index).UpdateType = 2;
                        }else {
                            selectWestList.get(index).UpdateType = 2;
                        }
                    }
                }
                // The adapter is given the list again so that it shows the new uri or failed
                // state.
                if (type == TAG_EAST_RESULT) {
                    mPhotoEastAdapter.setList(selectEastList);
                }else {
                    if (type == TAG_SOUTH_RESULT) {
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }else {
                        mPhotoWestAdapter.setList(selectWestList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == TAG_EAST_RESULT) {
                    selectEastList.get(index).UpdateType = 2;
                    mPhotoEastAdapter.setList(selectEastList);
                }else {
                    if (type == TAG_SOUTH_RESULT) {
                        selectSouthstList.get(index).UpdateType = 2;
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }else {
                        selectWestList.get(index).UpdateType = 2;
                        mPhotoWestAdapter.setList(selectWestList);
                    }
                }
            }
        });
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> baseBean) {

    }

    /**
     * Fills the form from the saved record for guid. Empty fields leave the inputs untouched, and
     * photos are appended to the side lists.
     */
    private void getFaceInfo() {
        StringHttp.getInstance().getHouseTopFaceInfo(guid).subscribe(new HttpSubscriber<HouseTopFaceBean>(this) {
            @Override
            public void onNext(HouseTopFaceBean houseTopFaceBean) {
                if (houseTopFaceBean != null && houseTopFaceBean.getData() != null) {
                    HouseTopFaceBean.DataBean bean = houseTopFaceBean.getData();
                    // Only the entry at face - 1 is selected. A face outside 1 to list size, for
                    // example 0, leaves no entry selected while face keeps that value for submit.
                    face = bean.getFace();
                    for (int i = 0; i < localTypeList.size(); i++) {
                        //face 从 1 开始计数
                        if (face - 1 == i) {
                            localTypeList.get(i).isSelect = true;
                        } else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);

                    // The degree field and its label appear only when a value exists, and the
                    // cursor is moved to the end of the text.
                    if (!TextUtils.isEmpty(bean.getFaceDegree())){
                        etInputHouseEast.setText(bean.getFaceDegree());
                        etInputHouseEast.setVisibility(View.VISIBLE);
                        tvSlop1.setVisibility(View.VISIBLE);
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getSlope())) {
                        etPodu.setText(bean.getSlope());
                        etPodu.setVisibility(View.VISIBLE);
                        tvSlop2.setVisibility(View.VISIBLE);
                        etPodu.setSelection(etPodu.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getLength())) {
                        etZdwLength.setText(bean.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getWidth())) {
                        etZdwWidth.setText(bean.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }

                    // getPic fills the south list. Each server photo is added with its url and
                    // UpdateType 1, so it counts as uploaded and is sent again on submit.
                    if (bean.getPic() != null && bean.getPic().size() > 0) {
                        for (int i = 0; i < bean.getPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getPic().get(i);
                            picBean.UpdateType = 1;
                            selectSouthstList.add(picBean);
                        }
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }

                    if (bean.getWestPic() != null && bean.getWestPic().size() > 0) {
                        for (int i = 0; i < bean.getWestPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getWestPic().get(i);
                            picBean.UpdateType = 1;
                            selectWestList.add(picBean);
                        }
                        mPhotoWestAdapter.setList(selectWestList);
                    }

                    if (bean.getEastPic() != null && bean.getEastPic().size() > 0) {
                        for (int i = 0; i < bean.getEastPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getEastPic().get(i);
                            picBean.UpdateType = 1;
                            selectEastList.add(picBean);
                        }
                        mPhotoEastAdapter.setList(selectEastList);
                    }
                }
            }
        });
    }

    /**
     * Same filling as getFaceInfo, but from the rectify record. It also shows the rectify texts
     * and takes shGuid from the server for the rectify submit.
     */
    private void getRectifyFaceInfo() {
        StringHttp.getInstance().getRectifyHouseTopFaceInfo(guid).subscribe(new HttpSubscriber<HouseTopFaceBean>(this) {
            @Override
            public void onNext(HouseTopFaceBean houseTopFaceBean) {
                if (houseTopFaceBean != null && houseTopFaceBean.getData() != null) {
                    HouseTopFaceBean.DataBean bean = houseTopFaceBean.getData();
                    /*** rectify ***/
                    tvRectifyContent.setText(bean.verifyRemark);
                    // A null or empty vrcStr is shown as an empty string.
                    tv_rejected_reason.setText(TextUtils.isEmpty(bean.vrcStr) ? "" : bean.vrcStr);

                    face = bean.getFace();
                    // Replaces the intent's sh_guid, so toSubmitRectifyToplocal sends the server's
                    // value.
                    shGuid = bean.shGuid;
                    for (int i = 0; i < localTypeList.size(); i++) {
                        //face 从 1 开始计数
                        if (face - 1 == i) {
                            localTypeList.get(i).isSelect = true;
                        } else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);

                    if (!TextUtils.isEmpty(bean.getFaceDegree())){
                        etInputHouseEast.setText(bean.getFaceDegree());
                        etInputHouseEast.setVisibility(View.VISIBLE);
                        tvSlop1.setVisibility(View.VISIBLE);
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getSlope())) {
                        etPodu.setText(bean.getSlope());
                        etPodu.setVisibility(View.VISIBLE);
                        tvSlop2.setVisibility(View.VISIBLE);
                        etPodu.setSelection(etPodu.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getLength())) {
                        etZdwLength.setText(bean.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(bean.getWidth())) {
                        etZdwWidth.setText(bean.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }

                    if (bean.getPic() != null && bean.getPic().size() > 0) {
                        for (int i = 0; i < bean.getPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getPic().get(i);
                            picBean.UpdateType = 1;
                            // Server photos are appended after any entries already in the list.
                            // The counts are not recalculated here; that happens in
                            // onActivityResult.
                            selectSouthstList.add(picBean);
                        }
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }

                    if (bean.getWestPic() != null && bean.getWestPic().size() > 0) {
                        for (int i = 0; i < bean.getWestPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getWestPic().get(i);
                            picBean.UpdateType = 1;
                            selectWestList.add(picBean);
                        }
                        mPhotoWestAdapter.setList(selectWestList);
                    }

                    if (bean.getEastPic() != null && bean.getEastPic().size() > 0) {
                        for (int i = 0; i < bean.getEastPic().size(); i++) {
                            UpdateMorePicBean picBean = new UpdateMorePicBean();
                            picBean.fileUrl = bean.getEastPic().get(i);
                            picBean.UpdateType = 1;
                            selectEastList.add(picBean);
                        }
                        mPhotoEastAdapter.setList(selectEastList);
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (int i=0;i<list.size();i++){
                LocalMedia media = list.get(i);
                // Only on API level Q exactly is getAndroidQToPath used; every other level uses
                // the compressed path.
                if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                    path = media.getAndroidQToPath();
                }else{
                    path = media.getCompressPath();
                }
                UpdateMorePicBean bean = new UpdateMorePicBean();
                // An entry with only filepath and no fileUrl is what the upload loop below treats
                // as not yet uploaded.
                bean.filepath = path;
                if (requestCode == TAG_EAST_RESULT) {
                    selectEastList.add(bean);
                }else {
                    if (requestCode == TAG_SOUTH_RESULT) {
                        selectSouthstList.add(bean);
                    }else {
                        selectWestList.add(bean);
                    }
                }
            }

            if (requestCode == TAG_EAST_RESULT) {
                // Free slots are 3 minus the entries present. For example, one server photo plus
                // one new photo leaves 1.
                eastCount = 3 - selectEastList.size();
                mPhotoEastAdapter.setList(selectEastList);
                // Every entry without a fileUrl is uploaded, including ones that failed before,
                // each using its current index.
                for (int i = 0; i < selectEastList.size(); i++) {
                    if (TextUtils.isEmpty(selectEastList.get(i).fileUrl)) {
                        uploadFile(new File(selectEastList.get(i).filepath), orderId, i, TAG_EAST_RESULT);
                    }
                }
            }else {
                if (requestCode == TAG_SOUTH_RESULT) {
                    southCount = 3 - selectSouthstList.size();
                    mPhotoSouthAdapter.setList(selectSouthstList);
                    for (int i = 0; i < selectSouthstList.size(); i++) {
                        if (TextUtils.isEmpty(selectSouthstList.get(i).fileUrl)) {
                            uploadFile(new File(selectSouthstList.get(i).filepath), orderId, i, TAG_SOUTH_RESULT);
                        }
                    }
                }else {
                    // Any request code other than east or south lands here and updates the west
                    // side.
                    westCount = 3 - selectWestList.size();
                    mPhotoWestAdapter.setList(selectWestList);
                    for (int i = 0; i < selectWestList.size(); i++) {
                        if (TextUtils.isEmpty(selectWestList.get(i).fileUrl)) {
                            uploadFile(new File(selectWestList.get(i).filepath), orderId, i, TAG_WEST_RESULT);
                        }
                    }
                }
            }
    }

    /**
     * Handles clicks for all seven bound views by checking the view id. The bundle field is
     * replaced on each case before the next screen opens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_east_shilitu:
                bundle = new Bundle();
                // The three sample-image cases pass an image address, a title and shooting
                // instructions under mPic, mTitle and mDesc to PicDetailActivity.
                bundle.putString("mPic","https://images.example/shilitu/roof_dongnan.jpg");
                bundle.putString("mTitle","屋顶东南方位照片示例图");
                bundle.putString("mDesc","拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄东南（方位角南偏东大于45°),要求三张照片内容可连贯，即不允许中间有遗漏障碍物。");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_get_angle:
                //获取指北针
                bundle = new Bundle();
                // The type values 1 and 2 match the SOUTH_SLOOP_TYPE branches in getSloop: 1 is
                // the facing angle, and anything else is the slope.
                bundle.putInt("type",1);
                JumperUtils.JumpTo(this, CompassActivity.class,bundle);
                break;
            case R.id.tv_get_slope:
                //获取水平仪
                bundle = new Bundle();
                bundle.putInt("type",2);
                JumperUtils.JumpTo(this, CompassActivity.class,bundle);
                break;
            case R.id.tv_south_shilitu:
                bundle = new Bundle();
                bundle.putString("mPic","https://images.example/shilitu/roof_nan.jpg");
                bundle.putString("mTitle","屋顶正南方位照片示例图");
                bundle.putString("mDesc","拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄正南照片,要求三张照片内容可连贯，即不允许中间有遗漏障碍物。");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_west_shilitu:
                bundle = new Bundle();
                bundle.putString("mPic","https://images.example/shilitu/roof_xinan.jpg");
                bundle.putString("mTitle","屋顶西南方位照片示例图");
                bundle.putString("mDesc","拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄西南（方位角南偏西大于45°）,要求三张照片内容可连贯，即不允许中间有遗漏障碍物。");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_submit:
                // Submit sends the form to the server; see toSubmitInf.
                toSubmitInf();
                break;
            default:
                break;
        }
    }

    /**
     * With no uri this opens the camera under tag; with a uri it shows that image full screen.
     */
    private void toTakePhoto(String uri, int tag) {
        if (TextUtils.isEmpty(uri)) {
            /*** 拍照 ***/
            PhotoUtils.takeAPicture(this, tag);
        } else {
            /*** 显示大图 ***/
            Bundle bundle = new Bundle();
            bundle.putString("mPic", uri);
            JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
        }
    }

    /**
     * Only photos that finished uploading, those with a fileUrl, are submitted. Local entries
     * still uploading or failed are dropped. If a direction has no uploaded photo, its array is
     * null in that call.
     */
    private void toSubmitInf() {
        // The arrays are reset first so that a direction left empty since the previous call is
        // sent as null, not with its old photos.
        eastPics = null;
        southPics = null;
        westPics = null;
        if (selectEastList != null && selectEastList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectEastList.size(); i++) {
                if (!TextUtils.isEmpty(selectEastList.get(i).fileUrl)) {
                    list.add(selectEastList.get(i).fileUrl);
                }
            }
            if (list.size() > 0) {
                eastPics = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    eastPics[i] = list.get(i);
                }
            }
        }
        if (selectSouthstList != null && selectSouthstList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectSouthstList.size(); i++) {
                if (!TextUtils.isEmpty(selectSouthstList.get(i).fileUrl)) {
                    list.add(selectSouthstList.get(i).fileUrl);
                }
            }
            if (list.size() > 0) {
                southPics = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    southPics[i] = list.get(i);
                }
            }
        }

        if (selectWestList != null && selectWestList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectWestList.size(); i++) {
                if (!TextUtils.isEmpty(selectWestList.get(i).fileUrl)) {
                    list.add(selectWestList.get(i).fileUrl);
                }
            }
            if (list.size() > 0) {
                westPics = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    westPics[i] = list.get(i);
                }
            }
        }

        /*** submit data  ***/
        if (TextUtils.isEmpty(isRectify)) {
            // The normal submit keys on orderId. The four text fields are sent exactly as typed,
            // including rows that initView hid.
            StringHttp.getInstance().toSubmitToplocal(orderId, shGuid,guid, face, etInputHouseEast.getText().toString(),
                    etPodu.getText().toString(), etZdwLength.getText().toString(), etZdwWidth.getText().toString(),
                    southPics, eastPics, westPics).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    // The screen closes only when JsonUtils.getResult accepts the reply; otherwise
                    // it stays open and the form is kept.
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }else {
            // The rectify submit sends srGuid and the shGuid loaded from the rectify record
            // instead of orderId.
            StringHttp.getInstance().toSubmitRectifyToplocal(srGuid, shGuid, guid, face, etInputHouseEast.getText().toString(),
                    etPodu.getText().toString(), etZdwLength.getText().toString(), etZdwWidth.getText().toString(),
                    southPics, eastPics, westPics).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (JsonUtils.getResult(baseBean)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Delivered on the main thread, which the text and visibility changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSloop(EventBusTag tag) {
        // A null tag or an empty SOUTH_SLOOP is ignored. Type 1 fills the facing degree and any
        // other type fills the slope, and each field and its label become visible.
        if (tag != null && !TextUtils.isEmpty(tag.SOUTH_SLOOP)) {
            if (tag.SOUTH_SLOOP_TYPE == 1) {
                //表示朝南角度
                etInputHouseEast.setText(tag.SOUTH_SLOOP);
                etInputHouseEast.setVisibility(View.VISIBLE);
                tvSlop1.setVisibility(View.VISIBLE);
                // After the first value arrives, the button text changes so that tapping it again
                // is presented as a re-measure.
                tvGetAngle.setText("重新获取朝南角度");
            } else {
                //表示屋顶坡度
                etPodu.setText(tag.SOUTH_SLOOP);
                etPodu.setVisibility(View.VISIBLE);
                tvSlop2.setVisibility(View.VISIBLE);
                tvGetSlope.setText("重新获取屋顶坡度");
            }
        }
    }
}
