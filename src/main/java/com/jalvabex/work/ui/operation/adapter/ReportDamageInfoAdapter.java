/*
 * Binds each dictionary entry to one row and shows its name in the title view. Taps on that title
 * are passed, with the entry, to the listener given through setOnItemClick.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.DicInfo;

/**
 * 其它损坏情况
 */
public class ReportDamageInfoAdapter extends BaseRecyclerAdapter<DicInfo.DataBean> {

    private Context context;

    public ReportDamageInfoAdapter(Context context) {
        super(R.layout.activity_additional_info);
        this.context = context;
    }

    private OnItemClickListener listener;

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DicInfo.DataBean model, int position) {
        // The row itself is made non-clickable here, so tap handling rests on the title view
        // below.
        holder.itemView.setClickable(false);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        // A null or empty name shows as blank text rather than the word "null".
        tv_title.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still gets
                // clicks. With none set, the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean bean);
    }
}
