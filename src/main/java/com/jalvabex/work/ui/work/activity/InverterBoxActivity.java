/*
 * Drives the inverter and distribution-box installation form for one work order. The form holds
 * two close-up photos, up to three installation photos, an optional registration screenshot,
 * collector and inverter serial numbers, and a list of series-voltage entries. initView reads the
 * order ids and status from the Intent, sets up both adapters, and fills the form either from the
 * server through InverterBoxPresenter or from a local LiteOrm draft. Photos are uploaded by the
 * presenter and return in uploadSuccess keyed by the request code that started them, and each
 * photo change rewrites the draft through update. Serial numbers arrive in onActivityResult, and
 * tv_commit validates the form and sends one BoxBean through commit or commitRectify.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BoxBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.adapter.PhotoAdapter1;
import com.jalvabex.work.ui.work.adapter.SeriesVoltageAdapter;
import com.jalvabex.work.ui.work.bean.SeriesVoltageModel;
import com.jalvabex.work.ui.work.presenter.InverterBoxPresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.StringUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.jalvabex.work.view.popup.EditSNPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 逆变器&配电箱安装
 */
public class InverterBoxActivity extends BaseActivity<InverterBoxPresenter, InverterBoxPresenter.InverterBoxUI>
        implements InverterBoxPresenter.InverterBoxUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan_num)
    TextView tvScanNum;
    @BindView(R.id.tv_scanned_num)
    TextView tvScanedNum;

    @BindView(R.id.cl_component)
    ConstraintLayout cl_component;
    @BindView(R.id.cl_rectify)
    ConstraintLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    @BindView(R.id.iv_pdPic)
    ImageView iv_pdPic;
    @BindView(R.id.iv_nbPic)
    ImageView iv_nbPic;
    @BindView(R.id.iv_delete_pdPic)
    ImageView iv_delete_pdPic;
    @BindView(R.id.iv_delete_nbPic)
    ImageView iv_delete_nbPic;
    @BindView(R.id.iv_ref1)
    ImageView iv_ref1;
    @BindView(R.id.iv_ref2)
    ImageView iv_ref2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.ll_sn_collector)
    LinearLayout llSnCollector;
    @BindView(R.id.tv_sn_collector)
    TextView tvSnCollector;
    @BindView(R.id.iv_more_collector)
    ImageView ivMoreCollector;
    @BindView(R.id.rl_sn_collector)
    RelativeLayout rlSnCollector;
    @BindView(R.id.tv_input_sn_collector)
    TextView tv_input_sn_collector;

    @BindView(R.id.ll_inverter)
    LinearLayout llInverter;
    @BindView(R.id.tv_sn_inverter)
    TextView tvSnInverter;
    @BindView(R.id.iv_more_inverter)
    ImageView ivMoreInverter;
    @BindView(R.id.rl_sn_inverter)
    RelativeLayout rlSnInverter;
    @BindView(R.id.tv_input_sn_inverter)
    TextView tv_input_sn_inverter;

    // 串数电压
    @BindView(R.id.rv_series_voltage)
    RecyclerView rv_series_voltage;

    /**
     * 逆变器安装实物图
     */
    private PhotoAdapter1 mAdapter;
    /**
     * Installation photo URIs shown by mAdapter; uploadSuccess appends to it, the adapter's remove
     * callback deletes by index, and renderingData may replace the reference with the list from a
     * loaded BoxBean.
     */
    private List<String> mList = new ArrayList<>();
    private String buprGuid;
    private String orderId;
    /**
     * Order status from the Intent, 0 when absent; status 1 makes initView load from the server
     * and makes update skip the local draft.
     */
    private int status;
    /**
     * Last BoxBean loaded from the server or the draft; renderingData reads everything it shows
     * from here, while commit builds its own separate BoxBean.
     */
    private BoxBean model;
    /**
     * Empty after the user deletes it; commit includes it only when non-empty.
     */
    private String registPic;//厂家注册截图
    private String nbPic;//逆变器接插头制作近照
    private String pdPic;//配电箱接线近照

    /**
     * One popup instance is shared by both serial numbers; the request code given to setContent
     * tells its callbacks which one is being edited.
     */
    private EditSNPopup editSNPopup;
    /**
     * Rectification record id, read only in the rectification states and sent as model.guid with
     * commitRectify.
     */
    private String guid;
    /**
     * 采集器SN
     */
    private String mSNCollector;
    /**
     * 逆变器SN
     */
    private String mSNInverter;

    /**
     * Each photo request code doubles as the upload key: uploadSuccess matches the code passed to
     * uploadFile to decide which slot receives the returned URI.
     */
    private static final int TAKEPHOTO1 = 125;//拍摄-配电箱接线近照
    private static final int TAKEPHOTO2 = 126;//拍摄-逆变器接插头制作近照
    private static final int TAKEPHOTO3 = 127;//拍摄-逆变器安装实物图
    private static final int TAKEPHOTO_T = 138;//相册选择-厂家注册截图
    /**
     * 128 and 129 return from the scan screen with text under codedContent, 130 and 131 from
     * UpdateSNActivity under content; every non-photo code must differ from the photo codes,
     * because onActivityResult treats any unmatched code as a picture result.
     */
    private final int SCAN_CODE_COLLECTOR = 128;
    private final int SCAN_CODE_INVERTER = 129;
    private final int SCAN_CODE_RE_COLLECTOR = 130;
    private final int SCAN_CODE_RE_INVERTER = 131;

    /**
     * 132 appends a new series-voltage entry; 133 replaces the entry at the position stored in the
     * model before AddSeriesVoltageActivity opened.
     */
    private final int RESULT_SERIES_VOLTAGE = 132;
    private final int RESULT_SERIES_VOLTAGE_MODIFY = 133;

    private SeriesVoltageAdapter mSeriesVoltageAdapter;
    @BindView(R.id.tv_add_series_voltage)
    TextView tv_add_series_voltage;
    /**
     * Starts at 3, the same limit given to setSelectMax; it drops by one per uploaded installation
     * photo while above 0 and rises by one per removal, capped at 3.
     */
    private int count = 3;
    /**
     * 串数电压
     */
    private List<SeriesVoltageModel> serials = new ArrayList<>();
    /**
     * Entries the user removed that already had a server guid; they carry status 3 and are
     * appended to the commit payload along with serials.
     */
    private List<SeriesVoltageModel> serialsDel = new ArrayList<>();
    /**
     * Two example image URLs passed to PicDetailActivity as mUrls when the manufacturer example is
     * tapped.
     */
    private ArrayList<String> mManufacturerRefs = new ArrayList<>();
    @BindView(R.id.iv_manufacturer)
    ImageView iv_manufacturer;
    @BindView(R.id.iv_delete_manufacturer)
    ImageView iv_delete_manufacturer;
    @BindView(R.id.iv_ref_manufacturer)
    ImageView iv_ref_manufacturer;

    @Override
    protected InverterBoxPresenter createPresenter() {
        return new InverterBoxPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_inverter_box;
    }

    @Override
    protected InverterBoxPresenter.InverterBoxUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("逆变器&配电箱安装");
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        // Missing extras give 0 here and null for the string ids; a null buprGuid skips the server
        // and draft loads outside the rectification states.
        status = getIntent().getIntExtra("status", 0);
        int num = getIntent().getIntExtra("num", 0);
        int sweptNum = getIntent().getIntExtra("sweptNum", 0);
        // Pending is num minus sweptNum, for example num 10 and sweptNum 4 shows 6 pending and 4
        // scanned.
        tvScanNum.setText("待扫码数 " + (num - sweptNum));
        tvScanedNum.setText("已扫码数 " + sweptNum);
        tvScanNum.setTextColor(getResources().getColor(R.color.c303133));
        tvScanedNum.setTextColor(getResources().getColor(R.color.c08CFAA));

        tv_input_sn_collector.setText("扫码有问题？点击手动录入");
        // The prompt is styled with the color resource over the range from index 8 to the full
        // text length.
        StringUtils.setTextContentStyle(this, tv_input_sn_collector, tv_input_sn_collector.getText().toString(), R.color.cfa5555, 8, tv_input_sn_collector.getText().toString().length());

        tv_input_sn_inverter.setText("扫码有问题？点击手动录入");
        StringUtils.setTextContentStyle(this, tv_input_sn_inverter, tv_input_sn_inverter.getText().toString(), R.color.cfa5555, 8, tv_input_sn_inverter.getText().toString().length());

        // Example images for the two close-up slots; onClick opens the same URLs full screen for
        // iv_ref1 and iv_ref2.
        GlideUtils.circlePhoto(this, iv_ref1, "https://static.example/shilitu/pdx.jpeg", 4);
        GlideUtils.circlePhoto(this, iv_ref2, "https://static.example/shilitu/nbq.jpeg", 4);
        mManufacturerRefs.add("https://static.example/shilitu/zc-yg.jpeg");
        mManufacturerRefs.add("https://static.example/shilitu/zc-jl.jpeg");
        GlideUtils.circlePhoto(this, iv_ref_manufacturer, "https://static.example/shilitu/zc-yg.jpeg", 4);
        // 两列，垂直方向
        GridLayoutManager manager = new GridLayoutManager(this, 2, 1, false);
        //设置item之间的间隔
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        recyclerView.setLayoutManager(manager);
        mAdapter = new PhotoAdapter1(this);
        // At most three installation photos, the same number count starts from.
        mAdapter.setSelectMax(3);
        mAdapter.setDes("逆变器和配电箱安装实物图");
        mAdapter.setTakePhotoListener(new PhotoAdapter1.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // View-only orders ignore the tap and never open the camera.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                    return;
                PhotoUtils.takeAPicture(InverterBoxActivity.this, TAKEPHOTO3);
            }

            @Override
            public void remove(int position, String value) {
                // The list shrinks only when position is inside mList; the count change, adapter
                // refresh and draft save run either way.
                if (mList != null && mList.size() > position)
                    mList.remove(position);

                // Each removal frees one of three slots, for example 1 becomes 2 while 3 stays 3.
                if (count < 3) {
                    count += 1;
                } else {
                    count = 3;
                }
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                // Rewrites the local draft so a reopened form shows the shortened list.
                update();
            }
        });
        mAdapter.setDcdPIc("https://static.example/shilitu/nbq-1.png");
        ArrayList<String> list = new ArrayList<>();
        list.add("https://static.example/shilitu/nbq-1.png");
        list.add("https://static.example/shilitu/nbq-2.png");
        mAdapter.setRefs(list);
        mAdapter.setRefDesc("逆变器示例图", "施工完成，必须将逆变器直流开关一直打开，采集器正常连接，正确扫描SN码，拍摄逆变器直流开关打开以及采集器正常连接照片。");
        recyclerView.setAdapter(mAdapter);
        // Both view-only states deselect and disable the commit button; every other state enables
        // it.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        mSeriesVoltageAdapter = new SeriesVoltageAdapter(this);
        rv_series_voltage.setAdapter(mSeriesVoltageAdapter);
        mSeriesVoltageAdapter.setOnItemClickListener(new SeriesVoltageAdapter.OnItemClickListener() {
            @Override
            public void onClick(SeriesVoltageModel model, int pos) {
                // The row index travels inside the model so the RESULT_SERIES_VOLTAGE_MODIFY
                // result knows which entry to replace.
                model.pos = pos;
                Bundle b = new Bundle();
                b.putString("orderId", orderId);
                b.putSerializable("seriesVoltageInfo", model);
                JumperUtils.JumpToForResult(InverterBoxActivity.this, AddSeriesVoltageActivity.class, RESULT_SERIES_VOLTAGE_MODIFY, b);
            }

            @Override
            public void del(SeriesVoltageModel model, int position) {
                // Only entries the server already knows, those with a guid, are kept for deletion
                // with status 3; entries without a guid simply disappear.
                if (!TextUtils.isEmpty(model.guid)) {
                    model.status = 3;
                    serialsDel.add(model);
                }
                if (serials != null && serials.size() > 0) {
                    serials.remove(position);
                }
                mSeriesVoltageAdapter.refresh(serials);
                // The add button hides only at exactly 10 entries, for example 10 hides it and 9
                // shows it; the same check follows every change to serials.
                if (serials != null && serials.size() == 10) {
                    tv_add_series_voltage.setVisibility(View.GONE);
                } else {
                    tv_add_series_voltage.setVisibility(View.VISIBLE);
                }
            }
        });


        // Rectification states swap the component card for the rectify card and load the
        // rectification record by guid instead of by buprGuid.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            cl_component.setVisibility(View.GONE);
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectificationDetailedInfo(guid);
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            cl_rectify.setVisibility(View.GONE);
            // View-only mode always reads from the server, never from the local draft.
            if (!TextUtils.isEmpty(buprGuid))
                getPresenter().getDetailedInfo(buprGuid);
        } else {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buprGuid)) {
                // Status 1 or any other non-empty orderState loads the saved record from the
                // server; only an order without orderState and with a status other than 1 reads
                // the local draft through query.
                if (status == 1 || !TextUtils.isEmpty(orderState)) {
                    getPresenter().getDetailedInfo(buprGuid);
                } else {
                    query();
                }
            }
        }
        // The popup's update opens UpdateSNActivity with the request code it was given, so edited
        // serials return through the SCAN_CODE_RE_* branches of onActivityResult.
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(int requestCode, String content) {
                Bundle b = new Bundle();
                b.putString("content", content);
                JumperUtils.JumpToForResult(InverterBoxActivity.this, UpdateSNActivity.class, requestCode, b);
            }

            @Override
            public void delete(int requestCode, String content) {
                // Deleting clears the stored serial and shows the scan row again; any other
                // request code changes nothing.
                if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                    mSNCollector = "";
                    llSnCollector.setVisibility(View.VISIBLE);
                    rlSnCollector.setVisibility(View.GONE);
                } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                    mSNInverter = "";
                    llInverter.setVisibility(View.VISIBLE);
                    rlSnInverter.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<BoxBean> result, int requestCode) {
        // A null result or payload leaves the form unchanged.
        if (result != null && result.getData() != null) {
            this.model = result.getData();
            tv_rectify_content.setText(TextUtils.isEmpty(model.verifyRemark) ? "" : model.verifyRemark);
            tv_rejected_reason.setText(!TextUtils.isEmpty(model.vrcStr) ? model.vrcStr : "");
            // renderingData fills photos and series voltages; the serial rows are set here
            // instead, since query never sets them.
            renderingData();
            // A non-empty serial shows the result row with its value and hides the scan row; an
            // empty one shows the scan row.
            if (!TextUtils.isEmpty(model.cjSn)) {
                mSNCollector = model.cjSn;
                tvSnCollector.setText(model.cjSn);
                llSnCollector.setVisibility(View.GONE);
                rlSnCollector.setVisibility(View.VISIBLE);
            } else {
                llSnCollector.setVisibility(View.VISIBLE);
                rlSnCollector.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.nbSn)) {
                mSNInverter = model.nbSn;
                tvSnInverter.setText(model.nbSn);
                llInverter.setVisibility(View.GONE);
                rlSnInverter.setVisibility(View.VISIBLE);
            } else {
                llInverter.setVisibility(View.VISIBLE);
                rlSnInverter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getDetailedInfoFail(Throwable e) {
        // Load failures are only logged, so the form keeps whatever initView set up.
        e.printStackTrace();
    }

    @Override
    public void commitSuccess(BaseBean result) {
        // JsonUtils.getResult decides success; on false the screen stays open and the draft is
        // kept.
        boolean isTrue = JsonUtils.getResult(result);
        if (isTrue) {
            finish();
            ToastUtils.showShort("提交成功");
            // Removes the local draft for this buprGuid so a later visit does not restore already
            // submitted photos.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, BoxBean.class);
        }
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> result) {
        // A response without data or with an empty uri is ignored, leaving the slot as it was.
        if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
            String mPic = result.getData().uri;
            // requestCode is the one passed to uploadFile in onActivityResult, so each result
            // lands in the slot that started it.
            if (requestCode == TAKEPHOTO1) {
                pdPic = mPic;
                GlideUtils.circlePhoto(this, iv_pdPic, mPic, 4);
                iv_delete_pdPic.setVisibility(View.VISIBLE);
                update();
            } else if (requestCode == TAKEPHOTO2) {
                nbPic = mPic;
                GlideUtils.circlePhoto(this, iv_nbPic, mPic, 4);
                iv_delete_nbPic.setVisibility(View.VISIBLE);
                update();
            } else if (requestCode == TAKEPHOTO3) {
                // The photo is appended even when count is already 0; count just stays at 0.
                if (count > 0)
                    count -= 1;
                mList.add(mPic);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                update();
            } else if (requestCode == TAKEPHOTO_T) {
                registPic = mPic;
                GlideUtils.circlePhoto(this, iv_manufacturer, mPic, 4);
                iv_delete_manufacturer.setVisibility(View.VISIBLE);
                update();
            }
        }
    }

    @Override
    public void uploadFailure(int requestCode, Throwable e) {
        // The slot is left unchanged, so the user has to pick or take the picture again.
        e.printStackTrace();
        ToastUtils.showShort("图片上传失败，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_SERIES_VOLTAGE) {
                // AddSeriesVoltageActivity returns the entry as the Serializable extra
                // seriesVoltageInfo; a missing extra is ignored.
                SeriesVoltageModel seriesVoltageModel = (SeriesVoltageModel) data.getSerializableExtra("seriesVoltageInfo");
                if (seriesVoltageModel != null) {
                    if (serials == null)
                        serials = new ArrayList<>();
                    serials.add(seriesVoltageModel);
                    mSeriesVoltageAdapter.refresh(serials);
                    if (serials != null && serials.size() == 10) {
                        tv_add_series_voltage.setVisibility(View.GONE);
                    } else {
                        tv_add_series_voltage.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == RESULT_SERIES_VOLTAGE_MODIFY) {
                SeriesVoltageModel seriesVoltageModel = (SeriesVoltageModel) data.getSerializableExtra("seriesVoltageInfo");
                if (seriesVoltageModel != null) {
                    LogUtils.e("kds", "onActivityResult--position:" + seriesVoltageModel.pos);
                    // The entry is swapped only when pos is inside serials; removing then
                    // inserting at pos keeps every other row's index.
                    if (serials != null && serials.size() > 0 && serials.size() > seriesVoltageModel.pos) {
                        serials.remove(seriesVoltageModel.pos);
                        serials.add(seriesVoltageModel.pos, seriesVoltageModel);
                        mSeriesVoltageAdapter.refresh(serials);
                    }
                    if (serials != null && serials.size() == 10) {
                        tv_add_series_voltage.setVisibility(View.GONE);
                    } else {
                        tv_add_series_voltage.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == SCAN_CODE_COLLECTOR) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    // Only the trimmed text before the first comma is kept, for example "SN001,A"
                    // becomes "SN001"; without a comma the whole trimmed text is used.
                    if (result.contains(",")) {
                        mSNCollector = result.substring(0, result.indexOf(",")).trim();
                    } else {
                        mSNCollector = result.trim();
                    }
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_INVERTER) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    if (result.contains(",")) {
                        mSNInverter = result.substring(0, result.indexOf(",")).trim();
                    } else {
                        mSNInverter = result.trim();
                    }
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            } else if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                // Manually entered serials are stored as returned, without the comma split or trim
                // applied to scans.
                String result = data.getStringExtra("content");
                if (!TextUtils.isEmpty(result)) {
                    mSNCollector = result;
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                String result = data.getStringExtra("content");
                if (!TextUtils.isEmpty(result)) {
                    mSNInverter = result;
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            } else {
                // Any unmatched code is treated as a PictureSelector result, and each file is
                // uploaded under that same request code.
                List<LocalMedia> resList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : resList) {
                    // Exactly API 29 uploads the Android Q copy path; every other version uploads
                    // the compressed file.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        getPresenter().uploadFile(requestCode, new File(media.getAndroidQToPath()), orderId);
                    } else {
                        getPresenter().uploadFile(requestCode, new File(media.getCompressPath()), orderId);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_scan_collector, R.id.iv_scan_inverter, R.id.iv_manufacturer
            , R.id.iv_pdPic, R.id.iv_nbPic, R.id.iv_delete_manufacturer, R.id.iv_delete_pdPic, R.id.iv_delete_nbPic, R.id.tv_add_series_voltage
            , R.id.iv_ref1, R.id.iv_ref2, R.id.iv_ref_manufacturer, R.id.tv_input_sn_collector, R.id.tv_input_sn_inverter, R.id.iv_more_collector, R.id.iv_more_inverter, R.id.tv_commit, R.id.iv_back})
    public void onClick(View v) {
        // One Bundle serves whichever branch needs extras.
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan_collector:
                toQRCode(SCAN_CODE_COLLECTOR);
                break;
            case R.id.iv_scan_inverter:
                toQRCode(SCAN_CODE_INVERTER);
                break;
            case R.id.iv_manufacturer:
                // A filled slot opens the full-screen viewer; an empty one opens the gallery
                // unless the order is view-only.
                if (!TextUtils.isEmpty(registPic)) {
                    b.putString("mPic", registPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                } else {
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                        return;
                    PhotoUtils.openGallery(this, 1, TAKEPHOTO_T);
                }
                break;
            case R.id.iv_pdPic:
                // Same rule as the manufacturer slot, with the empty branch first: empty opens the
                // camera unless view-only, filled opens the viewer.
                if (TextUtils.isEmpty(pdPic)) {
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                        return;
                    PhotoUtils.takeAPicture(InverterBoxActivity.this, TAKEPHOTO1);
                } else {
                    b.putString("mPic", pdPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                }
                break;
            case R.id.iv_nbPic:
                if (TextUtils.isEmpty(nbPic)) {
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                        return;
                    PhotoUtils.takeAPicture(InverterBoxActivity.this, TAKEPHOTO2);
                } else {
                    b.putString("mPic", nbPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                }
                break;
            case R.id.iv_delete_manufacturer:
                // Deleting empties the field, restores the placeholder, hides the delete icon and
                // rewrites the draft without this photo.
                registPic = "";
                iv_delete_manufacturer.setVisibility(View.GONE);
                iv_manufacturer.setImageResource(R.mipmap.photo_default);
                update();
                break;
            case R.id.iv_delete_pdPic:
                pdPic = "";
                iv_pdPic.setImageResource(R.mipmap.photo_default);
                iv_delete_pdPic.setVisibility(View.GONE);
                update();
                break;
            case R.id.iv_delete_nbPic:
                nbPic = "";
                iv_nbPic.setImageResource(R.mipmap.photo_default);
                iv_delete_nbPic.setVisibility(View.GONE);
                update();
                break;
            case R.id.iv_ref1:
                b.putString("mPic", "https://static.example/shilitu/pdx.jpeg");
                JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                break;
            case R.id.iv_ref2:
                b.putString("mPic", "https://static.example/shilitu/nbq.jpeg");
                JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                break;
            case R.id.iv_ref_manufacturer:
                // The manufacturer example passes two images with a title and description, unlike
                // the single-URL examples above.
                b.putStringArrayList("mUrls", mManufacturerRefs);
                b.putString("mTitle", "厂商平台电站注册截图示例图");
                b.putString("mDesc", "施工完成后阳光逆变器和锦浪逆变器需要在对应的厂家APP平台注册用户电站，并将注册完成的电站信息截图上传");
                JumperUtils.JumpTo(this, PicDetailActivity.class, b);
                break;
            case R.id.iv_more_collector:
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                // setContent records which serial the popup edits, through SCAN_CODE_RE_COLLECTOR
                // here, and its current value.
                editSNPopup.setContent(SCAN_CODE_RE_COLLECTOR, mSNCollector);
                break;
            case R.id.iv_more_inverter:
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                editSNPopup.setContent(SCAN_CODE_RE_INVERTER, mSNInverter);
                break;
            case R.id.tv_commit:
                // Checks stop at the first failure in this order: box close-up, inverter close-up,
                // at least one installation photo, at least one series-voltage entry; serial
                // numbers and the registration screenshot are not required.
                if (TextUtils.isEmpty(pdPic)) {
                    ToastUtils.showShort("请先上传配电箱接线近照");
                    return;
                }
                if (TextUtils.isEmpty(nbPic)) {
                    ToastUtils.showShort("请先上传逆变器接插头制作近照");
                    return;
                }
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort("请先上传逆变器和配电箱安装实物图");
                    return;
                }
                if (serials == null || serials.size() == 0) {
                    ToastUtils.showShort("请先添加组串电压信息");
                    return;
                }
                // 已删除的组串电压一并提交
                List<SeriesVoltageModel> sent = new ArrayList<>(serials);
                if (serialsDel != null && serialsDel.size() > 0)
                    sent.addAll(serialsDel);
                // This local model shadows the field, so committing never changes this.model.
                BoxBean model = new BoxBean();
                model.orderGuid = orderId;
                model.buprGuid = buprGuid;
                // Installation photos go as the npPics list; the single npPic fields are written
                // only by update.
                model.npPics = mList;
                model.pdPic = pdPic;
                model.nbPic = nbPic;
                model.cjSn = mSNCollector;
                model.nbSn = mSNInverter;
                model.serials = sent;
                if (!TextUtils.isEmpty(registPic)) {
                    model.registPic = registPic;
                }
                // Only order_state_rectification uses commitRectify with the rectification guid;
                // every other state uses commit.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    model.guid = guid;
                    getPresenter().commitRectify(model);
                } else {
                    getPresenter().commit(model);
                }
                break;
            case R.id.tv_add_series_voltage:
                b.putString("orderId", orderId);
                JumperUtils.JumpToForResult(InverterBoxActivity.this, AddSeriesVoltageActivity.class, RESULT_SERIES_VOLTAGE, b);
                break;
            case R.id.tv_input_sn_collector:
                // Manual entry opens UpdateSNActivity without content; its result is read in the
                // SCAN_CODE_RE_* branches.
                JumperUtils.JumpToForResult(InverterBoxActivity.this, UpdateSNActivity.class, SCAN_CODE_RE_COLLECTOR);
                break;
            case R.id.tv_input_sn_inverter:
                JumperUtils.JumpToForResult(InverterBoxActivity.this, UpdateSNActivity.class, SCAN_CODE_RE_INVERTER);
                break;
        }
    }

    /**
     * Opens the ZXing CaptureActivity with barcode decoding and full-screen scanning enabled; the
     * decoded text returns under codedContent with this requestCode.
     */
    private void toQRCode(int requestCode) {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, requestCode);
    }

    private void query() {
        // Looks up drafts saved by update for this token, order and buprGuid; only the first match
        // is used.
        List<BoxBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, BoxBean.class);
        if (list != null && list.size() > 0) {
            LogUtils.e("kds", "逆变器&配电箱安装--数据库查询--" + list.size());
            model = list.get(0);
            renderingData();
            LogUtils.e("kds", "pdPic:" + model.pdPic +
                    "\nnbPic:" + model.nbPic +
                    "\nnpPic:" + model.npPic +
                    "\nnpPic2:" + model.npPic2 +
                    "\nnpPic3:" + model.npPic3 +
                    "\nregistPic:" + model.registPic);
        } else {
            LogUtils.e("kds", "逆变器&配电箱安装--数据库查询为空");
        }
    }

    /**
     * Deleting before inserting keeps at most one draft row per buprGuid; status 1 orders are
     * never drafted.
     */
    private void update() {
        if (status == 1) {
            return;
        }
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, BoxBean.class);
        // Only photo fields are stored: the first three installation photos map to npPic, npPic2
        // and npPic3, and serial numbers and series voltages are not part of the draft.
        BoxBean model = new BoxBean(userToken, orderId, buprGuid);
        if (!TextUtils.isEmpty(nbPic))
            model.nbPic = nbPic;
        if (!TextUtils.isEmpty(pdPic))
            model.pdPic = pdPic;
        if (mList != null && mList.size() > 0) {
            model.npPic = mList.get(0);
            if (mList.size() > 1)
                model.npPic2 = mList.get(1);
            if (mList.size() > 2)
                model.npPic3 = mList.get(2);
        }
        if (!TextUtils.isEmpty(registPic)) {
            model.registPic = registPic;
        }
        LiteOrmDBUtil.insert(model);
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Copies the three single-photo URIs into the fields that commit and update read, even
        // when they are empty.
        nbPic = model.nbPic;
        pdPic = model.pdPic;
        registPic = model.registPic;
        if (!TextUtils.isEmpty(nbPic)) {
            GlideUtils.circlePhoto(this, iv_nbPic, nbPic, 4);
            // In view-only mode the delete icons stay hidden, so saved photos cannot be removed.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                iv_delete_nbPic.setVisibility(View.GONE);
            else
                iv_delete_nbPic.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(pdPic)) {
            GlideUtils.circlePhoto(this, iv_pdPic, pdPic, 4);
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                iv_delete_pdPic.setVisibility(View.GONE);
            else
                iv_delete_pdPic.setVisibility(View.VISIBLE);
        }
        // Server-backed orders take npPics. Draft-backed ones rebuild mList from npPic, npPic2 and
        // npPic3 in that order, skipping empties, and use npPics only when all three are empty.
        if (status == 1 || !TextUtils.isEmpty(orderState)) {
            if (model.npPics != null && model.npPics.size() > 0) {
                // clear runs on the old list before the reference switches to model.npPics, so
                // later edits to mList also change the model's list.
                mList.clear();
                mList = model.npPics;
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mList.clear();
            if (!TextUtils.isEmpty(model.npPic)) {
                mList.add(model.npPic);
            }
            if (!TextUtils.isEmpty(model.npPic2)) {
                mList.add(model.npPic2);
            }
            if (!TextUtils.isEmpty(model.npPic3)) {
                mList.add(model.npPic3);
            }
            if (mList == null || mList.size() == 0) {
                if (model.npPics != null && model.npPics.size() > 0) {
                    mList = model.npPics;
                }
            }
        }
        if (mList != null && mList.size() > 0) {
            // count drops by the number of loaded photos, for example 3 minus 2 leaves 1.
            count = count - mList.size();
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(model.registPic)) {
            GlideUtils.circlePhoto(this, iv_manufacturer, model.registPic, 4);
            iv_delete_manufacturer.setVisibility(View.VISIBLE);
        }
        // Series voltages are replaced only when the model has some; otherwise the current entries
        // remain.
        if (model.serials != null && model.serials.size() > 0) {
            serials.clear();
            serials = model.serials;
            mSeriesVoltageAdapter.refresh(serials);
        }
        // Applies the same 10-entry limit to the add button after loading.
        if (serials != null && serials.size() == 10) {
            tv_add_series_voltage.setVisibility(View.GONE);
        } else {
            tv_add_series_voltage.setVisibility(View.VISIBLE);
        }
    }
}
