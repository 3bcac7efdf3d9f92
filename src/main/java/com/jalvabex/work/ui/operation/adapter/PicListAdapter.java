/*
 * Shows one image per URL string in a list and opens PicDetailActivity with that string when a row
 * is tapped. The image loading goes through GlideUtils with the Activity passed to the
 * constructor.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

public class PicListAdapter extends BaseRecyclerAdapter<String> {

    private Activity context;

    public PicListAdapter(Activity context) {
        super(R.layout.item_pic_list);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        // A null or empty string skips loading, so the image view is not updated for that row.
        if (model!=null && !TextUtils.isEmpty(model)){
            GlideUtils.loadImg(context,iv_img,model);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets the raw string under "mPic", even when it is null or
                // empty.
                bundle.putString("mPic",model);
                JumperUtils.JumpTo(context, PicDetailActivity.class,bundle);
            }
        });
    }
}
