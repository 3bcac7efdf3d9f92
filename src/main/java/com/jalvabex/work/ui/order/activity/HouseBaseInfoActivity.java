/*
 * Handles the house's basic information: its construction year, one panoramic photo, and what lies
 * on each of the four sides. initView reads the order ids and a rectify flag from the app cache
 * and loads existing data from either the normal or the rectify endpoint; toChangeUi and four text
 * watchers keep baseInfoPositionBean in step with the form. Clicks arrive through onViewClicked: a
 * picker sets the year, a camera photo is uploaded through AcceptancePresenter and returns in
 * uploadSuccess as housesPic, and a dialog fills each side through changeUi. Submit checks the
 * year and the photo, then posts to the endpoint that matches the mode chosen in initView.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BaseInfoPositionBean;
import com.jalvabex.work.bean.HouseBaseInfoBean;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own AcceptanceUI, so presenter callbacks such as uploadSuccess arrive on this
 * instance.
 */
public class HouseBaseInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {


    /**
     * These view fields are package-private so HouseBaseInfoActivity$$ViewBinder can fill them;
     * they are null before binding and after unbind.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    TextView tvHouseBaseInfo;
    TextView etYear;
    TextView tvHouseAroundInfo;
    LinearLayout llSelectYear;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tvMainDes;
    ImageView ivMainReference;
    LinearLayout llItem1;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    TextView tv_rejected_reason;
    TextView tvIntoShilitu;
    EditText etContentEast;
    EditText etContentWest;
    EditText etContentSouth;
    EditText etContentNorth;
    TextView tvSelectContentEast;
    TextView tvSelectContentWest;
    TextView tvSelectContentSouth;
    TextView tvSelectContentNotrh;
    /**
     * Sent with normal submissions and with each photo upload; read from the cache in initView.
     */
    private String orderId;
    /**
     * URI of the uploaded photo; empty means no photo, which makes ivMain open the camera and
     * blocks submission.
     */
    private String housesPic;
    /**
     * A non-empty value selects rectify mode for both loading and submitting.
     */
    private String isRectify;
    /**
     * Read only in rectify mode, so it stays null in normal mode.
     */
    private String guid;
    /**
     * Which side the open dialog edits (1 east, 2 west, 3 south, 4 north); changeUi reads it to
     * decide which bean code to store, and at its starting value of 0 nothing is stored.
     */
    private int clickPosition;
    private BaseDialog baseDialog;
    /**
     * Collects the per-side codes and texts and is sent as-is with either submission.
     */
    private BaseInfoPositionBean baseInfoPositionBean;
    private String srGuid;

    /**
     * Created on first use and reused for later picks.
     */
    private TimePickerView pvTime;

