/*
 * Screen for collecting on-site grid-connection photos for an order: inverter photos (up to two),
 * one meter photo, one owner group photo, and one T-connection heat-shrink photo. initView reads
 * the intent extras, builds the three photo grids, and asks the presenter for saved details,
 * either by guid in rectify mode or by grGuid otherwise. getDetailInfo refills the grids and the T
 * photo from that response. A photo request opens the camera or gallery with a request code.
 * onActivityResult uploads each chosen file with that same code, and uploadSuccess uses the code
 * to add the returned URL to the right grid or to mPic. Commit needs mPic and calls the normal or
 * rectify edit; editRecordInfo closes the screen on success.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.grid_connection.model.GridSceneResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridScenePresenter;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.StringUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName GridSceneActivity
 * Description  现场信息采集
 */
public class GridSceneActivity extends BaseActivity<GridScenePresenter, GridScenePresenter.GridSceneUI> implements GridScenePresenter.GridSceneUI {
    private Bundle bundle;
    /**
     * Request codes link the camera or gallery launch, onActivityResult, the upload call and
     * uploadSuccess, so they must stay distinct.
     */
    private final int CODE_INVERTER = 1001;//逆变器
    private final int CODE_ELECTRICITY_METER = 1002;//电表
    private final int CODE_GROUP_PHOTO = 1003;//合影
    private final int CODE_T = 1004;//t接

    /**
     * Backing lists handed to the adapters with setList; they are changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<String> emPics = new ArrayList<>();
    private List<String> ghPics = new ArrayList<>();
    private List<String> nbPics = new ArrayList<>();
    TextView tvCommit;
    TextView tvTitle;
    TextView tvInverterHint;
    private PhotoAdapter mInverterAdapter, mElectricityMeterAdapter, mGroupPhotoAdapter;
    /**
     * Inverter shots still allowed, from 0 to 2. Each upload lowers it and each removal raises it
     * back, with a ceiling of 2. Example: two uploads give 0, then removing one gives 1.
     */
    private int mInverterCount = 2;
    RecyclerView recyclerViewInverter;
    RecyclerView recyclerViewElectricityMeter;
    RecyclerView recyclerViewGroupPhoto;
    // 整改
    ConstraintLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    ImageView ivT;
    ImageView ivDelete;
    ImageView ivRef1;
    /**
     * URL of the T-connection photo; empty or null means none has been taken. It decides what
     * tapping iv_t does and whether commit is allowed.
     */
    private String mPic;
    private String shilitu,grGuid,orderId,guid;

    /**
     * Rectify mode shows the rectify panel, loads details by guid, and commits through
     * editRectifyGridSceneInfo.
     */
    private boolean isGridRectify;

