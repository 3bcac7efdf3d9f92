/*
 * A form for how self-supplied material is running on one order. It reads the order id, type,
 * status and a JSON material list from the launching intent, shows the materials, then loads the
 * saved remark, yes/no choice and photo URIs from the server. Photos picked from the gallery are
 * uploaded through the presenter one file at a time, and each returned URI is appended to mList,
 * which also feeds the photo adapter. count tracks how many more photos may be picked. Submitting
 * sends remark, choice, photos and type and closes the screen on success, while a status above 2
 * makes the form read-only.
 */
package com.jalvabex.work.ui.operation.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.adapter.MaterialDeviceAdapter;
import com.jalvabex.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.jalvabex.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.jalvabex.work.ui.operation.bean.SubmitMaterBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//　自配物料运行情况
public class MaterialActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.material_recycler)
    RecyclerView materalrecyclerView;
    private String id;
    private MaterialDeviceAdapter materialDeviceAdapter;
    /**
     * Materials parsed from the materiallist extra; stays null when that extra is empty.
     */
    private ArrayList<OnSiteInspectionResponseBean.MaterialResponseBean> materialList;
    private String materiallistContent;
    /**
     * URIs of the photos now shown: the server-saved ones from getData plus each newly uploaded
     * one. The same list goes to mAdapter.refresh and into the submit body.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Remaining photo slots, with 5 as the ceiling. For example, 2 saved photos leave 3, one
     * upload then leaves 2, and removing a photo gives back 3.
     */
    private int count = 5;
    /**
     * Order status from the intent, defaulting to 1; any value above 2 locks the form.
     */
    private int mStatus;
    /**
     * Passed through unchanged to both the detail request and the submit body.
     */
    private int type;
    //自配物料运行情况(1:选中rb_yes 2:选中rb_no)
    private int materialPass;
    private OnSiteInspectionPicAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_material_self;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("自配物料运行情况");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        materiallistContent = getIntent().getStringExtra("materiallist");
        mStatus = getIntent().getIntExtra("status", 1);
        tvSubmit.setSelected(true);
        // Statuses 3 and up only show stored answers, so submit is hidden and the remark and both
        // radio buttons stop taking input. The else branch turns input on explicitly.
        if (mStatus > 2) {
            tvSubmit.setVisibility(View.GONE);
            etRemark.setClickable(false);
            etRemark.setFocusable(false);
            rb_yes.setClickable(false);
            rb_no.setClickable(false);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            etRemark.setClickable(true);
            etRemark.setFocusable(true);
            rb_yes.setClickable(true);
            rb_no.setClickable(true);
        }
        materialDeviceAdapter = new MaterialDeviceAdapter(this);
        materalrecyclerView.setAdapter(materialDeviceAdapter);
        // Parsed only when the extra is non-empty. The TypeToken keeps the element type, so Gson
        // builds MaterialResponseBean items rather than generic maps.
        if (!TextUtils.isEmpty(materiallistContent)) {
            materialList = new Gson().fromJson(materiallistContent, new TypeToken<ArrayList<OnSiteInspectionResponseBean.MaterialResponseBean>>() {
            }.getType());
            materialDeviceAdapter.refresh(materialList);
        }
        // This also fires when getData checks a button in code, so a loaded pass value sets
        // materialPass as well. Any checked id other than rb_yes counts as 2.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    materialPass = 1;
                } else {
                    materialPass = 2;
                }
            }
        });
        mAdapter = new OnSiteInspectionPicAdapter(this);
        mAdapter.setMaxCount(count);
        // The photo adapter gets 1 in read-only mode and 0 otherwise.
        mAdapter.setStatus(mStatus > 2 ? 1 : 0);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // The picker limit is the current count, so it offers no more than the remaining
                // slots. The picks return to onActivityResult with request code 100.
                PhotoUtils.openGallery(MaterialActivity.this, count, 100);
            }

            @Override
            public void onRemove(int position) {
                // The size check keeps a stale position from throwing. count gets a slot back but
                // never goes above 5.
                if (mList != null && mList.size() > position)
                    mList.remove(position);

                if (count < 5) {
                    count++;
                } else {
                    count = 5;
                }

            }
        });
        recyclerView.setAdapter(mAdapter);
        // Only afterTextChanged does work: it shows the current length out of 100, so "hello"
        // gives 5/100.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(editable.toString().length() + "/100");
                }
            }
        });
        // Fetched last, because its callback fills the adapters and radio buttons set up above.
        getData();
    }

    // 详情
    private void getData() {
        // Loads the order's saved state into the form. Nothing changes when JsonUtils.getResult
        // rejects the response or the data is null.
        StringHttp.getInstance().getpatrolOrderExpandDetail(id, type).subscribe(new HttpSubscriber<BaseBean<PatrolOrderExpandDetailBean>>(this) {
            @Override
            public void onNext(BaseBean<PatrolOrderExpandDetailBean> data) {
                if (JsonUtils.getResult(data) && data.getData() != null) {
                    PatrolOrderExpandDetailBean expandDetailBean = data.getData();
                    // A null or empty saved remark becomes an empty field.
                    etRemark.setText(TextUtils.isEmpty(expandDetailBean.materialRemark) ? "" : expandDetailBean.materialRemark);
                    // In read-only mode an empty remark is shown as a single space and the
                    // character counter is hidden.
                    if (mStatus > 2 && TextUtils.isEmpty(expandDetailBean.materialRemark)) {
                        etRemark.setText(" ");
                        tvTextNum.setVisibility(View.GONE);
                    }
                    // Only 1 and 2 check a button; any other value leaves both unchecked and
                    // materialPass as it was.
                    if (expandDetailBean.materialPass == 1) {
                        rb_yes.setChecked(true);
                    } else if (expandDetailBean.materialPass == 2) {
                        rb_no.setChecked(true);
                    }
                    if (expandDetailBean.materialPic != null && expandDetailBean.materialPic.size() > 0) {
                        // Saved photos use up slots: with 5 free and 3 saved, count becomes 2.
                        // mList is then cleared and refilled, so the adapter shows exactly the
                        // server's list.
                        count = count - expandDetailBean.materialPic.size();
                        mList.clear();
                        mList.addAll(expandDetailBean.materialPic);
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data under request code 100 is handled.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // Each picked file is uploaded with 100 as its type, so uploadSuccess can
                    // recognise the answers, which arrive separately per file. On API level 29 the
                    // getAndroidQToPath path is used, and on any other level the compressed path.
                    for (int i = 0; i < selectList.size(); i++) {
                        String fileName = "";
                        if (android.os.Build.VERSION.SDK_INT == 29)
                            fileName = selectList.get(i).getAndroidQToPath();
                        else
                            fileName = selectList.get(i).getCompressPath();
                        // 上传图片
                        getPresenter().uploadFile(requestCode, new File(fileName));
                    }
                }
            }
        }
    }

    /**
     * Upload failures are ignored, leaving count and mList as they were.
     */
    @Override
    public void uploadError(int type) {

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int type) {

        // A result counts only if it carries a non-empty uri. Type 100 marks a gallery upload,
        // which takes one slot (count stops at 0) and appends the URI to the shown list.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            if (type == 100) {
                if (count > 0) {
                    count--;
                }
                mList.add(bean.getData().uri);
                mAdapter.refresh(mList);
            }
        }

    }

    /**
     * Both ids route here, and the view id chooses between closing the screen and submitting.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    // 提交
    private void toSubmit() {
        // materialComplete is always sent as 1. Photos are attached only when mList has entries;
        // otherwise the field keeps whatever SubmitMaterBean starts with.
        SubmitMaterBean submitMaterBean = new SubmitMaterBean();
        submitMaterBean.businessId = id;
        submitMaterBean.materialComplete = 1;
        submitMaterBean.materialRemark = etRemark.getText().toString();
        if (mList != null && mList.size() > 0)
            submitMaterBean.materialPic = mList;
        submitMaterBean.materialPass = materialPass;
        submitMaterBean.type = type;
        // The screen closes only when JsonUtils.getResult accepts the response; otherwise it stays
        // open with the entered data.
        StringHttp.getInstance().toSubmitMater(submitMaterBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    finish();
                }
            }
        });
    }
}
