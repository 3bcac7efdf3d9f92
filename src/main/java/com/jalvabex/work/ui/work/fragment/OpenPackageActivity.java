/*
 * Runs the open-package inspection screen, where the user adds photos of the outer packaging and
 * the inner packaging and then confirms the inspection for one order. initView reads the order id
 * and status, sets up two horizontal photo lists, and loads existing photos either from the local
 * LiteOrm store (keyed by the cached user token and the order id) or through the presenter. A
 * picked photo comes back through onActivityResult, which uploads each file. uploadSuccess appends
 * the returned URI to selectList or innerList and, unless status is 1, also stores it locally.
 * Confirming sends both lists as Photo entries with types 1 and 2; on success the local rows are
 * deleted and the screen closes.
 */
package com.jalvabex.work.ui.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.activity.ListDetailsActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.adapter.OpenPackageAdapter;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.ui.work.bean.Photo;
import com.jalvabex.work.ui.work.presenter.OpenPackagePresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;
import com.jalvabex.work.view.popup.OpenPackageQuestionPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 开箱验货
 * */
public class OpenPackageActivity extends BaseActivity<OpenPackagePresenter,OpenPackagePresenter.OpenPackageUI> implements OpenPackagePresenter.OpenPackageUI {

    /**
     * The view fields are assigned by the ViewBinder and nulled on unbind, so they are valid only
     * between those calls.
     */
    TextView tvAllPackage;
    TextView tvComponentNum;
    TextView tvHint;
    RecyclerView rvOutsidePhoto;
    RecyclerView rv_inside_photo;
    TextView tv_ensure_inspect;
    TextView tv_question;
    TextView tvTitle;
    /**
     * Last file path chosen in onActivityResult; it is used only to build the File that is
     * uploaded.
     */
    private String path;
    private String orderId;
    private OpenPackageAdapter openPackageAdapter;
    private OpenPackageAdapter innerPackageAdapter;
    /**
     * Request codes are passed to the gallery and then to uploadFile, so an upload result tells
     * which list its photo belongs to.
     */
    private static final int OUTPACKAGE =  106;
    private static final int INNERPACKAGE =  107;
    /**
     * URIs of outer packaging photos (type 1), shown by openPackageAdapter; innerList holds inner
     * photos (type 2) for innerPackageAdapter.
     */
    private List<String> selectList = new ArrayList<>();
    private List<String> innerList = new ArrayList<>();
    private UserDialog mUserDialog = null;
    /**
     * Read from the intent extra with a default of 0. A value of 1 bypasses the local store for
     * reads, inserts and deletes.
     */
    private int status;
    /**
     * Set by getAgentContact and passed to the question popup; it stays null until that response
     * arrives.
     */
    private String mPhone;

    @Override
    protected int getContentView() {
        return R.layout.fragment_open_package;
    }

    @Override
    protected OpenPackagePresenter.OpenPackageUI getUI() {
        return this;
    }

    @Override
    protected OpenPackagePresenter createPresenter() {
        return new OpenPackagePresenter();
    }

