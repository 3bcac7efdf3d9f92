/*
 * Shows the grid-connection stage of a work order. It reads the order id from the application
 * cache, requests the grid record on every resume, and uses the reply to number, show or hide and
 * enable the step items. Clicks on the step items open sub-screens with a bundle holding grGuid
 * and orderId. The commit item submits through the presenter. On a successful submit a buttonless
 * dialog appears and is dismissed after two seconds. Its dismiss listener sets RESULT_OK with
 * isCommitGrid and closes the activity.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridConnectionPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.view.UserDialog;

/**
 * 并网阶段
 */
public class GridConnectionActivity extends BaseActivity<GridConnectionPresenter, GridConnectionPresenter.GridConnectionUI> implements GridConnectionPresenter.GridConnectionUI {

    /**
     * Filled by the ViewBinder from activity_grid_connection and set back to null when bindings
     * are cleared.
     */
    TextView tvTitle;

    TextView tvAgreement;

    TextView tv_commit;//提交并网

    TextView tvFaceToFace;

    TextView tv_gf_plus;

    TextView tv_other_content;

    @Override
    protected GridConnectionPresenter createPresenter() {
        return new GridConnectionPresenter();
    }

    private Handler mHandler;
    private UserDialog mUserDialog;
    /**
     * Taken from the latest record reply; until one arrives it is unset and is passed on as is.
     */
    private String grGuid;        // 并网详情 guid
    private String orderId;        // 工单 id
    /**
     * Latest reply; the appliance item reads orderAppliances from it when clicked.
     */
    private GridResponseBean model;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("并网阶段");
        // The commit item starts selected and clickable regardless of the record state.
        tv_commit.setSelected(true);
        tv_commit.setClickable(true);
        // Read once here, so onResume skips the request when no id was cached under "ORDER_ID".
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        mHandler = new Handler();
        mUserDialog = new UserDialog(this);
        // Any dismissal, including the timed one after a successful submit, returns RESULT_OK with
        // isCommitGrid true and finishes the screen.
        mUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent result = new Intent();
                result.putExtra("isCommitGrid", true);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取并网详情
        if (!TextUtils.isEmpty(orderId)) {
            // Runs on each resume, so the items are refreshed when the user returns from a
            // sub-screen.
            getPresenter().getGridRecord(orderId);
        }
    }

    public void onclick(View view) {
        // Every sub-screen gets the same two keys; commit and back do not use the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("grGuid", grGuid);
        bundle.putString("orderId", orderId);
        switch (view.getId()) {
            case R.id.tv_record:        // 提交并网资料
                JumperUtils.JumpTo(this, GridRecordActivity.class, bundle);
                break;
            case R.id.tv_site:          // 完善现场照片
                JumperUtils.JumpTo(this, GridSceneActivity.class, bundle);
                break;
            case R.id.tv_agreement:
                JumperUtils.JumpTo(this, GridAgreementActivity.class, bundle);
                break;
            case R.id.tv_commit:        // 提交并网申请
                getPresenter().submitGridRecord(orderId,grGuid);
                break;
            case R.id.tv_other_content:     // 其他内容
                JumperUtils.JumpTo(this, GridOtherContentActivity.class, bundle);
                break;
            case R.id.tv_face_to_face:      // 查看人脸识别结果
                JumperUtils.JumpTo(this, GridFaceResultActivity.class, bundle);
                break;
            case R.id.tv_gf_plus:      // 家电订单确认
                bundle.putInt("orderAppliances", model.orderAppliances);
                JumperUtils.JumpTo(this, GridGFPlusOrderConfirmActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //获取并网详情
    @Override
    public void getGridRecord(BaseBean<GridResponseBean> baseBean) {
        // A failed result or empty data leaves the views, model and grGuid as they were.
        if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
            boolean isEnable;
            int textColor;
            Drawable drawable;
            model = baseBean.getData();
            grGuid = model.grGuid;
            // The agreement item is clickable, black and shows the go arrow only when record is 1;
            // any other value dims it and makes it unclickable.
            if (model.record == 1) {
                textColor = getResources().getColor(R.color.black);
                drawable = getResources().getDrawable(R.drawable.ic_go_black);
                isEnable = true;
            } else {
                textColor = getResources().getColor(R.color.c40000000);
                drawable = getResources().getDrawable(R.mipmap.arrow_right);
                isEnable = false;
            }
            // This must come before the numbering below, which reads the face item's visibility
            // rather than model.interview.
            if(model.interview == 1){
                tvFaceToFace.setVisibility(View.GONE);
            }else {
                tvFaceToFace.setVisibility(View.VISIBLE);
            }
            // Numbering depends on whether the face item is shown: visible gives 5 and 6,
            // hidden gives 4 and 5. Hiding the appliance item moves "other content" up by one.
            if(tvFaceToFace.getVisibility() == View.VISIBLE){
                tv_gf_plus.setText("5、家电订单确认");
                tv_other_content.setText((model.needOrderAppliances == 1 ? "6" : "5") + "、其他内容（选填）");
            }else {
                tv_gf_plus.setText("4、家电订单确认");
                tv_other_content.setText((model.needOrderAppliances == 1 ? "5" : "4") + "、其他内容（选填）");
            }
            // Visibility is set after the text, so the numbers above depend on needOrderAppliances
            // and not on whether the item is currently shown.
            if(model.needOrderAppliances == 1){
                tv_gf_plus.setVisibility(View.VISIBLE);
            }else {
                tv_gf_plus.setVisibility(View.GONE);
            }
            tvAgreement.setClickable(isEnable);
            tvAgreement.setTextColor(textColor);
            // setCompoundDrawables draws with the drawable's own bounds, so without this call the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAgreement.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void getGridRectify(ChangeOrderBean baseBean) {

    }

    //提交并网
    @Override
    public void submitGridRecord(BaseBean baseBean) {
        // Only a successful result shows the dialog and schedules its dismissal 2000 ms later,
        // which then ends the screen through the dismiss listener.
        if (JsonUtils.getResult(baseBean)) {
            if(mUserDialog != null) {
                mUserDialog.showDialogOfNoButton(R.drawable.ic_yes, "提交成功");
            }
            // mHandler is null after onDestroy, so no dismissal is scheduled then.
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If onDestroy has already dismissed and nulled the dialog, the delayed
                        // task does nothing.
                        if (mUserDialog != null) {
                            mUserDialog.dismiss();
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog reference is cleared only when it was showing; mHandler is always cleared.
        if(mUserDialog != null && mUserDialog.isShowing()){
            mUserDialog.dismiss();
            mUserDialog = null;
        }
        mHandler = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_connection;
    }

    @Override
    protected GridConnectionPresenter.GridConnectionUI getUI() {
        return this;
    }
}
