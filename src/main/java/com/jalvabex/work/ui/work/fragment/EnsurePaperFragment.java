/*
 * Shows the design drawing for the current order and opens detail screens from it. initViews takes
 * the order id from WorkActivity and asks the presenter for drawing URLs. The presenter answers
 * through getPaperUrlSuccess or getPaperUrlFailure. The success path stores the design, sketch and
 * panorama URLs and the designer's phone, and loads the design image into ivPaper. onViewClicked,
 * wired by the view binder, passes whatever has been stored to the next screen in a Bundle. Before
 * a successful response these values are null or empty.
 */
package com.jalvabex.work.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ViewDesignDrawingsResponseBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.work.activity.DesignDetailActivity;
import com.jalvabex.work.ui.work.activity.PaperDetailsActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.presenter.EnsurePaperPresenter;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;

/**
 * 文件名：EnsurePaperFragment
 * 简述：确认营造图纸
 */
public class EnsurePaperFragment extends BaseFragment<EnsurePaperPresenter, EnsurePaperPresenter.EnsurePaperUI> implements EnsurePaperPresenter.EnsurePaperUI {

    /**
     * Package-private so the view binder can assign them; they are null after unbind.
     */
    ImageView ivPaper;
    TextView tvShowPaper;

    private String designPic;
    private String sketchPic;
    private String orderId;
    private Bundle bundle;
    /**
     * Starts empty and is only appended to, so the panorama click does nothing until a response
     * with pictures arrives.
     */
    private ArrayList<String> panoramaPic = new ArrayList<>();

    private String mDesignerPhone;

    @Override
    protected EnsurePaperPresenter.EnsurePaperUI getUI() {
        return this;
    }

    @Override
    protected EnsurePaperPresenter createPresenter() {
        return new EnsurePaperPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ensure_paper, container, false);
        return view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderId = WorkActivity.getOrderId();
        // With no order id, no request is made and tvShowPaper is not marked selected.
        if(TextUtils.isEmpty(orderId)){
            return;
        }
        getPresenter().getPaperUrl(orderId);
        tvShowPaper.setSelected(true);
    }

    @Override
    public void getPaperUrlSuccess(BaseBean<ViewDesignDrawingsResponseBean> baseBean) {
        if (baseBean != null && baseBean.getData() != null) {
            // The sketch and panorama URLs are taken only when a design URL is present. A response
            // with a sketch but an empty design leaves sketchPic null.
            if (!TextUtils.isEmpty(baseBean.getData().designPic)) {
                designPic = baseBean.getData().designPic;
                sketchPic = baseBean.getData().sketchPic;
                if (baseBean.getData().panoramaPic != null && baseBean.getData().panoramaPic.size() > 0) {
                    panoramaPic.addAll(baseBean.getData().panoramaPic);
                }
                GlideUtils.circlePhoto(getActivity(), ivPaper, designPic);
            }
            // The phone is read whether or not a design URL came back.
            if (!TextUtils.isEmpty(baseBean.getData().phone)) {
                mDesignerPhone =  baseBean.getData().phone ;
            }
        }
    }

    @Override
    public void getPaperUrlFailure(Throwable e) {
        // Failure only logs, so the stored URLs keep their previous values.
        e.printStackTrace();
    }

    public void onViewClicked(View v) {
        // Cases without a break fall through, so both paper views and both design views share one
        // branch each.
        switch (v.getId()) {
            //查看设计井图
            case R.id.iv_paper:
            case R.id.tv_show_paper:
                // A fresh Bundle per click keeps keys from an earlier click out of the next
                // screen.
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("designPic", designPic);
                bundle.putString("designerPhone", mDesignerPhone);
                JumperUtils.JumpTo(getActivity(), PaperDetailsActivity.class, bundle);
                break;
            case R.id.iv_ele_design:
            case R.id.rl_detail:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(getActivity(), DesignDetailActivity.class, bundle);
                break;
            case R.id.iv_survey_sketch:
                bundle = new Bundle();
                // sketchPic is null here if no usable response has arrived yet.
                bundle.putString("mPic", sketchPic);
                JumperUtils.JumpTo(getActivity(), PicDetailActivity.class, bundle);
                break;
            case R.id.iv_top_view_panorama:
                if (panoramaPic.size() > 0) {
                    bundle = new Bundle();
                    bundle.putStringArrayList("mUrls", panoramaPic);
                    JumperUtils.JumpTo(getActivity(), PicDetailActivity.class, bundle);
                }
                break;
        }
    }
}