    /**
     * The current calendar year; it is the upper bound for both the picker range and the submit
     * check.
     */
    private int year;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_baseinfo;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("房屋基本信息");
        // Submit is enabled from the start; the checks run when it is clicked.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        year = Calendar.getInstance().get(Calendar.YEAR);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        baseInfoPositionBean = new BaseInfoPositionBean();
        // The watchers are attached before loading, so texts that the load puts into the edits are
        // copied into the bean as well.
        initEdittextChanged();
        GlideUtils.loadUrlImg(this, ivMainReference, "https://static.example/shilitu/house_quanjingtu.jpeg");
        // An empty or absent rectify flag means normal mode; otherwise the rejection panel is
        // shown and the record is loaded by order_guid.
        if (TextUtils.isEmpty(isRectify)) {
            getHouseBaseInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseBaseInfo(guid);
        }


    }

    /**
     * Each watcher copies the whole text of its edit into the matching bean field after every
     * change, including text set by code, so the bean always holds the latest text.
     */
    private void initEdittextChanged() {
        etContentEast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.eastContent = s.toString();
            }
        });
        etContentWest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.westContent = s.toString();
            }
        });
        etContentSouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.southContent = s.toString();
            }
        });
        etContentNorth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.northContent = s.toString();
            }
        });
    }

    /**
     * 审核房屋信息
     */
    private void getRectifyHouseBaseInfo(String guid) {
        StringHttp.getInstance().getRectifyHouseBaseInfo(guid).subscribe(new HttpSubscriber<HouseBaseInfoBean>(this) {
            @Override
            public void onNext(HouseBaseInfoBean houseBaseInfoBean) {
                // A null response or null data leaves the form as it is.
                if (houseBaseInfoBean != null && houseBaseInfoBean.getData() != null) {
                    HouseBaseInfoBean.DataBean data = houseBaseInfoBean.getData();
                    tvRectifyContent.setText(data.getVerifyRemark());
                    // A null or empty vrcStr is shown as an empty string.
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    String houseYear = data.getHousesYear();
                    if (!TextUtils.isEmpty(houseYear)) {
                        etYear.setText(houseYear);
                    }
                    // A saved photo counts as already uploaded: its URL becomes housesPic, so
                    // submit accepts it and tapping ivMain opens the preview instead of the
                    // camera.
                    if (!TextUtils.isEmpty(data.getHousesPic())) {
                        GlideUtils.loadUrlImg(HouseBaseInfoActivity.this, ivMain, data.getHousesPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                        housesPic = data.getHousesPic();
                    }
                    toChangeUi(data);
                }
            }
        });

    }

    private void getHouseBaseInfo() {
        // The normal load is keyed by srGuid and handles the year, photo and sides the same way as
        // the rectify load, without the review texts.
        StringHttp.getInstance().getHouseBaseInfo(srGuid).subscribe(new HttpSubscriber<HouseBaseInfoBean>(this) {
            @Override
            public void onNext(HouseBaseInfoBean houseBaseInfoBean) {
                if (houseBaseInfoBean != null && houseBaseInfoBean.getData() != null) {
                    HouseBaseInfoBean.DataBean data = houseBaseInfoBean.getData();
                    String houseYear = data.getHousesYear();
                    if (!TextUtils.isEmpty(houseYear)) {
                        etYear.setText(houseYear);
                    }
                    if (!TextUtils.isEmpty(data.getHousesPic())) {
                        GlideUtils.loadUrlImg(HouseBaseInfoActivity.this, ivMain, data.getHousesPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                        housesPic = data.getHousesPic();
                    }
                    toChangeUi(data);
                }
            }
        });

    }

    /**
     * Side codes from the server start at 1, and 0 means not set; code - 1 indexes
     * HOUSE_ARROUND_TYPE, so east = 2 shows entry 1 together with the neighbor-name edit. The bean
     * codes are assigned here directly because changeUi only stores a code for the side in
     * clickPosition.
     */
    private void toChangeUi(HouseBaseInfoBean.DataBean data) {

        if (data.east > 0) {
            changeUi(data.east - 1, tvSelectContentEast, etContentEast, data.eastContent);
            baseInfoPositionBean.east = data.east;
            baseInfoPositionBean.eastContent = data.eastContent;
        }
        if (data.west > 0) {
            changeUi(data.west - 1, tvSelectContentWest, etContentWest, data.westContent);
            baseInfoPositionBean.west = data.west;
            baseInfoPositionBean.westContent = data.westContent;
        }
        if (data.south > 0) {
            changeUi(data.south - 1, tvSelectContentSouth, etContentSouth, data.southContent);
            baseInfoPositionBean.south = data.south;
            baseInfoPositionBean.southContent = data.southContent;
        }
        if (data.north > 0) {
            changeUi(data.north - 1, tvSelectContentNotrh, etContentNorth, data.northContent);
            baseInfoPositionBean.north = data.north;
            baseInfoPositionBean.northContent = data.northContent;
        }


    }

    /**
     * Dispatches by view id; the binder routes every click-bound view here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Three different views open the same year picker.
            case R.id.ll_select_year:
            case R.id.et_year:
            case R.id.tv_house_around_info:
                showSelectYear();
                break;
            case R.id.iv_main:
                // With no photo yet, the camera opens with request code 100, which
                // onActivityResult answers; otherwise the current photo is previewed.
                if (TextUtils.isEmpty(housesPic)) {
                    PhotoUtils.takeAPicture(this, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", housesPic);
                    JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                }
                break;
            // Both views open the sample image in PicDetailActivity with its title and shooting
            // instructions.
            case R.id.iv_main_reference:
            case R.id.tv_into_shilitu:
                Bundle bundle = new Bundle();
                bundle.putString("mPic", "https://static.example/shilitu/house_quanjingtu.jpeg");
                bundle.putString("mTitle", "房屋全景图示例图");
                bundle.putString("mDesc", "拍摄说明： 请从屋南结构全景处拍摄，要求能看到院落地面、屋面、南立面");
                JumperUtils.JumpTo(this, PicDetailActivity.class, bundle);
                break;
            // Deleting only clears the local reference and resets the image; nothing is sent to
            // the server, and submit stays blocked until a new photo is uploaded.
            case R.id.iv_main_delete:
                housesPic = "";
                ivMain.setImageResource(R.mipmap.photo_default);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_select_content_east:
                // clickPosition is set before the dialog opens because changeUi reads it when an
                // item is picked.
                clickPosition = 1;
                showSelectDialog(tvSelectContentEast, etContentEast);
                break;
            case R.id.tv_select_content_west:
                clickPosition = 2;
                showSelectDialog(tvSelectContentWest, etContentWest);
                break;
            case R.id.tv_select_content_south:
                clickPosition = 3;
                showSelectDialog(tvSelectContentSouth, etContentSouth);
                break;
            case R.id.tv_select_content_notrh:
                clickPosition = 4;
                showSelectDialog(tvSelectContentNotrh, etContentNorth);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                // The checks run in order (empty year, below 2000, after the current year, missing
                // photo), and the first failure shows a toast and stops. For example, 1999 fails
                // the second check, while 2000 up to the current year passes.
                if (TextUtils.isEmpty(etYear.getText().toString())) {
                    ToastUtils.showLong("请输入或者选择年份");
                } else if (Integer.parseInt(etYear.getText().toString()) < 2000) {
                    ToastUtils.showLong("年份不能小于2000年");
                } else if (Integer.parseInt(etYear.getText().toString()) > year) {
                    ToastUtils.showLong("年份不能大于" + year + "年");
                } else if (TextUtils.isEmpty(housesPic)) {
                    ToastUtils.showLong("请拍摄房屋全景图");
                } else {
                    // The mode flag from initView picks the endpoint; the request is sent only
                    // when isFastClick returns false.
                    if (TextUtils.isEmpty(isRectify)) {
                        if (!ToastUtils.isFastClick()) {
                            toSubmitBaseInfo();
                        }
                    } else {
                        if (!ToastUtils.isFastClick()) {
                            toSubmitRectifyBaseInfo();
                        }
                    }
                }
                break;
        }
    }

    /**
     * @param tvContent 展示选择结果，设置内容
     * @param etContent 范围内描述
     */
    private void showSelectDialog(TextView tvContent, EditText etContent) {
        // The option list is rebuilt from HOUSE_ARROUND_TYPE on every open, with the first entry
        // pre-marked.
        ArrayList<SelectZAWTypeBean> beans = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_ARROUND_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_ARROUND_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            beans.add(bean);
        }
        baseDialog = new BaseDialog(this);
        baseDialog.showAddZAWtype("选择房屋周边", beans, new BaseDialog.OnItemClik() {
            @Override
            public void SelectType(int position) {
                // position - 1 turns the dialog position into an array index, and changeUi adds 1
                // back when storing, so the stored code equals the dialog position; for example,
                // position 8 gives index 7, shows the free-text edit and stores 8. The empty
                // default keeps any text already in the edit.
                changeUi(position - 1, tvContent, etContent, "");

            }
        });


    }

    /**
     * position is a 0-based index into HOUSE_ARROUND_TYPE and must be in range, or the lookup
     * throws. Index 1 shows the edit with a neighbor-name hint, index 7 shows it with a free-text
     * hint, and every other index hides it; hiding the edit does not clear its text or the bean's
     * text.
     */
    private void changeUi(int position, TextView tvContent, EditText etContent, String defaultValue) {
        tvContent.setText(Constant.HOUSE_ARROUND_TYPE[position]);
        tvContent.setTextColor(getResources().getColor(R.color.c1E70FF));
        if (position == 1) {
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写邻居姓名");
        } else if (position == 7) {
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写其他的内容");
        } else {
            etContent.setVisibility(View.GONE);
            etContent.setHint("");
        }
        // Only a non-empty default replaces the edit's text and moves the cursor to its end; the
        // watcher then copies that text into the bean.
        if (!TextUtils.isEmpty(defaultValue)) {
            etContent.setText(defaultValue);
            etContent.setSelection(defaultValue.length());
        }
        // Stores position + 1 for the side last opened by a dialog; while clickPosition is still
        // 0, nothing is stored, which is why toChangeUi sets the codes itself.
        switch (clickPosition) {
            case 1:
                baseInfoPositionBean.east = position + 1;
                break;
            case 2:
                baseInfoPositionBean.west = position + 1;
                break;
            case 3:
                baseInfoPositionBean.south = position + 1;
                break;
            case 4:
                baseInfoPositionBean.north = position + 1;
                break;
        }
    }


    /**
     * 提交审核异常的信息
     */
    private void toSubmitRectifyBaseInfo() {
        // The rectify submission sends guid as well as srGuid. The screen closes only when
        // JsonUtils.getResult accepts the reply; otherwise it stays open.
        StringHttp.getInstance().toSubmitRectifyBaseInfo(guid, srGuid, etYear.getText().toString(), housesPic, baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showLong("提交成功");
                    finish();
                }
            }
        });

    }

    private void toSubmitBaseInfo() {
        // The normal submission sends orderId where the rectify submission sends guid.
        StringHttp.getInstance().toSubmitBaseInfo(orderId, srGuid, etYear.getText().toString(), housesPic, baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showLong("提交成功");
                    finish();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to takeAPicture; a null or empty media list uploads
        // nothing.
        if (requestCode == 100) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                for (LocalMedia media : list) {
                    // On API 29 exactly, the Android Q copy path is uploaded, and other versions
                    // upload the compressed path. Each upload reports back through uploadSuccess,
                    // so with several items the last reply sets housesPic.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        getPresenter().uploadFile(100, new File(media.getAndroidQToPath()), orderId);
                    } else {
                        getPresenter().uploadFile(100, new File(media.getCompressPath()), orderId);
                    }
                }
            }
        }
    }

    /**
     * 选择建造年份
     */

    private void showSelectYear() {
        // The picker shows only the year column, ranging from 2000 to the current year;
        // Calendar.set with month 1 and day 0 rolls back to the last day of month 0 under the
        // default lenient Calendar.
        if (pvTime == null) {

            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(2000, 1, 0);
            endDate.set(year, 1, 0);

            pvTime = new TimePickerBuilder(HouseBaseInfoActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Only the four-digit year is written, and submit later parses it as an int.
                    etYear.setText(DateUtils.getDateStr(date, "yyyy"));
                }
            }).setType(new boolean[]{true, false, false, false, false, false})

                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")

                    .build();
        }
        pvTime.show();
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
        if (uploadResultBeanBaseBean != null && uploadResultBeanBaseBean.getData() != null) {
            if (!TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                housesPic = uploadResultBeanBaseBean.getData().uri;
                GlideUtils.loadUrlImg(this, ivMain, uploadResultBeanBaseBean.getData().uri);
                ivMainDelete.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed; the reference is dropped in either case.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
