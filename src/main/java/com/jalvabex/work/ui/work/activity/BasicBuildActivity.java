/*
 * Collects two kinds of photos for each roof row, foundation photos and origin-point photos, then
 * submits them to the presenter. initView reads the intent extras, installs the adapter and its
 * photo listener, and loads the rows from the server or from a local database draft, depending on
 * orderState and status. A photo request records the row and starts the picker. onActivityResult
 * uploads each picked image under its own code, and uploadSuccess uses that code to append the
 * returned URL to the right row; update() then saves the rows back as a draft. A commit checks
 * every row, flattens the origin photos and sends the rows; a successful commit deletes the draft
 * and closes the screen.
 */
package com.jalvabex.work.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.BasicBuildAdapter;
import com.jalvabex.work.ui.work.presenter.BasicBuildPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicBuildActivity extends BaseActivity<BasicBuildPresenter, BasicBuildPresenter.BasicBuildUI>
        implements BasicBuildPresenter.BasicBuildUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_component)
    TextView tvComponent;
    @BindView(R.id.tv_scan_num)
    TextView tvScan;
    @BindView(R.id.tv_scanned_num)
    TextView tvScaned;
    @BindView(R.id.cl_component)
    ConstraintLayout cl_component;
    @BindView(R.id.cl_rectify)
    ConstraintLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.recyclerView_roof)
    RecyclerView recyclerViewRoof;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * buprGuid and orderId come from the intent and key both the local draft rows and the
     * committed upload.
     */
    private String buprGuid;
    private BasicBuildAdapter mBasicBuildAdapter;
    /**
     * Picker request codes that come back in onActivityResult and choose which list of a row a
     * photo joins: CODE_POINT feeds dotPicList and CODE_BASIC_BUILD feeds basicPics.
     */
    private final int CODE_POINT = 1007;
    private final int CODE_BASIC_BUILD = 1008;
    /**
     * Intent extra, 0 when absent. A value of 1 loads details from the server instead of the
     * draft, and makes update() skip saving.
     */
    private int status;
    /**
     * One entry per roof row, shared with the adapter. Server and database results replace the
     * whole list, so every change is followed by setList.
     */
    private List<BasicInstallBean> annex = new ArrayList<>();
    private String orderId;
    /**
     * Rows chosen by the last photo request. They are copied into pendingUploads when the picker
     * result returns, so later requests cannot redirect uploads already in flight.
     */
    private int roofPosition;
    private int dotPos;
    private String path;
    /**
     * Starts at 0 and is pre-incremented, so the first upload code is 1. pendingUploads maps each
     * code to {picker request code, row}, which lets uploads finish in any order and still land on
     * their row.
     */
    private int uploadSeq;
    private final Map<Integer, int[]> pendingUploads = new HashMap<>();

    /**
     * 整改guid
     */
    private String guid;

    /**
     * tv_commit validates and submits the rows; tv_back just closes the screen.
     */
    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                // With no rows loaded, a commit does nothing.
                if (annex != null && annex.size() != 0) {
                    // Foundation photos are checked for every row before any origin photo is
                    // checked. The first row found missing stops the commit with a toast: row 0
                    // gets its own label, and any later row i is labelled with i.
                    boolean isBelong = false;
                    for (int i = 0; i < annex.size(); i++) {
                        if (annex.get(i).basicPics == null || annex.get(i).basicPics.size() == 0) {
                            ToastUtils.showShort("请拍摄" + (i == 0 ? "主屋" : "副屋" + i) + "南北两侧基础制作照片");
                            isBelong = true;
                            break;
                        }
                    }
                    if (isBelong) return;
                    for (int i = 0; i < annex.size(); i++) {
                        if (annex.get(i).dotPicList == null || annex.get(i).dotPicList.size() == 0) {
                            ToastUtils.showShort("请拍摄" + (i == 0 ? "主屋" : "副屋" + i) + "原点实物照片");
                            isBelong = true;
                            break;
                        }
                    }

                    if (isBelong) return;
                    BasicInstallBean upload = new BasicInstallBean();
                    upload.orderGuid = this.orderId;
                    upload.buprGuid = this.buprGuid;
                    // The upload carries only the first two origin photos, in dotOnePic and
                    // dotTwoPic. A single photo sends an empty dotTwoPic.
                    for (BasicInstallBean imageBean : annex) {
                        if (imageBean.dotPicList != null && imageBean.dotPicList.size() > 0) {
                            imageBean.dotOnePic = imageBean.dotPicList.get(0);
                            if (imageBean.dotPicList.size() > 1) {
                                imageBean.dotTwoPic = imageBean.dotPicList.get(1);
                            } else {
                                imageBean.dotTwoPic = "";
                            }
                        }
                    }
                    // These writes change the same annex beans the adapter displays. They clear
                    // the flat basic fields, while basicPics stays as the list that is sent;
                    // dotPicList stays too, so a retry after a failed commit still has the photos.
                    for (BasicInstallBean imageBean : annex) {
                        imageBean.basicPic = "";
                        imageBean.basicPic2 = "";
                        imageBean.basicPic3 = "";
                    }
                    upload.annex = annex;
                    // Only the rectification state sends the rectification guid, and it uses
                    // commitRectification instead of commit.
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                        upload.guid = guid;
                        getPresenter().commitRectification(upload);
                    } else {
                        getPresenter().commit(upload);
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basic_build;
    }

    @Override
    protected BasicBuildPresenter.BasicBuildUI getUI() {
        return this;
    }

    @Override
    protected BasicBuildPresenter createPresenter() {
        return new BasicBuildPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("基础搭建");
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        int num = getIntent().getIntExtra("num", 0);
        int swept = getIntent().getIntExtra("sweptNum", 0);
        // Pending count is num minus sweptNum; for example num 10 and sweptNum 4 show 6 pending
        // and 4 scanned. Both extras default to 0.
        tvScan.setText("待扫码数 " + (num - swept));
        tvScaned.setText("已扫码数 " + swept);
        recyclerViewRoof.setLayoutManager(new LinearLayoutManager(this));
        mBasicBuildAdapter = new BasicBuildAdapter(this);
        mBasicBuildAdapter.setTakePhotoListener(new BasicBuildAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // Capture is blocked in the two view-only states. This reads the cached
                // "order_state" value, not the orderState field.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state"))
                        && (TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")
                        || TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_rectification_and_view"))) {
                    return;
                }
                // The row index is stored on the activity and recorded with each upload when the
                // photo result returns.
                BasicBuildActivity.this.roofPosition = pos;
                PhotoUtils.takeAPicture(BasicBuildActivity.this, CODE_BASIC_BUILD);
            }

            @Override
            public void remove(int pos, String url) {
                // Deletes only the first photo equal to url. The break also ends the for-each
                // right after the removal, since continuing over the changed list would throw
                // ConcurrentModificationException. The adapter is then refreshed and the draft
                // saved again.
                BasicInstallBean installBean = annex.get(pos);
                if (installBean.basicPics != null && installBean.basicPics.size() > 0) {
                    for (String str : installBean.basicPics) {
                        if (!TextUtils.isEmpty(str) && TextUtils.equals(str, url)) {
                            installBean.basicPics.remove(str);
                            break;
                        }
                    }
                }

                mBasicBuildAdapter.setList(annex);
                update();
            }

            @Override
            public void takePointPhoto(int pos) {
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state"))
                        && (TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_view")
                        || TextUtils.equals(BaseApplication.getACache().getAsString("order_state"), "order_state_rectification_and_view"))) {
                    return;
                }
                // The origin-photo row is kept apart from roofPosition, so the two photo kinds
                // track their rows separately.
                BasicBuildActivity.this.dotPos = pos;
                PhotoUtils.takeAPicture(BasicBuildActivity.this, CODE_POINT);
            }

            @Override
            public void removePoint(int pos, String url) {
                BasicInstallBean installBean = annex.get(pos);
                if (installBean.dotPicList != null && installBean.dotPicList.size() > 0) {
                    for (String str : installBean.dotPicList) {
                        if (!TextUtils.isEmpty(str) && TextUtils.equals(str, url)) {
                            installBean.dotPicList.remove(str);
                            break;
                        }
                    }
                }

                mBasicBuildAdapter.setList(annex);
                update();
            }
        });
        recyclerViewRoof.setAdapter(mBasicBuildAdapter);

        // In the view-only states the commit button is shown unselected and stops taking clicks.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view")) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Both rectification states read the rectification guid, swap the component panel for the
        // rectification panel and load rectification details; nothing loads when guid is empty.
        if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_rectification") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            cl_component.setVisibility(View.GONE);
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectificationDetailedInfo(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            //查看模式
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid))
                getPresenter().getDetailedInfo(buprGuid);
        } else {
            // In the default state, status 1 loads server details and any other status restores
            // the local draft through query(), which itself falls back to the server when the
            // draft is empty.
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

    /**
     * Fills the rectification texts, with a missing vrcStr shown as empty. The rows are replaced
     * only when the server returns at least one, so an empty reply keeps the current list.
     */
    @Override
    public void getDetailedInfoSuccess(BaseBean<BasicInstallBean> bean) {
        if (bean != null && bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().verifyRemark)) {
                tv_rectify_content.setText(bean.getData().verifyRemark);
            }
            tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr) ? "" : bean.getData().vrcStr);
        }
        if (bean != null && bean.getData() != null && bean.getData().annex != null && bean.getData().annex.size() > 0) {
            annex = bean.getData().annex;
            renderingData();
        }
    }

    @Override
    public void getDetailedInfoFail(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("获取详情失败");
    }

    /**
     * The draft is deleted and the screen closed only when JsonUtils reports success; on failure
     * the rows and their photo lists stay for another attempt.
     */
    @Override
    public void commitSuccess(BaseBean bean) {
        if (JsonUtils.getResult(bean)) {
            //清空数据库数据
            LiteOrmDBUtil.deleteWhere(userToken, this.orderId, "buprGuid", this.buprGuid, BasicInstallBean.class);
            finish();
        }
    }

    /**
     * Resolves the upload code back to its picker code and row. An unknown code, or one already
     * cleared by uploadFailure, is ignored. A reply without a uri adds nothing.
     */
    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> result) {
        int[] pending = pendingUploads.remove(requestCode);
        if (pending == null) return;
        requestCode = pending[0];
        int row = pending[1];
        if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
            String url = result.getData().uri;

            if (requestCode == CODE_POINT) {
                // The row recorded at capture can be past the end if annex was replaced meanwhile;
                // the photo is then dropped.
                if (annex != null && annex.size() > row) {
                    BasicInstallBean installBean = annex.get(row);
                    if (installBean.dotPicList != null && installBean.dotPicList.size() > 0) {
                        // Appends to an existing list, or starts a new one when the list is null
                        // or empty.
                        installBean.dotPicList.add(url);
                    } else {
                        List<String> urls = new ArrayList<>();
                        urls.add(url);
                        installBean.dotPicList = urls;
                    }
                    mBasicBuildAdapter.setList(annex);
                    update();
                }
            }

            if (requestCode == CODE_BASIC_BUILD) {
                if (annex != null && annex.size() > row) {
                    BasicInstallBean installBean = annex.get(row);
                    if (installBean.basicPics != null && installBean.basicPics.size() > 0) {
                        installBean.basicPics.add(url);
                    } else {
                        List<String> urls = new ArrayList<>();
                        urls.add(url);
                        installBean.basicPics = urls;
                    }
                    mBasicBuildAdapter.setList(annex);
                    update();
                }
            }

        }
    }

    /**
     * Dropping the entry means no photo is added for this code; the user has to take the picture
     * again.
     */
    @Override
    public void uploadFailure(int requestCode, Throwable e) {
        pendingUploads.remove(requestCode);
        e.printStackTrace();
        ToastUtils.showShort("照片上传失败，请重新拍摄");
    }

    /**
     * Each picked image is uploaded on its own. Android Q uses getAndroidQToPath and other
     * versions the compressed path. For example, with uploadSeq at 3, two foundation photos get
     * codes 4 and 5, both mapped to {1008, roofPosition}.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        path = images.get(i).getAndroidQToPath();
                    } else {
                        path = images.get(i).getCompressPath();
                    }
                    int uploadCode = ++uploadSeq;
                    pendingUploads.put(uploadCode, new int[]{requestCode, requestCode == CODE_POINT ? dotPos : roofPosition});
                    getPresenter().uploadFile(uploadCode, new File(path), this.orderId);
                }
            }
        }
    }

    /**
     * Restores the draft saved by update(). basicPics is rebuilt from the three flat fields in
     * order, skipping empty ones: basicPic "a", basicPic2 "" and basicPic3 "c" give [a, c].
     * renderingData then rebuilds dotPicList the same way. With no stored rows, details come from
     * the server.
     */
    private void query() {
        List<BasicInstallBean> basicInstallEntityList = LiteOrmDBUtil.getQueryByWhere(userToken, this.orderId, this.buprGuid, BasicInstallBean.class);
        if (basicInstallEntityList != null && basicInstallEntityList.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + basicInstallEntityList.size());
            annex.clear();
            annex = basicInstallEntityList;

            for (BasicInstallBean data : annex) {
                LogUtils.e("kds", data.dcdGuid + "\nbasicPic:" + data.basicPic + "\nbasicPic2:" + data.basicPic2 + "\nbasicPic3:" + data.basicPic3
                        + "\ndotOnePic:" + data.dotOnePic + "\ndotTwoPic:" + data.dotTwoPic);
            }

            for (BasicInstallBean data : annex) {
                List<String> basicPics = new ArrayList<>();
                if (!TextUtils.isEmpty(data.basicPic)) {
                    basicPics.add(data.basicPic);
                }
                if (!TextUtils.isEmpty(data.basicPic2)) {
                    basicPics.add(data.basicPic2);
                }
                if (!TextUtils.isEmpty(data.basicPic3)) {
                    basicPics.add(data.basicPic3);
                }
                data.basicPics = basicPics;
            }

            renderingData();

        } else {
            LogUtils.e("kds", "数据库查询为空");
            getPresenter().getDetailedInfo(this.buprGuid);
        }
    }

    /**
     * Rewrites the whole draft, deleting then inserting one row per entry. Only the first three
     * foundation photos and the first two origin photos fit the flat fields; with four foundation
     * photos the fourth is not stored. Skipped when status is 1.
     */
    private void update() {
        if (status == 1)
            return;
        LiteOrmDBUtil.deleteWhere(userToken, this.orderId, "buprGuid", this.buprGuid, BasicInstallBean.class);
        if (annex != null && annex.size() > 0) {
            for (BasicInstallBean data : annex) {
                BasicInstallBean database = new BasicInstallBean();
                database.accessToken = userToken;
                database.orderGuid = orderId;
                database.buprGuid = buprGuid;
                database.dcdGuid = data.dcdGuid;
                database.housesType = data.housesType;
                database.type = data.type;
                database.roof = data.roof;
                database.dcdPic = data.dcdPic;

                // When a list is null or empty, its flat fields keep whatever the new bean starts
                // with.
                if (data.dotPicList != null && data.dotPicList.size() > 0) {
                    database.dotOnePic = data.dotPicList.get(0);

                    if (data.dotPicList.size() > 1) {
                        database.dotTwoPic = data.dotPicList.get(1);
                    } else {
                        database.dotTwoPic = "";
                    }
                }

                if (data.basicPics != null && data.basicPics.size() > 0) {
                    database.basicPic = data.basicPics.get(0);
                    if (data.basicPics.size() > 1) {
                        database.basicPic2 = data.basicPics.get(1);
                        if (data.basicPics.size() > 2) {
                            database.basicPic3 = data.basicPics.get(2);
                        } else {
                            database.basicPic3 = "";
                        }
                    } else {
                        database.basicPic2 = "";
                        database.basicPic3 = "";
                    }
                }

                LiteOrmDBUtil.insert(database);
            }
        }
    }

    /**
     * Turns the flat dotOnePic and dotTwoPic fields into dotPicList, skipping empty ones, so
     * server and draft rows use the same list the adapter and commit read; then hands the rows to
     * the adapter.
     */
    private void renderingData() {
        for (BasicInstallBean data : annex) {
            List<String> dotPic = new ArrayList<>();
            if (!TextUtils.isEmpty(data.dotOnePic)) {
                dotPic.add(data.dotOnePic);
            }
            if (!TextUtils.isEmpty(data.dotTwoPic)) {
                dotPic.add(data.dotTwoPic);
            }
            data.dotPicList = dotPic;
        }
        mBasicBuildAdapter.setList(annex);
    }

}
