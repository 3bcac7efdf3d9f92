/*
 * Shows the checklist entries of one inspection item, lets the user attach photos to entries, and
 * sends the whole list back as a draft, a final submission or an automatic save on leaving.
 * initView reads its parameters from the launching intent, sets up the adapter and then calls
 * getDetail, which loads the entries into mList. The same mList object is placed into every
 * request bean, so the entries' current state, including photo uris added by uploads, is what gets
 * sent. A photo taken for an entry comes back through onActivityResult and is uploaded, and the
 * returned uri is appended to that entry's picList. commit finishes the activity when the server
 * accepts the list.
 */
package com.jalvabex.work.ui.operation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.operation.adapter.OnSiteInspectionDetailAdapter;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionDetailRequestBean;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnSiteInspectionDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * These four views are assigned by OnSiteInspectionDetailActivity$$ViewBinder, which is why
     * they are not private.
     */
    TextView tvTitle;

    ConstraintLayout cl_bottom;

    TextView tv_save_draft;

    RecyclerView rvContent;

    private String businessId;
    private String ptcId;
    private String ptcName;
    /**
     * A value above 2 makes the page read-only: the bottom bar is hidden, the adapter gets status
     * 1, and back exits without saving. It defaults to 1 when the intent has no status.
     */
    private int mStatus;
    private List<OnSiteInspectionDetailResponseBean> mList = new ArrayList<>();
    /**
     * Passed unchanged to both the content query and the submit request; it defaults to 1.
     */
    private int type;
    private OnSiteInspectionDetailAdapter mAdapter;
    /**
     * Index of the entry whose photo was last requested. Uploads attach to whatever entry this
     * holds at the moment they start.
     */
    private int mPos;
    /**
     * A value of 1 hides the save-draft button and makes back exit without saving.
     */
    private int isComplete;
    /**
     * Holds each entry's isComplete value from before the latest final submit, so that
     * restoreComplete can put those values back if the request fails.
     */
    private int[] mPrevComplete;

    /**
     * The one click handler for back, save-draft and commit; the view binder routes all three
     * here.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                back();
                break;
            case R.id.tv_save_draft:
                //保存草稿
                OnSiteInspectionDetailRequestBean bean1 = new OnSiteInspectionDetailRequestBean();
                bean1.businessId = businessId;
                bean1.contentList = mList;
                // A draft sends the list as it stands with operationType 1, so the page closes if
                // the save succeeds and stays open if it fails.
                commit(bean1, 1);
                break;
            case R.id.tv_commit:
                //提交
                if (mList == null || mList.size() == 0) {
                    return;
                }
                boolean isCanSubmit = true;
                // Every entry needs isPass above 0, and an entry with isMust 1 also needs at least
                // one picture. The first entry that breaks a rule stops the loop. For example,
                // entries with isPass 1, 1, 0 block the submit at the third entry.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isPass <= 0) {
                        isCanSubmit = false;
                        break;
                    }
                    if (mList.get(i).isMust == 1 && (mList.get(i).picList == null || mList.get(i).picList.size() <= 0)) {
                        isCanSubmit = false;
                        break;
                    }
                }
                if (false == isCanSubmit) {
                    ToastUtils.showShort("请先完善内容");
                    return;
                }

                // Entries are marked complete in place before sending, and their earlier values are
                // put back if the request fails.
                mPrevComplete = new int[mList.size()];
                // For example, entries with isComplete 0 and 1 are sent as 1 and 1, and they go
                // back to 0 and 1 if the request fails.
                for (int i = 0; i < mList.size(); i++) {
                    mPrevComplete[i] = mList.get(i).isComplete;
                    mList.get(i).isComplete = 1;
                }

                OnSiteInspectionDetailRequestBean bean = new OnSiteInspectionDetailRequestBean();
                bean.businessId = businessId;
                bean.contentList = mList;
                // Uses the same commit path as a draft; only the isComplete marking above differs.
                commit(bean, 1);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onsite_inspection_detail;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // All launch parameters come from intent extras. The string extras may be null, and
        // ptcName is guarded for that below.
        businessId = getIntent().getStringExtra("businessId");
        ptcId = getIntent().getStringExtra("ptcId");
        ptcName = getIntent().getStringExtra("ptcName");
        mStatus = getIntent().getIntExtra("status", 1);
        type = getIntent().getIntExtra("type", 1);
        isComplete = getIntent().getIntExtra("isComplete", 0);

        tvTitle.setText(TextUtils.isEmpty(ptcName) ? "" : ptcName);

        if (mStatus > 2) {
            cl_bottom.setVisibility(View.GONE);
        } else {
            cl_bottom.setVisibility(View.VISIBLE);
        }

        if (isComplete == 1) {
            tv_save_draft.setVisibility(View.GONE);
        } else {
            tv_save_draft.setVisibility(View.VISIBLE);
        }

        mAdapter = new OnSiteInspectionDetailAdapter(this);
        mAdapter.setHasStableIds(true);
        rvContent.setAdapter(mAdapter);
        // setStatus receives 0 for statuses up to 2 and 1 for higher ones, the same split that
        // decides the bottom bar's visibility above.
        mAdapter.setStatus(mStatus <= 2 ? 0 : 1);
        mAdapter.setOnItemClickListener(new OnSiteInspectionDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OnSiteInspectionDetailResponseBean bean, int position) {
                // The position is recorded before the camera opens, because the result later
                // arrives in onActivityResult with no position, and uploadFile reads mPos to
                // choose the entry.
                mPos = position;
                PhotoUtils.takeAPicture(OnSiteInspectionDetailActivity.this, position);
            }

            @Override
            public void onRemove(int groupPosition, int position) {
                // Both indices are bounds-checked, so a stale position from the adapter is ignored
                // instead of throwing. The list is refreshed either way.
                if (mList != null && mList.size() > groupPosition) {
                    OnSiteInspectionDetailResponseBean model = mList.get(groupPosition);
                    if (model != null && model.picList != null && model.picList.size() > position) {
                        model.picList.remove(position);
                    }
                }
                mAdapter.refresh(mList);
            }
        });
        getDetail();
    }

    private void getDetail() {
        StringHttp.getInstance().getPatrolOrderContent(businessId, ptcId, type)
                .subscribe(new HttpSubscriber<BaseBean<List<OnSiteInspectionDetailResponseBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<OnSiteInspectionDetailResponseBean>> bean) {
                        // mList is replaced only when the response succeeds and carries at least
                        // one entry. An empty or failed reply keeps whatever was loaded before,
                        // and skips the refresh if nothing was loaded.
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                mList.clear();
                                mList.addAll(bean.getData());
                            }
                        }

                        if (mList != null && mList.size() > 0) {
                            mAdapter.refresh(mList);
                        }
                    }
                });
    }

    //operationType 1保存 2返回
    private void commit(OnSiteInspectionDetailRequestBean model, int operationType) {
        // On a successful result the activity finishes, whatever operationType is. On a failed
        // result or an error, any isComplete values changed by a final submit are put back. After
        // that, operationType 2 (the automatic save from back) still finishes, so leaving does not
        // depend on the save succeeding, while 1 keeps the page open for another try.
        StringHttp.getInstance().patrolOrderContentSubmit(model, type)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (JsonUtils.getResult(bean)) {
                            finish();
                        } else {
                            restoreComplete();
                            if (operationType == 2) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's own error handling runs before the local rollback.
                        super.onError(t);
                        restoreComplete();
                        if (operationType == 2) {
                            finish();
                        }
                    }
                });
    }

    private void restoreComplete() {
        if (mPrevComplete == null) {
            return;
        }
        // The loop stops at the shorter of the snapshot and mList, so a list that changed size in
        // between cannot cause an out-of-bounds access. Clearing the snapshot afterwards stops a
        // second failure from reapplying it.
        for (int i = 0; i < mPrevComplete.length && i < mList.size(); i++) {
            mList.get(i).isComplete = mPrevComplete[i];
        }
        mPrevComplete = null;
    }

    /**
     * Uploads one file and appends the returned uri to the entry at mPos when the upload starts.
     * A missing uri or an out-of-range mPos drops the result.
     */
    public void uploadFile(File file) {
        // Copying mPos here means that a photo request for another entry, made while this upload
        // runs, does not move this result to that entry.
        final int pos = mPos;
        StringHttp.getInstance().uploadFile(file, 2, businessId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().uri)) {
                                return;
                            }

                            if (mList == null || mList.size() <= pos) {
                                return;
                            }

                            OnSiteInspectionDetailResponseBean model = mList.get(pos);
                            if (model == null) {
                                return;
                            }

                            if (model.picList == null) {
                                model.picList = new ArrayList<>();
                            }
                            // picList is created on first use, so an entry loaded without pictures
                            // can still take uploads. The refresh then redraws the list with the
                            // new uri.
                            model.picList.add(bean.getData().uri);
                            mAdapter.refresh(mList);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            List<LocalMedia> list3 = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty pick uploads nothing.
            if (list3 != null && list3.size() > 0) {
                for (LocalMedia media : list3) {
                    // Each picked file is uploaded separately, and all of them go to the same mPos
                    // entry. On Android 10 (Q) the file at getAndroidQToPath is used; on other
                    // versions the compressed file is used.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        uploadFile(new File(media.getAndroidQToPath()));
                    } else {
                        uploadFile(new File(media.getCompressPath()));
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through back() so that it auto-saves like the on-screen
        // back. Returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Read-only or completed pages exit at once. Otherwise the list is saved with
        // operationType 2, and commit closes the page whether or not the save succeeds.
        if (mStatus > 2 || isComplete == 1) {
            //不可编辑直接退出
            finish();
        } else {
            //自动保存
            OnSiteInspectionDetailRequestBean bean1 = new OnSiteInspectionDetailRequestBean();
            bean1.businessId = businessId;
            bean1.contentList = mList;
            commit(bean1, 2);
        }
    }
}
