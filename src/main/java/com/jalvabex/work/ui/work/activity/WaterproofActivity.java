/*
 * Lets a user take, upload and submit waterproofing photos for an order record, in two sections
 * that the intent or a server response can switch on. initView reads the intent extras, shows or
 * hides each section, builds four photo grids and picks the data source: server detail, or local
 * database rows with a server fallback. A grid's take-photo callback opens the camera with that
 * group's request code. onActivityResult uploads each picked file, and uploadSuccess puts the
 * returned uri in the matching list, refreshes the grid and stores a local row. onClick checks
 * that each enabled section has photos and then submits either a normal record or a rectification.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BupWaterproofResponseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.bean.WaterproofBean;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter2;
import com.jalvabex.work.ui.work.presenter.WaterproofPresenter;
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
 * The presenter reports upload, detail and submit results back through the WaterproofUI callbacks
 * that this class implements.
 */
public class WaterproofActivity extends BaseActivity<WaterproofPresenter, WaterproofPresenter.WaterproofUI> implements WaterproofPresenter.WaterproofUI {


    TextView tvTitle;

    /**
     * Only the back and commit views are bound to this handler. Commit checks the enabled sections
     * in a fixed order and stops at the first empty list. For example, with isSunRoom 1 and an
     * empty mSunRoomXyList, it shows a toast and returns before anything is sent.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // isSunRoom and isColorbond come from the intent, and a detail response can
                // replace them when isRectify is true.
                if (isSunRoom == 1){
                    if (mSunRoomXyList == null || mSunRoomXyList.size() == 0) {
                        ToastUtils.showShort("请先拍摄阳光房-横向纵向水槽安装照片");
                        return;
                    }
                    if (mSunRoomList == null || mSunRoomList.size() == 0) {
                        ToastUtils.showShort("请先拍摄阳光房-主水槽、下水管照片");
                        return;
                    }
                }

                if (isColorbond == 1){
                    if (mBcgSurfaceList == null || mBcgSurfaceList.size() == 0) {
                        ToastUtils.showShort("请先拍摄包彩钢-组件表面防水处理照片");
                        return;
                    }
                    if (mBcgInnerList == null || mBcgInnerList.size() == 0) {
                        ToastUtils.showShort("请先拍摄包彩钢-内部整体防水处理照片");
                        return;
                    }
                }

                BupWaterproofResponseBean responseBean = new BupWaterproofResponseBean();
                // A section that is switched off leaves its fields in the bean unset, so only
                // photos from the enabled sections are sent.
                if (isSunRoom == 1){
                    responseBean.sunTroughPics = mSunRoomXyList;
                    responseBean.sunSewerPics = mSunRoomList;
                }

                if (isColorbond == 1){
                    responseBean.colorModulePics = mBcgSurfaceList;
                    responseBean.colorInsidePics = mBcgInnerList;
                }

                // Only the exact state "order_state_rectification" goes to commitRectify with the
                // rectify guid. A null state, or "order_state_rectification_and_view", falls to
                // the normal commit with the order and bupr guids.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_rectification")){
                    responseBean.guid = guid;
                    getPresenter().commitRectify(responseBean);
                }else {
                    responseBean.orderGuid = orderId;
                    responseBean.buprGuid = buprGuid;
                    getPresenter().commit(responseBean);
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected WaterproofPresenter createPresenter() {
        return new WaterproofPresenter();
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> result) {
        // A response with no data or an empty uri is dropped, and the photo never appears in any
        // list. The request code picks the group, and the number passed to update (1 for the cross
        // and long trough, 2 for the main trough, 3 for the surface, 4 for the inner) is the type
        // that query reads back.
        if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
            String path = result.getData().uri;
            if (requestCode == PHOTO_SUN_ROOM) {
                mSunRoomList.add(path);
                mSunRoomAdapter.setList(mSunRoomList);
                mSunRoomAdapter.notifyDataSetChanged();
                update(2,path);
                // The remaining-slot counter stops at zero, so extra uploads beyond the limit do
                // not push it negative.
                if (mSunRoomCount > 0) mSunRoomCount -= 1;
            } else if (requestCode == PHOTO_SUN_ROOM_XY) {
                mSunRoomXyList.add(path);
                mSunRoomXYAdapter.setList(mSunRoomXyList);
                mSunRoomXYAdapter.notifyDataSetChanged();
                update(1,path);
                if (mSunRoomCountXY > 0) mSunRoomCountXY -= 1;
            } else if (requestCode == PHOTO_BCG_SURFACE) {
                mBcgSurfaceList.add(path);
                mBcgSurfaceAdapter.setList(mBcgSurfaceList);
                mBcgSurfaceAdapter.notifyDataSetChanged();
                update(3,path);
                if (mBcgSurfaceCount > 0) mBcgSurfaceCount -= 1;
            } else if (requestCode == PHOTO_BCG_INNER) {
                mBcgInnerList.add(path);
                mBcgInnerAdapter.setList(mBcgInnerList);
                mBcgInnerAdapter.notifyDataSetChanged();
                update(4,path);
                if (mBcgInnerCount > 0) mBcgInnerCount -= 1;
            }
        }
    }




    /**
     * The request codes go into PhotoUtils.takeAPicture, come back through onActivityResult, and
     * are handed on to uploadFile and then uploadSuccess to pick the target list.
     */
    private static final int PHOTO_SUN_ROOM = 130;// 阳光房-主水槽、下水管
    private static final int PHOTO_SUN_ROOM_XY = 131;// 阳光房-横向纵向水槽安装照片
    private static final int PHOTO_BCG_SURFACE = 132;
    private static final int PHOTO_BCG_INNER = 133;



