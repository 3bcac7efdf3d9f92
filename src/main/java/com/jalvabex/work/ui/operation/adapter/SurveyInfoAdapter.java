/*
 * Renders each survey entry as a title above a nested two-column picture grid. Every bind builds a
 * new grid layout manager and a new PicListAdapter for the row's inner RecyclerView. So when a row
 * is recycled, its grid is rebuilt rather than reusing the previous entry's adapter. Pictures are
 * handed over only when the entry has some.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.SurveyInfoBean;
import com.jalvabex.work.utils.ArrayUtil;

public class SurveyInfoAdapter extends BaseRecyclerAdapter<SurveyInfoBean> {

    private Activity context;

    public SurveyInfoAdapter(Activity context) {
        super(R.layout.layout_survey_info);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SurveyInfoBean model, int position) {
        TextView textView = holder.itemView.findViewById(R.id.tv_name);
        textView.setText(model.title);

        RecyclerView rv_img = holder.itemView.findViewById(R.id.rv_img);
        // Overscroll glow and bounce are turned off for the nested grid.
        rv_img.setOverScrollMode(View.OVER_SCROLL_NEVER);

        rv_img.setLayoutManager(new GridLayoutManager(context, 2));
        PicListAdapter picListAdapter = new PicListAdapter(context);
        rv_img.setAdapter(picListAdapter);
        // An empty or missing image list skips the refresh call, so the fresh adapter gets no
        // images.
        if (!ArrayUtil.isEmpty(model.imgList)) {
            picListAdapter.refresh(model.imgList);
        }
    }
}
