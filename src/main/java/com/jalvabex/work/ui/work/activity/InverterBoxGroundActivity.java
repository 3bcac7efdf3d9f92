/*
 * Screen for the lightning-protection grounding step of a work order, which collects three photo
 * groups (roof grounding, into-ground grounding and grounding resistance). Each picked photo is
 * uploaded through the presenter, and all of them are submitted together as one GroundBean.
 * initView reads intent extras and orderState to choose a mode: rectification loads rectify
 * details by guid, view loads details read-only, and normal mode loads from the server when status
 * is 1, or otherwise from the local LiteOrm cache with a fallback to the server. Uploaded URIs are
 * appended to per-group lists that back the adapters, cached locally unless status is 1, and
 * counted against per-group remaining slots. Commit requires every group to be non-empty and tags
 * pictures with type 2, 1 or 3.
 */
package com.jalvabex.work.ui.work.activity;

import android.app.Activity;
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
import com.jalvabex.work.bean.GroundBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter;
import com.jalvabex.work.ui.work.presenter.InverterBoxGroundPresenter;
import com.jalvabex.work.ui.work.presenter.InverterBoxGroundPresenter.InverterBoxGroundUI;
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
 * describe:逆变器箱防雷接地
 */
public class InverterBoxGroundActivity extends BaseActivity<InverterBoxGroundPresenter, InverterBoxGroundPresenter.InverterBoxGroundUI> implements InverterBoxGroundPresenter.InverterBoxGroundUI {
    TextView tvTitle;
    TextView tvScanNum;
    TextView tvScannedNum;
    ConstraintLayout cl_component;
    ConstraintLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    RecyclerView rvRoofGround;//屋顶接地系统照片
    RecyclerView rvIntoGround;//入地接地系统照片
    RecyclerView rvGround;//接地电阻照片
    TextView tvCommit;
    /**
     * Key for server detail requests and, together with userToken and orderId, for the local cache
     * rows written by update and read by query.
     */
    private String buprGuid;
    private String guid;
    /**
     * Holds the pictures last loaded from the server or cache; renderingData sorts them into the
     * three group lists by type.
     */
    private List<GroundBean.AnnexBean> annex = new ArrayList<>();
    /**
     * Each group list holds uploaded picture URIs and is handed to its adapter with setList;
     * onClick reads the same lists to build the submission.
     */
    private List<String> roofGroundList = new ArrayList<>();
    private List<String> intoGroundList = new ArrayList<>();
    private List<String> mList = new ArrayList<>();
    PhotoAdapter mAdapterOfRoofGround;//屋顶接地系统照片适配器
    PhotoAdapter mAdapterOfIntoGround;//入地接地系统照片适配器
    PhotoAdapter mAdapter;//接地电阻照片适配器
    /**
     * Each counter starts at its group maximum, drops by one per successful upload (not below 0)
     * and by the loaded count in renderingData, and rises by one on removal up to the maximum.
     * Example: roof starts at 3, two loaded pictures leave 1, and one removal brings it back to 2.
     */
    private int mRoofCount = 3;//屋顶接地系统照片剩余可选取照片数
    private int mIntoCount = 3;//入地接地系统照片剩余可选取照片数
    private int mCount = 2;//接地电阻照片剩余可选取照片数
    /**
     * These request codes are passed to the camera; onActivityResult forwards the returned code to
     * uploadFile, and uploadSuccess matches its requestCode against them to choose the target
     * group.
     */
    private static final int PHOTO_ROOF_GROUND = 130;//屋顶接地系统照片
    private static final int PHOTO_INTO_GROUND = 131;//入地接地系统照片
    private static final int PHOTO_GROUND = 132;//接地电阻照片
    /**
     * A value of 1 means nothing is kept in the local database: update skips inserts, remove skips
     * deletes, and initView loads from the server instead of the cache.
     */
    private int status;//状态 1不是本地 0为本地
    private String orderId;//工单id
    /**
     * Overwritten for every item picked in onActivityResult.
     */
    private String path;//拍照路径