    //阳光房
    RecyclerView rvSunRoomXy;
    RecyclerView rvSunRoom;

    /**
     * The two sun-room grids use PhotoAdapter, while the colour-steel surface grid uses
     * PhotoAdapter2 because it shows a titled reference with several sample images.
     */
    private PhotoAdapter mSunRoomXYAdapter;
    private PhotoAdapter mSunRoomAdapter;

    /**
     * Remaining photo slots per group. They start at the same value as the adapter's selectMax (2
     * for sun room, 3 for colour steel) and go down on upload and up on removal.
     */
    private int mSunRoomCount = 2;// 主水槽、下水管
    private int mSunRoomCountXY = 2;// 横向纵向水槽安装照片
    //包彩钢
    RecyclerView rvBcgSurface;
    RecyclerView rvBcgInner;

    private PhotoAdapter2 mBcgSurfaceAdapter;
    private PhotoAdapter mBcgInnerAdapter;

    private int mBcgSurfaceCount = 3;
    private int mBcgInnerCount = 3;

    private String orderId;
    private String buprGuid;

    /**
     * A value of 1 shows the section and makes its photos required on commit, and any other value
     * hides it and skips it.
     */
    private int isColorbond;
    private int isSunRoom;

    /**
     * When status is 1, local database writes and deletes are skipped and initial data is loaded
     * from the server instead of local storage.
     */
    private int status;
    /**
     * 阳光房照片
     */
    private List<String> mSunRoomList = new ArrayList<>();
    private List<String> mSunRoomXyList = new ArrayList<>();
    /**
     * 包彩钢照片
     */
    private List<String> mBcgSurfaceList = new ArrayList<>();
    private List<String> mBcgInnerList = new ArrayList<>();

    LinearLayout llSunRoom;
    LinearLayout llBcg;

    ConstraintLayout clRectify;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;
    TextView tvCommit;

    private String guid;
    /**
     * Only decides whether getDetailedInfoSuccess may replace the section flags from the response.
     */
    private boolean isRectify;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("防水照片");
        tvCommit.setSelected(true);

        // A missing extra falls back to 0, false or null, so by default both sections are hidden
        // and not required.
        isColorbond = getIntent().getIntExtra("isColorbond",0);
        isSunRoom = getIntent().getIntExtra("isSunRoom",0);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        isRectify = getIntent().getBooleanExtra("isRectify",false);

