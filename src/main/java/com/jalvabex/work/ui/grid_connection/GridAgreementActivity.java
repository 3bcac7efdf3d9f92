/*
 * Collects the agreement photos for a grid order. This covers a draggable two-column grid of
 * purchase and sale agreement photos with a limit of ten, plus one signing photo and one
 * withholding photo that are required when the loaded record's isEpay is 1. initView reads the
 * intent extras and asks the presenter for details, by guid in rectify mode or by grGuid
 * otherwise, and getDetailInfo fills the fields and views from the response. Gallery picks return
 * through onActivityResult and are uploaded with their request code, and uploadSuccess stores each
 * returned uri in the slot matching that code. The commit click validates the photos, numbers them
 * and submits them; the editInfo callback closes the screen on success.
 */
package com.jalvabex.work.ui.grid_connection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.grid_connection.adapter.GridAgreementPurchaseAdapter;
import com.jalvabex.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.jalvabex.work.ui.grid_connection.presenter.GridAgreementPresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @discription：电网协议
 */
public class GridAgreementActivity extends BaseActivity<GridAgreementPresenter, GridAgreementPresenter.GridAgreementUI>
        implements GridAgreementPresenter.GridAgreementUI {
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_inverter)
    RecyclerView recyclerView;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_delete_sign)
    ImageView ivDeleteSign;
    @BindView(R.id.tv_sign_des)
    TextView tv_sign_des;
    @BindView(R.id.iv_deduction)
    ImageView ivDeduction;
    @BindView(R.id.iv_delete_deduction)
    ImageView ivDeleteDeduction;
    @BindView(R.id.tv_deduction_des)
    TextView tv_deduction_des;
    @BindView(R.id.cl_rectify)
    ConstraintLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.cl_sign)
    ConstraintLayout cl_sign;
    @BindView(R.id.cl_deduction)
    ConstraintLayout cl_deduction;

    /**
     * These request codes go to the gallery and travel through the upload, so uploadSuccess can
     * tell which slot a returned uri belongs to. They must stay distinct from each other and from
     * CODE_PURCHASE_SALE.
     */
    private final int CODE_SIGN = 101; //光伏签约
    private final int CODE_DEDUCTION = 102; //代扣
    /**
     * Set to the adapter position reported by the last take-photo tap.
     */
    private int mPos;//更换图片位置


    //购售电协议照片
    private List<GridAgreementResponseBean.Protocol> protocols = new ArrayList<>();
    private GridAgreementPurchaseAdapter mPhotoAdapter;//合同适配器
    /**
     * Counts how many more purchase and sale photos may be picked, and is passed as the gallery's
     * selection limit. It starts at 10, drops by one per uploaded photo and by the number loaded
     * from the server, and rises by one per removal, up to 10.
     */
    private int mCount = 10;
    private final int CODE_PURCHASE_SALE = 103;
    /**
     * For both single photos, an empty or null value means no photo. onclick uses this to choose
     * between previewing and picking, and commit uses it to validate.
     */
    private String withholdingProtocolPic;//代扣协议照片
    private String electricitySignPic;//光伏签约照片
    /**
     * Stays null until the detail response arrives; while it is null, commit skips the isEpay
     * checks.
     */
    private GridAgreementResponseBean model;

    //页面参数
    private boolean isGridRectify;
    private String guid;
    private String grGuid;
    private String orderId;

    /**
     * The shared click handler for all bound views, dispatched by view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sign:
                // With a photo present, a tap opens a full-size view that receives the uri under
                // "mPic". Without one, it opens the gallery for a single image tagged CODE_SIGN.
                if (!TextUtils.isEmpty(electricitySignPic)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", electricitySignPic);
                    JumperUtils.JumpTo(GridAgreementActivity.this, PicDetailActivity.class, bundle);
                } else {
                    PhotoUtils.openGallery(this, 1, CODE_SIGN);
                }
                break;
            case R.id.iv_delete_sign:
                // Deleting only clears the value locally and restores the placeholder. Nothing is
                // sent until commit, where an empty value fails the isEpay check.
                electricitySignPic = "";
                ivSign.setImageResource(R.mipmap.photo_default);
                ivDeleteSign.setVisibility(View.GONE);
                tv_sign_des.setText("拍摄光伏签约照片");
                break;
            case R.id.iv_deduction:
                if (!TextUtils.isEmpty(withholdingProtocolPic)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mPic", withholdingProtocolPic);
                    JumperUtils.JumpTo(GridAgreementActivity.this, PicDetailActivity.class, bundle);
                } else {
                    PhotoUtils.openGallery(this, 1, CODE_DEDUCTION);
                }
                break;
            case R.id.iv_delete_deduction:
                withholdingProtocolPic = "";
                ivDeduction.setImageResource(R.mipmap.photo_default);
                ivDeleteDeduction.setVisibility(View.GONE);
                tv_deduction_des.setText("拍摄代扣费协议照片");
                break;
            case R.id.tv_commit:
                if (protocols == null || protocols.size() == 0) {
                    ToastUtils.showShort("请先拍摄购售电协议照片");
                    return;
                }
                // sort is reassigned from the current list order on every commit; for example,
                // three photos get 1, 2 and 3.
                for (int i = 0; i < protocols.size(); i++) {
                    protocols.get(i).sort = i + 1;
                }

                // The two single photos are required only when the loaded record has isEpay equal
                // to 1.
                if (model != null && model.isEpay == 1) {
                    if (TextUtils.isEmpty(electricitySignPic)) {
                        ToastUtils.showShort("请先拍摄光伏签约照片");
                        return;
                    }
                    if (TextUtils.isEmpty(withholdingProtocolPic)) {
                        ToastUtils.showShort("请先拍摄代扣费协议照片");
                        return;
                    }
                }

                // Rectify mode submits by guid and normal mode by grGuid. Both send orderId and
                // the same photo data.
                if (isGridRectify) {
                    getPresenter().editRectifyInfo(guid, orderId, protocols, electricitySignPic, withholdingProtocolPic);
                } else {
                    getPresenter().editInfo(orderId, grGuid, protocols, electricitySignPic, withholdingProtocolPic);
                }


                break;
        }
    }

    @Override
    protected GridAgreementPresenter createPresenter() {
        return new GridAgreementPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_agreement;
    }

    @Override
    protected GridAgreementPresenter.GridAgreementUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extras must be read before the presenter call at the end of this method, which uses
        // guid or grGuid.
        grGuid = getIntent().getStringExtra("grGuid");
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);

        tvTitle.setText("协议信息采集");
        tvCommit.setSelected(true);
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The touch helper is attached to the grid and also handed to the adapter, so the adapter
        // can use it for drag reordering.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);

        //购售电协议
        mPhotoAdapter = new GridAgreementPurchaseAdapter(this, helper);
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setDes("购售电协议照片");
        // takePhoto opens the gallery allowing mCount images. remove gives back one slot, capped
        // at ten; for example, after three photos are loaded mCount is 7, and removing one makes
        // it 8.
        mPhotoAdapter.setTakePhotoListener(new GridAgreementPurchaseAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                mPos = position;
                PhotoUtils.openGallery(GridAgreementActivity.this, mCount, CODE_PURCHASE_SALE);
            }

            @Override
            public void remove(int position, String path) {
                if (mCount >= 10) {
                    mCount = 10;
                } else {
                    mCount++;
                }
            }

        });
        recyclerView.setAdapter(mPhotoAdapter);

        // Rectify mode shows the rectify panel, which holds the reason and rejection text, and
        // loads the rectify details by guid. Otherwise the panel is hidden and the normal details
        // are loaded by grGuid.
        if (isGridRectify) {
            cl_rectify.setVisibility(View.VISIBLE);
            getPresenter().getRectifyDetailInfo(guid);
        } else {
            //非电网整改
            cl_rectify.setVisibility(View.GONE);
            getPresenter().getDetailInfo(grGuid);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every successful result is handled the same way whatever its requestCode. The code is
        // forwarded to the upload so the result can be routed back to the right slot.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed file path is used, except on API level 29 (Android 10), where
                    // the library's Android Q copy path is used instead.
                    String path = selectList.get(i).getCompressPath();
                    if (Build.VERSION.SDK_INT == 29) {
                        path = selectList.get(i).getAndroidQToPath();
                    }
                    File file = new File(path);
                    // Each selected image is uploaded separately, so picking three purchase photos
                    // produces three uploadSuccess calls.
                    getPresenter().uploadFile(requestCode, file, orderId);
                }
            }
        }
    }


    @Override
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> baseBean) {
        // Responses without a uri are ignored, and no slot changes.
        if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
            String fileName = baseBean.getData().uri;
            // A new signing or withholding photo replaces any previous value and shows the delete
            // button.
            if (requestCode == CODE_SIGN) {//光伏签约
                electricitySignPic = fileName;
                ivDeleteSign.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivSign, electricitySignPic, 4);
                tv_sign_des.setText("光伏签约照片");
            } else if (requestCode == CODE_DEDUCTION) {//代扣
                withholdingProtocolPic = fileName;
                ivDeleteDeduction.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivDeduction, withholdingProtocolPic, 4);
                tv_deduction_des.setText("代扣费协议照片");
            } else if (requestCode == CODE_PURCHASE_SALE) {
                // mCount never goes below zero here; for example, starting from 10 and uploading
                // two photos leaves 8.
                if (mCount > 0) {
                    mCount = mCount - 1;
                }
                GridAgreementResponseBean.Protocol protocol = new GridAgreementResponseBean.Protocol();
                protocol.pic = fileName;
                // New photos are appended to the end of the local list, and the adapter is given
                // that same list.
                protocols.add(protocol);
                mPhotoAdapter.setList(protocols);
            }
        }


    }


    @Override
    public void getDetailInfo(BaseBean<GridAgreementResponseBean> baseBean) {
        if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
            model = baseBean.getData();
            // The server list replaces the local list only when it is non-empty, and the remaining
            // slots shrink by its size; for example, four loaded photos leave mCount at 6.
            if (model.protocols != null && model.protocols.size() > 0) {
                mCount -= model.protocols.size();
                protocols.clear();
                protocols = model.protocols;
                mPhotoAdapter.setList(protocols);
            }

            // Each single photo is filled only when the server has one, so an empty value keeps
            // the placeholder.
            if (!TextUtils.isEmpty(model.electricitySignPic)) {
                electricitySignPic = model.electricitySignPic;
                ivDeleteSign.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivSign, electricitySignPic, 4);
                tv_sign_des.setText("光伏签约照片");
            }

            if (!TextUtils.isEmpty(model.withholdingProtocolPic)) {
                withholdingProtocolPic = model.withholdingProtocolPic;
                ivDeleteDeduction.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivDeduction, withholdingProtocolPic, 4);
                tv_deduction_des.setText("代扣费协议照片");
            }

            //整改原因
            tv_rectify_content.setText(TextUtils.isEmpty(model.verifyRemark) ? "" : model.verifyRemark);
            //驳回理由
            tv_rejected_reason.setText(!TextUtils.isEmpty(model.vrcStr) ? model.vrcStr : "");

            //控制光伏签约照片和代扣费协议照片是否显示 (isEpay==1 需要上传)
            if (model.isEpay == 1) {
                if (cl_deduction != null) {
                    cl_deduction.setVisibility(View.VISIBLE);
                }
                if (cl_sign != null) {
                    cl_sign.setVisibility(View.VISIBLE);
                }
            } else {
                if (cl_deduction != null) {
                    cl_deduction.setVisibility(View.GONE);
                }
                if (cl_sign != null) {
                    cl_sign.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void editInfo(BaseBean baseBean) {
        // A failed result leaves the screen open so the user can retry.
        if (JsonUtils.getResult(baseBean)) {
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

}
