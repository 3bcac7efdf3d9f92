/*
 * Runs the component-installation screen for one order: one photo row per component, a count of SN
 * codes still to scan against those scanned, and submission of the installation or of a
 * rectification through InstallComponentPresenter. initView reads the order ids from the Intent
 * and picks a mode from the inherited orderState: normal, view-only, rectification or
 * rectification-and-view. It then asks the presenter for details and SN lists, and the results
 * come back through the InstallComponentUI callbacks. A photo request records its row in picPos,
 * and the uploaded URI is written into that row. Unless status is 1, photo URIs are also cached
 * locally with LiteOrmDBUtil and merged back into the server rows on load.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.adapter.InstallationComponentPicAdapter;
import com.jalvabex.work.ui.work.bean.InstallComponentBean;
import com.jalvabex.work.ui.work.presenter.InstallComponentPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.StringUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.OpenPackageQuestionPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组件安装
 */
public class InstallComponentActivity extends BaseActivity<InstallComponentPresenter, InstallComponentPresenter.InstallComponentUI> implements InstallComponentPresenter.InstallComponentUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_scan_num)//剩余/已扫数量
    TextView tvScanCode;
    @BindView(R.id.ll_scan)
    ConstraintLayout cl_component;
    @BindView(R.id.cl_rectify)//整改说明
    ConstraintLayout cl_rectify;
    @BindView(R.id.line_rectify)
    View line_rectify;
    @BindView(R.id.tv_rectify_content)//整改说明
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)//驳回原因
    TextView tv_rejected_reason;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_input)
    TextView tv_input;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    /**
     * These request codes are also passed to uploadFile as tags, and uploadSuccess switches on the
     * same values to choose which photo field of the row to fill.
     */
    private static final int UPDATE_SN = 101;
    private static final int MAINPHOTO = 112;
    private static final int REQUEST_CODE_DIP = 121;
    private static final int REQUEST_CODE_AZIMUTH = 122;
    private static final int REQUEST_CODE_SCAN = 1008;
    /**
     * SN codes already recorded for this component. They are filled from the server by getSnList
     * and used to reject duplicates before addSn is called.
     */
    private List<String> scanList = new ArrayList<>();
    /**
     * guid is read from the Intent only in the two rectification modes; in the other modes it
     * stays null.
     */
    private String orderId, buprGuid, mPhone,guid;//guid是整改使用的
    /**
     * status 1 turns off the local photo cache. num is the required SN count and sweptNum the
     * number already scanned; together they drive the remaining/scanned counter and the "scanning
     * finished" guard.
     */
    private int status, num, sweptNum;

    private InstallationComponentPicAdapter picAdapter;
    /**
     * Index of the row whose photo was last requested. takePhoto sets it and uploadSuccess reads
     * it, so only the most recent request is tracked at a time.
     */
    private int picPos;
    /**
     * Rows shown by picAdapter. The server list replaces them in getDetailedInfoSuccess, and
     * commit validates them.
     */
    private List<InstallComponentBean> pics = new ArrayList<>();
    /**
     * Cached rows read in initView, then overlaid onto the server rows by shGuid.
     */
    private List<InstallComponentBean> queryByWhere = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_scan, R.id.tv_commit, R.id.tv_check_scanned_sn, R.id.tv_question, R.id.tv_input})
    public void onClick(View view) {
        // The bundle is built for every click, but only the loss-record and scanned-SN screens use
        // it.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                JumperUtils.JumpTo(this, ComponentLossRecordActivity.class, bundle);
                break;
            case R.id.tv_input:
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {//查看状态不能操作
                    return;
                }
                // For example, with num 10 and sweptNum 10 the difference is 0, so a toast is
                // shown and no entry screen opens. A sweptNum larger than num is blocked the same
                // way.
                if (num - sweptNum <= 0) {
                    ToastUtils.showShort("扫码已完成");
                    return;
                }
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, UPDATE_SN);
                break;
            case R.id.iv_scan:
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {//查看状态不能操作
                    return;
                }
                if (num - sweptNum <= 0) {
                    ToastUtils.showShort("扫码已完成");
                    return;
                }
                toQRCode();
                break;
            case R.id.tv_check_scanned_sn://检查已经扫描到SN
                bundle.putString("buprGuid", buprGuid);
                bundle.putString("guid", guid);
                JumperUtils.JumpTo(this, SNActivity.class, bundle);
                break;
            case R.id.tv_commit://提交
                //判断组件照片、倾角和方位角是否都有
                boolean isPhoto = false;//组件照片
                boolean isObliqueNum = false;//组件倾角
                boolean isObliqueImg = false;//组件倾角图片
                boolean isPositionNum = false;//组件方位角
                boolean isPositionImg = false;//组件方位角图片
                // Each loop raises its flag at the first row missing that value. An empty or null
                // list raises every flag, so commit then stops at the photo message.
                if (pics != null && pics.size() > 0) {
                    for (InstallComponentBean bean : pics) {
                        if (TextUtils.isEmpty(bean.pic)) {
                            isPhoto = true;
                            break;
                        }
                    }
                    for (InstallComponentBean bean : pics) {
                        // A zero angle counts as not entered, so a real reading of 0 cannot pass
                        // this check.
                        if (bean.obliqueNum == 0) {
                            isObliqueNum = true;
                            break;
                        }
                    }
                    for (InstallComponentBean bean : pics) {
                        if (TextUtils.isEmpty(bean.obliquePic)) {
                            isObliqueImg = true;
                            break;
                        }
                    }
                    for (InstallComponentBean bean : pics) {
                        if (bean.positionNum == 0) {
                            isPositionNum = true;
                            break;
                        }
                    }
                    for (InstallComponentBean bean : pics) {
                        if (TextUtils.isEmpty(bean.positionPic)) {
                            isPositionImg = true;
                            break;
                        }
                    }
                } else {
                    isPhoto = true;
                    isObliqueNum = true;
                    isObliqueImg = true;
                    isPositionNum = true;
                    isPositionImg = true;
                }
                // Only the first missing item is reported, in this order: photo, tilt value, tilt
                // photo, azimuth value, azimuth photo.
                if (isPhoto) {
                    ToastUtils.showShort("请先上传组件安装后的整体照片");
                    return;
                }
                //整改状态下不校验倾角和方位角
                if (TextUtils.isEmpty(orderState)||(!TextUtils.equals(orderState, "order_state_rectification")&&!TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    if (isObliqueNum) {
                        ToastUtils.showShort("请先输入组件倾角");
                        return;
                    }
                    if (isObliqueImg) {
                        ToastUtils.showShort("请先上传组件倾角照片");
                        return;
                    }
                    if (isPositionNum) {
                        ToastUtils.showShort("请先输入组件方位角");
                        return;
                    }
                    if (isPositionImg) {
                        ToastUtils.showShort("请先上传组件方位角照片");
                        return;
                    }
                }
                ComponentInstallBean bean = new ComponentInstallBean();
                bean.setOrderGuid(orderId);
                bean.setBuprGuid(buprGuid);
                bean.pics = pics;
                //完成整改
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    bean.guid=guid;
                    getPresenter().commitRectification(bean);
                    return;
                }
                //正常提交
                getPresenter().commit(bean);
                break;
            case R.id.tv_question:
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {//查看状态不能操作
                    return;
                }
                new XPopup.Builder(this).asCustom(new OpenPackageQuestionPopup(this, orderId, mPhone)).show();
                break;
        }
    }

    @Override
    protected InstallComponentPresenter createPresenter() {
        return new InstallComponentPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_install_component;
    }

    @Override
    protected InstallComponentPresenter.InstallComponentUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("组件安装");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("报损记录");
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        //为1时不使用本地缓存
        status = getIntent().getIntExtra("status", 0);
        tv_question.setSelected(true);
        tv_input.setText("扫码有问题？点击手动录入");
        // Restyles the hint text from index 8 to its end with color cfa5555.
        StringUtils.setTextContentStyle(this, tv_input, tv_input.getText().toString(), R.color.cfa5555, 8, tv_input.getText().toString().length());
        rvPics.setLayoutManager(new LinearLayoutManager(this));
        picAdapter = new InstallationComponentPicAdapter(this);
        picAdapter.setTakePhotoListener(new InstallationComponentPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position, int type) {
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {//查看状态不能操作
                    return;
                }
                picPos = position;
                switch (type) {
                    case 1://整体
                        PhotoUtils.openGallery(InstallComponentActivity.this, 1, MAINPHOTO);
                        break;
                    case 2://倾角
                        PhotoUtils.takeAPicture(InstallComponentActivity.this, REQUEST_CODE_DIP);
                        break;
                    case 3://方位角
                        PhotoUtils.takeAPicture(InstallComponentActivity.this, REQUEST_CODE_AZIMUTH);
                        break;
                }
            }

            @Override
            public void remove(int position, int type) {
                //同时保存数据库
                if (status == 1) {
                    return;
                }
                //删除
                LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, InstallComponentBean.class);
                if (pics != null && pics.size() > 0) {
                    for (InstallComponentBean bean:pics){//保存非空数据
                        InstallComponentBean bean1=new InstallComponentBean(userToken,orderId,buprGuid);
                        bean1.shGuid=bean.shGuid;
                        bean1.type=bean.type;
                        if (!TextUtils.isEmpty(bean.pic)){
                            bean1.pic=bean.pic;
                        }
                        if (!TextUtils.isEmpty(bean.obliquePic)){
                            bean1.obliquePic=bean.obliquePic;
                        }
                        if (!TextUtils.isEmpty(bean.positionPic)){
                            bean1.positionPic=bean.positionPic;
                        }
                        // A row with no photo at all is not written, so the cache holds only rows
                        // with something to restore.
                        if (TextUtils.isEmpty(bean1.pic)&&TextUtils.isEmpty(bean1.obliquePic)&&TextUtils.isEmpty(bean1.positionPic)){
                            continue;
                        }
                        LiteOrmDBUtil.insert(bean1);//插入
                    }
                }
            }

            @Override
            public void preview(String pic) {
                if (!TextUtils.isEmpty(pic)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", pic);
                    JumperUtils.JumpTo(InstallComponentActivity.this, PicDetailActivity.class, bundle);
                }
            }
        });
        rvPics.setAdapter(picAdapter);

        // Commit is shown unselected and made unclickable in both view-only modes.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {//查看状态不能操作
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        if (!TextUtils.isEmpty(orderId)) {
            //获取代理商联系方式
            getPresenter().getContact(orderId);
        }
        //整改 或者整改查看
        if (!TextUtils.isEmpty(orderState)&&(TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            //整改明细id
            guid=getIntent().getStringExtra("guid");
            //整改说明 驳回原因
            cl_rectify.setVisibility(View.VISIBLE);
            line_rectify.setVisibility(View.VISIBLE);
            tv_question.setVisibility(View.GONE);
            // The rectification modes load the detail and the SN list by the rectification guid,
            // not by buprGuid.
            if (!TextUtils.isEmpty(guid)) {
                //获取整改明细
                getPresenter().getRectificationDetailedInfo(guid);
                //SN码
                getPresenter().getRectificationSnList(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {//查看
            //整改说明 驳回原因
            cl_rectify.setVisibility(View.GONE);
            line_rectify.setVisibility(View.GONE);
            tv_question.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(buprGuid)) {
                //组件明细
                getPresenter().getDetailedInfo(buprGuid);
                //查询SN码
                getPresenter().getSnList(orderId, buprGuid);
            }
        } else {
            //整改说明 驳回原因
            cl_rectify.setVisibility(View.GONE);
            line_rectify.setVisibility(View.GONE);
            tv_question.setVisibility(View.VISIBLE);
            //组件明细
            if (!TextUtils.isEmpty(buprGuid)) {
                //查询之前保存的信息
                if (status != 1) {
                    queryByWhere = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, InstallComponentBean.class);
                }
                //组件明细
                getPresenter().getDetailedInfo(buprGuid);
                getPresenter().getSnList(orderId, buprGuid);
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<ComponentInstallBean> data, boolean isRectify) {
        if (data != null && data.getData() != null) {
            ComponentInstallBean bean = data.getData();
            tv_rectify_content.setText(TextUtils.isEmpty(bean.getVerifyRemark()) ? "" : bean.getVerifyRemark());
            tv_rejected_reason.setText(!TextUtils.isEmpty(bean.vrcStr)?bean.vrcStr:"");
            //是否有倾角照片
            boolean isObliquePic = false;
            // pics is replaced only when the server sends rows, so an empty response keeps the old
            // list. isObliquePic is true if any server row already has a tilt photo, and it is
            // passed to the adapter with isRectify.
            if (bean.pics != null && bean.pics.size() > 0) {
                pics = bean.pics;
                for (InstallComponentBean bean2:pics){
                    if (!TextUtils.isEmpty(bean2.obliquePic)){
                        isObliquePic=true;
                        break;
                    }
                }
            }
            if (queryByWhere != null && queryByWhere.size() > 0 && pics != null && pics.size() > 0) {
                for (InstallComponentBean bean1 : queryByWhere) {
                    for (InstallComponentBean bean2 : pics) {
                        if (TextUtils.equals(bean1.shGuid, bean2.shGuid)) {
                            bean2.pic = bean1.pic;
                            bean2.positionPic = bean1.positionPic;
                            bean2.obliquePic = bean1.obliquePic;//组件倾角图片
                            break;
                        }
                    }
                }
            }
            picAdapter.setRectify(isRectify,isObliquePic);
            picAdapter.setList(pics);
            num = bean.getNum();
            sweptNum = bean.getSweptNum();
            // The text shows remaining/scanned, with remaining floored at 0. For example, num 10
            // and sweptNum 3 gives "7/3", and num 3 with sweptNum 5 gives "0/5".
            tvScanCode.setText("" + (num > sweptNum ? num - sweptNum : 0) + "/" + sweptNum);
        }
    }

    @Override
    public void getDetailedInfoFail(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("获取详情失败");
    }

    @Override
    public void getSnList(BaseBean<List<String>> data) {
        // scanList is cleared, then replaced by the server's list. A null or empty response resets
        // sweptNum to 0, and the counter is redrawn with the num from the last detail load.
        scanList.clear();
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            scanList = data.getData();
            sweptNum = scanList.size();
        } else {
            sweptNum = 0;
        }
        tvScanCode.setText("" + (num > sweptNum ? num - sweptNum : 0) + "/" + sweptNum);
    }

    @Override
    public void getAgentContact(BaseBean<AgentContactResponse> data) {
        if (data != null && data.getData() != null) {
            // mPhone is passed to the problem popup in onClick; if the call has not returned yet,
            // the popup gets null.
            mPhone = data.getData().phone;
        }
    }

    @Override
    public void commitSuccess(BaseBean data) {
        // On a successful result the screen closes, a refreshPoint event is posted, and the cached
        // rows for this order and component are deleted so a later visit starts from the server
        // data.
        if (JsonUtils.getResult(data)) {
            ToastUtils.showShort("提交成功");
            finish();
            //通知刷新
            EventBusTag tag = new EventBusTag();
            tag.KEY = "refreshPoint";
            EventBus.getDefault().post(tag);
            //删除数据缓存
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, InstallComponentBean.class);
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBean<UploadResultBean> data) {
        // A result with no URI, or a picPos that is out of range for the current pics, is ignored
        // without a message.
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().uri)) {
            if (pics != null && pics.size() > picPos) {
                InstallComponentBean bean = pics.get(picPos);
                // The token and ids are set on the row so it can be stored as a cache row under
                // the same keys that deleteWhere and getQueryByWhere use.
                bean.accessToken = userToken;
                bean.orderGuid = orderId;
                bean.buprGuid = buprGuid;
                switch (tag) {
                    case MAINPHOTO://整体
                        bean.pic = data.getData().uri;
                        break;
                    case REQUEST_CODE_DIP://倾角
                        bean.obliquePic = data.getData().uri;
                        break;
                    case REQUEST_CODE_AZIMUTH://方位角
                        bean.positionPic = data.getData().uri;
                        break;
                }
                // With status 1 the photo stays in memory only, matching the skipped cache read in
                // initView.
                if (status != 1) {
                    //同时保存数据库
                    LiteOrmDBUtil.insert(bean);
                }
                picAdapter.setList(pics);
            }
        }
    }

    @Override
    public void uploadFailure(int tag, Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("照片上传失败，请重试");
    }

    /**
     * 扫码
     */
    private void toQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//播放扫描声音
        config.setShake(true);//震动
        config.setDecodeBarCode(true);//扫描条形码
        config.setReactColor(R.color.colorAccent);//扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//扫描线的颜色
        config.setFullScreenScan(true);//全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is dropped before the request code is examined.
        if (resultCode != RESULT_OK) return;
        if (requestCode == MAINPHOTO) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Only on exactly API 29 (Q) is the file taken from getAndroidQToPath; every other
            // version uses the compressed path. Only the first selected item is uploaded.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                getPresenter().uploadFile(MAINPHOTO, new File(localMedia.get(0).getAndroidQToPath()), orderId);
            } else {
                getPresenter().uploadFile(MAINPHOTO, new File(localMedia.get(0).getCompressPath()), orderId);
            }
        } else if (requestCode == REQUEST_CODE_DIP) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                getPresenter().uploadFile(REQUEST_CODE_DIP, new File(localMedia.get(0).getAndroidQToPath()), orderId);
            } else {
                getPresenter().uploadFile(REQUEST_CODE_DIP, new File(localMedia.get(0).getCompressPath()), orderId);
            }
        } else if (requestCode == REQUEST_CODE_AZIMUTH) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                getPresenter().uploadFile(REQUEST_CODE_AZIMUTH, new File(localMedia.get(0).getAndroidQToPath()), orderId);
            } else {
                getPresenter().uploadFile(REQUEST_CODE_AZIMUTH, new File(localMedia.get(0).getCompressPath()), orderId);
            }
        } else if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) return;
                boolean isHas = false;
                // The scanned text is trimmed before the duplicate check and before addSn, so
                // codes with surrounding spaces match the stored SNs.
                if (scanList != null && scanList.size() > 0) {
                    for (String sn : scanList) {
                        if (TextUtils.equals(sn, content.trim())) {
                            isHas = true;
                            break;
                        }
                    }
                }
                if (isHas) {
                    ToastUtils.showShort("该SN码已添加");
                    return;
                }
                getPresenter().addSn(orderId, content.trim());
            }
        } else if (requestCode == UPDATE_SN) {
            // Manual entry comes back in the "content" extra. Unlike the scan branch it is
            // compared and sent without trimming.
            String content = data.getStringExtra("content");
            if (TextUtils.isEmpty(content)) return;
            boolean isHas = false;
            if (scanList != null && scanList.size() > 0) {
                for (String sn : scanList) {
                    if (TextUtils.equals(sn, content)) {
                        isHas = true;
                        break;
                    }
                }
            }
            if (isHas) {
                ToastUtils.showShort("该SN码已添加");
                return;
            }
            getPresenter().addSn(orderId, content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag bean) {
        if (!TextUtils.isEmpty(bean.KEY) && TextUtils.equals(bean.KEY, "refreshComponentInstall")) {
            if (!TextUtils.isEmpty(orderState)&&(TextUtils.equals(orderState, "order_state_rectification")||TextUtils.equals(orderState, "order_state_view"))) {
                // An empty "order_end" entry in the application cache is treated as "not ended".
                // In that case the rectification section is shown and the SN list is reloaded by
                // guid; otherwise it is hidden and reloaded by buprGuid.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_end"))) {//未结束
                    cl_rectify.setVisibility(View.VISIBLE);
                    line_rectify.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(guid)){
                        //SN码
                        getPresenter().getRectificationSnList(guid);
                    }
                } else {//结束了
                    cl_rectify.setVisibility(View.GONE);
                    line_rectify.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(buprGuid)) {
                        //扫码
                        getPresenter().getSnList(orderId, buprGuid);
                    }
                }
            }else{
                // All other states hide the rectification section and reload the SN list by order
                // and buprGuid.
                cl_rectify.setVisibility(View.GONE);
                line_rectify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(buprGuid)) {
                    //扫码
                    getPresenter().getSnList(orderId, buprGuid);
                }
            }
        }
    }
}