        if (isColorbond == 1){
            llBcg.setVisibility(View.VISIBLE);
        }else {
            llBcg.setVisibility(View.GONE);
        }

        if (isSunRoom == 1){
            llSunRoom.setVisibility(View.VISIBLE);
        }else {
            llSunRoom.setVisibility(View.GONE);
        }

        // Each RecyclerView needs its own layout manager instance, so four two-column grids are
        // created even though they are set up the same way.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        rvSunRoomXy.setLayoutManager(layoutManager1);
        mSunRoomXYAdapter = new PhotoAdapter(this);
        mSunRoomXYAdapter.setDes("拍摄照片");
        mSunRoomXYAdapter.setmDes("照片");
        mSunRoomXYAdapter.setSelectMax(2);
        mSunRoomXYAdapter.setmReference("https://www.solar-vendor.example/shilitu/ygf-fs-xy.jpeg");
        mSunRoomXYAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // In view-only state the camera is not opened, but removal through the same
                // listener is not blocked here.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
                    return;
                }
                PhotoUtils.takeAPicture(WaterproofActivity.this, PHOTO_SUN_ROOM_XY);
            }

            @Override
            public void remove(int position,String path) {
                // Removing a photo gives back one slot, capped at the group maximum. For example,
                // a count of 0 becomes 1, and a count of 2 stays 2.
                if (mSunRoomCountXY < 2) {
                    mSunRoomCountXY++;
                } else {
                    mSunRoomCountXY = 2;
                }
                // The local row is matched by record guid and picture path. It is only touched
                // when status is not 1, the same condition under which update inserts rows.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", path,WaterproofBean.class);
                }
            }
        });
        rvSunRoomXy.setAdapter(mSunRoomXYAdapter);
        rvSunRoom.setLayoutManager(layoutManager);
        mSunRoomAdapter = new PhotoAdapter(this);
        mSunRoomAdapter.setDes("拍摄照片");
        mSunRoomAdapter.setmDes("照片");
        mSunRoomAdapter.setSelectMax(2);
        mSunRoomAdapter.setmReference("https://www.solar-vendor.example/shilitu/ygf-fs-main.jpeg");
        mSunRoomAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
                    return;
                }
                PhotoUtils.takeAPicture(WaterproofActivity.this, PHOTO_SUN_ROOM);
            }

            @Override
            public void remove(int position,String path) {
                if (mSunRoomCount < 2) {
                    mSunRoomCount++;
                } else {
                    mSunRoomCount = 2;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid,"pic",path,WaterproofBean.class);
                }
            }
        });
        rvSunRoom.setAdapter(mSunRoomAdapter);

        rvBcgSurface.setLayoutManager(layoutManager2);
        mBcgSurfaceAdapter = new PhotoAdapter2(this);
        mBcgSurfaceAdapter.setDes("拍摄照片");
        mBcgSurfaceAdapter.setmDes("照片");
        mBcgSurfaceAdapter.setSelectMax(3);
        // The sample-image list and the single sample URL passed next are both shown by
        // PhotoAdapter2 as reference material for this group.
        ArrayList<String> list = new ArrayList<>();
        list.add("https://www.solar-vendor.example/shilitu/bcg-fs-o1.jpeg");
        list.add("https://www.solar-vendor.example/shilitu/bcg-fs-o2.jpeg");
        mBcgSurfaceAdapter.setReference("包彩钢-组件表面防水处理示例图",
                "组件与组件之间留5mm封，打满硅酮结构胶并溢出", "https://www.solar-vendor.example/shilitu/bcg-fs-o1.jpeg",list);
        mBcgSurfaceAdapter.setTakePhotoListener(new PhotoAdapter2.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
                    return;
                }
                PhotoUtils.takeAPicture(WaterproofActivity.this, PHOTO_BCG_SURFACE);
            }

            @Override
            public void remove(int position,String path) {
                if (mBcgSurfaceCount < 3) {
                    mBcgSurfaceCount++;
                } else {
                    mBcgSurfaceCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid,"pic",path,WaterproofBean.class);
                }
            }
        });
        rvBcgSurface.setAdapter(mBcgSurfaceAdapter);

        rvBcgInner.setLayoutManager(layoutManager3);
        mBcgInnerAdapter = new PhotoAdapter(this);
        mBcgInnerAdapter.setDes("拍摄照片");
        mBcgInnerAdapter.setmDes("照片");
        mBcgInnerAdapter.setSelectMax(3);
        mBcgInnerAdapter.setmReference("https://www.solar-vendor.example/shilitu/bcg-fs-i.jpeg");
        mBcgInnerAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
                    return;
                }
                PhotoUtils.takeAPicture(WaterproofActivity.this, PHOTO_BCG_INNER);
            }

            @Override
            public void remove(int position,String path) {
                if (mBcgInnerCount < 3) {
                    mBcgInnerCount++;
                } else {
                    mBcgInnerCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid,"pic",path,WaterproofBean.class);
                }
            }
        });
        rvBcgInner.setAdapter(mBcgInnerAdapter);


        // Rectification states show the rectify panel and load the rectification detail by the
        // intent guid. View state loads the server detail. Any other state uses server detail when
        // status is 1 and local rows otherwise. Nothing loads when the needed guid is empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState,"order_state_rectification") || TextUtils.equals(orderState,"order_state_rectification_and_view"))){
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)){
                getPresenter().getRectifyDetailedInfo(guid);
            }
        }else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)){
                getPresenter().getDetailedInfo(buprGuid);
            }
        }else {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                if (status == 1) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    query();
                }
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<BupWaterproofResponseBean> bean) {

        // Section visibility is recomputed only for rectification opens, so a normal open keeps
        // the flags from the intent.
        if (isRectify && bean!=null && bean.getData()!=null){
            isColorbond = bean.getData().isColorbond;
            isSunRoom = bean.getData().isSunRoom;

            if (isColorbond == 1){
                llBcg.setVisibility(View.VISIBLE);
            }else {
                llBcg.setVisibility(View.GONE);
            }

            if (isSunRoom == 1){
                llSunRoom.setVisibility(View.VISIBLE);
            }else {
                llSunRoom.setVisibility(View.GONE);
            }
        }

        if (bean!=null && bean.getData()!=null){
            if (!TextUtils.isEmpty(bean.getData().verifyRemark)){
                tvRectifyContent.setText(bean.getData().verifyRemark);
            }

            // A null or empty vrcStr clears the rejection reason text, while an empty verifyRemark
            // leaves the previous content in place.
            tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr)? "" : bean.getData().vrcStr);
        }

        // A group whose server list is missing or empty keeps its current contents instead of
        // being cleared.
        if (bean!=null && bean.getData()!=null && bean.getData().sunTroughPics != null && bean.getData().sunTroughPics.size()>0){
            mSunRoomXyList.clear();
            mSunRoomXyList.addAll(bean.getData().sunTroughPics);
        }

        if (bean!=null && bean.getData()!=null && bean.getData().sunSewerPics != null && bean.getData().sunSewerPics.size()>0){
            mSunRoomList.clear();
            mSunRoomList.addAll(bean.getData().sunSewerPics);
        }

        if (bean!=null && bean.getData()!=null && bean.getData().colorInsidePics != null && bean.getData().colorInsidePics.size()>0){
            mBcgInnerList.clear();
            mBcgInnerList.addAll(bean.getData().colorInsidePics);
        }

        if (bean!=null && bean.getData()!=null && bean.getData().colorModulePics != null && bean.getData().colorModulePics.size()>0){
            mBcgSurfaceList.clear();
            mBcgSurfaceList.addAll(bean.getData().colorModulePics);
        }

        // The lists are rendered even when the response carried nothing, which leaves adapters and
        // counters unchanged for empty groups.
        renderingData();
    }

    @Override
    public void commitSuccess(BaseBean bean) {
        // On success the screen closes and all local photo rows for this record are deleted, so a
        // later open does not restore them. On failure the local rows are kept for a retry.
        if (JsonUtils.getResult(bean)) {
            finish();
            ToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WaterproofBean.class);
        } else {
            ToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadFailure(int requestCode, Throwable e) {
        ToastUtils.showShort("照片上传失败，请重试");
    }

    /**
     * Rebuilds all four lists from local rows saved for this user, order and record. If no rows
     * exist, it asks the server for the detail instead.
     */
    private void query() {
        mSunRoomList.clear();
        mSunRoomXyList.clear();
        mBcgInnerList.clear();
        mBcgSurfaceList.clear();

        List<WaterproofBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WaterproofBean.class);
        if (list != null && list.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + list.size());
            for (WaterproofBean bean : list) {
                // The type is the number that update wrote, and any type outside 1 to 4 is
                // ignored.
                switch (bean.getType()) {
                    case 1:
                        mSunRoomXyList.add(bean.getPic());
                        break;
                    case 2:
                        mSunRoomList.add(bean.getPic());
                        break;
                    case 3:
                        mBcgSurfaceList.add(bean.getPic());
                        break;
                    case 4:
                        mBcgInnerList.add(bean.getPic());
                        break;
                }
            }

            renderingData();
        } else {
            LogUtils.e("kds", "数据库查询为空");
            getPresenter().getDetailedInfo(buprGuid);
        }
    }


    private void update(int type,String pic) {
        // When status is 1, photos exist only in memory and on the server, so nothing is written
        // locally.
        if (status == 1) return;

        // Rows are keyed by user token, order id and record guid, the same keys that query and the
        // deletes use.
        WaterproofBean bean = new WaterproofBean(userToken, orderId, buprGuid);
        bean.setType(type);
        bean.setPic(pic);
        LiteOrmDBUtil.insert(bean);
    }

    /**
     * Pushes each non-empty list into its adapter and takes its size off the current remaining
     * count. For example, a sun-room count of 2 with one loaded photo becomes 1. An empty group
     * keeps both its adapter and its counter.
     */
    private void renderingData(){
        if (mSunRoomXyList != null && mSunRoomXyList.size() > 0) {
            mSunRoomXYAdapter.setList(mSunRoomXyList);
            mSunRoomXYAdapter.notifyDataSetChanged();
            mSunRoomCountXY = mSunRoomCountXY - mSunRoomXyList.size();
        }

        if (mSunRoomList != null && mSunRoomList.size() > 0) {
            mSunRoomAdapter.setList(mSunRoomList);
            mSunRoomAdapter.notifyDataSetChanged();
            mSunRoomCount = mSunRoomCount - mSunRoomList.size();
        }

        if (mBcgInnerList != null && mBcgInnerList.size() > 0) {
            mBcgInnerAdapter.setList(mBcgInnerList);
            mBcgInnerAdapter.notifyDataSetChanged();
            mBcgInnerCount = mBcgInnerCount - mBcgInnerList.size();
        }

        if (mBcgSurfaceList != null && mBcgSurfaceList.size() > 0) {
            mBcgSurfaceAdapter.setList(mBcgSurfaceList);
            mBcgSurfaceAdapter.notifyDataSetChanged();
            mBcgSurfaceCount = mBcgSurfaceCount - mBcgSurfaceList.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each selected item is uploaded on its own with the same request code, so every
            // upload result lands in the group that started the capture.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String path;
                    // On API level 29 exactly the Android Q copy path is used, and on every other
                    // level the compressed path is used.
                    if (Build.VERSION.SDK_INT == 29) {
                        path = selectList.get(i).getAndroidQToPath();
                    } else {
                        path = selectList.get(i).getCompressPath();
                    }
                    getPresenter().uploadFile(requestCode, new File(path), orderId);
                }
            }
        }
    }

    @Override
    protected WaterproofPresenter.WaterproofUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        // The layout must contain every id that the view binder looks up, or binding fails.
        return R.layout.activity_waterprof;
    }
    
}
