/*
 * Shows a form to create, edit or rectify one ZDW entry: a location choice, a dianxian orientation
 * choice, two edge distances, length, width and height, a height value, a remove yes/no choice and
 * one photo. initView reads the cache and the intent to pick normal or rectify mode, then both
 * modes call updateUi and initRecyclerView. In normal mode updateUi runs at once; in rectify mode
 * it runs after the server reply, which also refills the inputs. Taps go through onViewClicked. A
 * photo is picked, uploaded through the presenter and returned to uploadSuccess. Submit sends the
 * shared fields locationIndex, towards, isRemove, designPic and the input texts to one of two
 * endpoints.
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

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.bean.ZDWDetailBean;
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
 * Acts as its own AcceptanceUI (getUI returns this), so the presenter's upload result is delivered
 * straight to uploadSuccess here.
 */
public class AddZDWActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {


    /**
     * Package-private, so AddZDWActivity$$ViewBinder can assign these fields directly. They are
     * nulled again when that binding is unbound.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    RecyclerView recyclerViewLocation;
    RecyclerView recyclerViewDianxian;
    LinearLayout llDianxian;
    TextView tvJuli1;
    EditText etInputHouseEast;
    TextView tvJuli2;
    EditText etInputHouseWest;
    LinearLayout llNverQiang;
    EditText etZdwLength;
    EditText etZdwWidth;
    EditText etZdwHeight;
    LinearLayout llSize;
    EditText etInputDianxianHeight;
    LinearLayout llDianxianHeight;
    TextView tvRemoveYes;
    TextView tvRemoveNo;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tvMainDes;
    TextView tvMainTitle;
    ImageView ivMainReference;
    LinearLayout llItem1;
    LinearLayout llOtherZawView;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    TextView tv_rejected_reason;

    /**
     * 1-based position of the selected location grid item. Item index 0 is stored as 1, and it is
     * sent to the server as-is on submit.
     */
    private int locationIndex = 1;
    /**
     * 1-based position of the selected dianxian grid item. For zaw_type 6 it also decides whether
     * the distance labels read east/west (1) or south/north.
     */
    private int towards = 1;
    /**
     * Only the value 1 shows "yes" as selected in setRemoveState; the default 2 and any other
     * value show "no". The stored number is submitted unchanged.
     */
    private int isRemove = 2;
    /**
     * Used in the code as 1 to 7: it indexes Constant.ZDW_TYPE as zaw_type - 1 and selects the
     * branch in updateUi.
     */
    private int zaw_type;
    private SelectZAWTypeAdapter locationAdapter;
    private SelectZAWTypeAdapter dianxianAdapter;
    /**
     * Items for the location grid. Each grid's click handler and the server reply flip isSelect on
     * these same bean objects and then pass the list back to the adapter.
     */
    private ArrayList<SelectZAWTypeBean> locationList;
    private ArrayList<SelectZAWTypeBean> dianxianList;

    private BasePopupView popupView;
    private String orderId;
    private String srGuid;
    /**
     * File path of the last picked photo. It is only used to build the upload File in
     * onActivityResult.
     */
    private String path;