    /**
     * Single click handler for all five bound views, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_detailed_list:
                Bundle bundle = new Bundle();
                bundle.putString("orderId",orderId);
                JumperUtils.JumpTo(this, ListDetailsActivity.class,bundle);
                break;
            case R.id.tv_hint:
                tvHint.setVisibility(View.GONE);
                break;
            case R.id.tv_question:
                //反馈问题
                new XPopup.Builder(this)
                        .asCustom(new OpenPackageQuestionPopup(this, orderId, mPhone, 1))
                        .show();
                break;
            case R.id.tv_ensure_inspect:
                // The checks run in order and return at the first failure, so only one message
                // appears and nothing is submitted.
                if (TextUtils.isEmpty(orderId)){
                    ToastUtils.showShort("订单id不能为空");
                    return;
                }
                if (selectList == null||selectList.size() == 0) {
                    ToastUtils.showShort("请先上传箱外包装确认照");
                    return;
                }
                if (innerList == null||innerList.size() == 0) {
                    ToastUtils.showShort("请先上传箱内包装确认照");
                    return;
                }
                // Photos are typed by their source list. For example, two outer URIs and one inner
                // URI give three entries with types 1, 1 and 2. The list is final so that the
                // dialog listener can capture it.
                final List<Photo> dataList = new ArrayList<>();
                if (selectList != null &&selectList.size()>0){
                    for (String str:selectList) {
                        Photo photo = new Photo();
                        photo.setPic(str);
                        photo.setType(1);
                        dataList.add(photo);
                    }
                }
                 if (innerList != null&&innerList.size()>0){
                     for (String str:innerList) {
                         Photo photo = new Photo();
                         photo.setPic(str);
                         photo.setType(2);
                         dataList.add(photo);
                     }
                 }
                // Nothing is sent when mUserDialog is null, as it is after onDestroy. The request
                // goes out only from the dialog's confirm button.
                if (mUserDialog!=null){
                    mUserDialog.showDialogOfTwoButton("确认包装完整货物无损坏？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mUserDialog != null && mUserDialog.isShowing()){
                                mUserDialog.dismiss();
                            }

                            //包装完整
                            getPresenter().confirmnspection(orderId,dataList);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("开箱验货");
        // The order id comes from WorkActivity's static accessor, not from this activity's intent.
        orderId = WorkActivity.getOrderId();
        status = getIntent().getIntExtra("status", 0);
        // Each RecyclerView gets its own LayoutManager, because a LayoutManager cannot be attached
        // to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager OutsideLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvOutsidePhoto.setLayoutManager(linearLayoutManager);
        //展示方式
        openPackageAdapter = new OpenPackageAdapter(this);
        // Limits the outer list to 5 photos; the inner adapter gets the same limit below.
        openPackageAdapter.setSelectMax(5);
        rvOutsidePhoto.setAdapter(openPackageAdapter);

        //展示方式
        innerPackageAdapter = new OpenPackageAdapter(this);
        rv_inside_photo.setLayoutManager(OutsideLayoutManager);
        rv_inside_photo.setAdapter(innerPackageAdapter);
        innerPackageAdapter.setSelectMax(5);
        openPackageAdapter.setTakePhotoListener(new OpenPackageAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                //箱外包装照
                PhotoUtils.openGallery(OpenPackageActivity.this, 1, OUTPACKAGE);
            }

            // With status 1, uploads are never inserted locally, so only other statuses delete the
            // local row whose pic column matches the removed URI.
            @Override
            public void remove(int position, String str) {
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(BaseApplication.getACache().getAsString("user_token"), orderId, "pic", str, Photo.class);
                }
            }
        });
        innerPackageAdapter.setTakePhotoListener(new OpenPackageAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                //箱内包装照
                PhotoUtils.openGallery(OpenPackageActivity.this, 1, INNERPACKAGE);
            }
            @Override
            public void remove(int position, String str) {
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(BaseApplication.getACache().getAsString("user_token"), orderId, "pic", str, Photo.class);
                }

            }
        });
        //弹框
        mUserDialog = new UserDialog(this);
        // Without an order id nothing is requested, and both photo lists stay empty.
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getDetailedList(orderId);
            getPresenter().getContact(orderId);
            // Status 1 always loads photos through the presenter. Otherwise locally stored photos
            // take priority, and the server is asked only when none exist.
            if (status == 1) {
                getPresenter().viewPics(orderId);
            } else {
                //本地获取图片
                List<Photo> photoList = LiteOrmDBUtil.getQueryByWhere(BaseApplication.getACache().getAsString("user_token"), orderId, Photo.class);
                if (photoList != null && photoList.size() > 0) {
                    //本地有图片
                    initViewPics(photoList);
                } else {
                    //网络加载
                    getPresenter().viewPics(orderId);
                }
            }
        }
        // In view mode, both action buttons are deselected and made unclickable; in every other
        // case they are enabled.
        if (!TextUtils.isEmpty(orderState)&& TextUtils.equals(orderState,"order_state_view")){
            tv_ensure_inspect.setSelected(false);
            tv_ensure_inspect.setClickable(false);
            tv_question.setSelected(false);
            tv_question.setClickable(false);
        }else {
            tv_ensure_inspect.setSelected(true);
            tv_ensure_inspect.setClickable(true);
            tv_question.setSelected(true);
            tv_question.setClickable(true);
        }
    }
    @Override
    public void viewPicsSuccess(BaseBean<List<Photo>> bean) {
        // A null or empty response leaves both adapters unchanged.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            initViewPics(bean.getData());
        }
    }
    /**
     * Appends to whatever the lists already hold and sorts photos by type. Types other than 1 and
     * 2 are ignored, and a null pic is stored as an empty string.
     */
    private void initViewPics(List<Photo> beanList) {
        for (Photo bean : beanList) {
            if (bean.getType() == 1) {
                selectList.add(TextUtils.isEmpty(bean.getPic()) ? "" : bean.getPic());
            }
            if (bean.getType() == 2) {
                innerList.add(TextUtils.isEmpty(bean.getPic()) ? "" : bean.getPic());
            }
        }
        // Adapters are refreshed only when their list has entries.
        if (selectList != null && selectList.size() > 0) {
            openPackageAdapter.setList(selectList);
            openPackageAdapter.notifyDataSetChanged();
        }
        if (innerList != null && innerList.size() > 0) {
            innerPackageAdapter.setList(innerList);
            innerPackageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void viewPicsFail(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void confirmnspectionSuccess(BaseBean bean) {
        // JsonUtils.getResult decides success. On a false result the screen stays open and no
        // message is shown.
        if (JsonUtils.getResult(bean)){
            // Deletes every locally stored photo for this token and order, so a later visit with
            // no local rows loads photos from the server.
            LiteOrmDBUtil.deleteWhere(BaseApplication.getACache().getAsString("user_token"),orderId,Photo.class);
            ToastUtils.showShort("确认验货成功");
            finish();
        }
    }

    @Override
    public void confirmnspectionFail(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("确认验货失败，请重试");
    }

    @Override
    public void getDetailedListSuccess(BaseBean<DistributionResponseBean> bean) {
        if (bean != null && bean.getData() != null) {
            // Counts are concatenated between the fixed label and its unit, for example a boxNum
            // of 3 gives the label followed by "3" and the box unit.
            tvAllPackage.setText("全部包装箱：" + bean.getData().boxNum + "箱");
            tvComponentNum.setText("组件个数：" + bean.getData().moduleNum + "个");
        }
    }
    @Override
    public void getAgentContact(BaseBean<AgentContactResponse> bean) {
        if (bean != null && bean.getData() != null) {
            mPhone = bean.getData().phone;
        }
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> bean) {
        String imgUrl;
        if (bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().uri)) {
                imgUrl = bean.getData().uri;
                Photo photo = new Photo();
                photo.setPic(imgUrl);
                photo.setOrderGuid(orderId);
                photo.setAccessToken(BaseApplication.getACache().getAsString("user_token"));
                // The Photo type is set only inside the status check, since only the stored copy
                // needs it; the list keeps the bare URI.
                if (requestCode == OUTPACKAGE){
                    if (status != 1) {
                        //存储本地图片
                        photo.setType(1);
                        LiteOrmDBUtil.insert(photo);
                    }
                    selectList.add(imgUrl);
                    if (selectList != null && selectList.size() > 0) {
                        openPackageAdapter.setList(selectList);
                        openPackageAdapter.notifyDataSetChanged();
                    }
                }
                if (requestCode == INNERPACKAGE){
                    if (status != 1) {
                        //存储本地图片
                        photo.setType(2);
                        LiteOrmDBUtil.insert(photo);
                    }
                    innerList.add(imgUrl);
                    if (innerList != null && innerList.size() > 0) {
                        innerPackageAdapter.setList(innerList);
                        innerPackageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void uploadFailure(int requestCode, Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode ==OUTPACKAGE){
                List<LocalMedia> selectedPhotoList = PictureSelector.obtainMultipleResult(data);
                if (selectedPhotoList != null && selectedPhotoList.size() > 0) {
                    for (int i = 0; i < selectedPhotoList.size(); i++) {
                        // On Android 10 (Q) the path from getAndroidQToPath is uploaded; on every
                        // other version the compressed path is used.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            path = selectedPhotoList.get(i).getAndroidQToPath();
                        } else {
                            path = selectedPhotoList.get(i).getCompressPath();
                        }
                        // Each selected file is uploaded separately with the request code, so
                        // several picks produce several uploadSuccess callbacks.
                        getPresenter().uploadFile(requestCode,new File(path),orderId);
                    }
                }

            }else if (requestCode == INNERPACKAGE){
                List<LocalMedia> selectedPhotoList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectedPhotoList.size(); i++) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        path = selectedPhotoList.get(i).getAndroidQToPath();
                    } else {
                        path = selectedPhotoList.get(i).getCompressPath();
                    }
                    getPresenter().uploadFile(requestCode,new File(path),orderId);
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // Dismissing the dialog here avoids leaking its window after the activity is gone. Nulling
        // it also makes the confirm branch in onViewClicked do nothing.
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }
}
