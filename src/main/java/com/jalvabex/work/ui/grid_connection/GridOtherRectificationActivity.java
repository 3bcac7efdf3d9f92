/*
 * Lets the user correct one part of an order, either the property-certificate photos or the
 * build-site address, with the mode chosen by the rectifyHousesProve intent extra. initView reads
 * orderId, guid and the flag, sets up the photo grid, and in photo mode requests the house info;
 * in address mode it creates the town/village dialog and requests the address info. The presenter
 * answers through getRectifyHouseInfo, getRectifyAddressInfo, uploadPicSuccess and commitSuccess.
 * Photos travel from the gallery to onActivityResult, which uploads each file; each returned uri
 * is appended to mList and shown by the adapter. Commit checks the data for the current mode,
 * sends the photo list or the codes plus address through the presenter, and closes the screen on
 * success.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.grid_connection.adapter.GridOtherRectificationAdapter;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridOtherRectificationPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.jalvabex.work.view.TownAndVillageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 其它信息整改
 */
public class GridOtherRectificationActivity extends BaseActivity<GridOtherRectificationPresenter, GridOtherRectificationPresenter.UploadPropertyCertificateUI> implements GridOtherRectificationPresenter.UploadPropertyCertificateUI {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_commit)
    TextView tv_commit;
    //保存图片的集合
    private List<String> mList = new ArrayList<>();
    //适配器
    private GridOtherRectificationAdapter mAdapter;
    /**
     * Passed to the gallery as the request code and handed back by the upload as code;
     * uploadPicSuccess appends a uri only when the code equals this value.
     */
    private final int PHOTO_PROPERTY_CERTIFICATE = 100; //房屋产权证明


    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    private String orderId;

    private String guid;

    /**
     * Handles the back, commit and town/village views, wired through the view binder.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_town_and_village_info})
    public void onclick(View ivs) {
        switch (ivs.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Photo mode sends only the uri list, and needs at least one entry.
                if (rectifyHousesProve) {//房屋产权证整改
                    if (mList == null || mList.size() == 0) { //必须有图片提交
                        ToastUtils.showShort("请修改房屋产权证明");
                        return;
                    }
                    getPresenter().editGridRectifyHouseInfo(orderId, guid, mList);
                } else {
                    // Address mode needs both codes, taken either from the dialog or from the
                    // loaded address info, and also needs non-empty address text.
                    if (TextUtils.isEmpty(mTownCode) || TextUtils.isEmpty(mVillageCode)) {
                        ToastUtils.showShort("请先选择村镇信息");
                        return;
                    }
                    String address = et_address.getText().toString();
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.showShort("请填写建站详细地址门牌号");
                        return;
                    }
                    getPresenter().editGridRectifyAddressInfo(orderId, guid, mTownCode, mVillageCode, address);
                }

                break;
            case R.id.tv_town_and_village_info:
                // mDialog is created only in address mode, so in photo mode this click does
                // nothing.
                if (mDialog != null)
                    mDialog.show();
                break;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_connection_other_rectification;
    }

    @Override
    protected GridOtherRectificationPresenter createPresenter() {
        return new GridOtherRectificationPresenter();
    }

    @Override
    protected GridOtherRectificationPresenter.UploadPropertyCertificateUI getUI() {
        return this;
    }


    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_title_upload)
    TextView tv_title_upload;

    //村镇信息
    @BindView(R.id.tv_town_and_village_info)
    TextView tv_town_and_village_info;
    //村镇信息是否已选,乡镇，村号
    private TownAndVillageDialog mDialog;
    private String mTownCode;
    private String mVillageCode;

    @BindView(R.id.cl_rectify)
    ConstraintLayout cl_rectify;

    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;

    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    @BindView(R.id.tv_pro_city)
    TextView tv_pro_city;

    @BindView(R.id.tv_address_title)
    TextView tv_address_title;

    //是否只是请求房屋产权证整改
    private boolean rectifyHousesProve;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("其它信息");
        // orderId is sent with every edit and upload, while guid keys the initial load; with an
        // empty guid no load is requested.
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        rectifyHousesProve = getIntent().getBooleanExtra("rectifyHousesProve", false);

        mAdapter = new GridOtherRectificationAdapter(this);
        // Two photo columns per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvPhoto.setLayoutManager(manager);
        mAdapter.setTakePhotoListener(new GridOtherRectificationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // Remaining gallery slots are 3 minus the photos already held; with one photo in
                // mList the gallery is opened allowing 2 more.
                int size = mList != null ? mList.size() : 0;
                //打开自定义相册界面
                PhotoUtils.openGallery(GridOtherRectificationActivity.this, 3 - size, PHOTO_PROPERTY_CERTIFICATE);
            }

            @Override
            public void remove() {
                updateUI();
            }
        });
        // Matches the 3 used in takePhoto so the adapter and the gallery share the same limit.
        mAdapter.setSelectMax(3);
        rvPhoto.setAdapter(mAdapter);


        // The rectification panel is shown in both modes; only the widgets below differ.
        cl_rectify.setVisibility(View.VISIBLE);
        if (rectifyHousesProve) {
            tv_title_upload.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectifyHouseInfo(guid);
        } else {
            mDialog = new TownAndVillageDialog(this);
            //设置选中监听
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tv_town_and_village_info.setText(
                            (TextUtils.isEmpty(mDialog.getProvince()) ? "" : mDialog.getProvince()) + (TextUtils.isEmpty(mDialog.getCity()) ? "" : mDialog.getCity())
                    );
                    mTownCode = TextUtils.isEmpty(mDialog.getProvinceNum()) ? "" : mDialog.getProvinceNum();
                    mVillageCode = TextUtils.isEmpty(mDialog.getCityNum()) ? "" : mDialog.getCityNum();
                }
            });

            tv_address_title.setVisibility(View.VISIBLE);
            et_address.setVisibility(View.VISIBLE);
            tv_pro_city.setVisibility(View.VISIBLE);
            tv_town_and_village_info.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectifyAddressInfo(guid);

        }
        // Empty address text disables the commit button and any text enables it; in photo mode
        // updateUI also sets this state from the photo count, and the last call wins.
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_commit.setSelected(false);
                    tv_commit.setClickable(false);
                } else {
                    tv_commit.setSelected(true);
                    tv_commit.setClickable(true);
                }
            }
        });

    }

    @Override
    public void getRectifyHouseInfo(BaseBean<GridRectifyHouseInfoResponseBean> response) {
        // Acts only when JsonUtils.getResult accepts the response and data is present.
        if (JsonUtils.getResult(response) && response.getData() != null) {
            tv_rectify_content.setText(TextUtils.isEmpty(response.getData().verifyRemark) ? "" : response.getData().verifyRemark);//整改意见
            tv_rejected_reason.setText(TextUtils.isEmpty(response.getData().vrcStr) ? "" : response.getData().vrcStr);//不合格项
            if (response.getData().pics != null && response.getData().pics.size() > 0) {
                // The old list is emptied and then replaced by the response's own pics list, which
                // later uploads append to.
                mList.clear();
                mList = response.getData().pics;
                mAdapter.setList(mList);
            }
            // Enables commit once at least one photo is held.
            updateUI();
        }
    }

    @Override
    public void getRectifyAddressInfo(BaseBean<GridRectifyAddressInfoResponseBean> response) {
        // Unlike the house-info callback, only null checks guard this response.
        if (response != null && response.getData() != null) {
            GridRectifyAddressInfoResponseBean bean = response.getData();
            tv_pro_city.setText((TextUtils.isEmpty(bean.provinceName) ? "" : bean.provinceName) +
                    (TextUtils.isEmpty(bean.cityName) ? "" : bean.cityName) +
                    (TextUtils.isEmpty(bean.districtName) ? "" : bean.districtName));
            et_address.setText(TextUtils.isEmpty(bean.houseNumber) ? "" : bean.houseNumber);
            //在这里默认显示TownAndVillageDialog中的地址信息
            if (!TextUtils.isEmpty(bean.district)) //区县
                mDialog.setCode(bean.district);
            // Preloading the town and village codes lets commit succeed without reopening the
            // dialog; a later dismiss overwrites them.
            if (!TextUtils.isEmpty(bean.town)) //乡镇
                mTownCode = bean.town;
            if (!TextUtils.isEmpty(bean.village)) //村号
                mVillageCode = bean.village;
            tv_town_and_village_info.setText((TextUtils.isEmpty(bean.townName) ? "" : bean.townName) + (TextUtils.isEmpty(bean.villageName) ? "" : bean.villageName));

            tv_rectify_content.setText(TextUtils.isEmpty(bean.verifyRemark) ? "" : bean.verifyRemark);//整改意见
            tv_rejected_reason.setText(TextUtils.isEmpty(response.getData().vrcStr) ? "" : response.getData().vrcStr);//不合格项
        }
    }

    @Override
    public void commitSuccess(BaseBean response) {//提交成功
        // On a rejected result the screen stays open with no message.
        if (JsonUtils.getResult(response)) {
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

    @Override
    public void uploadPicSuccess(int code, BaseBean<UploadResultBean> response) {//图片上传成功
        if (JsonUtils.getResult(response)) {
            // An upload with no uri leaves mList and the button unchanged.
            if (TextUtils.isEmpty(response.getData().uri)) {
                return;
            }
            String uri = response.getData().uri;
            if (code == PHOTO_PROPERTY_CERTIFICATE) {
                // mList is recreated if null so the first uri can be added.
                if (mList == null) mList = new ArrayList<>();
                mList.add(uri);
                mAdapter.setList(mList);
            }
            updateUI();
        }
    }

    /**
     * Commit is selectable and clickable only while at least one photo uri is held.
     */
    private void updateUI() {
        if (mList == null || mList.size() == 0) {
            tv_commit.setSelected(false);
            tv_commit.setClickable(false);
        } else {
            tv_commit.setSelected(true);
            tv_commit.setClickable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is read as picture-selector results.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                for (int j = 0; j < result.size(); j++) {
                    String selectPath;
                    // Exactly API 29 uses the Android Q copy path and every other level uses the
                    // compressed path. Each file is uploaded separately with requestCode passed
                    // along, so choosing 2 images makes two uploads and, on success, two entries
                    // are appended.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        selectPath=result.get(j).getAndroidQToPath();
                    }else{
                        selectPath=result.get(j).getCompressPath();
                    }
                    getPresenter().uploadFile(requestCode, new File(selectPath),orderId);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the reference is dropped.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
