/*
 * Shows one cable-installation step of a work order: one wall photo plus one roof photo per annex
 * row, and submits them. initView reads the intent extras and orderState to choose view-only,
 * rectification or editing mode, then loads data from the local LiteOrm cache (query) or through
 * the presenter. Photos are taken with a request code: 1008 for the wall photo, or the row
 * position for a roof photo. onActivityResult uploads the file with that code, uploadSuccess uses
 * it to decide where the returned uri goes, and update then rewrites the cache. When status is 1,
 * the cache is never read or filled.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.bean.WirecableBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.adapter.CableInstallationAdapter;
import com.jalvabex.work.ui.work.presenter.CableInstallPresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 线缆安装
 */
public class CableInstallActivity extends BaseActivity<CableInstallPresenter, CableInstallPresenter.CableInstallUI> implements CableInstallPresenter.CableInstallUI {

    /**
     * Assigned by the view binder before initView runs and set to null again on unbind.
     */
    TextView tvTitle;
    TextView tvComponent;
    TextView tvUnscan;
    TextView tvScaned;
    ConstraintLayout cl_component;
    ConstraintLayout cl_rectify;
    RecyclerView recyclerView;
    ImageView ivSub;
    ImageView ivSubDelete;
    ImageView ivSubReference;
    TextView tvCommit;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    /**
     * An empty wallPic means no wall photo; it is filled from the server, the cache or an upload.
     * guid is read only in the rectification modes.
     */
    private String buprGuid, orderId, wallPic,guid;
    // status=1 时不读写本地数据库缓存
    private int status, pos;
    /**
     * One entry per roof-photo row. Server data can replace the whole list instead of refilling
     * it, so code must not keep an older reference to it.
     */
    private List<WirecableBean.AnnexBean> annex = new ArrayList<>();
    private CableInstallationAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_cable_install;
    }

    @Override
    protected CableInstallPresenter createPresenter() {
        return new CableInstallPresenter();
    }

    @Override
    protected CableInstallPresenter.CableInstallUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("线缆安装");
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        int num = getIntent().getIntExtra("num", 0);
        int sweptNum = getIntent().getIntExtra("sweptNum", 0);
        // Missing extras default to 0. For example, num 10 and sweptNum 4 show 6 codes still to
        // scan.
        tvUnscan.setText("待扫码数 " + (num - sweptNum));
        tvScaned.setText("已扫码数 " + sweptNum);
        tvUnscan.setTextColor(getResources().getColor(R.color.c303133));
        tvScaned.setTextColor(getResources().getColor(R.color.c08CFAA));
        // Loads the sample reference image; onClick opens the same URL full size.
        GlideUtils.circlePhoto(this, ivSubReference, "https://pv-vendor.example/shilitu/xl_xiaqiang.jpg", 4);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CableInstallationAdapter(this);
        mAdapter.setTakePhotoListener(new CableInstallationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The row position is also the camera request code. uploadSuccess uses that
                // code to write the photo to annex at that row.
                pos = position;
                PhotoUtils.takeAPicture(CableInstallActivity.this, position);
            }

            @Override
            public void remove(int position) {
                // Re-saves the current annex and wallPic to the cache; with status 1 this does
                // nothing.
                update();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Both view-only states turn off submitting by unselecting the button and making it
        // unclickable.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // The rectification modes show the rectify panel instead of the component section and load
        // by the guid extra, not buprGuid. With no guid, nothing is loaded.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            cl_component.setVisibility(View.GONE);
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectifyDetailedInfo(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                getPresenter().getDetailedInfo(buprGuid);
            }
        } else {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                if (status == 1) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    query();
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sub:
                // Once a wall photo exists, a tap opens it full size instead of retaking it, so
                // the user must delete it first to shoot a new one.
                if (!TextUtils.isEmpty(wallPic)) {
                    // 查看大图
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", wallPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                    break;
                }

                // In view mode with no wall photo, the tap does nothing.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                    break;
                }

                // Request code 1008 marks the wall photo; uploadSuccess checks for this value.
                PhotoUtils.takeAPicture(this, 1008);
                break;
            case R.id.iv_sub_delete:
                // Clears only the wall photo in memory; annex rows keep their roof photos.
                wallPic = "";
                ivSub.setImageResource(R.mipmap.photo_default);
                ivSubDelete.setVisibility(View.GONE);
                // The cached records for this buprGuid are removed only when caching is on.
                if (status != 1) {
                    // 删除本地数据库中的记录
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WirecableBean.class);
                }
                break;
            case R.id.iv_sub_reference:
                // 查看大图
                Bundle bundle = new Bundle();
                bundle.putString("mPic", "https://pv-vendor.example/shilitu/xl_xiaqiang.jpg");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.tv_commit:
                // Submitting needs a non-empty annex, a wall photo and a roofPic on every row. For
                // example, 3 rows with one roofPic missing block the submit and show the toast.
                boolean isUpload = true;
                if (annex != null && annex.size() != 0) {
                    if (TextUtils.isEmpty(wallPic)) {
                        isUpload = false;
                    }

                    for (WirecableBean.AnnexBean annexBean : annex) {
                        if (TextUtils.isEmpty(annexBean.getRoofPic())) {
                            isUpload = false;
                            break;
                        }
                    }
                } else {
                    isUpload = false;
                }

                if (!isUpload) {
                    ToastUtils.showShort("请先"+"拍摄线缆走向照片");
                    return;
                }
                WirecableBean bean = new WirecableBean();
                bean.setOrderGuid(orderId);
                bean.setBuprGuid(buprGuid);
                bean.wallPic = wallPic;
                bean.setAnnex(annex);
                // Only plain rectification attaches guid and uses commitRectify; every other state
                // uses commit.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_rectification")){
                    bean.guid = guid;
                    getPresenter().commitRectify(bean);
                }else {
                    getPresenter().commit(bean);
                }
                break;
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<WirecableBean> result) {
        // A null result or null data is ignored without any message.
        if (result != null && result.getData() != null) {
            wallPic = result.getData().wallPic;
            // The remark is replaced only when the new one is non-empty, while the rejected reason
            // is always replaced, and is blanked when vrcStr is empty.
            if (!TextUtils.isEmpty(result.getData().getVerifyRemark())){
                tv_rectify_content.setText(result.getData().getVerifyRemark());
            }
            tv_rejected_reason.setText(TextUtils.isEmpty(result.getData().vrcStr) ? "" : result.getData().vrcStr);
            // A non-empty server list replaces annex outright; an empty or missing one keeps the
            // current rows.
            if (result.getData().getAnnex() != null && result.getData().getAnnex().size() > 0) {
                annex.clear();
                annex = result.getData().getAnnex();
            }
            renderingData();
        }
    }

    @Override
    public void getDetailedInfoFail(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.showShort("获取详情失败");
    }

    @Override
    public void commitSuccess(BaseBean result) {
        // JsonUtils.getResult decides success; on failure nothing is shown here and the screen
        // stays open.
        boolean success = JsonUtils.getResult(result);
        if (success) {
            ToastUtils.showShort("提交成功");
            finish();
            // Clears the cached records for this step after a successful submit, so the next visit
            // does not reload stale local data.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WirecableBean.class);
        }
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> result) {
        // An upload with no data or an empty uri is dropped silently and the cache is left
        // unchanged.
        if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
            String logo = result.getData().uri;
            // The type is the request code the photo was taken with: 1008 sets the wall photo,
            // while 2 would set annex row 2's roofPic.
            if (type == 1008) {
                wallPic = logo;
                GlideUtils.circlePhoto(this, ivSub, wallPic, 4);
                ivSubDelete.setVisibility(View.VISIBLE);
            } else {
                // The row comes from type. An out-of-range type drops the photo, but
                // update still runs.
                if (annex != null && type >= 0 && annex.size() > type) {
                    annex.get(type).setRoofPic(logo);
                    mAdapter.setList(annex);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // The cache is rewritten after either kind of photo.
            update();
        }
    }

    @Override
    public void uploadFailure(int type, Throwable throwable) {
        // Nothing in memory changes, so the user can simply take the photo again.
        throwable.printStackTrace();
        ToastUtils.showShort("照片上传失败，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture uploads nothing. The request code is passed on as the upload type so
        // that uploadSuccess can place the result.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> cacheMediaList = PictureSelector.obtainMultipleResult(data);

            // Android 10 uses the path from getAndroidQToPath, other versions the compressed path;
            // only the first selected item is uploaded.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                getPresenter().uploadFile(requestCode, new File(cacheMediaList.get(0).getAndroidQToPath()), orderId);
            } else {
                getPresenter().uploadFile(requestCode, new File(cacheMediaList.get(0).getCompressPath()), orderId);
            }
        }
    }

    /**
     * 数据库 查询
     */
    private void query() {
        // Reads the cached records for this order and buprGuid. The first record's wallPic is used
        // because update writes the same wallPic on every record.
        List<WirecableBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WirecableBean.class);
        if (list != null && list.size() > 0) {
            LogUtils.e("kds", "线缆安装，数据库查询--" + list.size());
            wallPic = list.get(0).wallPic;

            annex.clear();
            for (WirecableBean bean : list) {
                // Skips records that have neither dcdGuid nor roofPic, such as the wall-only
                // record update writes when annex is empty.
                if (TextUtils.isEmpty(bean.dcdGuid) && TextUtils.isEmpty(bean.roofPic)) {
                    continue;
                }
                WirecableBean.AnnexBean itemBean = new WirecableBean.AnnexBean();
                itemBean.setDcdGuid(bean.dcdGuid);
                itemBean.setRoofPic(bean.roofPic);
                annex.add(itemBean);
            }
            renderingData();
        } else {
            // 本地数据库查不到 再请求服务器
            LogUtils.e("kds", "线缆安装，数据库查询为空");
            // With nothing cached, the server copy is loaded, and getDetailedInfoSuccess renders
            // it.
            getPresenter().getDetailedInfo(buprGuid);
        }
    }


    private void update() {
        // Status 1 never touches the cache.
        if (status == 1) {
            return;
        }

        // 更新数据库
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WirecableBean.class);
        if (annex != null && annex.size() > 0) {
            for (WirecableBean.AnnexBean itemBean : annex) {
                WirecableBean bean = new WirecableBean();
                bean.accessToken = userToken;
                bean.setOrderGuid(orderId);
                bean.setBuprGuid(buprGuid);
                // Empty photo values are left unset on the record instead of being stored as empty
                // strings.
                if (!TextUtils.isEmpty(wallPic)) {
                    bean.wallPic = wallPic;
                }
                bean.dcdGuid = itemBean.getDcdGuid();
                if (!TextUtils.isEmpty(itemBean.getRoofPic())) {
                    bean.roofPic = itemBean.getRoofPic();
                }
                LiteOrmDBUtil.insert(bean);
            }
        } else if (!TextUtils.isEmpty(wallPic)) {
            WirecableBean bean = new WirecableBean();
            bean.accessToken = userToken;
            bean.setOrderGuid(orderId);
            bean.setBuprGuid(buprGuid);
            bean.wallPic = wallPic;
            LiteOrmDBUtil.insert(bean);
        }
    }

    private void renderingData() {
        // With no wall photo, ivSub keeps whatever image it already shows.
        if (!TextUtils.isEmpty(wallPic)) {
            GlideUtils.circlePhoto(this, ivSub, wallPic, 4);
            // The delete button stays hidden in view mode so the photo cannot be removed there.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                ivSubDelete.setVisibility(View.GONE);
            } else {
                ivSubDelete.setVisibility(View.VISIBLE);
            }
        }

        // An empty annex leaves the adapter's current list as it is.
        if (annex != null && annex.size() > 0) {
            mAdapter.setList(annex);
            mAdapter.notifyDataSetChanged();
        }
    }
}
