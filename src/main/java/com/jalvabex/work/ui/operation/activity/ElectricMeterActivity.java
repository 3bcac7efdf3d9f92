/*
 * Lets the user enter a meter reading with up to two decimals, a remark and up to three photos,
 * then submit it or save it as a draft. initView reads the id, type and status extras and switches
 * to read-only when status is above 2. It then wires the photo list and the input watchers, and
 * calls getData to prefill any saved values. Picked photos are uploaded one by one through the
 * presenter, and their returned URIs collect in mList while count tracks the free photo slots.
 * Commit validates and sends meterComplete 1; save draft sends 2 without checks.
 */
package com.jalvabex.work.ui.operation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.jalvabex.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.jalvabex.work.ui.operation.bean.SubmitElectricMeterBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ElectricMeterActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_electric_num)
    EditText etNum;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    /**
     * Taken from the status extra and defaulting to 1. Any value above 2 makes the whole screen
     * read-only.
     */
    private int mStatus;
    private String id;//关联ID
    private int type;//关联类型
    private OnSiteInspectionPicAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Photo slots still free out of 3, also passed to the gallery as its selection maximum. It is
     * lowered by saved and uploaded photos and raised on removal, never above 3. For example, two
     * saved photos from getData leave 1.
     */
    private int count = 3;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_electric_meter;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 1);
        tvTitle.setText("电表发电量");
        if (mStatus > 2) {
            cl_bottom.setVisibility(View.GONE);
            etNum.setFocusable(false);
            etNum.setClickable(false);
            etRemark.setFocusable(false);
            etRemark.setClickable(false);
        } else {
            cl_bottom.setVisibility(View.VISIBLE);
        }
        mAdapter = new OnSiteInspectionPicAdapter(this);
        // Read-only screens pass 1 to the adapter, editable ones pass 0.
        mAdapter.setStatus(mStatus > 2 ? 1 : 0);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // Request code 100 ties the gallery result to onActivityResult, and the uploads
                // started there to uploadSuccess.
                PhotoUtils.openGallery(ElectricMeterActivity.this, count, 100);
            }

            @Override
            public void onRemove(int position) {//删除时需要修改可添加照片数
                // The size check keeps a position beyond the list from throwing on remove.
                if (mList != null && mList.size() > position) {
                    mList.remove(position);
                }
                // Each removal frees one slot, capped at 3: count 1 becomes 2, while count 3 stays
                // 3.
                if (count < 3) {
                    count = count + 1;
                } else {
                    count = 3;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12.345" has its dot at index 2, and 6-1-2 = 3 digits follow it, which
                // is more than 2. It is cut to subSequence(0, 5) = "12.34" and the cursor moves to
                // the end. setText re-enters this watcher, but the shortened text passes the
                // check, so the recursion stops.
                if ((s.toString().contains("."))) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        //小数点后最多保留两位
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etNum.setText(s);
                        etNum.setSelection(s.length());
                    }
                }
                // Any value above 10000000 is replaced with 9999999.99, while 10000000 itself
                // passes. Text with a leading dot skips the parse, since a lone "." is not a valid
                // float, and afterTextChanged adds the missing 0 instead.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().startsWith(".") && Float.parseFloat(s.toString()) > 10000000) {
                    etNum.setText("9999999.99");
                    etNum.setSelection(etNum.getText().toString().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing ".5" turns into "0.5" with the cursor at 2+1 = 3, the end of the new
                // text. The re-entered watcher sees no leading dot and does nothing more.
                if (s.toString().startsWith(".")) {
                    etNum.setText("0" + s.toString());
                    etNum.setSelection(s.toString().length() + 1);
                }
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length against 100, so "abc" gives 3/100 and empty text gives
                // 0/100.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }
            }
        });
        // Runs after the adapter and watchers exist, so prefilled values pass through the watchers
        // and saved photos have an adapter to render in.
        getData();
    }

    private void getData() {
        // Loads the saved record for id and type. A degree is shown only when it is non-empty and
        // parses above 0, so a stored 0 leaves the field blank for input.
        StringHttp.getInstance().getpatrolOrderExpandDetail(id, type).subscribe(new HttpSubscriber<BaseBean<PatrolOrderExpandDetailBean>>() {
            @Override
            public void onNext(BaseBean<PatrolOrderExpandDetailBean> elevatorTypeBeanBaseBean) {
                if (JsonUtils.getResult(elevatorTypeBeanBaseBean) && elevatorTypeBeanBaseBean.getData() != null) {
                    PatrolOrderExpandDetailBean bean = elevatorTypeBeanBaseBean.getData();
                    if (!TextUtils.isEmpty(bean.meterDegree) && Double.parseDouble(bean.meterDegree) > 0) {
                        etNum.setText(bean.meterDegree);
                    }
                    etRemark.setText(TextUtils.isEmpty(bean.meterRemark) ? "" : bean.meterRemark);
                    // In read-only mode an empty remark is replaced by a single space and the
                    // length counter is hidden.
                    if (mStatus > 2 && TextUtils.isEmpty(bean.meterRemark)) {
                        etRemark.setText(" ");
                        tvTextNum.setVisibility(View.GONE);
                    }
                    if (bean.meterPic != null && bean.meterPic.size() > 0) {
                        // Saved photos take slots before they are shown, e.g. 3 - 2 = 1 slot left.
                        count = count - bean.meterPic.size();
                        mList.addAll(bean.meterPic);
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }

    /**
     * Acts only on a successful, non-null gallery result with request code 100. Each picked file
     * is uploaded separately under that code, so picking two photos leads to two uploadSuccess
     * calls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia != null && localMedia.size() > 0) {
                        for (int i = 0; i < localMedia.size(); i++) {
                            String path;
                            // On Android 10 (Q) the path comes from getAndroidQToPath; on every
                            // other version it comes from getCompressPath.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                path = localMedia.get(i).getAndroidQToPath();
                            } else {
                                path = localMedia.get(i).getCompressPath();
                            }
                            getPresenter().uploadFile(requestCode, new File(path));
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts only results that carry a non-empty uri and request code 100. Each accepted upload
     * takes one slot from count, which stops at 0, and the adapter is refreshed with the whole
     * list.
     */
    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> uploadResultBeanBaseBean, int requestCode) {
        if (uploadResultBeanBaseBean != null && uploadResultBeanBaseBean.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
            if (requestCode == 100) {
                if (count > 0) {
                    count = count - 1;
                }
                mList.add(uploadResultBeanBaseBean.getData().uri);
                mAdapter.refresh(mList);
            }
        }
    }

    @Override
    public void uploadError(int requestCode) {

    }

    /**
     * All three bound clicks arrive here and are told apart by view id.
     */
    @OnClick({R.id.tv_back, R.id.tv_commit, R.id.tv_save_draft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Commit requires a reading and at least one photo; the remark may be empty.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.showShort("请先输入电表当前度数");
                } else if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort("请先拍摄电表照片");
                } else {
                    toSubmit(1);
                }
                break;
            // Save draft skips validation, so an empty reading or photo list is sent as is.
            case R.id.tv_save_draft://保存草稿
                toSubmit(2);
                break;
        }
    }

    /**
     * Builds the submission from the current inputs, with meterComplete 1 for commit and 2 for
     * draft. meterPic stays unset when no photo exists. The screen closes only when JsonUtils
     * accepts the response; otherwise it stays open with the inputs intact.
     */
    private void toSubmit(int meterComplete) {
        SubmitElectricMeterBean bean = new SubmitElectricMeterBean();
        bean.businessId = id;
        bean.meterDegree = etNum.getText().toString();
        bean.meterRemark = etRemark.getText().toString();
        if (mList != null && mList.size() > 0) {
            bean.meterPic = mList;
        }
        bean.meterComplete = meterComplete;
        bean.type = type;
        StringHttp.getInstance().toSubmitElectricMeter(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    finish();
                }
            }
        });
    }
}
