/*
 * Binds each order product row from the base adapter's item layout: image, title, a price line
 * whose currency-and-amount part is recoloured, and the quantity prefixed with x.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.grid_connection.model.GFPlusOrderInfo;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.SpanUtil;

/**
 * 光伏+订单确认商品列表
 **/

public class GridGFPlusOrderConfirmAdapter  extends BaseRecyclerAdapter<GFPlusOrderInfo> {

    private OnItemClickListener listener;
    private Context context;

    public GridGFPlusOrderConfirmAdapter(Context context) {
        super(R.layout.activity_gf_plus_order_confirm_item);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, GFPlusOrderInfo model, int position) {

        ImageView iv = holder.itemView.findViewById(R.id.iv);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);

        // With no image URL the image is not loaded and iv shows the default picture.
        if (!TextUtils.isEmpty(model.mainImgUrl)) {
            GlideUtils.circlePhoto(context, iv, model.mainImgUrl, 10);
        } else {
            // Holders are reused, so clearing cancels any load still pending for an earlier row's
            // image that could otherwise overwrite the default picture.
            Glide.with(context).clear(iv);
            iv.setImageResource(R.mipmap.photo_default);
        }
        // A null or empty title shows as an empty string.
        tv_title.setText(TextUtils.isEmpty(model.itemTitle) ? "" : model.itemTitle);
        String s = "市场价：￥" + DateUtils.getObjToString(model.price, "0.00");
        // The same formatted amount is built twice so the coloured section matches the tail of s
        // exactly; only that part gets 0xFF262626, while the label keeps the view's colour.
        SpanUtil.create().addSection(s).setForeColor("￥" + DateUtils.getObjToString(model.price, "0.00"), 0xFF262626).showIn(tv_price);
        tv_num.setText("x" + model.num);

        // The row itself is made not clickable, so taps on it do nothing.
        holder.itemView.setClickable(false);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(GFPlusOrderInfo gfPlusOrderInfo);
    }


}
