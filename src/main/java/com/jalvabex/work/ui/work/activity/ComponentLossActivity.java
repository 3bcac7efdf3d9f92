/*
 * Screen where the user builds a list of component loss entries for one order and then submits it.
 * Entries come back from EditComponentLossActivity through onActivityResult. CODE_ADD appends an
 * entry and CODE_UPDATE replaces the one at clickPos, but either is rejected when its sn or reSn
 * already appears in another entry of mList. After each accepted result, mList sets the adapter
 * contents and decides whether the add button, list, empty view and bottom bar are visible. Commit
 * passes orderId and mList to the presenter, and its commitSuccess callback closes the screen.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.adapter.ComponentLossAdapter;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.ui.work.presenter.ComponentLossPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComponentLossActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI>
        implements ComponentLossPresenter.ComponentLossUI {

    TextView tvTitle;
    TextView tvCommit;
    TextView tvAdd;
    TextView tv_add_component;
    LinearLayout llBottom;
    RecyclerView recyclerView;
    LinearLayout ll_empty;

    private String orderId;

    /**
     * Request codes that tell onActivityResult whether the result edits an existing row; every
     * code other than CODE_UPDATE is handled as an add.
     */
    private final int CODE_ADD = 100;
    private final int CODE_UPDATE = 101;

    private ComponentLossAdapter mAdapter;
    /**
     * mList holds the entries on this screen; the adapter receives them only through refresh after
     * a result is accepted.
     */
    private List<ComponentLossBean> mList = new ArrayList<>();
    /**
     * Index of the row last opened for editing, read when the CODE_UPDATE result returns.
     */
    private int clickPos;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
            case R.id.tv_add_component:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // Starting an add sends only orderId, with no entry, which is how the editor is
                // opened for a new item.
                JumperUtils.JumpToForResult(this, EditComponentLossActivity.class, CODE_ADD, bundle);
                break;
            case R.id.tv_commit:
                // mList is created non-null, so in practice this check blocks a commit with zero
                // entries and shows a toast instead.
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort("请先添加组件报损");
                    return;
                }
                getPresenter().commit(orderId, mList);
                break;
        }
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_component_loss;
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("组件报损");
        tvCommit.setSelected(true);
        tvAdd.setSelected(true);
        tv_add_component.setSelected(true);

        // orderId stays null if the intent has no such extra; it is still passed unchanged to the
        // editor and to commit.
        orderId = getIntent().getStringExtra("orderId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ComponentLossAdapter(this);
        mAdapter.setOptionListener(new ComponentLossAdapter.OptionListener() {
            @Override
            public void onclick(int position, ComponentLossBean componentLossBean) {
                // The position is stored before the editor launches so that the returned bean can
                // be put back in the same row.
                clickPos = position;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putSerializable("componentLossBean", componentLossBean);
                JumperUtils.JumpToForResult(ComponentLossActivity.this, EditComponentLossActivity.class, CODE_UPDATE, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void commitSuccess(BaseBean baseBean) {
        // Only a result that JsonUtils.getResult accepts closes the screen; otherwise the list
        // stays so the user can retry.
        if (JsonUtils.getResult(baseBean)) {
            finish();
            ToastUtils.showShort("提交成功");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, and the visibility updates below are
        // skipped as well.
        if (resultCode == RESULT_OK && data != null) {
            ComponentLossBean clb = (ComponentLossBean) data.getSerializableExtra("componentLossBean");
            if (clb != null) {
                LogUtils.e("kds", clb.sn + "\n" + clb.reSn + "\n" + clb.reason);
                if (requestCode == CODE_UPDATE) {
                    // If clickPos is no longer a valid index, the edited bean is dropped, but the
                    // visibility refresh below still runs.
                    if (mList.size() > clickPos) {
                        boolean contains = false;
                        boolean clickRe = false;
                        for (int i = 0; i < mList.size(); i++) {
                            // The edited row itself is skipped, so saving an entry with its own
                            // unchanged sn is not counted as a duplicate. For example, with
                            // [A(sn1,re1), B(sn2,re2)] and clickPos 0, a result with sn1/re3 skips
                            // index 0, matches nothing at index 1, and replaces A.
                            if (clickPos == i) continue;
                            if (TextUtils.equals(clb.sn, mList.get(i).sn)) {
                                contains = true;
                                break;
                            }
                            // reSn is checked on its own, so a match on either sn or reSn blocks
                            // the result; TextUtils.equals treats two null values as equal.
                            if (TextUtils.equals(clb.reSn, mList.get(i).reSn)) {
                                clickRe = true;
                                break;
                            }
                        }
                        if (contains || clickRe) {
                            ToastUtils.showShort("该组件已添加");
                            return;
                        }
                        // Removing and then inserting at the same index keeps the edited row in
                        // its place.
                        mList.remove(clickPos);
                        mList.add(clickPos, clb);
                    }
                } else {
                    // New entries are checked against every existing entry, since there is no row
                    // of their own to skip.
                    boolean contains = false;
                    boolean clickRe = false;
                    if (mList.size() > 0) {
                        for (ComponentLossBean bean : mList) {
                            if (TextUtils.equals(clb.sn, bean.sn)) {
                                contains = true;
                                break;
                            }
                            if (TextUtils.equals(clb.reSn, bean.reSn)) {
                                clickRe = true;
                                break;
                            }
                        }
                    }
                    if (contains || clickRe) {
                        ToastUtils.showShort("该组件已添加");
                        return;
                    }
                    mList.add(clb);
                }
            }

            // At six entries or more only tvAdd is hidden; tv_add_component keeps its visibility.
            if (mList.size() >= 6) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }

            // An empty list shows ll_empty and hides the bottom bar; the adapter is refreshed only
            // when there are entries.
            if (mList != null && mList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                mAdapter.refresh(mList);
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        // The refresh event is posted on every finish, whether from back, from a successful commit
        // or from the system, and subscribers identify it by KEY.
        super.finish();
        EventBusTag tag = new EventBusTag();
        tag.KEY = "refreshComponentInstall";
        EventBus.getDefault().post(tag);
    }

    @Override
    public void uploadSuccess(int position, BaseBean<UploadResultBean> bean) {

    }

    @Override
    public void verifyReplacesSn(BaseBean bean, String value) {

    }

    @Override
    public void verifyDamagedSn(BaseBean bean, String value) {

    }

    @Override
    public void getComponentLossRecordData(BaseBean<List<ComponentLossBean>> bean) {

    }
}
