/*
 * Screen for reporting damage against one record, identified by the id and type in the launching
 * intent. At start it requests the damage-type dictionary; the user then picks a type in a dialog,
 * enters a quantity and a remark, and attaches up to five photos. Each photo chosen in the gallery
 * is uploaded through the presenter, and only the URIs returned by successful uploads enter mList,
 * which feeds both the photo adapter and the submitted record. count holds the number of free
 * photo slots and is shared by the picker, the upload callback and removal. Submit checks the
 * type, then the quantity, then the photos, posts the record and closes the screen on success.
 */
package com.jalvabex.work.ui.operation.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.DicInfo;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolDamageInfo;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportDamageActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_reson)
    TextView tvReson;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_submit)
    Button tvSubmit;


    private OnSiteInspectionPicAdapter mAdapter;
    /**
     * Holds the URIs of uploaded photos in the order their uploads succeed. The same list instance
     * is shown by the adapter and sent as damagePic.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Free photo slots, equal to 5 minus the photos held. For example, after three successful
     * uploads it is 2, so the gallery allows at most two more picks.
     */
    private int count = 5;

    private UserDialog mUserDialog;

    /**
     * Options for the damage-type dialog. The list stays empty until getItems succeeds, and
     * getItems replaces the reference.
     */
    private List<DicInfo.DataBean> selectInfoS = new ArrayList<>();

    private String mId;

    private int type;

    /**
     * A value of 0 means no damage type has been chosen yet, and submit refuses to send in that
     * case.
     */
    private int selectType;  //当前选择的报损项

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The id becomes businessId on submit, and both values are forwarded to the record-list
        // screen. If the intent has no type, it defaults to 1.
        mId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText("我要报损");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("报损记录");
        tvSubmit.setSelected(true);
        mUserDialog = new UserDialog(this);
        mAdapter = new OnSiteInspectionPicAdapter(this);
        // The adapter limit starts at 5, the same value count starts with.
        mAdapter.setMaxCount(count);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // count caps how many images can be picked at once. Request code 100 routes the
                // result into onActivityResult and, through the upload, into uploadSuccess.
                PhotoUtils.openGallery(ReportDamageActivity.this, count, 100);
            }

            @Override
            public void onRemove(int position) {
                // Removal from the list happens only for a position inside the uploaded photos, so
                // a position past the end leaves mList unchanged.
                if (mList != null && mList.size() > position) {
                    mList.remove(position);
                }
                // Each removal frees a slot, but count never rises above 5, even after repeated
                // removals.
                if (count < 5) {
                    count++;
                } else {
                    count = 5;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the remark length out of 100. Typing "abc" shows 3/100, and
                // clearing the field shows 0/100.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }

            }
        });
        // The options are requested once, at start. Tapping the reason view before the reply
        // arrives shows a toast instead of opening the dialog.
        getItems();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_certify_report_damage;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, changes nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 100) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList != null && mediaList.size() > 0) {
                    for (int i = 0; i < mediaList.size(); i++) {
                        String path;
                        // Android Q 上取 getAndroidQToPath，其余版本取压缩路径
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            path = mediaList.get(i).getAndroidQToPath();
                        } else {
                            path = mediaList.get(i).getCompressPath();
                        }
                        // Each selected file is uploaded separately and passed the request code.
                        // uploadSuccess acts only on results carrying code 100.
                        getPresenter().uploadFile(requestCode, new File(path));
                    }
                }
            }

        }
    }


    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int requestCode) {
        // A response with no URI neither takes a slot nor shows a photo.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            if (requestCode == 100) {
                // Each successful upload uses one slot, and count stops at 0 so it never goes
                // negative.
                if (count > 0) {
                    count--;
                }
                mList.add(bean.getData().uri);
                // The whole list is passed to the adapter again after each addition.
                mAdapter.refresh(mList);
            }
        }
    }

    @Override
    public void uploadError(int pos) {

    }


    @OnClick({R.id.tv_back, R.id.tv_save, R.id.tv_reson, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                Bundle bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putInt("type",type);
                JumperUtils.JumpTo(this, ReportDamageListActivity.class,bundle);
                break;
            case R.id.tv_reson:
                // The options list is empty when the dictionary request has failed, has not yet
                // returned, or had no matching entry.
                if (selectInfoS == null || selectInfoS.size() == 0) {
                    ToastUtils.showShort("暂无报损项可选");
                    return;
                }
                if (mUserDialog != null)
                    mUserDialog.showDialogOfAdditionalInfo(selectInfoS, new UserDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(DicInfo.DataBean item) {
                            mUserDialog.dismiss();
                            // The chosen item's value is stored for submit, and its name is shown
                            // on the reason view (blank if the name is empty).
                            selectType = item.value;
                            tvReson.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
                        }
                    });
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * @方法描述: 提交
     **/
    private void submit() {
        // The checks run in order: damage type, then quantity, then photos. Only the first missing
        // input is reported.
        if (selectType == 0) {
            ToastUtils.showShort("请先选择报损项");
            return;
        }
        String num = etNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请先输入报损项数量");
            return;
        }
        if (mList == null || mList.size() == 0) {
            ToastUtils.showShort("请先上传报损照片");
            return;
        }
        PatrolDamageInfo patrolDamageInfo = new PatrolDamageInfo();
        patrolDamageInfo.businessId = mId;
        patrolDamageInfo.damageType = selectType;
        patrolDamageInfo.num = Integer.parseInt(num);
        patrolDamageInfo.damagePic = mList;
        patrolDamageInfo.remark = etRemark.getText().toString();


        // The type from the intent is sent alongside the record. The screen closes only when
        // JsonUtils.getResult accepts the response; otherwise it stays open with the user's input
        // intact.
        StringHttp.getInstance().patrolDamageRecordSubmit(patrolDamageInfo, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean basebean) {
                if (JsonUtils.getResult(basebean)) {
                    ToastUtils.showShort("提交成功");
                    ReportDamageActivity.this.finish();
                }
            }
        });

    }


    /**
     * @方法描述: 获取报损项
     **/
    private void getItems() {
        // The dictionary is requested by the damage-type code, and the same code is matched again
        // in the reply.
        StringHttp.getInstance().getDicInfoS("oam.patrol_damage_record.damage_type").subscribe(new HttpSubscriber<BaseBean<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBean<List<DicInfo>> basebean) {
                if (JsonUtils.getResult(basebean)) {
                    if (basebean.getData() != null && basebean.getData().size() > 0) {
                        for (DicInfo dicInfo : basebean.getData()) {
                            // The first entry whose code matches supplies the options. The old
                            // list is cleared before its reference is replaced, and later entries
                            // are not examined.
                            if (!TextUtils.isEmpty(dicInfo.code) && TextUtils.equals(dicInfo.code, "oam.patrol_damage_record.damage_type")) {
                                selectInfoS.clear();
                                selectInfoS = dicInfo.data;
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so it does not outlive the activity's window. The
        // field is then set to null.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }
}
