/*
 * Lets the user collect up to ten extra photos for a work order and submit them. initView reads
 * buprGuid, orderId and status from the intent and, depending on orderState, loads existing photos
 * from the server or a local LiteOrm cache, or shows the rectification section. Picked images are
 * uploaded one at a time by the presenter, and each returned uri is appended to mList, shown by
 * PicAdapter and cached locally unless status is 1. mCount tracks how many more photos the gallery
 * may pick and is adjusted on upload, removal and loading. Commit sends mList either as a
 * rectification keyed by guid or as a normal submission keyed by order and buprGuid.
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
import com.jalvabex.work.bean.BupOthersResponseBean;
import com.jalvabex.work.bean.OtherPicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.PicAdapter;
import com.jalvabex.work.ui.work.presenter.OtherPicsOfWorkPresenter;
import com.jalvabex.work.ui.work.presenter.OtherPicsOfWorkPresenter.OtherPicsOfWorkUI;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OtherPicsOfWorkActivity extends BaseActivity<OtherPicsOfWorkPresenter, OtherPicsOfWorkPresenter.OtherPicsOfWorkUI> implements OtherPicsOfWorkPresenter.OtherPicsOfWorkUI {

    TextView tvTitle;

    TextView tvCommit;

    TextView tv_rejected_reason;
    TextView tvRectifyContent;//整改内容
    ConstraintLayout clRectify;//整改整体布局

    private PicAdapter mAdapter;

    RecyclerView recyclerView;

    /**
     * Request code passed to the gallery and carried through the upload as its type, so
     * uploadSuccess only records uris from this picker.
     */
    private static final int PHOTO_MAIN = 130;
    private String buprGuid;
    private String orderId;
    private String guid;
    /**
     * A value of 1 means photos come only from the server and are neither read from nor written to
     * the local cache.
     */
    private int status;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Commit is refused with a toast while no photo uri has been collected.
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort("请先拍摄照片");
                    return;
                }

                BupOthersResponseBean bean = new BupOthersResponseBean();
                bean.pics = mList;
                // In the rectification state the bean carries guid and goes to commitRectify;
                // every other state, including an empty orderState, sends orderGuid and buprGuid
                // through commit.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {//待整改不传orderid，传guid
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

    /**
     * Uris of uploaded or loaded photos, handed to the adapter through setList and sent as pics on
     * commit.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Remaining photo slots, passed to the gallery as its pick limit; starts at 10 to match
     * setSelectMax.
     */
    private int mCount = 10;

    @Override
    protected OtherPicsOfWorkPresenter createPresenter() {
        return new OtherPicsOfWorkPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("其他照片");

        tvCommit.setSelected(true);

        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);

        // Two-column photo grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        mAdapter = new PicAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The gallery opens in every state except order_state_view, including when
                // orderState is empty.
                if (TextUtils.isEmpty(orderState) || !TextUtils.equals(orderState, "order_state_view")) {//已查看不能拍照
                    PhotoUtils.openGallery(OtherPicsOfWorkActivity.this, mCount, PHOTO_MAIN);
                }
            }

            @Override
            public void remove(int position, String path) {

                // A removal frees one slot, capped at 10: a count of 7 becomes 8, while 10 stays
                // 10.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }

                // The cached row for this order, buprGuid and path is deleted only when photos are
                // kept locally.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", path, OtherPicBean.class);
                }
            }

        });
        recyclerView.setAdapter(mAdapter);


        // Both rectification states show the rectify section and load details by the guid extra;
        // without a guid nothing is requested.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectifyDetailedInfo(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            clRectify.setVisibility(View.GONE);
            //已查看状态，从接口获取数据
            if (!TextUtils.isEmpty(buprGuid)) {
                getPresenter().getDetailedInfo(buprGuid);
            }

        } else {

            // Normal state: status 1 loads from the server, otherwise the local cache is tried
            // first, and an empty buprGuid loads nothing.
            clRectify.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(buprGuid)) {

                if (status == 1) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    //从数据库读取本地缓存的照片
                    query();

                }

            }

        }

    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<BupOthersResponseBean> result) {

        // The rectify reason is replaced only when non-empty, while the rejection text is always
        // set, falling back to an empty string.
        if (result != null && result.getData() != null) {
            //待整改返回原因
            if (!TextUtils.isEmpty(result.getData().verifyRemark)) {
                tvRectifyContent.setText(result.getData().verifyRemark);
            }

            tv_rejected_reason.setText(TextUtils.isEmpty(result.getData().vrcStr) ? "" : result.getData().vrcStr);
        }


        // A non-empty server list replaces mList; otherwise mList keeps what it had, and
        // renderingData still runs.
        if (result != null && result.getData() != null && result.getData().pics != null && result.getData().pics.size() > 0) {
            mList.clear();
            mList.addAll(result.getData().pics);
        }

        renderingData();

    }

    @Override
    public void commitSuccess(BaseBean result) {
        // Only a result that JsonUtils.getResult reports as successful closes the screen and
        // clears the cached photos for this order and buprGuid.
        boolean bResult=JsonUtils.getResult(result);
        if (bResult) {
            finish();
            ToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, OtherPicBean.class);
        } else {
            ToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> result) {
        // A response without a uri is dropped without telling the user.
        if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
            String uri = result.getData().uri;
            if (type == PHOTO_MAIN) {
                // Each uri is appended, the grid is redrawn, the uri is cached and one slot is
                // used: with mCount at 3 an upload leaves 2, and at 0 it stays 0.
                mList.add(uri);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();

                //存到数据库中
                update(uri);

                if (mCount > 0) {
                    mCount--;
                }
            }
        }
    }

    @Override
    public void uploadFailure(int type, Throwable t) {
        ToastUtils.showShort("照片上传失败，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String path = "";
                    // On API level 29 the selector's Android Q copy path is used, and on other
                    // levels the compressed path; each selected file is uploaded separately with
                    // the request code as its type.
                    if (Build.VERSION.SDK_INT == 29) {
                        path = selectList.get(i).getAndroidQToPath();
                    } else {
                        path = selectList.get(i).getCompressPath();
                    }
                    File file = new File(path);
                    getPresenter().uploadFile(requestCode, file, orderId);
                }
            }
        }
    }

    /**
     * Rebuilds mList from cached rows for this user, order and buprGuid. When the cache is empty
     * it loads the server details instead, and getDetailedInfoSuccess then renders them.
     */
    private void query() {
        mList.clear();
        List<OtherPicBean> data = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, OtherPicBean.class);
        if (data != null && data.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + data.size());
            for (OtherPicBean b : data) {
                mList.add(b.getPic());
            }
            renderingData();
        } else {
            LogUtils.e("kds", "数据库查询为空");
            getPresenter().getDetailedInfo(buprGuid);
        }
    }

    /**
     * Caches one uri as a row for this user, order and buprGuid, except when status is 1.
     */
    private void update(String s) {
        if (status == 1) {
            return;
        }
        OtherPicBean bean = new OtherPicBean(userToken, orderId, buprGuid);
        bean.setPic(s);
        LiteOrmDBUtil.insert(bean);
    }

    /**
     * Pushes mList to the adapter and takes its size off the remaining slots: with mCount at 10
     * and 4 photos loaded, 6 more can be picked.
     */
    private void renderingData() {
        if (mList != null && mList.size() > 0) {
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mCount = mCount - mList.size();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_other_pics;
    }

    @Override
    protected OtherPicsOfWorkUI getUI() {
        return this;
    }
}
