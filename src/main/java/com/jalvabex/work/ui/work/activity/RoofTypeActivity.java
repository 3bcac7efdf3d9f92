/*
 * Photo screen for the color-steel roof step, with two grids: main photos, capped at 2, and side
 * photos, capped at 3. Tapping a grid's add cell starts a capture with PHOTO_MAIN or PHOTO_SIDE;
 * that request code travels through onActivityResult and the presenter's upload back to
 * uploadSuccess, which appends the returned uri to mainList or sideList. Unless status is 1, the
 * uri is also stored locally as type 1 or 2. initView uses the inherited orderState and status to
 * choose the starting data: rectification details, server details, or the local cache, with a
 * fallback to the server. Commit needs at least one photo in each list.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BupColorbondResponseBean;
import com.jalvabex.work.bean.RoofTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter;
import com.jalvabex.work.ui.work.presenter.RoofTypePresenter;
import com.jalvabex.work.utils.JsonUtils;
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
 * 包彩钢板
 */
public class RoofTypeActivity extends BaseActivity<RoofTypePresenter, RoofTypePresenter.RoofTypeUI>
        implements RoofTypePresenter.RoofTypeUI {

    TextView tvTitle;
    RecyclerView rvMain;
    RecyclerView rvSide;
    TextView tvCommit;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;//驳回原因
    ConstraintLayout clRectify;

    /**
     * Used both as camera request codes and as the photoID that selects the list in uploadSuccess,
     * so the two values must stay distinct.
     */
    private static final int PHOTO_MAIN = 130;
    private static final int PHOTO_SIDE = 131;

    /**
     * Free slots per grid, counting down from the caps of 2 and 3 as photos are added and back up
     * as they are removed.
     */
    private int mMainCount = 2;
    private int mSideCount = 3;
    private PhotoAdapter mainAdapter;
    private PhotoAdapter sideAdapter;
    private List<RoofTypeBean> mList = new ArrayList<>();
    private int status; //数据状态：0-工作手机本地数据  1-驳回的数据
    private List<String> mainList = new ArrayList<>();
    private List<String> sideList = new ArrayList<>();
    private String buprGuid;
    private String orderId;
    private String guid;

    /**
     * Handles the back and commit views wired by RoofTypeActivity$$ViewBinder.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Validation stops at the first empty list, so with both empty only the main-photo
                // toast is shown.
                if (mainList == null || mainList.size() == 0) {
                    ToastUtils.showShort("请先拍摄主体图（北侧）照片");
                    return;
                }
                if (sideList == null || sideList.size() == 0) {
                    ToastUtils.showShort("请先拍摄侧视图（东西侧）照片");
                    return;
                }
                BupColorbondResponseBean bean = new BupColorbondResponseBean();
                bean.minPics = mainList;
                bean.sidePics = sideList;
                // In rectification mode only the record guid goes with the photos. Every other
                // state sends orderGuid and buprGuid through the normal commit, and that path's
                // success callback clears the local cache.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    bean.guid = guid;
                    getPresenter().commitRectify(bean);
                } else {
                    bean.orderGuid = orderId;
                    bean.buprGuid = buprGuid;
                    getPresenter().commit(bean);
                }
                break;
        }
    }

    @Override
    protected RoofTypePresenter createPresenter() {
        return new RoofTypePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("包彩钢照片");
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra defaults to 0, which is local-data mode, so uploads are cached in the
        // database.
        status = getIntent().getIntExtra("status", 0);

        // Each RecyclerView needs its own LayoutManager instance, which is why two identical
        // two-column managers are built.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        rvMain.setLayoutManager(manager);
        mainAdapter = new PhotoAdapter(this);
        mainAdapter.setDes("拍摄主体图(北侧)照片");
        mainAdapter.setmDes("主体图(北侧)照片");
        // The cap passed to the adapter matches the starting value of mMainCount; keep the two in
        // step if either changes.
        mainAdapter.setSelectMax(2);
        //参考图
        mainAdapter.setmReference("https://images.example/shilitu/bcg.png");
        mainAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // In view-only state the add cell does nothing, so no camera is launched and no
                // upload happens.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                    return;
                }
                PhotoUtils.takeAPicture(RoofTypeActivity.this, PHOTO_MAIN);
            }

            @Override
            public void remove(int position, String pic) {
                // 1.删除照片要是增加mCount
                if (mMainCount < 2) {
                    mMainCount += 1;
                } else {
                    mMainCount = 2;
                }
                // Rejected data (status 1) is never written to the local database, so only
                // local-mode removals delete the row matching this buprGuid and pic.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", pic, RoofTypeBean.class);
                }
            }
        });
        //添加代码后记得setAdapter()
        rvMain.setAdapter(mainAdapter);

        rvSide.setLayoutManager(manager1);
        sideAdapter = new PhotoAdapter(this);
        sideAdapter.setDes("拍摄侧视图(东西侧)照片");
        sideAdapter.setmDes("侧视图(东西侧)照片");
        sideAdapter.setSelectMax(3);
        //参考图
        sideAdapter.setmReference("https://images.example/shilitu/bcg.png");
        sideAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                    return;
                }
                PhotoUtils.takeAPicture(RoofTypeActivity.this, PHOTO_SIDE);
            }

            @Override
            public void remove(int position, String pic) {
                // 1.删除照片要是增加mCount
                if (mSideCount < 3) {
                    mSideCount += 1;
                } else {
                    mSideCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", pic, RoofTypeBean.class);
                }
            }
        });
        //添加代码后记得setAdapter()
        rvSide.setAdapter(sideAdapter);

        // Both rectification states show the reason panel and load by guid. Plain view state loads
        // server details by buprGuid. Any other state loads from the server when status is 1 and
        // from the local cache otherwise, and only when buprGuid is non-empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectifyDetailedInfo(guid);
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid))
                getPresenter().getDetailedInfo(buprGuid);
        } else {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid))
                if (status == 1)
                    getPresenter().getDetailedInfo(buprGuid);
                else {
                    query();
                }
        }
    }

    /**
     * Shared callback for server detail and rectification detail loads; it fills the reason panel
     * first and then the photo lists.
     */
    @Override
    public void getDetailedInfoSuccess(BaseBean<BupColorbondResponseBean> baseBean) {

        if (baseBean != null && baseBean.getData() != null) {
            if (!TextUtils.isEmpty(baseBean.getData().verifyRemark)) {
                tvRectifyContent.setText(baseBean.getData().verifyRemark);
            }

            tv_rejected_reason.setText(TextUtils.isEmpty(baseBean.getData().vrcStr) ? "" : baseBean.getData().vrcStr);
        }


        // A list is replaced only when the server returns a non-empty one; otherwise the current
        // contents stay.
        if (baseBean != null && baseBean.getData() != null && baseBean.getData().minPics != null && baseBean.getData().minPics.size() > 0) {
            mainList.clear();
            mainList.addAll(baseBean.getData().minPics);
        }
        if (baseBean != null && baseBean.getData() != null && baseBean.getData().sidePics != null && baseBean.getData().sidePics.size() > 0) {
            sideList.clear();
            sideList.addAll(baseBean.getData().sidePics);
        }
        renderingData();
    }

    @Override
    public void commitSuccess(BaseBean baseBean) {
        // On success the screen closes and every cached row for this buprGuid is deleted, so
        // reopening starts from the server rather than from stale local photos.
        if (JsonUtils.getResult(baseBean)) {
            finish();
            ToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, RoofTypeBean.class);
        } else {
            ToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int photoID, BaseBean<UploadResultBean> baseBean) {
        // A response with no data or an empty uri is ignored, which leaves the list and its slot
        // counter unchanged.
        if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
            String pic = baseBean.getData().uri;
            if (photoID == PHOTO_MAIN) {
                mainList.add(pic);
                mainAdapter.setList(mainList);
                mainAdapter.notifyDataSetChanged();
                // Type 1 marks a main photo and type 2 a side photo; query uses the same codes to
                // split cached rows back into their lists.
                update(1, pic);
                // The counter is floored at 0, so an extra upload past the cap does not push it
                // negative.
                if (mMainCount > 0) {
                    mMainCount -= 1;
                }
            } else if (photoID == PHOTO_SIDE) {
                sideList.add(pic);
                sideAdapter.setList(sideList);
                sideAdapter.notifyDataSetChanged();
                update(2, pic);
                if (mSideCount > 0) {
                    mSideCount -= 1;
                }
            }
        }
    }

    @Override
    public void uploadFailure(int photoID, Throwable e) {
        ToastUtils.showShort("照片上传失败，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored. Each selected item is uploaded on its own,
        // with requestCode passed as photoID so the result lands in the grid that started the
        // capture.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    // On API level Q the path comes from getAndroidQToPath, and on every other
                    // level from the compressed path.
                    String picture = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? localMedia.getAndroidQToPath() : localMedia.getCompressPath();
                    getPresenter().uploadFile(requestCode, new File(picture), orderId);
                }
            }
        }
    }

    /**
     * Rebuilds both lists from cached rows for this user, order and buprGuid, and ignores types
     * other than 1 and 2. An empty cache falls back to a server detail request, whose callback
     * renders through the same path.
     */
    private void query() {
        sideList.clear();
        mainList.clear();
        List<RoofTypeBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, RoofTypeBean.class);
        if (list != null && list.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + list.size());
            for (RoofTypeBean roofTypeBean : list) {
                int type = roofTypeBean.getType();
                switch (type) {
                    case 1:
                        mainList.add(roofTypeBean.getPic());
                        break;
                    case 2:
                        sideList.add(roofTypeBean.getPic());
                        break;
                }
            }
            renderingData();
        } else {
            LogUtils.e("kds", "数据库查询为空");
            getPresenter().getDetailedInfo(buprGuid);
        }
    }

    private void update(int type, String result) {
        // Rejected data (status 1) is kept only in memory and on the server, matching the delete
        // guard in the remove handlers.
        if (status == 1) {
            return;
        }

        RoofTypeBean bean = new RoofTypeBean(userToken, orderId, buprGuid);
        bean.setType(type);
        bean.setPic(result);
        LiteOrmDBUtil.insert(bean);
    }

    /**
     * Pushes the lists into the adapters and uses up slots for the photos already shown. For
     * example, with mMainCount 2 and one cached main photo, one slot is left. Empty lists leave
     * their adapter and counter as they are.
     */
    private void renderingData() {
        if (mainList != null && mainList.size() > 0) {
            mainAdapter.setList(mainList);
            mainAdapter.notifyDataSetChanged();
            mMainCount -= mainList.size();
        }
        if (sideList != null && sideList.size() > 0) {
            sideAdapter.setList(sideList);
            sideAdapter.notifyDataSetChanged();
            mSideCount -= sideList.size();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_roof_type;
    }

    @Override
    protected RoofTypePresenter.RoofTypeUI getUI() {
        return this;
    }
}