    @Override
    protected InverterBoxGroundPresenter createPresenter() {
        return new InverterBoxGroundPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("防雷接地");
        // Commit starts selected; the orderState check further down decides its final selected and
        // clickable state.
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        // The pending count is num minus sweptNum; for example, num 10 and sweptNum 4 display 4
        // scanned and 6 pending.
        int num = getIntent().getIntExtra("num", 0);
        int sweptNum = getIntent().getIntExtra("sweptNum", 0);
        tvScanNum.setText("待扫码数 " + (num - sweptNum));
        tvScannedNum.setText("已扫码数 " + sweptNum);
        tvScanNum.setTextColor(getResources().getColor(R.color.c303133));
        tvScannedNum.setTextColor(getResources().getColor(R.color.c08CFAA));
        // Three separate managers are needed because a LayoutManager can be attached to only one
        // RecyclerView; each grid has two columns.
        GridLayoutManager managerOfRoofGround = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager managerOfIntoGround = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rvRoofGround.setLayoutManager(managerOfRoofGround);//屋顶接地系统照片
        mAdapterOfRoofGround = new PhotoAdapter(this);
        mAdapterOfRoofGround.setDes("屋顶接地系统照片（最多3张）");
        // The adapter limit matches mRoofCount's starting value of 3.
        mAdapterOfRoofGround.setSelectMax(3);
        mAdapterOfRoofGround.setmReference("https://www.pv-company.example/shilitu/fljd_wuding.png");
        mAdapterOfRoofGround.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // In both view-only states the camera is not opened, so tapping the add cell does
                // nothing.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")||TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                } else {
                    PhotoUtils.takeAPicture(InverterBoxGroundActivity.this, PHOTO_ROOF_GROUND);
                }
            }

            @Override
            public void remove(int position, String pic) {
                // A removal frees one slot, capped at the group maximum of 3.
                if (mRoofCount < 3) {
                    mRoofCount++;
                } else {
                    mRoofCount = 3;
                }
                // The cached row with this pic under the same order and buprGuid is deleted;
                // screens with status 1 keep no cache rows, so the delete is skipped.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", pic, GroundBean.AnnexBean.class);
                }
            }
        });
        rvRoofGround.setAdapter(mAdapterOfRoofGround);//屋顶接地系统照片
        rvIntoGround.setLayoutManager(managerOfIntoGround);//入地接地系统照片
        mAdapterOfIntoGround = new PhotoAdapter(this);
        mAdapterOfIntoGround.setDes("入地接地系统照片（最多3张）");
        mAdapterOfIntoGround.setSelectMax(3);
        mAdapterOfIntoGround.setmReference("https://www.pv-company.example/shilitu/fljd_rudi.png");
        mAdapterOfIntoGround.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")||TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                } else {
                    PhotoUtils.takeAPicture(InverterBoxGroundActivity.this, PHOTO_INTO_GROUND);
                }
            }

            @Override
            public void remove(int position, String pic) {
                // Same slot bookkeeping as the roof group, with a maximum of 3.
                if (mIntoCount < 3) {
                    mIntoCount++;
                } else {
                    mIntoCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", pic, GroundBean.AnnexBean.class);
                }
            }
        });
        rvIntoGround.setAdapter(mAdapterOfIntoGround);//入地接地系统照片
        rvGround.setLayoutManager(manager);//接地电阻照片
        mAdapter = new PhotoAdapter(this);
        mAdapter.setDes("接地电阻照片（最多2张）");
        mAdapter.setSelectMax(2);
        mAdapter.setmReference("https://www.pv-company.example/shilitu/fljd_dianzu.png");
        mAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")||TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                } else {
                    PhotoUtils.takeAPicture(InverterBoxGroundActivity.this, PHOTO_GROUND);
                }
            }

            @Override
            public void remove(int position, String pic) {
                // The resistance group's maximum is 2, matching setSelectMax and mCount's start.
                if (mCount < 2) {
                    mCount++;
                } else {
                    mCount = 2;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", pic, GroundBean.AnnexBean.class);
                }
            }
        });
        rvGround.setAdapter(mAdapter);//接地电阻照片
        // In view-only states commit is greyed out and made unclickable.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")||TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setClickable(false);
            tvCommit.setSelected(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        // Rectification states are checked first, so order_state_rectification_and_view shows the
        // rectify panel while keeping commit disabled from the check above.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")||TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            cl_component.setVisibility(View.GONE);
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectifyDetailedInfo(guid);
            }
            //整改中
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                getPresenter().getDetailedInfo(buprGuid);
            }
            //查看
        } else {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                // With status 1 the details come from the server; otherwise query tries the local
                // cache first and falls back to the server itself when it is empty.
                if (status == 1) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    query();
                }
            }
            //正常提交工单
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<GroundBean> bean) {
        // The remark and rejection reason are filled whether or not pictures exist; a null or
        // empty vrcStr shows blank text.
        if (bean!=null&&bean.getData()!=null){
            if (!TextUtils.isEmpty(bean.getData().getVerifyRemark())){
                tv_rectify_content.setText(bean.getData().getVerifyRemark());
            }
            tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr)?"":bean.getData().vrcStr);
        }
        // The pictures are replaced only when the response carries at least one annex entry; an
        // empty annex leaves the current lists untouched.
        if (bean != null && bean.getData() != null && bean.getData().getAnnex() != null && bean.getData().getAnnex().size() > 0) {
            //修改工单详细信息数据填充
            annex.clear();
            annex = bean.getData().getAnnex();
            renderingData();//渲染数据（查看和整改模块提交不对构建字段）
        }
    }

    @Override
    public void commitSuccess(BaseBean bean) {
        // On success the screen closes and every cached row for this order and buprGuid is
        // removed, so a later query finds nothing and falls back to getDetailedInfo.
        if (JsonUtils.getResult(bean)) {
            finish();
            ToastUtils.showShort("提交成功");
            //清空本地数据
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, GroundBean.AnnexBean.class);
        } else {
            ToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> bean) {
        // A response with no data or an empty uri is ignored without any message.
        if (bean.getData() != null) {
            String uri = bean.getData().uri;
            if (!TextUtils.isEmpty(uri)) {
                if (requestCode == PHOTO_ROOF_GROUND) {
                    roofGroundList.add(uri);
                    mAdapterOfRoofGround.setList(roofGroundList);
                    mAdapterOfRoofGround.notifyDataSetChanged();
                    // Type codes are 2 for roof, 1 for into-ground and 3 for resistance, the same
                    // mapping that onClick and renderingData use.
                    update(2, uri);
                    // The counter stops at 0 even if more uploads succeed.
                    if (mRoofCount > 0) {
                        mRoofCount = mRoofCount - 1;//屋顶接地系统照片
                    }
                } else if (requestCode == PHOTO_INTO_GROUND) {
                    intoGroundList.add(uri);
                    mAdapterOfIntoGround.setList(intoGroundList);
                    mAdapterOfIntoGround.notifyDataSetChanged();
                    update(1, uri);
                    if (mIntoCount > 0) {
                        mIntoCount = mIntoCount - 1;//入地接地系统照片
                    }
                } else if (requestCode == PHOTO_GROUND) {
                    mList.add(uri);
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                    update(3, uri);
                    if (mCount > 0) {
                        mCount = mCount - 1;//接地电阻照片
                    }
                }
            }
        }
    }

    @Override
    public void uploadFailure(int requestCode, Throwable throwable) {
        // A failed upload only shows a message; nothing is added to the lists or the cache.
        throwable.printStackTrace();
        ToastUtils.showShort("照片上传失败，请重试");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_inverter_box_ground;
    }

    @Override
    protected InverterBoxGroundUI getUI() {
        return this;
    }

    /**
     * Reached from both tv_commit and iv_back through the binder's listeners.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Groups are checked in order, roof first, and only the first empty group is
                // reported.
                if (roofGroundList == null || roofGroundList.size() == 0) {
                    ToastUtils.showShort("请先上传屋顶接地系统照片");
                } else if (intoGroundList == null || intoGroundList.size() == 0) {
                    ToastUtils.showShort("请先上传入地接地系统照片");
                } else if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort("请先上传接地电阻照片");
                } else {
                    // The submission carries orderId and buprGuid, with every picture from all
                    // three groups flattened into one annex list tagged by type.
                    GroundBean bean = new GroundBean();
                    bean.setOrderGuid(orderId);
                    bean.setBuprGuid(buprGuid);
                    List<GroundBean.AnnexBean> list = new ArrayList<>();
                    //屋顶接地系统照片
                    for (String str : roofGroundList) {
                        GroundBean.AnnexBean annexBean = new GroundBean.AnnexBean();
                        annexBean.setType(2);
                        annexBean.setPic(str);
                        list.add(annexBean);
                    }
                    //入地接地系统照片
                    for (String str : intoGroundList) {
                        GroundBean.AnnexBean annexBean = new GroundBean.AnnexBean();
                        annexBean.setType(1);
                        annexBean.setPic(str);
                        list.add(annexBean);
                    }
                    //接地电阻照片
                    for (String str : mList) {
                        GroundBean.AnnexBean annexBean = new GroundBean.AnnexBean();
                        annexBean.setType(3);
                        annexBean.setPic(str);
                        list.add(annexBean);
                    }
                    bean.setAnnex(list);
                    // Only order_state_rectification sends guid through commitRectify; every other
                    // state goes through commit.
                    if (!TextUtils.isEmpty(orderState)&&TextUtils.equals(orderState, "order_state_rectification")) {
                        bean.guid=guid;
                        getPresenter().commitRectify(bean);
                    }else{
                        getPresenter().commit(bean);
                    }

                }
                break;
        }
    }

    /**
     * @param requestCode 请求码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected item triggers its own uploadFile call with the same requestCode, so one
        // result can lead to several uploads into the same group.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // API level 29 (Android 10) takes the picture from getAndroidQToPath, and all
                    // other versions take getCompressPath.
                    if (Build.VERSION.SDK_INT == 29) {
                        path = list.get(i).getAndroidQToPath();
                    } else {
                        path = list.get(i).getCompressPath();
                    }
                    File file = new File(path);
                    getPresenter().uploadFile(requestCode, file, orderId);
                }
            }
        }
    }

    /**
     * Reads the cached rows for userToken, orderId and buprGuid; a non-empty result is rendered,
     * and an empty one triggers a server detail request instead.
     */
    private void query() {
        //查询保存的数据是否有记录
        List<GroundBean.AnnexBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, GroundBean.AnnexBean.class);
        if (list != null && list.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + list.size());
            annex.clear();
            annex = list;
            renderingData();//渲染数据（查看和整改模块提交不对构建字段）
        } else {
            LogUtils.e("kds", "数据库查询为空");
            getPresenter().getDetailedInfo(buprGuid);
        }
    }

    /**
     * 保存屋顶接地系统照片 入地接地系统照片 接地电阻照片 信息
     */
    private void update(int type, String pic) {
        // Screens with status 1 never write to the cache, matching the delete check in the remove
        // callbacks.
        if (status == 1) {//状态为1时不保存到本地
            return;
        }
        // The constructor stores the same keys that query and deleteWhere later match on.
        GroundBean.AnnexBean bean = new GroundBean.AnnexBean(userToken, orderId, buprGuid);
        bean.setType(type);
        bean.setPic(pic);
        LiteOrmDBUtil.insert(bean);
    }

    /**
     * 渲染数据（查看和整改模块提交不对构建字段）
     */
    private void renderingData() {
        // Items whose type is not 1, 2 or 3 are skipped.
        for (GroundBean.AnnexBean item : annex) {
            switch (item.getType()) {
                case 1://入地接地系统照片
                    this.intoGroundList.add(item.getPic());
                    break;
                case 2://屋顶接地系统照片
                    this.roofGroundList.add(item.getPic());
                    break;
                case 3://接地电阻照片
                    this.mList.add(item.getPic());
                    break;
            }
        }
        // Each non-empty group is pushed to its adapter, and its counter is reduced by the loaded
        // count; for example, three roof pictures bring mRoofCount from 3 to 0.
        if (roofGroundList != null && roofGroundList.size() > 0) {
            mAdapterOfRoofGround.setList(roofGroundList);
            mAdapterOfRoofGround.notifyDataSetChanged();
            mRoofCount = mRoofCount - roofGroundList.size();//屋顶接地系统照片
        }
        if (intoGroundList != null && intoGroundList.size() > 0) {
            mAdapterOfIntoGround.setList(intoGroundList);
            mAdapterOfIntoGround.notifyDataSetChanged();
            mIntoCount = mIntoCount - intoGroundList.size();//入地接地系统照片
        }
        if (mList != null && mList.size() > 0) {
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mCount = mCount - mList.size();//接地电阻照片
        }
    }
}