    /**
     * Identifies the entry. In normal mode it comes from the intent and may be empty for a new
     * entry; in rectify mode it comes from the cache key "order_guid".
     */
    private String guid;
    private String shguid;
    /**
     * URL of the current photo. Empty or null means no photo, which makes tapping ivMain open the
     * camera instead of the full-size viewer.
     */
    private String designPic;
    /**
     * A non-empty cached "order_survey_state" switches the screen into rectify mode, both when
     * loading and when submitting.
     */
    private String isRectify;
    /**
     * Reference image URL chosen in updateUi. It is loaded into ivMainReference and opened
     * full-size when that view is tapped.
     */
    public String shilitu;
    /**
     * Selects the location grid variant in initRecyclerView: 1 for zaw_type 2, 2 for zaw_type 6, 3
     * for the other known types. It stays 0 until updateUi runs, and 0 takes the same fallback
     * branch as 3.
     */
    private int addType = 0;


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    /**
     * The order here matters: updateUi must fill locationList and set addType before
     * initRecyclerView builds the grids from them. In rectify mode the server reply repeats both
     * steps once the type is known.
     */
    @Override
    protected void initView() {
        super.initView();
        // The submit button is marked selected and clickable from the start, independent of what
        // has been filled in.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // An intent without "zaw_type" defaults to 1, which makes the title lookup below use
        // Constant.ZDW_TYPE[0].
        zaw_type = getIntent().getIntExtra("zaw_type", 1);
        shguid = getIntent().getStringExtra("sh_guid");

        locationList = new ArrayList<>();
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // An empty or missing survey state means normal mode: the type comes from the intent and
        // the entry id from the "guid" extra.
        if (TextUtils.isEmpty(isRectify)) {
            guid = getIntent().getStringExtra("guid");
            tvTitle.setText(Constant.ZDW_TYPE[zaw_type - 1]);
            // Only an existing entry (non-empty guid) is fetched. The request is asynchronous, so
            // updateUi and initRecyclerView below run first with default values, and the reply
            // then rebuilds the grids.
            if (!TextUtils.isEmpty(guid)) {
                getZDWInfo();
            }
            updateUi();
        } else {
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyZDWInfo();
        }

        // In rectify mode addType is still 0 here, so the 3-column fallback grid is built over an
        // empty locationList. The server reply builds it again with the real type.
        initRecyclerView(addType);
    }

