/*
 * Runs the bracket installation screen of a work order: scan counts, a camera photo strip, a list
 * of bracket rows that each need msPic and sidePic, and a scanned QR code, all submitted through
 * HolderInstallPresenter. initView reads the intent extras and, depending on orderState and
 * status, loads the rows from the local LiteOrm table or through the presenter. Results come back
 * through the HolderInstallUI callbacks. Photo taps open the camera, onActivityResult uploads each
 * picked file, and uploadSuccess writes the returned uri into its row and re-saves the list
 * locally. A successful commit closes the screen and deletes the local copy.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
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
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.BracketInstallationAdapter;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter;
import com.jalvabex.work.ui.work.presenter.HolderInstallPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 支架安装
 */
public class HolderInstallActivity extends BaseActivity<HolderInstallPresenter,HolderInstallPresenter.HolderInstallUI> implements HolderInstallPresenter.HolderInstallUI{

    private final String TAG = "HolderInstallActivity";
    /**
     * Request code of the camera strip photo; uploadSuccess tests for it before decoding any other
     * code as a row and slot.
     */
    private static final int CLUDEPHOTO = 107;
    /**
     * Request code of the QR scanner; onActivityResult handles it separately and treats every
     * other OK result as a picked photo.
     */
    private static final int REQUEST_CODE_SCAN = 1008;

    TextView tvTitle;
    TextView tvUnscan;
    TextView tvScaned;
    ConstraintLayout cl_component;
    ConstraintLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    RecyclerView rvCloudPhoto;
    private PhotoAdapter cloudPhotoAdapter;
    /**
     * Uris shown in rvCloudPhoto; each new photo uri is appended here and the whole list is handed
     * to the adapter again.
     */
    List<String> cloudList = new ArrayList<String>();
    TextView tvScanCode;
    ImageView ivScan;
    private BracketInstallationAdapter mAdapter;
    RecyclerView recyclerView;
    /**
     * pos and type hold the row and photo slot of the latest bracket photo request (1 = msPic, 2 =
     * sidePic). onActivityResult sends them with the upload, as pos * 10 + type.
     */
    private int pos;
    private int type;
    TextView tvCommit;
    private String orderId;
    private String guid;//整改guid
    private String buprGuid;//子单guid
    /**
     * Bracket rows shown in mAdapter, edited in place by uploadSuccess, saved by update and sent
     * on commit; a loaded list may replace it wholesale.
     */
    private List<ConstructionInfo> annex = new ArrayList<ConstructionInfo>();
    /**
     * QR content from the scanner or from the loaded detail, sent as qrCode on commit.
     */
    private String mQrCode;
    /**
     * Uri of the camera strip photo, sent as pic on commit; the latest upload overwrites it.
     */
    private String mPic;
    /**
     * When status is 1, initView reads the rows from the server and update never writes them to
     * the local table.
     */
    private int status;

