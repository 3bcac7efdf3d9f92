/*
 * One dialog object reused for several fixed layouts. Each show method calls setContentView with
 * its layout, looks up that layout's views, fills in text and colours, wires the buttons and calls
 * show(). Each call replaces the content view, so the most recent call decides what is shown.
 * Built-in cancel and close controls dismiss the dialog, while OK and other listeners from the
 * caller are attached as given, so any closing after those is up to the caller.
 */
package com.jalvabex.work.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.DicInfo;
import com.jalvabex.work.ui.operation.adapter.ReportDamageInfoAdapter;
import com.jalvabex.work.utils.SpanUtil;

import java.util.List;

public class UserDialog extends Dialog {
    private Context mContext;

    public UserDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    /**
     * An icon and a message with no control of its own to close the dialog.
     */
    public void showDialogOfNoButton(int intRes, String msg) {
        setContentView(R.layout.layout_dialog_no_btn);
        ImageView iv = findViewById(R.id.iv);
        TextView tv = findViewById(R.id.tv);
        iv.setImageResource(intRes);
        tv.setText(msg);
        show();
    }

    /**
     * The OK button only dismisses the dialog.
     */
    public void showDialogOfOneButton(String hintStr, String okStr) {
        setContentView(R.layout.layout_dialog_one_btn);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setText(okStr);
        tvHint.setText(hintStr);
        tvOk.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    /**
     * The caller's listener replaces dismissal, so the dialog stays open unless that listener
     * closes it.
     */
    public void showDialogOfOneButton(String hintStr, String okStr, View.OnClickListener btnOkClickListener) {
        setContentView(R.layout.layout_dialog_one_btn);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setText(okStr);
        tvHint.setText(hintStr);
        tvOk.setOnClickListener(btnOkClickListener);
        show();
    }

    /**
     * Cancel always dismisses; OK runs only the caller's listener.
     */
    public void showDialogOfTwoButton(String hintStr, String cancelStr, String okStr, View.OnClickListener btnOkClickListener) {
        setContentView(R.layout.layout_dialog_two_btn);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvHint.setText(hintStr);
        tvOk.setText(okStr);
        tvCancel.setText(cancelStr);
        tvOk.setOnClickListener(btnOkClickListener);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    /**
     * setTextColor takes an ARGB colour value, so pass a resolved colour such as 0xFF595959, not a
     * resource id.
     */
    public void showDialogOfTwoButton(String hintStr, String cancelStr, String okStr,int cancelColor,int okColor, View.OnClickListener btnOkClickListener) {
        setContentView(R.layout.layout_dialog_two_btn);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvHint.setText(hintStr);
        tvOk.setText(okStr);
        tvCancel.setText(cancelStr);
        tvOk.setTextColor(okColor);
        tvCancel.setTextColor(cancelColor);
        tvOk.setOnClickListener(btnOkClickListener);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    /**
     * The argument order differs from the other two-button overloads: okStr comes before cancelStr
     * and okColor before cancelColor. Cancel here runs the caller's listener, so only the close
     * icon dismisses.
     */
    public void showDialogOfTwoButtonWithActionBar(String title, String hintStr, String okStr, String cancelStr,int okColor,int cancelColor, View.OnClickListener btnOkClickListener,View.OnClickListener cancelClickListener) {
        setContentView(R.layout.layout_dialog_two_btn_with_actionbar);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        ImageView ivClose=findViewById(R.id.iv_close);
        tvTitle.setText(title);
        tvHint.setText(hintStr);
        tvOk.setText(okStr);
        tvCancel.setText(cancelStr);
        tvOk.setTextColor(okColor);
        tvCancel.setTextColor(cancelColor);
        // Left-aligns the hint, vertically centred.
        tvHint.setGravity(Gravity.CENTER_VERTICAL|Gravity.START);
        tvOk.setOnClickListener(btnOkClickListener);
        tvCancel.setOnClickListener(cancelClickListener);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    /**
     * @param stute 状态 1 巡检   其他 抽检
     * @param num   数量
     * @param time  时间
     */
    public void showDialogOfCommitOnSiteInspection(int stute, int num, String time, View.OnClickListener btnOkClickListener) {
        // The name and phone come from the cached user_name and user_phone values. A stute of 1
        // picks the 巡检 labels and any other value picks the 抽检 labels. Only the label part of each
        // line is coloured 0xFF595959.
        setContentView(R.layout.layout_dialog_commit_onsite_inspection);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvNum = findViewById(R.id.tv_num);
        String name = BaseApplication.getACache().getAsString("user_name");
        String phone = BaseApplication.getACache().getAsString("user_phone");
        // A missing or empty cached name leaves only the label. Otherwise the name is read from
        // the cache a second time rather than taken from the local variable.
        SpanUtil.create().addSection(stute == 1 ? "巡检人：" + (TextUtils.isEmpty(name) ? "" : BaseApplication.getACache().getAsString("user_name")) : "抽检人：" + (TextUtils.isEmpty(name) ? "" : BaseApplication.getACache().getAsString("user_name"))).setForeColor(stute == 1 ? "巡检人：" : "抽检人：", 0xFF595959).showIn(tvName);
        SpanUtil.create().addSection("电话：" + (TextUtils.isEmpty(phone) ? "" : BaseApplication.getACache().getAsString("user_phone"))).setForeColor("电话：", 0xFF595959).showIn(tvPhone);
        SpanUtil.create().addSection(stute == 1 ? "巡检时间：" + (TextUtils.isEmpty(time) ? "" : time) : "抽检时间：" + (TextUtils.isEmpty(time) ? "" : time)).setForeColor(stute == 1 ? "巡检时间：" : "抽检时间：", 0xFF595959).showIn(tvTime);
        // num is printed as given, so 3 shows as 不合格项：3个.
        SpanUtil.create().addSection("不合格项：" + num + "个").setForeColor("不合格项：", 0xFF595959).showIn(tvNum);
        tvOk.setOnClickListener(btnOkClickListener);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean bean);
    }

    /**
     * The title is fixed. Item taps go to the caller's listener when it is non-null, and the
     * dialog stays open after a tap.
     */
    public void showDialogOfAdditionalInfo(List<DicInfo.DataBean> list, OnItemClickListener onItemClickListener) {
        setContentView(R.layout.layout_dialog_info_select);
        TextView tv_title = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        tv_title.setText("选择报损项");
        ReportDamageInfoAdapter reportDamageInfoAdapter = new ReportDamageInfoAdapter(mContext);
        reportDamageInfoAdapter.setOnItemClick(new ReportDamageInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DicInfo.DataBean bean) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }

            }
        });
        recyclerView.setAdapter(reportDamageInfoAdapter);
        // The list is loaded after the adapter is attached.
        reportDamageInfoAdapter.refresh(list);
        // The iv_dismiss icon is the only control here that closes the dialog.
        findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            dismiss();
        });
        show();

    }
}
