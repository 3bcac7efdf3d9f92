/*
 * Screen for construction preparation that hosts a PrepareWorkFragment in the frame_layout
 * container and always shows the rectification panel. initView reads guid and orderId from the
 * launching intent and adds the fragment only when the container is empty. If guid is non-empty,
 * it fetches the verify remark and rejection text to fill the panel. Public getters expose guid
 * and orderId. An EventBus event keyed "rectifyPrepareWorkSuccess" closes the screen, and activity
 * results are passed on to every attached fragment.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PicBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.ui.work.fragment.PrepareWorkFragment;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class PrepareWorkActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * Filled in by PrepareWorkActivity$$ViewBinder before initView runs, and set back to null on
     * unbind.
     */
    TextView tvTitle;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;//驳回原因
    ConstraintLayout clRectify;
    FrameLayout frameLayout;

    private String guid;
    private String orderId;


    /**
     * Wired to the back view only by the binder, so the single case covers every click it can
     * receive.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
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
    protected int getContentView() {
        return R.layout.activity_prepare_work;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("施工准备");
        // Unlike the roof screen, this one shows the rectification panel unconditionally, whether
        // or not guid is present.
        clRectify.setVisibility(View.VISIBLE);
        guid = getIntent().getStringExtra("guid");
        orderId = getIntent().getStringExtra("orderId");
        // After recreation the FragmentManager restores the earlier fragment on its own, so adding
        // again only when the container is empty avoids stacking two copies.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frame_layout, new PrepareWorkFragment());
            // commitAllowingStateLoss lets the add go through even after state has been saved; the
            // cost is that this transaction may be lost if the activity is then restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // guid is the key for the rectification record; with no guid there is nothing to fetch,
        // and the panel keeps its layout text.
        if (!TextUtils.isEmpty(guid)) {
            getRectifyBuRealyPic(guid);
        }
    }

    private void getRectifyBuRealyPic(String buprGuid) {
        StringHttp.getInstance().getRectifyBuRealyPic(buprGuid)
                .subscribe(new HttpSubscriber<BaseBean<PicBean>>() {
                    @Override
                    public void onNext(BaseBean<PicBean> baseBean) {
                        // The data is used only when JsonUtils.getResult accepts the response and
                        // data is present; otherwise both text views stay unchanged.
                        if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
                            // An empty remark leaves the existing text in place, whereas the
                            // rejection reason below is always overwritten, and becomes "" when it
                            // is empty.
                            if (!TextUtils.isEmpty(baseBean.getData().verifyRemark)) {
                                tvRectifyContent.setText(baseBean.getData().verifyRemark);
                            }

                            tv_rejected_reason.setText(TextUtils.isEmpty(baseBean.getData().vrcStr) ? "" : baseBean.getData().vrcStr);
                        }
                    }
                });
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so finish is called on that thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        if (!TextUtils.isEmpty(eventBusTag.KEY)) {
            // Every other key is ignored. For example, a tag with KEY "rectifyPrepareWorkSuccess"
            // closes the screen, and one with an empty KEY is dropped by the check above.
            if (TextUtils.equals(eventBusTag.KEY, "rectifyPrepareWorkSuccess")) {
                finish();
            }
        }
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to every fragment the manager holds, not just the one in
        // frame_layout, so each fragment has to check requestCode itself.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
