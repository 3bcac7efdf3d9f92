/*
 * Lets the user type an order number and look it up on the server. When the lookup succeeds, the
 * number is stored under ORDER_ID in the app cache and OrderDetailActivity is opened with the same
 * number. A text watcher keeps the submit button's selected and clickable state, and the clear
 * icon's visibility, in step with whether the field is empty. onViewClicked is invoked by the view
 * binder for the submit and clear views.
 */
package com.jalvabex.work.ui.msg.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.Order;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.msg.presenter.MsgPresenter;
import com.jalvabex.work.ui.order.activity.OrderDetailActivity;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;

public class SurveyFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    /**
     * Assigned by SurveyFragment$$ViewBinder and nulled again on unbind.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    EditText etOrderNum;
    Button tvSubmit;
    ImageView ivClearOrderid;

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg, container, false);
    }


    @Override
    protected void onNetReload() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvBack.setVisibility(View.GONE);
        tvTitle.setText("关联订单");
        // Runs after every edit, including the setText("") done by the clear icon. Clearing
        // therefore also disables submit and hides the icon.
        etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed text, so whitespace-only input still enables submit;
                // getData then rejects it after trimming.
                if (TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setSelected(false);
                    tvSubmit.setClickable(false);
                    ivClearOrderid.setVisibility(View.GONE);
                } else {
                    tvSubmit.setSelected(true);
                    tvSubmit.setClickable(true);
                    ivClearOrderid.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Dispatches by view id; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Trimming turns "  " into an empty string, which getData rejects with a toast.
                getData(etOrderNum.getText().toString().trim());
                break;
            case R.id.iv_clear_orderid:
                etOrderNum.setText("");
                break;
        }
    }

    /**
     * The parameter shadows the etOrderNum field. Inside this method it is the trimmed string, not
     * the EditText.
     */
    private void getData(final String etOrderNum) {
        if (TextUtils.isEmpty(etOrderNum)) {
            ToastUtils.showLong("请输入订单号");
            return;
        }
        StringHttp.getInstance().getOrderDetail(etOrderNum).subscribe(new HttpSubscriber<BaseBean<Order>>(getActivity()) {
            @Override
            public void onNext(BaseBean<Order> baseBean) {
                // JsonUtils.getResult decides success; when it returns false, nothing more happens
                // here.
                if (!JsonUtils.getResult(baseBean)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", etOrderNum);
                // The same number goes into both the bundle and the app cache, under the same key.
                BaseApplication.getACache().put("ORDER_ID",etOrderNum);
                JumperUtils.JumpTo(SurveyFragment.this.getActivity(), OrderDetailActivity.class, bundle);
            }

        });
    }
}
