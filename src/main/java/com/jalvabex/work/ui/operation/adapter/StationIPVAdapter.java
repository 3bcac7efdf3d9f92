/*
 * Shows each string's voltage and current readings in one row, labelling both with a 1-based
 * string number taken from the adapter position.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.StationIpvInfoBean;

public class StationIPVAdapter extends BaseRecyclerAdapter<StationIpvInfoBean> {

    private Activity context;
    private int width = 0;

    public StationIPVAdapter(Activity context) {
        super(R.layout.item_station_ipv);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, StationIpvInfoBean model, int position) {
        // The pre-increment turns the zero-based position into a 1-based label, and the next line
        // reuses it, so row 0 reads as string 1 in both labels.
        holder.text(R.id.tv_upv_name,""+String.format("组串%s电压：",++position));
        holder.text(R.id.tv_ipv_name,""+String.format("组串%s电流：",position));
        // Current gets an "A" suffix and voltage a "V" suffix, printed as stored with no
        // formatting.
        holder.text(R.id.tv_ipv_num,""+(model.ipv)+"A");
        holder.text(R.id.tv_upv_num,""+(model.upv)+"V");
    }
}