    /**
     * Dispatches taps from the three bound views. Scanning is ignored in order_state_view. Commit
     * does nothing on an empty list, and it shows a toast and stops while any row lacks msPic or
     * sidePic. Otherwise it builds one ConstructionInfo from the ids, rows, QR code and photo, and
     * it adds guid and calls commitRectification only in order_state_rectification.
     */
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_scan:
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
                    return;
                }
                toQRCode();
                break;
            case R.id.tv_commit://提交
                if(annex!=null&&annex.size()!=0){//图片是否上传，上传可以提交
                    boolean imgState=false;
                    for (ConstructionInfo bean:annex) {
                        if (TextUtils.isEmpty(bean.msPic) || TextUtils.isEmpty(bean.sidePic)) {
                            imgState = true;
                            break;
                        }
                    }
                    if (imgState) {
                        ToastUtils.showShort("请先上传照片");
                        return;
                    }
                    ConstructionInfo info=new ConstructionInfo();
                    info.orderGuid=orderId;
                    info.buprGuid=buprGuid;
                    info.annex=annex;
                    info.qrCode=mQrCode;
                    info.pic=mPic;
                    if(!TextUtils.isEmpty(orderState)&& TextUtils.equals(orderState,"order_state_rectification")){//整改
                        info.guid=guid;
                        getPresenter().commitRectification(info);
                    }else {
                        getPresenter().commit(info);
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_holder_install;
    }

    @Override
    protected HolderInstallPresenter createPresenter() {
        return new HolderInstallPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("支架安装");
        tvCommit.setSelected(true);
        buprGuid=getIntent().getStringExtra("buprGuid");
        orderId=getIntent().getStringExtra("orderId");
        status=getIntent().getIntExtra("status",0);
        int num=getIntent().getIntExtra("num",0);
        int sweptNum=getIntent().getIntExtra("sweptNum",0);
        // The pending count is the difference of the extras: num 10 and sweptNum 4 show 6 pending
        // and 4 scanned. Missing extras default to 0.
        tvUnscan.setText("待扫码数 "+(num-sweptNum));
        tvScaned.setText("已扫码数 "+sweptNum);
        initRecycleView();
        // In both view states the commit button is unselected and not clickable, so a tap does not
        // reach onViewClicked.
        if(!TextUtils.isEmpty(orderState)&&(TextUtils.equals(orderState,"order_state_view")||TextUtils.equals(orderState,"order_state_rectification_and_view"))){
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        }else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        // Rectification states hide the component panel, show the rectify panel and load the
        // rectification detail by guid. order_state_view loads the detail by buprGuid. In any
        // other state, status 1 loads from the server and other statuses try the local table first
        // through query.
        if (!TextUtils.isEmpty(orderState)&& TextUtils.equals(orderState,"order_state_rectification")||TextUtils.equals(orderState,"order_state_rectification_and_view")) {
            guid=getIntent().getStringExtra("guid");
            cl_component.setVisibility(View.GONE);
            cl_rectify.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(guid)){
                getPresenter().getRectificationDetailedInfo(guid);
            }
        } else if(TextUtils.equals(orderState, "order_state_view")){
            cl_rectify.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(buprGuid)){
                getPresenter().getDetailedInfo(buprGuid);
            }
        }else {
            cl_rectify.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(buprGuid)){
                if (status == 1) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    query();
                }
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<ConstructionInfo> bean) {
        // Replaces annex only with a non-empty list and keeps the earlier QR code and photo when
        // the server sends none; annex is re-rendered even when bean or its data is null.
        if(bean!=null&&bean.getData()!=null){
            tv_rectify_content.setText(TextUtils.isEmpty(bean.getData().verifyRemark)?"":bean.getData().verifyRemark);
            tv_rejected_reason.setText(!TextUtils.isEmpty(bean.getData().vrcStr)?bean.getData().vrcStr:"");
            if(bean.getData().annex !=null&&bean.getData().annex.size()>0){
                annex.clear();
                annex=bean.getData().annex ;
            }
            if(!TextUtils.isEmpty(bean.getData().qrCode)){//云台摄像头bid
                mQrCode=bean.getData().qrCode;
                tvScanCode.setText( mQrCode);
            }
            if(!TextUtils.isEmpty(bean.getData().pic)){
                mPic=bean.getData().pic;
                cloudList.add(bean.getData().pic);
                cloudPhotoAdapter.setList(cloudList);
                cloudPhotoAdapter.notifyDataSetChanged();
            }
        }
        renderingData();
    }

    @Override
    public void getDetailedInfoFail(Throwable t) {
        t.printStackTrace();
        ToastUtils.showShort("获取详情失败");
    }

    @Override
    public void commitSuccess(BaseBean result) {
        // The local copy is deleted only when JsonUtils reports success, so after a failed result
        // the cached rows remain for the next attempt.
        boolean b = JsonUtils.getResult(result);
        if (b){
            ToastUtils.showShort("提交成功");
            finish();
            LiteOrmDBUtil.deleteWhere(userToken, orderId,"buprGuid",buprGuid, ConstructionInfo.class);
        }
    }

    @Override
    public void uploadSuccess(int requestCode,BaseBean<UploadResultBean> bean) {
        // Decodes requestCode as row * 10 + slot: 32 sets annex.get(3).sidePic and 21 sets
        // annex.get(2).msPic. The size check skips the write if that row no longer exists; a slot
        // other than 1 or 2 changes nothing but still re-renders and saves.
        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            String uri = bean.getData().uri;
            // 云台摄像头照片不写入支架照片
            if (requestCode!=CLUDEPHOTO && annex!=null && annex.size()>requestCode / 10){
                ConstructionInfo info = annex.get(requestCode / 10);
                switch (requestCode % 10){
                    case 1:
                        info.msPic = uri;
                        break;
                    case 2:
                        info.sidePic = uri;
                        break;
                }
                renderingData();
                update();
            }
            // The camera strip photo goes to mPic and cloudList, never into annex.
            if(requestCode==CLUDEPHOTO){
                mPic=uri;
                cloudList.add(mPic);
                cloudPhotoAdapter.setList(cloudList);
                cloudPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void uploadFailure(int requestCode,Throwable t) {
        t.printStackTrace();
        ToastUtils.showShort("照片上传失败，请重试");
    }

    /**
     * File path of the selection being processed; it is used only inside the loop in
     * onActivityResult.
     */
    private String path;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so pos and type keep the slot that was last tapped.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {//二维码
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(content)){
                        ToastUtils.showShort("识别为空，请重试");
                        return;
                    }
                    mQrCode=content.trim();
                    tvScanCode.setText(mQrCode);
                }
            } else {//上传照片
                // Every non-scan OK result, including request code 123 from bracket taps, is read
                // as a picture selection.
                List<LocalMedia> selectLList = PictureSelector.obtainMultipleResult(data);
                if (selectLList!=null&&selectLList.size()>0) {
                    for (int i = 0; i < selectLList.size(); i++) {
                        // On API level 29 the selector's Android Q path is used, elsewhere the
                        // compressed path; each selected file is uploaded separately under the
                        // same request code.
                        if (Build.VERSION.SDK_INT == 29) {
                            path = selectLList.get(i).getAndroidQToPath();
                        } else {
                            path = selectLList.get(i).getCompressPath();
                        }
                        // A bracket photo takes its row and slot with it, so a tap on another row
                        // before it returns can't redirect it.
                        getPresenter().uploadFile(requestCode == CLUDEPHOTO ? CLUDEPHOTO : pos * 10 + type, new File(path),orderId);
                    }
                }
            }
        }
    }
    /**
     * Opens the ZXing capture screen, configured through the zxingConfig extra; the result arrives
     * in onActivityResult as codedContent under REQUEST_CODE_SCAN.
     */
    private void toQRCode(){
        Intent intent = new Intent(this, CaptureActivity.class);
        // 扫码界面配置：提示音、震动、条形码识别、颜色和全屏扫描
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    private void initRecycleView() {
        //云台摄像头
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCloudPhoto.setLayoutManager(layoutManager);
        cloudPhotoAdapter = new PhotoAdapter(this);
        // Limits the strip to one photo slot; taps on it reach takePhoto, which is blocked in both
        // view states.
        cloudPhotoAdapter.setSelectMax(1);
        cloudPhotoAdapter.setDes("拍摄云摄像头照片");
        cloudPhotoAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                if (!TextUtils.isEmpty(orderState)&& (TextUtils.equals(orderState,"order_state_view")||TextUtils.equals(orderState,"order_state_rectification_and_view"))){
                    return;
                }
                PhotoUtils.takeAPicture(HolderInstallActivity.this, CLUDEPHOTO);
            }

            @Override
            public void remove(int pos, String path) {

            }
        });
        rvCloudPhoto.setAdapter(cloudPhotoAdapter);

        //支架安装
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BracketInstallationAdapter(this);
        mAdapter.setTakePhotoListener(new BracketInstallationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(final int pos, final int type) {
                if(!TextUtils.isEmpty(orderState)&& (TextUtils.equals(orderState,"order_state_view")||TextUtils.equals(orderState,"order_state_rectification_and_view"))){
                    return;
                }
                // Stored before the camera opens because onActivityResult receives only request
                // code 123 and must rebuild the row and slot from these fields.
                HolderInstallActivity.this.pos = pos;
                HolderInstallActivity.this.type = type;
                PhotoUtils.takeAPicture(HolderInstallActivity.this, 123);
            }
            @Override
            public void takePhoto() {

            }

            @Override
            public void remove(final int pos, int type) {
                // Removal only re-saves annex to the local table; no row field is changed here.
                update();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    //读表
    private void query() {
        // Rows are looked up by userToken, orderId and buprGuid. A null or empty result falls back
        // to the server detail, whose success handler renders the list.
        List<ConstructionInfo> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId,buprGuid, ConstructionInfo.class);
        if(list != null && list.size()>0){
            LogUtils.e(TAG, "kds--数据库查询--" + list.size());
            annex.clear();
            annex=list;
            renderingData();
        } else {
            LogUtils.e(TAG, "kds数据库查询为空");
            getPresenter().getDetailedInfo(buprGuid);
        }
    }
    //写表
    private void update() {
        //只是读取，不需要添加状态
        if (status == 1) {
            return;
        }
        // Replaces the cached rows for this buprGuid by deleting them all, then inserting one
        // fresh ConstructionInfo per row that copies dcdGuid, each photo uri that is set, type,
        // roof and housesType. No other row field is cached, so query returns rows holding only
        // these.
        LiteOrmDBUtil.deleteWhere(userToken, orderId,"buprGuid", buprGuid,ConstructionInfo.class);
        if (annex!=null && annex.size()>0){
            for (ConstructionInfo info : annex) {
                ConstructionInfo info1 = new ConstructionInfo(userToken, orderId,buprGuid);
                info1.dcdGuid = info.dcdGuid;
                if(!TextUtils.isEmpty(info.msPic)){
                    info1.msPic = info.msPic;
                }
                if(!TextUtils.isEmpty(info.sidePic)) {
                    info1.sidePic = info.sidePic;
                }
                info1.type=info.type;
                info1.roof=info.roof;
                info1.housesType=info.housesType;
                LiteOrmDBUtil.insert(info1);
            }
        }
    }



    private void renderingData() {
        // Called after every change to annex so the list reflects it; notifyDataSetChanged redraws
        // all rows.
        mAdapter.setList(annex);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected HolderInstallPresenter.HolderInstallUI getUI() {
        // The activity itself receives the presenter's callbacks.
        return this;
    }

}