    /**
     * Maps zaw_type to a location option set, a grid variant (addType) and a reference image URL,
     * and hides the rows a type does not use. A zaw_type outside 1 to 7 matches no case and leaves
     * all three unchanged.
     */
    private void updateUi() {
        switch (zaw_type) {
            case 1:
                initLocalList(Constant.LOCATION_TYPE2);
                addType = 3;
                shilitu = "https://www.pv-maker.example/shilitu/wire.jpeg";
                break;
            case 2:
                // Only type 2 uses Constant.LOCATION_TYPE with addType 1, whose click handler
                // switches labels between south/north and east/west.
                initLocalList(Constant.LOCATION_TYPE);
                addType = 1;
                shilitu = "https://www.pv-maker.example/shilitu/roof_wall_high.jpeg";
                break;
            case 3:
                initLocalList(Constant.LOCATION_TYPE2);
                addType = 3;
                shilitu = "https://www.pv-maker.example/shilitu/roof_tiger.jpeg";
                break;
            case 4:
                initLocalList(Constant.LOCATION_TYPE2);
                addType = 3;
                shilitu = "https://www.pv-maker.example/shilitu/roof_water.jpeg";
                break;
            case 5:
                initLocalList(Constant.LOCATION_TYPE2);
                addType = 3;
                shilitu = "https://www.pv-maker.example/shilitu/roof_hot.jpeg";
                break;
            // Type 6 hides the dianxian choice, the dianxian height row and the size row, and uses
            // a 2-column location grid whose clicks do not change the edge labels. Those hidden
            // inputs are still read and submitted.
            case 6:
                llDianxian.setVisibility(View.GONE);
                llDianxianHeight.setVisibility(View.GONE);
                llSize.setVisibility(View.GONE);

                initLocalList(Constant.HOUSE_TOP_ZAW_DIANXIAN_LOCAL_TYPE);
                addType = 2;
                shilitu = "https://www.pv-maker.example/shilitu/roof_shelterAll.jpeg";
                break;
            // Type 7 reuses type 5's reference URL but hides the reference image and its title.
            case 7:
                initLocalList(Constant.LOCATION_TYPE2);
                addType = 3;
                shilitu = "https://www.pv-maker.example/shilitu/roof_hot.jpeg";

                ivMainReference.setVisibility(View.GONE);
                tvMainTitle.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so it loads whichever reference URL the matching case set.
        GlideUtils.loadUrlImg(this, ivMainReference, shilitu);
    }

    /**
     * 填充位置选项，首项默认选中
     */
    private void initLocalList(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = strings[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            locationList.add(bean);
        }
    }

    /**
     * Builds the location adapter for the given addType, sets the initial edge labels from
     * zaw_type and towards, and recreates the dianxian list with its first item selected. A later
     * call therefore drops any dianxian selection, which is why both server handlers reapply the
     * selection afterwards.
     */
    private void initRecyclerView(int type) {

        if (type == 1) {
            recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 3));
            locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
                @Override
                public void OnItemClick(SelectZAWTypeBean bean, int index) {
                    // Example: tapping the third item (index 2) stores locationIndex 3, which here
                    // gives the labels south edge / north edge.
                    locationIndex = index + 1;

                    if (locationIndex == 1 || locationIndex == 3) {
                        tvJuli1.setText("南边缘");
                        tvJuli2.setText("北边缘");
                    } else {
                        tvJuli1.setText("东边缘");
                        tvJuli2.setText("西边缘");
                    }

                    // Keeps a single selection: only the tapped index stays selected and every
                    // other item is cleared before the adapter is refreshed.
                    for (int i = 0; i < locationList.size(); i++) {
                        if (index == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                        locationAdapter.refresh(locationList);
                    }
                }
            });


        } else if (type == 2) {
            recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 2));
            locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
                @Override
                public void OnItemClick(SelectZAWTypeBean bean, int index) {
                    locationIndex = index + 1;

                    for (int i = 0; i < locationList.size(); i++) {
                        if (index == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                        locationAdapter.refresh(locationList);
                    }
                }
            });

        } else {
            recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 3));
            locationAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
                @Override
                public void OnItemClick(SelectZAWTypeBean bean, int index) {
                    locationIndex = index + 1;

                    // Example: tapping index 3 stores 4, which falls in the 3 to 5 group and gives
                    // west edge / south edge. A locationIndex above 5 matches no case and keeps
                    // the previous labels.
                    switch (locationIndex) {
                        case 1:
                        case 2:
                            tvJuli1.setText("东边缘");
                            tvJuli2.setText("南边缘");
                            break;
                        case 3:
                        case 4:
                        case 5:
                            tvJuli1.setText("西边缘");
                            tvJuli2.setText("南边缘");
                            break;
                    }

                    for (int i = 0; i < locationList.size(); i++) {
                        if (index == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                        locationAdapter.refresh(locationList);
                    }
                }
            });

        }
        // The adapter is attached first and then refreshed with the list, so the grid shows the
        // current isSelect flags straight away.
        recyclerViewLocation.setAdapter(locationAdapter);
        locationAdapter.refresh(locationList);

        // Sets the labels before any tap, using the same rules as the click handlers. Each
        // zaw_type maps to the addType that updateUi gives it: 2 to 1 and 6 to 2.
        if (zaw_type == 2) {
            if (locationIndex == 1 || locationIndex == 3) {
                tvJuli1.setText("南边缘");
                tvJuli2.setText("北边缘");
            } else {
                tvJuli1.setText("东边缘");
                tvJuli2.setText("西边缘");
            }
        } else if (zaw_type == 6) {
            if (towards == 1) {
                tvJuli1.setText("东边缘");
                tvJuli2.setText("西边缘");
            } else {
                tvJuli1.setText("南边缘");
                tvJuli2.setText("北边缘");
            }
        } else {
            switch (locationIndex) {
                case 1:
                case 2:
                    tvJuli1.setText("东边缘");
                    tvJuli2.setText("南边缘");
                    break;
                case 3:
                case 4:
                case 5:
                    tvJuli1.setText("西边缘");
                    tvJuli2.setText("南边缘");
                    break;
            }
        }

        // The dianxian grid is the same for every type. It always starts with item 0 selected,
        // which matches the default towards of 1.
        recyclerViewDianxian.setLayoutManager(new GridLayoutManager(this, 3));
        dianxianList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_ZAW_DIANXIAN_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_ZAW_DIANXIAN_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            dianxianList.add(bean);
        }

        dianxianAdapter = new SelectZAWTypeAdapter(this, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int index) {
                for (int i = 0; i < dianxianList.size(); i++) {
                    // towards becomes the tapped index + 1. For example, index 1 gives 2, which
                    // sets south edge / north edge.
                    towards = index + 1;
                    if (towards == 1) {
                        tvJuli1.setText("东边缘");
                        tvJuli2.setText("西边缘");
                    } else {
                        tvJuli1.setText("南边缘");
                        tvJuli2.setText("北边缘");
                    }

                    if (index == i) {
                        dianxianList.get(i).isSelect = true;
                    } else {
                        dianxianList.get(i).isSelect = false;
                    }
                    dianxianAdapter.refresh(dianxianList);
                }
            }
        });
        recyclerViewDianxian.setAdapter(dianxianAdapter);
        dianxianAdapter.refresh(dianxianList);
    }

    /**
     * Loads an existing entry and copies it into the form. Nothing happens if the response or its
     * data is null, so the form keeps its defaults.
     */
    private void getZDWInfo() {
        StringHttp.getInstance().getZDWInfo(guid)
                .subscribe(new HttpSubscriber<ZDWDetailBean>(this) {
                    @Override
                    public void onNext(ZDWDetailBean bean) {
                        if (bean != null && bean.getData() != null
                        ) {
                            ZDWDetailBean.DataBean data = bean.getData();

                            //位置
                            locationIndex = data.getDirection();
                            // towards is set before initRecyclerView, so for zaw_type 6 the first
                            // labels it writes already follow the server's orientation.
                            towards = data.getTowards();
                            // Rebuilds both grids with the addType that updateUi set earlier,
                            // which also resets dianxianList before the loops below mark the
                            // server's choices.
                            initRecyclerView(addType);
                            // The server direction is 1-based: direction 2 selects index 1. A
                            // value of 0 or beyond the list leaves no item selected.
                            for (int i = 0; i < locationList.size(); i++) {
                                if (locationIndex - 1 == i) {
                                    locationList.get(i).isSelect = true;
                                } else {
                                    locationList.get(i).isSelect = false;
                                }
                            }
                            locationAdapter.refresh(locationList);

                            //朝向
                            towards = data.getTowards();
                            for (int i = 0; i < dianxianList.size(); i++) {
                                if (towards - 1 == i) {
                                    dianxianList.get(i).isSelect = true;
                                } else {
                                    dianxianList.get(i).isSelect = false;
                                }
                            }
                            dianxianAdapter.refresh(dianxianList);

                            //东边
                            if (!TextUtils.isEmpty(data.getRoofDo())) {
                                etInputHouseEast.setText(data.getRoofDo());
                                // Each filled input moves its cursor to the end of the loaded
                                // text. Empty server values leave the input as it is.
                                etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                            }

                            //西边
                            if (!TextUtils.isEmpty(data.getRoofDt())) {
                                etInputHouseWest.setText(data.getRoofDt());
                                etInputHouseWest.setSelection(etInputHouseWest.getText().toString().length());
                            }

                            //尺寸
                            if (!TextUtils.isEmpty(data.getLength())) {
                                etZdwLength.setText(data.getLength());
                                etZdwLength.setSelection(etZdwLength.getText().toString().length());
                            }

                            if (!TextUtils.isEmpty(data.getWidth())) {
                                etZdwWidth.setText(data.getWidth());
                                etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                            }

                            if (!TextUtils.isEmpty(data.getHeight())) {
                                etZdwHeight.setText(data.getHeight());
                                etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                            }

                            //距屋脊高度
                            if (!TextUtils.isEmpty(data.getRoofHeight())) {
                                etInputDianxianHeight.setText(data.getRoofHeight());
                                etInputDianxianHeight.setSelection(etInputDianxianHeight.getText().toString().length());
                            }

                            //拆除
                            isRemove = data.getIsRemove();
                            // The remove flag is restored through setRemoveState, so the icons
                            // match the stored value.
                            setRemoveState(isRemove);

                            //照片
                            if (!TextUtils.isEmpty(data.getPic())) {
                                // With designPic set, tapping the photo opens the full-size viewer
                                // instead of the camera, and the delete icon is shown.
                                designPic = data.getPic();
                                GlideUtils.loadUrlImg(AddZDWActivity.this, ivMain, designPic);
                                ivMainDelete.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    /**
     * Same loading as getZDWInfo, but the type also comes from the server and the rejection
     * details are shown. Nothing happens when the response or its data is null.
     */
    private void getRectifyZDWInfo() {
        StringHttp.getInstance().getRectifyZDWInfo(guid)
                .subscribe(new HttpSubscriber<ZDWDetailBean>(this) {
                    @Override
                    public void onNext(ZDWDetailBean bean) {
                        if (bean != null && bean.getData() != null
                        ) {
                            // The rectify panel is only made visible once rejection data has
                            // arrived.
                            clRectify.setVisibility(View.VISIBLE);

                            ZDWDetailBean.DataBean data = bean.getData();

                            tvRectifyContent.setText(data.getVerifyRemark());
                            // A null or empty vrcStr is shown as an empty reason.
                            tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr)?"":data.vrcStr);


                            // getType must be 1 or more, since it is used as getType() - 1 to
                            // index the title array.
                            tvTitle.setText(Constant.ZDW_TYPE[data.getType() - 1]);
                            zaw_type = data.getType();
                            // updateUi has to run here, before initRecyclerView, so locationList
                            // is filled and addType is set for the real type.
                            updateUi();

                            //位置
                            locationIndex = data.getDirection();
                            towards = data.getTowards();
                            // The server's shGuid replaces the one read from the intent, and it is
                            // what the rectify submit sends.
                            shguid = data.getShGuid();
                            initRecyclerView(addType);
                            for (int i = 0; i < locationList.size(); i++) {
                                if (locationIndex - 1 == i) {
                                    locationList.get(i).isSelect = true;
                                } else {
                                    locationList.get(i).isSelect = false;
                                }
                            }
                            locationAdapter.refresh(locationList);

                            //朝向
                            towards = data.getTowards();
                            for (int i = 0; i < dianxianList.size(); i++) {
                                if (towards - 1 == i) {
                                    dianxianList.get(i).isSelect = true;
                                } else {
                                    dianxianList.get(i).isSelect = false;
                                }
                            }
                            dianxianAdapter.refresh(dianxianList);

                            //东边
                            if (!TextUtils.isEmpty(data.getRoofDo())) {
                                etInputHouseEast.setText(data.getRoofDo());
                                etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                            }

                            //西边
                            if (!TextUtils.isEmpty(data.getRoofDt())) {
                                etInputHouseWest.setText(data.getRoofDt());
                                etInputHouseWest.setSelection(etInputHouseWest.getText().toString().length());
                            }

                            //尺寸
                            if (!TextUtils.isEmpty(data.getLength())) {
                                etZdwLength.setText(data.getLength());
                                etZdwLength.setSelection(etZdwLength.getText().toString().length());
                            }

                            if (!TextUtils.isEmpty(data.getWidth())) {
                                etZdwWidth.setText(data.getWidth());
                                etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                            }

                            if (!TextUtils.isEmpty(data.getHeight())) {
                                etZdwHeight.setText(data.getHeight());
                                etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                            }

                            //距屋脊高度
                            if (!TextUtils.isEmpty(data.getRoofHeight())) {
                                etInputDianxianHeight.setText(data.getRoofHeight());
                                etInputDianxianHeight.setSelection(etInputDianxianHeight.getText().toString().length());
                            }

                            //拆除
                            isRemove = data.getIsRemove();
                            setRemoveState(isRemove);

                            //照片
                            if (!TextUtils.isEmpty(data.getPic())) {
                                designPic = data.getPic();
                                GlideUtils.loadUrlImg(AddZDWActivity.this, ivMain, designPic);
                                ivMainDelete.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through AddZDWActivity$$ViewBinder and attaches
        // the click handlers that call onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Called by the listeners attached during binding; the view id tells which control was tapped.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //返回
                popupView = new XPopup.Builder(this)
                        .asCustom(new GobackPopup(this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The activity only closes through the confirm action in
                                // GobackPopup.
                                AddZDWActivity.this.finish();
                            }
                        })).show();
                break;
            case R.id.tv_remove_yes:
                // Yes stores 1 and No stores 2; both go through setRemoveState, so the icons and
                // isRemove stay in step.
                setRemoveState(1);
                break;
            case R.id.tv_remove_no:
                setRemoveState(2);
                break;
            case R.id.tv_submit:
                //提交
                toSubmitZAWInfo();
                break;
            case R.id.iv_main:
                //无照片时拍照，否则查看大图
                if (TextUtils.isEmpty(designPic)) {
                    // The photo comes back through onActivityResult, is uploaded there, and only
                    // becomes designPic once uploadSuccess gets a URL.
                    PhotoUtils.takeAPicture(AddZDWActivity.this, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", designPic);
                    JumperUtils.JumpTo(AddZDWActivity.this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_main_delete:
                // Clearing designPic makes the next tap on ivMain open the camera, and a submit
                // before a new upload sends an empty photo value.
                designPic = "";
                ivMain.setImageResource(R.mipmap.photo_default);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_main_reference:
                // Shows the type's reference image full-size. For types that updateUi sets no URL
                // for, shilitu stays null.
                Bundle bundle = new Bundle();
                bundle.putString("mPic", shilitu);
                JumperUtils.JumpTo(AddZDWActivity.this, PicDetailActivity.class, bundle);
                break;

        }
    }

    /**
     * Stores the state and swaps the two checkbox icons. Only 1 marks "yes"; every other value
     * marks "no".
     */
    private void setRemoveState(int state) {
        isRemove = state;


        // setCompoundDrawables draws a drawable at the bounds already set on it, so each icon is
        // given its own minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_completed_note);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable noselect = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        noselect.setBounds(0, 0, noselect.getMinimumWidth(), noselect.getMinimumHeight());

        if (state == 1) {
            tvRemoveYes.setCompoundDrawables(drawable, null, null, null);
            tvRemoveNo.setCompoundDrawables(noselect, null, null, null);
        } else {
            tvRemoveYes.setCompoundDrawables(noselect, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Sends the same field list to both endpoints. Only the first id (orderId in normal mode,
     * srGuid in rectify mode) and the endpoint differ. The input texts are sent as typed, with no
     * checks here.
     */
    private void toSubmitZAWInfo() {

        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitZDWInfo(orderId, guid, shguid, zaw_type, etInputHouseEast.getText().toString(),
                    etInputHouseWest.getText().toString(), towards, etInputDianxianHeight.getText().toString(), locationIndex,
                    etZdwLength.getText().toString(), etZdwWidth.getText().toString(), etZdwHeight.getText().toString(),
                    designPic, isRemove)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Only a result that JsonUtils.getResult accepts shows the success
                            // toast and closes the screen. Otherwise the form stays open with its
                            // data.
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showShort("提交成功");
                                finish();
                            }
                        }
                    });
        } else {
            // Rectify mode sends srGuid in place of orderId, plus the guid and shguid read from
            // the cache and the server.
            StringHttp.getInstance().toSubmitRectifyZDWInfo(srGuid, guid, shguid, zaw_type, etInputHouseEast.getText().toString(),
                    etInputHouseWest.getText().toString(), towards, etInputDianxianHeight.getText().toString(), locationIndex,
                    etZdwLength.getText().toString(), etZdwWidth.getText().toString(), etZdwHeight.getText().toString(),
                    designPic, isRemove)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showShort("提交成功");
                                finish();
                            }
                        }
                    });
        }

    }

    @Override
    protected int getContentView() {
        // This layout has to hold every id the ViewBinder looks up, or binding fails.
        return R.layout.activity_main_house_add_zdw;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * Presenter callback after an upload finishes. A null response, null data or an empty uri
     * leaves the current photo unchanged.
     */
    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> baseBean) {
        if (baseBean != null && baseBean.getData() != null) {
            if (!TextUtils.isEmpty(baseBean.getData().uri)) {
                // The delete icon appears only once a URL has been stored, so deleting always has
                // a photo to clear.
                ivMainDelete.setVisibility(View.VISIBLE);
                designPic = baseBean.getData().uri;
                GlideUtils.loadUrlImg(this, ivMain, designPic);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the back-confirmation popup if it is still showing when the activity is
        // destroyed.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

        // An empty or null selection, such as a cancelled capture, uploads nothing. Otherwise only
        // the first item is used.
        if (localMedia != null && localMedia.size() > 0) {
            LocalMedia media = localMedia.get(0);
            // Only API level exactly Q (29) takes getAndroidQToPath; every other level, newer ones
            // included, uses getCompressPath.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getCompressPath();
            }
            // Uploads with request code 100 under orderId. The presenter reports back to
            // uploadSuccess, which stores the returned URL as designPic.
            getPresenter().uploadFile(100, new File(path), orderId);
        }
    }
}
