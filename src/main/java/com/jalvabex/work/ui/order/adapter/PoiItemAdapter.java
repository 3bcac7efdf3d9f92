/*
 * Lists PoiItem search results from the AMap services library. Each row shows the province, city,
 * area and title joined together, and the first row hides its divider. A tap passes the row's item
 * to the OnClickListener if one is set.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;

import java.util.List;

public class PoiItemAdapter extends BaseRecyclerAdapter<PoiItem> {


    private Context context;
    private OnClickListener mOnClickListener;

    public PoiItemAdapter(Context context) {
        super(R.layout.activity_poi_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PoiItem model, int position) {

        TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
        View view_line = holder.itemView.findViewById(R.id.view_line);
        // The first row has no divider above it and every other row shows one. Both branches set
        // visibility because a recycled row keeps its previous state.
        if (position == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        if (model != null) {
            String addressSubPois = "";
            List<SubPoiItem> subPoiItems = model.getSubPois();
            if (subPoiItems != null && model.getSubPois().size() > 0) {
                for (SubPoiItem subPoiItem : model.getSubPois()) {
                    addressSubPois += subPoiItem.getTitle() + "\n" + subPoiItem.getSubName() + "\n" + subPoiItem.getSnippet();
                }
            }
            // Each part is added only when it is not empty, with no separator; for example,
            // province "A", an empty city, area "B" and title "C" give "ABC". When model is null,
            // the title text is left as it was.
            tv_title.setText((TextUtils.isEmpty(model.getProvinceName()) ? "" : model.getProvinceName() + "")
                    + (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName() + "")
                    + (TextUtils.isEmpty(model.getAdName()) ? "" : model.getAdName() + "")
                    + (TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle() + ""));
        }
        // The tap passes the bound model as it is, so it is null when the list held a null entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener!=null){
                    mOnClickListener.onClick(model);
                }
            }
        });
    }
    public interface OnClickListener{
        void onClick(PoiItem poiItem);
    }
    public void setOnClickListener(OnClickListener clickListener){
        this.mOnClickListener = clickListener;
    }
}
