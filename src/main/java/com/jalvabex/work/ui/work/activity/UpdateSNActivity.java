/*
 * Lets the user type or re-edit a single SN code and returns it to the caller. initView prefills
 * the input from the "content" extra and picks the title to match. onclick closes the screen on
 * back, or on commit validates the trimmed text and finishes with RESULT_OK, carrying the code
 * under the same "content" key. All InstallComponentUI callbacks here have empty bodies, and this
 * class makes no presenter call.
 */
package com.jalvabex.work.ui.work.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.presenter.InstallComponentPresenter;
import com.jalvabex.work.utils.EmojiFilter;
import com.jalvabex.work.utils.ToastUtils;

import java.util.List;

public class UpdateSNActivity extends BaseActivity<InstallComponentPresenter, InstallComponentPresenter.InstallComponentUI>
        implements InstallComponentPresenter.InstallComponentUI {

    TextView tvTitle;
    EditText etContent;
    TextView tv_commit;
    private String content;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // A tap flagged by ToastUtils.isFastClick is dropped, on top of the binder's
                // debouncing.
                if (ToastUtils.isFastClick()) return;
                // Trimming makes whitespace-only input count as empty, so it is rejected with a
                // toast; input of " AB12 " returns "AB12".
                String sn = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(sn)) {
                    ToastUtils.showShort("请输入SN码");
                    return;
                }

                Intent intent = new Intent();
                // The result key matches the extra read in initView, so a caller can pass a
                // returned value straight back in for re-editing.
                intent.putExtra("content", sn);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected InstallComponentPresenter createPresenter() {
        return new InstallComponentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText("重新编辑SN码");
            etContent.setText(content);
            // Places the cursor after the prefilled text, for example at index 6 for a
            // six-character code.
            etContent.setSelection(content.length());
        } else {
            tvTitle.setText("输入SN码");
        }
        tv_commit.setSelected(true);
        // setFilters replaces any existing filters and runs after the prefill, so only later edits
        // pass through EmojiFilter.
        etContent.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_sn;
    }

    @Override
    protected InstallComponentPresenter.InstallComponentUI getUI() {
        return this;
    }

    @Override
    public void getDetailedInfoSuccess(BaseBean<ComponentInstallBean> bean, boolean isShow) {
    }

    @Override
    public void getDetailedInfoFail(Throwable throwable) {
    }

    @Override
    public void getSnList(BaseBean<List<String>> bean) {
    }

    @Override
    public void uploadSuccess(int position, BaseBean<UploadResultBean> bean) {
    }

    @Override
    public void uploadFailure(int position, Throwable throwable) {
    }

    @Override
    public void commitSuccess(BaseBean resultBean) {
    }

    @Override
    public void getAgentContact(BaseBean<AgentContactResponse> bean) {
    }
}
