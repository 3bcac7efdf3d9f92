/*
 * Shows a list of plain strings, each as an "SN"-prefixed line in an item_install_component row,
 * and hides the row's edit icon on every bind.
 */
package com.jalvabex.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;

public class InstallComponentAdapter extends BaseRecyclerAdapter<String> {

    private Context context;

    public InstallComponentAdapter(Context context) {
        super(R.layout.item_install_component);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        // A null or empty entry still gets a row, which shows only the "SN  " prefix.
        holder.text(R.id.tv_sn_code, "SN  " + (TextUtils.isEmpty(model) ? "" : model));
        ImageView iv = holder.itemView.findViewById(R.id.iv_edit_sn);
        iv.setVisibility(View.GONE);
    }
}
