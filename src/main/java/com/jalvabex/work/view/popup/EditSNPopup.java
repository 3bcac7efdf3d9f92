/*
 * Bottom sheet of actions for one entry of a list. The caller stores the entry's position and text
 * with setContent and a callback with setOptionListener, then shows the sheet. Modify and delete
 * each dismiss the sheet and pass the stored position and text to update or delete; cancel only
 * dismisses.
 */
package com.jalvabex.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.lxj.xpopup.core.BottomPopupView;

public class EditSNPopup extends BottomPopupView implements View.OnClickListener {
    private OptionListener listener;
    /**
     * Position and text stay at 0 and null until setContent is called, and are passed on to the
     * listener unchanged.
     */
    private int pos;
    private String content;

    public EditSNPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        findViewById(R.id.tv_modify).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // setOptionListener must have been called before this tap, because the listener is
                // used here without a null check.
                listener.update(pos, content);
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.delete(pos, content);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOptionListener(OptionListener l) {
        this.listener = l;
    }

    public void setContent(int pos, String content) {
        this.pos = pos;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_sn;
    }

    public interface OptionListener {
        void update(int item, String content);
        void delete(int item, String content);
    }
}