    /**
     * Single click handler for every view the binder wires, chosen by view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Deleting only clears local state and restores the placeholder, so the next tap
                // on iv_t opens the gallery again; nothing is sent to the server.
                ivDelete.setVisibility(View.GONE);
                mPic = "";
                ivT.setImageResource(R.mipmap.photo_default);
                break;
            case R.id.iv_ref1:
                // Opens the detail screen with the reference image plus a title and a description
                // of how the heat-shrink joint must be photographed.
                bundle = new Bundle();
                bundle.putString("mPic", shilitu);
                bundle.putString("mTitle", "并网电缆T接热缩管制作照片示例图");
                bundle.putString("mDesc", "交流铝线接入配电箱及外电网T接必须缠绕绝缘胶带（3M）后套热塑管（抗紫外老化 黑色套管），请拍摄交流铝线上杆T接前已套热塑管照片。（必须为该电站照片，否则后期验收发现未套热塑管，严厉惩罚！");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.iv_t:
                // With no photo yet, iv_t picks one from the gallery (limit 1, code CODE_T); with
                // a photo, it shows it full size.
                if (TextUtils.isEmpty(mPic)) {
                    PhotoUtils.openGallery(this, 1, CODE_T);
                } else {
                    bundle = new Bundle();
                    bundle.putString("mPic", mPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_commit:
                // Only the T-connection photo is checked and sent; the three photo lists are not
                // part of either edit request.
                if (TextUtils.isEmpty(mPic)){
                    ToastUtils.showShort("请先拍摄并网电缆T接热缩管制作照片");
                }else {
                    if (isGridRectify){
                        getPresenter().editRectifyGridSceneInfo(guid,orderId,mPic);
                    }else {
                        getPresenter().editGridSceneInfo(orderId, "", mPic);
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_scene;
    }

    @Override
    protected GridScenePresenter createPresenter() {
        return new GridScenePresenter();
    }

    @Override
    protected GridScenePresenter.GridSceneUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // grGuid is used for the normal detail load, guid for the rectify load and rectify commit,
        // and orderId for the commit and every upload.
        grGuid = getIntent().getStringExtra("grGuid");
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify",false);

        tvTitle.setText("现场信息采集");
        tvCommit.setSelected(true);

        shilitu = "https://images.example/shilitu/rsg-t.jpeg";
        GlideUtils.loadUrlImg(this,ivRef1,shilitu);

        // Passes the range from length−2 to length, which is the hint's last two characters, with
        // colour cFF261C. Example: a 12-character hint gets positions 10 to 12.
        StringUtils.setTextContentStyle(GridSceneActivity.this, tvInverterHint, tvInverterHint.getText().toString(), R.color.cFF261C, tvInverterHint.getText().toString().length() - 2, tvInverterHint.getText().toString().length());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewInverter.setLayoutManager(gridLayoutManager1);
        mInverterAdapter = new PhotoAdapter(GridSceneActivity.this,"grid");
        // The adapter's limit of 2 matches the ceiling kept by mInverterCount.
        mInverterAdapter.setSelectMax(2);
        mInverterAdapter.setDes("逆变器运行照片");
        mInverterAdapter.setmReference("https://images.example/shilitu/bw_nibianqi.png");
        mInverterAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                PhotoUtils.takeAPicture(GridSceneActivity.this, CODE_INVERTER);
            }

            @Override
            public void remove(int position, String path) {
                // Hands a slot back when an inverter photo is removed, never going above 2.
                if (mInverterCount < 2) {//逆变器剩余可拍数量，最多2张
                    mInverterCount++;
                } else {
                    mInverterCount = 2;
                }
            }
        });
        recyclerViewInverter.setAdapter(mInverterAdapter);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewElectricityMeter.setLayoutManager(gridLayoutManager2);
        mElectricityMeterAdapter = new PhotoAdapter(GridSceneActivity.this,"grid");
        mElectricityMeterAdapter.setSelectMax(1);
        mElectricityMeterAdapter.setDes("光伏并网电表走字照片");
        mElectricityMeterAdapter.setmReference("https://images.example/shilitu/bw_dianbiao.png");
        mElectricityMeterAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                PhotoUtils.takeAPicture(GridSceneActivity.this, CODE_ELECTRICITY_METER);
            }

            // The meter and group grids hold one photo each and keep no counter, so removal needs
            // no bookkeeping here.
            @Override
            public void remove(int position, String path) {

            }
        });
        recyclerViewElectricityMeter.setAdapter(mElectricityMeterAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewGroupPhoto.setLayoutManager(gridLayoutManager3);
        mGroupPhotoAdapter = new PhotoAdapter(GridSceneActivity.this,"grid");
        mGroupPhotoAdapter.setSelectMax(1);
        mGroupPhotoAdapter.setDes("户主与电站合影照片");
        mGroupPhotoAdapter.setmReference("https://images.example/shilitu/bw_heying.png");
        mGroupPhotoAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                PhotoUtils.takeAPicture(GridSceneActivity.this, CODE_GROUP_PHOTO);
            }

            @Override
            public void remove(int position, String path) {

            }
        });
        recyclerViewGroupPhoto.setAdapter(mGroupPhotoAdapter);

        // The rectify panel's text views are filled in both modes, but the panel is only shown in
        // rectify mode.
        if (isGridRectify){
            cl_rectify.setVisibility(View.VISIBLE);
            getPresenter().getRectifyDetailInfo(guid);
        }else {
            cl_rectify.setVisibility(View.GONE);
            getPresenter().getDetailInfo(grGuid);
        }

    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> data) {
        // A response with no data or an empty uri is ignored, so a failed upload leaves every list
        // unchanged.
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().uri)) {
            String url = data.getData().uri;
            if (requestCode == CODE_INVERTER) {
                nbPics.add(url);
                // The same list instance is passed again each time, so the adapter shows the list
                // with the new URL appended.
                mInverterAdapter.setList(nbPics);
                mInverterAdapter.notifyDataSetChanged();

                // Floors the count at 0 when more uploads arrive than slots remain.
                if (mInverterCount > 0) {//剩余可拍数量减一
                    mInverterCount = mInverterCount - 1;
                }
            } else if (requestCode == CODE_ELECTRICITY_METER) {
                emPics.add(url);
                mElectricityMeterAdapter.setList(emPics);
                mElectricityMeterAdapter.notifyDataSetChanged();
            } else if (requestCode == CODE_GROUP_PHOTO) {
                ghPics.add(url);
                mGroupPhotoAdapter.setList(ghPics);
                mGroupPhotoAdapter.notifyDataSetChanged();
            } else if (requestCode == CODE_T) {
                mPic = url;
                GlideUtils.circlePhoto(this,ivT,mPic, 4);
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDetailInfo(BaseBean<GridSceneResponseBean> data) {
        if (JsonUtils.getResult(data)) {
            if (data.getData() != null) {
                GridSceneResponseBean bean = data.getData();
                if (!TextUtils.isEmpty(bean.ghPic)) {
                    ghPics.clear();
                    ghPics.add(bean.ghPic);
                    mGroupPhotoAdapter.setList(ghPics);
                    mGroupPhotoAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(bean.emPic)) {
                    emPics.clear();
                    emPics.add(bean.emPic);
                    mElectricityMeterAdapter.setList(emPics);
                    mElectricityMeterAdapter.notifyDataSetChanged();
                }
                if (bean.nbPics != null && bean.nbPics.size() > 0) {
                    // Server photos use up slots. Example: two saved inverter photos take the
                    // count from 2 to 0.
                    mInverterCount = mInverterCount - bean.nbPics.size();
                    nbPics.clear();
                    nbPics.addAll(bean.nbPics);
                    mInverterAdapter.setList(nbPics);
                    mInverterAdapter.notifyDataSetChanged();
                }
                tv_rectify_content.setText(TextUtils.isEmpty(bean.verifyRemark) ? "" : bean.verifyRemark);
                tv_rejected_reason.setText(!TextUtils.isEmpty(bean.vrcStr)?bean.vrcStr:"");

                // A saved T photo restores mPic, so commit works without retaking it, and the
                // delete icon is shown.
                if (!TextUtils.isEmpty(bean.pyroPic)) {
                    mPic = bean.pyroPic;
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrlImg(this, ivT, bean.pyroPic);
                }
            }
        }
    }

    @Override
    public void editRecordInfo(BaseBean data) {
        // When JsonUtils.getResult accepts the response, the save is confirmed and the screen
        // closes; otherwise it stays open.
        if (JsonUtils.getResult(data)) {
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery does nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias != null && localMedias.size() > 0) {
                for (int i = 0; i < localMedias.size(); i++) {
                    String path = "";
                    // On Android 10 exactly, the path comes from getAndroidQToPath; on other
                    // versions it is the compressed path. Each selected file is uploaded
                    // separately, with the request code passed through so uploadSuccess can route
                    // the URL.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        path = localMedias.get(i).getAndroidQToPath();
                    } else {
                        path = localMedias.get(i).getCompressPath();
                    }
                    getPresenter().uploadFile(requestCode, new File(path),orderId);
                }
            }
        }
    }
}
