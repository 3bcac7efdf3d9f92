/*
 * Builds each of the app's popups from one Dialog subclass. Each public show method sets a layout
 * with setContentView, wires its buttons, places the window and calls show. Most centred dialogs
 * go through showCenter, which fills the screen and ignores outside taps, while the message dialog
 * goes through showLocation, which docks it at the bottom. The update dialog downloads an APK
 * through InstallUtils, switching from a text panel to a progress panel and back on failure. The
 * selection dialogs keep the chosen item in the shared type field and hand it to the caller's
 * OnItemClik on confirm.
 */
package com.jalvabex.work.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.SelectZAWTypeBean;
import com.jalvabex.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.jalvabex.work.ui.order.bean.MessageBean;
import com.jalvabex.work.utils.CheckPermissionUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;

import java.util.ArrayList;

public class BaseDialog extends Dialog {

    /**
     * Used for resources, the grid layout and the update flow, which casts it to Activity. The
     * update dialog therefore needs an Activity context.
     */
    private Context mcontext;
    private Window dialogWindow;
    private TextView tvTitle;
    private TextView tvOrderTime;
    private TextView tvOrderNumber;
    private TextView tvServiceTitle;
    private TextView tvProgress;
    private ProgressBar progressBar;
    /**
     * Last download percentage written to the progress views.
     */
    private int progress;
    /**
     * 1-based index of the chosen item in the selection dialogs. It is reset to 1 each time one of
     * them opens.
     */
    private int type;
    private SelectZAWTypeAdapter selectZAWTypeAdapter;
    /**
     * Set by showLoginPolicy. The link spans read it at click time, so a null listener makes the
     * links do nothing.
     */
    PolicyClick policyClick;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        mcontext=context;
    }

    /**
     * The window covers the whole screen in both directions, leaving placement to the layout.
     * Outside taps are ignored, but the back key still cancels.
     */
    private void showCenter() {
        dialogWindow = getWindow(); //得到对话框
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }



    /**
     *
     * @param type 1 时隐藏关闭按钮（强制升级）
     */
    public void showUpdate(String logo , int type , String versionName,View.OnClickListener mClick) {
        // The logo argument is the download URL passed to installApk. This dialog never calls
        // showCenter and turns off back-key cancel, so only the close button (hidden when type is
        // 1) or a finished download dismisses it.
        setContentView(R.layout.dialog_show_update_apk);
        ImageView ivClose = findViewById(R.id.iv_close); //关闭按钮
        ivClose.setOnClickListener(mClick);
        LinearLayout ll_text = findViewById(R.id.ll_text);
        LinearLayout ll_progress = findViewById(R.id.ll_progress);
        TextView tvTitle = findViewById(R.id.tv_title); //标题
        TextView tvToNext = findViewById(R.id.tv_to_next);
        TextView tv_update = findViewById(R.id.tv_update); //更新
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progressSelf);
        tvToNext.setText("版本名称："+ "v1.4.4" +"\n\n版本新特性："+ versionName);
        setCancelable(false);
        if (type == 1) ivClose.setVisibility(View.GONE);
        else {
            ivClose.setVisibility(View.VISIBLE);
        }


        // Without install permission, the tap only opens the system setting and the panel stays as
        // it is. With permission, the text panel is swapped for the progress panel and the
        // download starts.
        tv_update.setOnClickListener(v -> {
            if (!CheckPermissionUtils.CheckInstallApk(mcontext)) {
                CheckPermissionUtils.OpenInstall((Activity) mcontext);
            } else {
                ll_text.setVisibility(View.GONE);
                ll_progress.setVisibility(View.VISIBLE);
                tvTitle.setText("更新下载中");
                installApk(logo);
            }
         });
        show();
    }

    /**
     * onLoading writes to tvProgress and progressBar, which only showUpdate assigns, so this must
     * run after showUpdate has set its layout.
     */
    private void installApk(String apkPath) {
        InstallUtils.with(mcontext).setApkUrl(apkPath).setCallBack(new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(final String path) {
                // The dialog closes first, then install permission is checked again before
                // InstallUtils asks for its own permission and installs.
                dismiss();
                if (!CheckPermissionUtils.CheckInstallApk(mcontext)) {
                    CheckPermissionUtils.OpenInstall((Activity) mcontext);
                } else {
                    InstallUtils.checkInstallPermission((Activity) mcontext, new InstallUtils.InstallPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            InstallUtils.installAPK((Activity) mcontext, path, new InstallUtils.InstallCallBack() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.showShort("正在安装程序");
                                }

                                @Override
                                public void onFail(Exception e) {
                                    ToastUtils.showShort("安装失败");
                                }
                            });
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }


            @Override
            public void onLoading(long total, long current) {
                // Computes the percentage as a float: total 2000 and current 500 give 25.0, shown
                // as 25%. If total is 0, the division yields NaN or Infinity, which the int cast
                // turns into 0 or Integer.MAX_VALUE.
                float v = (float) current / total * 100;
                LogUtils.e("111", total + "---" + current + "---" + v);
                progress = (int) v;
                tvProgress.setText(progress + "%");
                progressBar.setProgress(progress);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("错误");
                // A visible close button means the update is optional, so the dialog just closes.
                // In forced mode it restores the title and the text panel, and the update button,
                // still wired, can start the download again.
                if (findViewById(R.id.iv_close).getVisibility() == View.VISIBLE) {
                    dismiss();
                } else {
                    ((TextView) findViewById(R.id.tv_title)).setText("发现新版本");
                    findViewById(R.id.ll_progress).setVisibility(View.GONE);
                    findViewById(R.id.ll_text).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void cancle() {
                ToastUtils.showShort("取消");
            }
        }).startDownload();
    }

    /**
     * Shows the dialog first, then stretches it to the display width and docks it at the bottom.
     */
    private void showLocation(){
        show();
        showBottom();
    }

    /**
     * Width is the display's pixel width. Unlike showCenter, both outside taps and the back key
     * cancel.
     */
    private void showBottom() {
        dialogWindow = getWindow(); //得到对话框
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM); //底部
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Receives the code of the tapped policy link: 11 for the first span, 7 for the second.
     */
    public interface PolicyClick{
        void getPolicy( int type);
    }

    public void showLoginPolicy( PolicyClick mpolicyClick ) {
        this.policyClick = mpolicyClick;
        showCenter();
        setContentView(R.layout.dialog_show_login_policy);
        TextView tvAddress = (TextView) findViewById(R.id.tv_address);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The spans below cover fixed character ranges of R.string.login_policy. The string must
        // be at least 45 characters long, or setSpan throws IndexOutOfBoundsException, and
        // rewording it means moving those offsets.
        spannableString.append(mcontext.getResources().getString(R.string.login_policy)) ;
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (policyClick != null) policyClick.getPolicy(11);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links drop the underline and use the c1E70FF colour instead.
                ds.setUnderlineText(false);
                ds.setColor(mcontext.getResources().getColor(R.color.c1E70FF));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (policyClick != null) policyClick.getPolicy(7);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(mcontext.getResources().getColor(R.color.c1E70FF));
            }
        };


        // End offsets are exclusive, so characters 12 to 28 and 30 to 44 are clickable, and
        // character 29 between them is not.
        spannableString.setSpan(clickableSpan1,12,29,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2,30,45,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAddress.setText(spannableString);
        // A transparent highlight stops the tapped span from showing a background.
        // LinkMovementMethod is what routes touches to each ClickableSpan's onClick.
        tvAddress.setHighlightColor(mcontext.getResources().getColor(R.color.transparent));
        tvAddress.setMovementMethod(LinkMovementMethod.getInstance());
        // Accept and decline both close the dialog and store is_first_show_policy as "true" in the
        // app cache, so either choice writes the same flag.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                BaseApplication.getACache().put("is_first_show_policy","true");
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                BaseApplication.getACache().put("is_first_show_policy","true");
            }
        });
        show();
    }

    /**
     * typr_string replaces the layout title only when it is non-empty. The caller's list is
     * changed in place, and after a tap only the tapped item's isSelect is true.
     */
    public void showAddZAWtype(String typr_string, ArrayList<SelectZAWTypeBean> list, OnItemClik onItemClik ){
        showCenter();
        setContentView(R.layout.dialog_show_add_zaw_view);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(typr_string)) tvTitle.setText(typr_string);
        // Confirming without tapping any item reports type 1.
        type = 1;
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClik.SelectType(type);
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mcontext ,3));
        selectZAWTypeAdapter = new SelectZAWTypeAdapter(mcontext, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int pos) {
                // type becomes pos + 1 on every pass, so tapping the third cell (pos 2) yields 3.
                // With an empty list the loop never runs and type keeps its previous value.
                for (int i = 0; i < list.size(); i++) {
                    type = pos + 1;
                    if (pos == i){
                        list.get(i).isSelect = true;
                    }else {
                        list.get(i).isSelect = false;
                    }
                }
                // Passes the same list again so the adapter redraws the new selection flags.
                selectZAWTypeAdapter.refresh(list);
            }
        });
        recyclerView.setAdapter(selectZAWTypeAdapter);
        selectZAWTypeAdapter.refresh(list);
        show();
    }

    public interface OnItemClik{
        void SelectType(int type);
    }

    /**
     * Shows the basic-info layout full screen with only the close button wired to dismiss.
     */
    public void showInItView (int infoType){
        showCenter();
        setContentView(R.layout.dialog_show_basic_info);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_title = findViewById(R.id.tv_title);
        show();
    }


    /**
     * Uses bottom placement through showLocation instead of showCenter. The status name goes into
     * tv_desc_type and the creation time into tv_desc_time, whatever the local variable names
     * suggest.
     */
    public void showMessageInfo(MessageBean.DataBeanX.DataBean bean){
        setContentView(R.layout.dialog_show_message_info);
        initUIViewid(R.id.tv_cancel,R.id.iv_close);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvDescTime = (TextView) findViewById(R.id.tv_desc_type);
        TextView tvDescNum = (TextView) findViewById(R.id.tv_desc_time);
        TextView tvAddress = (TextView) findViewById(R.id.tv_content);
        tvTitle.setText(bean.getTitle());
        tvDescNum.setText(bean.getCreateTime());
        tvAddress.setText(bean.getMessage());
        tvDescTime.setText(bean.getStatusName());
        showLocation();
    }

    /**
     * Both ids get the same action: tapping either view only dismisses the dialog.
     */
    private void initUIViewid(int cancelID, int okID){
        findViewById(cancelID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(okID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The caller's listeners are attached as they are, so neither button closes the dialog unless
     * its listener calls dismiss.
     */
    public void showBackDialog(String title, String name, View.OnClickListener CancelClick, View.OnClickListener okClick){
        showCenter();
        setContentView(R.layout.dialog_show_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvView = findViewById(R.id.tv_info);
        tvTitle.setText(title);
        tvView.setText(name);
        findViewById(R.id.tv_cancel).setOnClickListener(CancelClick);
        findViewById(R.id.tv_ok).setOnClickListener(okClick);
        show();;
    }

    /**
     * Same selection flow as showAddZAWtype on the same layout, but it keeps the layout's own
     * title.
     */
    public void showAddArroundInfo(ArrayList<SelectZAWTypeBean> list, OnItemClik onItemClik ){
        showCenter();
        setContentView(R.layout.dialog_show_add_zaw_view);
        type = 1;
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClik.SelectType(type);
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mcontext ,3));
        selectZAWTypeAdapter = new SelectZAWTypeAdapter(mcontext, new SelectZAWTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectZAWTypeBean bean, int pos) {
                // Same rule as in showAddZAWtype: tapping position n selects only item n and sets
                // type to n + 1.
                for (int i = 0; i < list.size(); i++) {
                    type = pos + 1;
                    if (pos == i){
                        list.get(i).isSelect = true;
                    }else {
                        list.get(i).isSelect = false;
                    }
                }
                selectZAWTypeAdapter.refresh(list);
            }
        });
        recyclerView.setAdapter(selectZAWTypeAdapter);
        selectZAWTypeAdapter.refresh(list);
        show();
    }


}
