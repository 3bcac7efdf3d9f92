/*
 * Screen for entering or editing one record of an order, either a "dianbiao" record (zaw_type 0)
 * or an obstacle record (any other zaw_type). initView reads the order ids and the
 * order_survey_state flag from the app cache and builds three single-choice grids. When a guid is
 * available, it fetches the saved record and copies it into the inputs and into the selection
 * fields locationIndex, param, line, isRemove, isNeed and designPic. Submitting sends those fields
 * and the raw input text to one of four endpoints, chosen by type and by whether the flag is set;
 * on success the screen shows a toast and closes. A photo is taken via PhotoUtils, received in
 * onActivityResult, uploaded by the presenter, and its returned uri lands in designPic through
 * uploadSuccess.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.HouseAroundDianbiaoBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.bean.ZAWDeatilBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.popup.GobackPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AcceptanceUI and returns itself from getUI, so the presenter reports upload results
 * back through uploadSuccess.
 */
public class AddZAWActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_main_title)
    TextView tvMianTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.et_input_house_juli)
    EditText etInputHouseJuli;
    @BindView(R.id.recyclerView_location)
    RecyclerView recyclerViewLocation;
    @BindView(R.id.et_zdw_length)
    EditText etZdwLength;
    @BindView(R.id.et_zdw_width)
    EditText etZdwWidth;
    @BindView(R.id.et_zdw_height)
    EditText etZdwHeight;
    @BindView(R.id.tv_remove_yes)
    TextView tvRemoveYes;
    @BindView(R.id.tv_remove_no)
    TextView tvRemoveNo;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_main_delete)
    ImageView ivMainDelete;
    @BindView(R.id.tv_main_des)
    TextView tvMainDes;
    @BindView(R.id.iv_main_reference)
    ImageView ivMainReference;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.recyclerView_dianbiaco)
    RecyclerView recyclerViewDianbiaco;
    @BindView(R.id.recyclerView_jinhuxian)
    RecyclerView recyclerViewJinhuxian;
    @BindView(R.id.et_input_length)
    EditText etInputLength;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_dianbiao_view)
    LinearLayout llDianbiaoView;
    @BindView(R.id.ll_other_zaw_view)
    LinearLayout llOtherZawView;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_no_need)
    TextView tvNoNeed;
    @BindView(R.id.tv_need)
    TextView tvNeed;

    /**
     * Kept so onDestroy can dismiss a back-confirmation popup that is still showing.
     */
    private BasePopupView popupView;

    /**
     * 定位
     */
    private SelectZAWTypeAdapter locationAdapter;
    /**
     * Backing list for the location grid. Click handling keeps exactly one item with isSelect
     * true.
     */
    private ArrayList<SelectZAWTypeBean> locationList;
    /**
     * 1-based position of the selected location item. The default 1 matches item 0, which
     * initRecyclerView preselects.
     */
    private int locationIndex = 1;
    /**
     * Non-empty means rectify mode: data is loaded from the rectify endpoints and submitted with
     * srGuid instead of orderId.
     */
    private String isRectify;

    /**
     * 电表
     */
    private SelectZAWTypeAdapter dianbiaoAdapter;
    /**
     * Backing list for the dianbiao grid. The selected position is mirrored, 1-based, in param.
     */
    private ArrayList<SelectZAWTypeBean> dianbiaoList;
    private SelectZAWTypeAdapter jinhuxianAdapter;
    private ArrayList<SelectZAWTypeBean> jinhuxianList;
    /**
     * 1 marks tvRemoveYes; any other value marks tvRemoveNo. Sent as-is on obstacle submit.
     */
    private int isRemove = 2;
    /**
     * 1 means tvNeed is marked and 2 means tvNoNeed; setNeedState turns a 0 into 2.
     */
    private int isNeed = 2;
    /**
     * 1-based position selected in the dianbiao grid. For example, tapping the second item sets 2.
     */
    private int param = 1;
    /**
     * 1-based position selected in the jinhuxian grid.
     */
    private int line = 1;
    /**
     * Record id. In normal mode it comes from the intent and may be absent for a new record; in
     * rectify mode it comes from the cache key "order_guid". It is passed unchanged to submit.
     */
    private String guid;
    /**
     * Local file of the picked photo. Which path the picker supplies depends on the API level.
     */
    private String path;
    /**
     * Uri of the main photo. Empty or null means no photo, and tapping ivMain then opens the
     * camera instead of the viewer.
     */
    private String designPic;
    /**
     * Used for normal-mode submits and for every upload.
     */
    private String orderId;
    /**
     * Replaces orderId as the first argument of the rectify submits.
     */
    private String srGuid;
    /**
     * Url of the reference image for the current type. Tapping ivPic or ivMainReference opens it
     * full screen.
     */
    public String shilitu;

    /**
     * 0 selects the dianbiao panel; 1 to 4 pick a known reference image; any other value takes the
     * default branch in initView.
     */
    private int zaw_type;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo_add_zaw;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The button is enabled from the start. The shown submit paths send the inputs without
        // checking them.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // With no extra, the type defaults to 1, which shows the obstacle panel.
        zaw_type = getIntent().getIntExtra("zaw_type", 1);
        if (zaw_type == 0) {// 电表
            llDianbiaoView.setVisibility(View.VISIBLE);
            llOtherZawView.setVisibility(View.GONE);
            // The dianbiao panel shows its reference in ivPic; obstacle types use ivMainReference
            // instead.
            shilitu = "http://203.0.113.10/images/figure.png";
            GlideUtils.loadUrlImg(this, ivPic, shilitu);
        } else {// 其他障碍物
            llDianbiaoView.setVisibility(View.GONE);
            llOtherZawView.setVisibility(View.VISIBLE);
            switch (zaw_type) {
                case 1:// 电线杆
                    shilitu = "https://img.example/shilitu/obs_dianxiangan.jpg";
                    break;
                case 2:// 树
                    shilitu = "https://img.example/shilitu/obs_shu.jpg";
                    break;
                case 3:// 建筑物
                    shilitu = "https://img.example/shilitu/obs_jianzhuwu.jpg";
                    break;
                case 4:// 电线
                    shilitu = "https://img.example/shilitu/obs_dianxian.jpg";
                    break;
                // Any type outside 1 to 4 still sets and loads shilitu, but hides the reference
                // image and its title.
                default:
                    shilitu = "http://203.0.113.10/images/wire.jpg";
                    ivMainReference.setVisibility(View.GONE);
                    tvMianTitle.setVisibility(View.GONE);
                    break;
            }
            GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
        }
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // Must run before the fetch calls, because their callbacks write into locationList,
        // dianbiaoList and jinhuxianList. getZAWInfo's callback uses locationList without a null
        // check.
        initRecyclerView();
        if (zaw_type == 0) {// 电表
            tvTitle.setText("原电表");
            if (TextUtils.isEmpty(isRectify)) {
                guid = getIntent().getStringExtra("guid");
                // Without a guid this is a new record, so every input and selection keeps its
                // default.
                if (!TextUtils.isEmpty(guid)) {
                    getDianBiaoDetail(guid);
                }
            } else {// 如果是整改单
                // Rectify mode shows the panel holding the verify remark and rejected reason, and
                // loads by the cached guid instead of the intent's.
                clRectify.setVisibility(View.VISIBLE);
                guid = BaseApplication.getACache().getAsString("order_guid");
                getRectifyDianBiaoDetail(guid);
            }
        } else {// 其他障碍物
            if (TextUtils.isEmpty(isRectify)) {
                guid = getIntent().getStringExtra("guid");
                if (!TextUtils.isEmpty(guid)) {
                    getZAWInfo(guid);
                }
                // zaw_type indexes ZAW_TYPE directly, so it must lie within that array's bounds.
                // In rectify mode the title is set later from the server's type.
                tvTitle.setText(Constant.ZAW_TYPE[zaw_type]);
            } else {// 如果是整改单
                clRectify.setVisibility(View.VISIBLE);
                guid = BaseApplication.getACache().getAsString("order_guid");
                getRectifyZAWInfo(guid);
            }
        }
    }

    private void initRecyclerView() {
        // All three grids use three columns and share one pattern: item 0 starts selected, and a
        // tap marks only the tapped item and stores its position plus one.
        recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 3));
        locationList = new ArrayList<>();
        for (int i = 0; i < Constant.LOCATION_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.LOCATION_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            locationList.add(bean);
        }
        locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                // Converts the 0-based adapter position to the 1-based value that is submitted;
                // for example, tapping the third item gives 3.
                locationIndex = position + 1;
                for (int i = 0; i < locationList.size(); i++) {
                    if (position == i) {
                        locationList.get(i).isSelect = true;
                    } else {
                        locationList.get(i).isSelect = false;
                    }
                }
                // The adapter is handed the whole list again so every item redraws with its new
                // isSelect.
                locationAdapter.refresh(locationList);
            }
        });

        recyclerViewLocation.setAdapter(locationAdapter);
        locationAdapter.refresh(locationList);
        /** --------------------------------分割线 ----------------------------------------**/
        recyclerViewDianbiaco.setLayoutManager(new GridLayoutManager(this, 3));
        dianbiaoList = new ArrayList<>();
        for (int i = 0; i < Constant.DIANBIAO_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.DIANBIAO_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            dianbiaoList.add(bean);
        }
        dianbiaoAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                param = position + 1;
                for (int i = 0; i < dianbiaoList.size(); i++) {
                    if (position == i) {
                        dianbiaoList.get(i).isSelect = true;
                    } else {
                        dianbiaoList.get(i).isSelect = false;
                    }
                }
                dianbiaoAdapter.refresh(dianbiaoList);
            }
        });

        recyclerViewDianbiaco.setAdapter(dianbiaoAdapter);
        dianbiaoAdapter.refresh(dianbiaoList);
        /** --------------------------------分割线 ----------------------------------------**/
        recyclerViewJinhuxian.setLayoutManager(new GridLayoutManager(this, 3));
        jinhuxianList = new ArrayList<>();
        for (int i = 0; i < Constant.JIHUXIAN_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.JIHUXIAN_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            jinhuxianList.add(bean);
        }
        jinhuxianAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int position) {
                line = position + 1;
                for (int i = 0; i < dianbiaoList.size(); i++) {
                    if (position == i) {
                        jinhuxianList.get(i).isSelect = true;
                    } else {
                        jinhuxianList.get(i).isSelect = false;
                    }
                }
                jinhuxianAdapter.refresh(jinhuxianList);
            }
        });

        recyclerViewJinhuxian.setAdapter(jinhuxianAdapter);
        jinhuxianAdapter.refresh(jinhuxianList);
    }

    /**
     * 获取电表信息
     */
    private void getDianBiaoDetail(String guid) {
        // A null response or body leaves all defaults. The grids are re-marked only when their
        // list has exactly two items; otherwise param and line still take the server values, but
        // the grid keeps its previous marking.
        StringHttp.getInstance().getDianbiaoInfo(guid).subscribe(new HttpSubscriber<HouseAroundDianbiaoBean>(this) {
            @Override
            public void onNext(HouseAroundDianbiaoBean data) {
                if (data != null && data.getData() != null) {
                    HouseAroundDianbiaoBean.DataBean bean = data.getData();
                    if (etInputLength != null) {
                        // Appending "" turns the numeric length into text. setSelection then puts
                        // the cursor after the last character.
                        etInputLength.setText(bean.getLineLength() + "");
                        etInputLength.setSelection(etInputLength.getText().toString().length());
                    }
                    param = bean.getParam();
                    if (dianbiaoList != null && dianbiaoList.size() == 2) {
                        for (int i = 0; i < dianbiaoList.size(); i++) {
                            // The server value is 1-based, so param 2 marks item 1 and clears item
                            // 0.
                            if (param - 1 == i) {
                                dianbiaoList.get(i).isSelect = true;
                            } else {
                                dianbiaoList.get(i).isSelect = false;
                            }
                        }
                        dianbiaoAdapter.refresh(dianbiaoList);
                    }

                    line = bean.getLine();
                    if (jinhuxianList != null && jinhuxianList.size() == 2) {
                        for (int i = 0; i < jinhuxianList.size(); i++) {
                            if (line - 1 == i) {
                                jinhuxianList.get(i).isSelect = true;
                            } else {
                                jinhuxianList.get(i).isSelect = false;
                            }
                        }
                        jinhuxianAdapter.refresh(jinhuxianList);
                    }
                    // A server value of 0 reaches setNeedState and is shown and stored as 2.
                    setNeedState(bean.isNeedMeter);
                }
            }
        });
    }

    /**
     * 获取整改的电表信息
     */
    private void getRectifyDianBiaoDetail(String guid) {
        // Same mapping as getDianBiaoDetail, plus the verify remark and rejected reason for the
        // rectify panel. A null or empty vrcStr is shown as empty text.
        StringHttp.getInstance().getRectifyDianbiaoInfo(guid).subscribe(new HttpSubscriber<HouseAroundDianbiaoBean>(this) {
            @Override
            public void onNext(HouseAroundDianbiaoBean data) {
                if (data != null && data.getData() != null) {
                    HouseAroundDianbiaoBean.DataBean bean = data.getData();
                    tvRectifyContent.setText(bean.getVerifyRemark());
                    tv_rejected_reason.setText((TextUtils.isEmpty(bean.vrcStr)) ? "" : bean.vrcStr);
                    if (etInputLength != null) {
                        etInputLength.setText(bean.getLineLength() + "");
                        etInputLength.setSelection(etInputLength.getText().toString().length());
                    }
                    param = bean.getParam();
                    if (dianbiaoList != null && dianbiaoList.size() == 2) {
                        for (int i = 0; i < dianbiaoList.size(); i++) {
                            if (param - 1 == i) {
                                dianbiaoList.get(i).isSelect = true;
                            } else {
                                dianbiaoList.get(i).isSelect = false;
                            }
                        }
                        dianbiaoAdapter.refresh(dianbiaoList);
                    }

                    line = bean.getLine();
                    if (jinhuxianList != null && jinhuxianList.size() == 2) {
                        for (int i = 0; i < jinhuxianList.size(); i++) {
                            if (line - 1 == i) {
                                jinhuxianList.get(i).isSelect = true;
                            } else {
                                jinhuxianList.get(i).isSelect = false;
                            }
                        }
                        jinhuxianAdapter.refresh(jinhuxianList);
                    }
                    setNeedState(bean.isNeedMeter);
                }
            }
        });
    }

    /**
     * 获取障碍物信息
     */
    private void getZAWInfo(String guid) {
        // Fills the four size inputs from the saved record, marks the removal choice, and selects
        // location item direction - 1. For example, direction 1 marks the first item.
        StringHttp.getInstance().getZAWInfo(guid).subscribe(new HttpSubscriber<ZAWDeatilBean>(this) {
            @Override
            public void onNext(ZAWDeatilBean data) {
                if (data != null && data.getData() != null) {
                    ZAWDeatilBean.DataBean bean = data.getData();
                    etInputHouseJuli.setText(bean.getDistance() + "");
                    etInputHouseJuli.setSelection(etInputHouseJuli.getText().toString().length());
                    etZdwHeight.setText(bean.getHeight() + "");
                    etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                    etZdwWidth.setText(bean.getWidth() + "");
                    etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    etZdwLength.setText(bean.getLength() + "");
                    etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    setRemoveState(bean.getIsRemove());
                    locationIndex = bean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    // A saved picture becomes designPic, so tapping ivMain opens it instead of the
                    // camera, and the delete icon appears.
                    if (!TextUtils.isEmpty(bean.getPic())) {
                        designPic = bean.getPic();
                        GlideUtils.loadUrlImg(AddZAWActivity.this, ivMain, bean.getPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取整改 障碍物信息
     */
    private void getRectifyZAWInfo(String guid) {
        // In rectify mode the title comes from the server's type, not the intent. That type must
        // also fall within ZAW_TYPE's bounds.
        StringHttp.getInstance().getRectifyZAWInfo(guid).subscribe(new HttpSubscriber<ZAWDeatilBean>(this) {
            @Override
            public void onNext(ZAWDeatilBean data) {
                if (data != null && data.getData() != null) {
                    ZAWDeatilBean.DataBean bean = data.getData();
                    tvTitle.setText(Constant.ZAW_TYPE[bean.getType()]);
                    tv_rejected_reason.setText((TextUtils.isEmpty(bean.vrcStr)) ? "" : bean.vrcStr);
                    // Server type 5 hides the reference image and its title, as initView's default
                    // branch does for unknown intent types.
                    if (bean.getType() == 5) {
                        ivMainReference.setVisibility(View.GONE);
                        tvMianTitle.setVisibility(View.GONE);
                    }
                    tvRectifyContent.setText(bean.getVerifyRemark());
                    etInputHouseJuli.setText(bean.getDistance() + "");
                    etInputHouseJuli.setSelection(etInputHouseJuli.getText().toString().length());
                    etZdwHeight.setText(bean.getHeight() + "");
                    etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                    etZdwWidth.setText(bean.getWidth() + "");
                    etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    etZdwLength.setText(bean.getLength() + "");
                    etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    setRemoveState(bean.getIsRemove());
                    locationIndex = bean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    if (!TextUtils.isEmpty(bean.getPic())) {
                        designPic = bean.getPic();
                        GlideUtils.loadUrlImg(AddZAWActivity.this, ivMain, bean.getPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so it works only once the layout is in place. The
        // returned Unbinder is not kept, so the bindings stay for the whole life of the activity.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all ten clickable views; it branches on the view id.
     */
    @OnClick({R.id.iv_main_reference, R.id.iv_pic, R.id.iv_main_delete, R.id.iv_main, R.id.tv_need, R.id.tv_no_need, R.id.tv_back, R.id.tv_remove_no, R.id.tv_remove_yes, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main:
                // With no photo yet, this opens the camera with request code 100. With a photo, it
                // opens the full-screen viewer on designPic.
                if (TextUtils.isEmpty(designPic)) {
                    PhotoUtils.takeAPicture(this, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", designPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_pic:
            // Both reference images fall through to the same viewer and show shilitu.
            case R.id.iv_main_reference:
                Bundle bundle = new Bundle();
                bundle.putString("mPic", shilitu);
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            case R.id.iv_main_delete:
                // This clears the photo only on screen and in designPic. A later submit sends the
                // empty value.
                designPic = "";
                ivMain.setImageResource(R.mipmap.photo_default);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_back:
                // Back does not close the screen directly; only the popup's listener calls finish.
                popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })).show();
                break;
            case R.id.tv_remove_yes:
                setRemoveState(1);
                break;
            case R.id.tv_remove_no:
                setRemoveState(2);
                break;
            case R.id.tv_submit:
                // Routed by the type fixed in initView, not by which panel is currently visible.
                if (zaw_type == 0) {
                    toSubmitDianbiaoInfo();
                } else {
                    toSubmitZAWInfo();
                }
                break;
            case R.id.tv_no_need:
                setNeedState(2);
                break;
            case R.id.tv_need:
                setNeedState(1);
                break;
            default:
                break;
        }
    }

    /**
     * State 1 puts the completed icon on tvRemoveYes and the uncompleted icon on tvRemoveNo. Any
     * other value, e.g. 2, swaps them. The value is stored first so submit sends what is shown.
     */
    private void setRemoveState(int state) {
        isRemove = state;
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_completed_note);
        /// 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        /// 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (state == 1) {
            tvRemoveYes.setCompoundDrawables(drawable1, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawable2, null, null, null);
        } else {
            tvRemoveYes.setCompoundDrawables(drawable2, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawable1, null, null, null);
        }
    }

    private void setNeedState(int state) {
        // 0 is treated as "no need". For example, a server isNeedMeter of 0 marks tvNoNeed and
        // later submits 2.
        if (state == 0) {
            state = 2;
        }
        isNeed = state;
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_completed_note);
        /// 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        /// 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (state == 1) {
            tvNeed.setCompoundDrawables(drawable1, null, null, null);
            tvNoNeed.setCompoundDrawables(drawable2, null, null, null);
        } else {
            tvNeed.setCompoundDrawables(drawable2, null, null, null);
            tvNoNeed.setCompoundDrawables(drawable1, null, null, null);
        }
    }

    /**
     * 提交障碍物信息
     */
    private void toSubmitZAWInfo() {
        // Both branches send the same inputs as raw strings, empty text included. Only the first
        // argument differs: orderId normally, srGuid in rectify mode. The screen closes only when
        // JsonUtils.getResult accepts the response; otherwise it stays open with the inputs
        // intact.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitZAWInfo(orderId, guid, zaw_type, etInputHouseJuli.getText().toString(), locationIndex, etZdwLength.getText().toString(), etZdwWidth.getText().toString(), etZdwHeight.getText().toString(), designPic, isRemove).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean data) {
                    if (JsonUtils.getResult(data)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyZAWInfo(srGuid, guid, zaw_type, etInputHouseJuli.getText().toString(), locationIndex, etZdwLength.getText().toString(), etZdwWidth.getText().toString(), etZdwHeight.getText().toString(), designPic, isRemove).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean data) {
                    if (JsonUtils.getResult(data)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 提交电表信息
     */
    private void toSubmitDianbiaoInfo() {
        // Sends the two grid selections, the line length text and isNeed, switching endpoint and
        // id on the rectify flag as the obstacle submit does.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitDianbiaoInfo(orderId, guid, param, line, etInputLength.getText().toString(), isNeed).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean data) {
                    if (JsonUtils.getResult(data)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyDianbiaoInfo(srGuid, guid, param, line, etInputLength.getText().toString(), isNeed).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean data) {
                    if (JsonUtils.getResult(data)) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any result carrying picked media is treated as the main
        // photo, and only the first item is used.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (null != selectList && selectList.size() > 0) {
            LocalMedia media = selectList.get(0);
            // Only API level 29 exactly reads the AndroidQ path. Every other level, including
            // later ones, reads the compressed path.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getCompressPath();
            }
            // The upload is keyed by request code 100 and orderId. The result comes back
            // asynchronously through uploadSuccess.
            getPresenter().uploadFile(100, new File(path), orderId);
        }
    }

    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> t) {
        // requestCode is ignored. Only a non-empty returned uri replaces designPic and reveals the
        // delete icon; any other result leaves the previous photo in place.
        if (t != null && t.getData() != null && !TextUtils.isEmpty(t.getData().uri)) {
            ivMainDelete.setVisibility(View.VISIBLE);
            designPic = t.getData().uri;
            GlideUtils.loadUrlImg(this, ivMain, designPic);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed so it does not outlive the activity's window.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }
}
