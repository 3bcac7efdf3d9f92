/*
 * Collects grid-connection filing details (installed capacity, the user's generation account
 * number and one filing photo) and submits them through GridRecordPresenter. initView reads the
 * order and record ids from the intent and asks for the existing record: a rectify record or a
 * normal one, depending on isGridRectify. getDetailInfo fills the form from the answer. The photo
 * travels from the picker to onActivityResult, then to the presenter upload, then to
 * uploadSuccess, which stores the returned URI in recordPic. The commit button validates the
 * fields and sends recordPic with the parsed capacity.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.grid_connection.model.GridRecordResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridRecordPresenter;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 并网申请 备案——备案信息采集页
 */
public class GridRecordActivity extends BaseActivity<GridRecordPresenter, GridRecordPresenter.GridRecordUI> implements GridRecordPresenter.GridRecordUI {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cl_rectify)
    ConstraintLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;


    @BindView(R.id.et_installed)
    EditText etInstalled;
    @BindView(R.id.et_generator_num)
    EditText etGeneratorNum;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_delete_pic)
    ImageView ivDeletePic;


    @BindView(R.id.tv_pic_des)
    TextView tv_pic_des;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Holds the server URI of the filing photo. Empty or null means there is no photo, and both
     * the commit check and the photo tap test for that.
     */
    private String recordPic;//备案照



    private String orderId;
    private String grGuid;
    private String guid;
    /**
     * In rectify mode guid is the record key and the account number is neither required nor sent.
     */
    private boolean isGridRectify;//true整改并网，false备案

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_record;
    }

    @Override
    protected void initView() {
        super.initView();
        grGuid = getIntent().getStringExtra("grGuid");
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);


        tvTitle.setText("备案信息采集");

        // The button is marked selected and clickable up front, and the required fields are
        // checked only when it is tapped.
        tvCommit.setSelected(true);
        tvCommit.setClickable(true);

        etInstalled.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留三位小数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "1.2345" that is 6-1-1 = 4, which is
                    // more than 3, so the text is cut to subSequence(0, 1+3+1) = "1.234". The
                    // setText re-enters this watcher, but the shorter text passes the check, so
                    // the loop stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3 + 1);
                        etInstalled.setText(s);
                        etInstalled.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading point gets a zero in front: ".5" becomes "0.5", with the cursor placed
                // at 2+1 = 3, the end. The new text no longer starts with ".", so the re-entrant
                // call leaves it alone.
                if (s.toString().startsWith(".")) {
                    etInstalled.setText("0" + s.toString());
                    etInstalled.setSelection(s.toString().length() + 1);
                }

            }

        });


        // Rectify mode shows the rectify panel and loads by guid. Filing mode hides the panel and
        // loads by grGuid.
        if (isGridRectify) {
            cl_rectify.setVisibility(View.VISIBLE);
            getPresenter().getRectifyRecordInfo(guid);
        } else {
            cl_rectify.setVisibility(View.GONE);
            getPresenter().getDetailInfo(grGuid);

        }

    }


    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_pic://删除备案照照片
                // Clearing recordPic blocks commit until a new photo is uploaded, and it makes the
                // next tap on the photo open the picker again.
                recordPic = "";
                ivPic.setImageResource(R.mipmap.photo_default);
                ivDeletePic.setVisibility(View.GONE);
                tv_pic_des.setText("上传备案照片");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // With no photo yet, the tap opens the gallery. Once a photo exists, the tap opens
                // PicDetailActivity with the URI under "mPic".
                if (TextUtils.isEmpty(recordPic)) {
                    PhotoUtils.openGallery(GridRecordActivity.this, 1, 111);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", recordPic);
                    JumperUtils.JumpTo(GridRecordActivity.this, PicDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_commit:
                // The checks run in order: capacity, photo, then account number. The first failure
                // shows a toast and stops the commit.
                if (TextUtils.isEmpty(etInstalled.getText().toString())) {
                    ToastUtils.showShort("请填写备案装机容量");
                    return;
                }
                if (TextUtils.isEmpty(recordPic)) {
                    ToastUtils.showShort("请先上传备案照片");
                    return;
                }

                if (!isGridRectify && TextUtils.isEmpty(etGeneratorNum.getText().toString())) {
                    ToastUtils.showShort("请填写用户的发电户号");
                    return;
                }

                // Capacity is parsed as a float from the field text. In rectify mode the account
                // number is left out of the request.
                if (isGridRectify) {
                    getPresenter().editRectifyRecordInfo(orderId, guid, recordPic, Float.parseFloat(etInstalled.getText().toString()));

                } else {
                    getPresenter().editRecordInfo(orderId, grGuid, etGeneratorNum.getText().toString(), recordPic, Float.parseFloat(etInstalled.getText().toString()));
                }

                break;

        }
    }

    @Override
    protected GridRecordPresenter createPresenter() {
        return new GridRecordPresenter();
    }

    @Override
    protected GridRecordPresenter.GridRecordUI getUI() {
        return this;
    }


    @Override
    public void getDetailInfo(BaseBean<GridRecordResponseBean> response) {
        // Fields are filled only when JsonUtils.getResult accepts the response and data is
        // present. Otherwise the form keeps its current contents.
        if (JsonUtils.getResult(response)) {
            if (response.getData() != null) {
                GridRecordResponseBean data = response.getData();
                tv_pic_des.setText("备案照片");
                if (!TextUtils.isEmpty(data.recordPic)) {
                    recordPic = data.recordPic;
                    GlideUtils.circlePhoto(GridRecordActivity.this, ivPic, recordPic, 4);
                    ivDeletePic.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePic.setVisibility(View.GONE);
                }

                // A number already on file is shown and then locked by making the field
                // unfocusable and unclickable. An empty number leaves the field editable.
                if (!TextUtils.isEmpty(data.powerNumber)) {
                    etGeneratorNum.setText(data.powerNumber);
                    //已经填写了发电户号 且锁定编辑
                    etGeneratorNum.setFocusable(false);
                    etGeneratorNum.setClickable(false);
                }

                // Zero or negative capacity leaves the field empty for the user to fill. The
                // "0.000" pattern lines up with the three decimals the watcher allows.
                if (data.recordInstalled > 0) {
                    etInstalled.setText(DateUtils.getObjToString(data.recordInstalled, "0.000"));
                }

                tv_rectify_content.setText(TextUtils.isEmpty(data.verifyRemark) ? "" : data.verifyRemark);
                tv_rejected_reason.setText(!TextUtils.isEmpty(data.vrcStr) ? data.vrcStr : "");

            }
        }
    }


    @Override
    public void editRecordInfo(BaseBean response) {
        // The screen closes only after a successful save. A failed result leaves the form open for
        // another try.
        if (JsonUtils.getResult(response)) {
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> response) {
        // A missing or empty uri leaves the previous photo and recordPic unchanged.
        if (response.getData() != null) {
            if (!TextUtils.isEmpty(response.getData().uri)) {
                recordPic = response.getData().uri;
                GlideUtils.circlePhoto(GridRecordActivity.this, ivPic, recordPic, 4);
                ivDeletePic.setVisibility(View.VISIBLE);
                tv_pic_des.setText("备案照片");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned item is uploaded by its own call, and each uploadSuccess overwrites
        // recordPic, so the upload that answers last wins.
        if (resultCode == RESULT_OK) {
            String media_url = "";
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // On Android 10 (API 29) the picker's copied path is used; other versions use
                    // the compressed file path.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        media_url = list.get(i).getAndroidQToPath();
                    } else {
                        media_url = list.get(i).getCompressPath();
                    }
                    File file = new File(media_url);
                    getPresenter().uploadFile(file, orderId);
                }
            }
        }
    }
}
