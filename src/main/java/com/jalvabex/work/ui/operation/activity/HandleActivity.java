/*
 * Handles a work order: the user writes a remark, attaches up to four photos and submits, or asks
 * to transfer the order. initView reads the id and psGuid extras and sets up the remark counter
 * and a two-column photo grid. Photos picked in the gallery come back through onActivityResult and
 * are uploaded by the presenter. uploadSuccess collects their URIs in mList, and submit sends that
 * list with the remark. After a successful submit an EventBus event asks listeners to refresh, and
 * an incoming event with REFRESH_CLOSE_HANDLE closes this screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.ui.work.adapter.PicAdapter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandleActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String strID;
    private String psGuid;
    /**
     * Photo slots still free, starting at 4 and passed to the gallery as its limit. Each upload
     * lowers it and each removal raises it, never above 4.
     */
    private int maxCount = 4;
    private PicAdapter mAdapter;
    /**
     * Request code for the gallery pick; uploadSuccess appends only uploads that carry this code.
     */
    private int HandleTag = 6666;
    private List<String> mList = new ArrayList<>();

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_handle;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("处理");
        // The save view is shown and reused as the transfer-order button.
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("申请转单");
        tvNext.setSelected(true);
        strID = getIntent().getStringExtra("id");
        psGuid = getIntent().getStringExtra("psGuid");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        mAdapter = new PicAdapter(this);
        mAdapter.setSelectMax(maxCount);
        mAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // No gallery opens when orderState equals "order_state_view"; an empty or other
                // value allows picking.
                if (!TextUtils.isEmpty(orderState)) {
                    if (TextUtils.equals(orderState, "order_state_view")) {
                        return;//查看状态时无权修改
                    }
                }
                PhotoUtils.openGallery(HandleActivity.this, maxCount, HandleTag);
            }

            @Override
            public void remove(int position, String image) {
                // Frees one slot per removal, capped at 4: 3 becomes 4, while 4 stays 4.
                if (maxCount < 4) {
                    maxCount = maxCount + 1;
                } else {
                    maxCount = 4;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_back, R.id.tv_save, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // The transfer screen opens only when an order id was passed in, and it receives
                // just that id.
                if (!TextUtils.isEmpty(strID)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", strID);
                    JumperUtils.JumpTo(this, TransferOrderActivity.class, bundle);
                }
                break;
            case R.id.tv_next:
                submit();
                break;
        }
    }

    /**
     * Sends the order id, psGuid, uploaded photo URIs and remark in one request, and mList may be
     * empty. On an accepted result it shows a toast and calls toBack.
     */
    private void submit() {
        String strRemarkStr = etRemark.getText().toString();
        StringHttp.getInstance().toWorkOrderHandle(strID, psGuid, mList, strRemarkStr).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showShort("提交成功");
                    toBack();
                }
            }
        });
    }

    /**
     * Posts one EventBusTag with both refresh flags set to "true" so subscribers can reload the
     * order detail and list, then closes this screen.
     */
    private void toBack() {
        EventBusTag bus = new EventBusTag();
        bus.REFRESH_OPERATION_DETAIL = "true";
        bus.REFRESH_OPERATION_LIST = "true";
        EventBus.getDefault().post(bus);
        finish();
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> uploadResultBeanBaseBean, int requestCode) {
        // Appends only uploads that have a uri and the HandleTag code. maxCount drops by one per
        // upload but not below 0, e.g. from 4 to 3 after the first photo.
        if (uploadResultBeanBaseBean.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
            String path = uploadResultBeanBaseBean.getData().uri;
            if (requestCode == HandleTag) {
                mList.add(path);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                if (maxCount > 0) {
                    maxCount = maxCount - 1;
                }
            }
        }
    }

    @Override
    public void uploadError(int requestCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Every successful result is parsed and uploaded under its own request code. Filtering
            // by HandleTag happens later, in uploadSuccess.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                for (int i = 0; i < localMedia.size(); i++) {
                    String path;
                    // On Android 10 (Q) getAndroidQToPath is used; every other version uses
                    // getCompressPath.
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

    /**
     * Runs on the main thread, so finish is called there. Events without REFRESH_CLOSE_HANDLE,
     * such as the refresh event posted by toBack, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(EventBusTag bus) {
        if (bus != null && !TextUtils.isEmpty(bus.REFRESH_CLOSE_HANDLE)) {
            finish();
        }
    }

}
