/*
 * Binds the checklist of an on-site inspection. Each row numbers an item, offers pass and fail
 * choices and, for mandatory items, shows a nested photo grid. Choices are written straight into
 * the row's model (isPass 1 for pass, 2 for fail), so the caller reads the results from the data
 * list itself. status 1 makes the rows read-only and is passed down to each nested
 * OnSiteInspectionPicAdapter. The nested adapter's add and remove callbacks are relayed to this
 * adapter's listener together with the row position.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;

public class OnSiteInspectionDetailAdapter extends BaseRecyclerAdapter<OnSiteInspectionDetailResponseBean> {
    private Context context;
    private int status;//1：只读，不可修改

    public OnSiteInspectionDetailAdapter(Context context) {
        super(R.layout.activity_onsite_inspection_detail_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final OnSiteInspectionDetailResponseBean model, final int position) {
        holder.itemView.setClickable(false);//子条目不能响应事件
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_yes = holder.itemView.findViewById(R.id.tv_yes);
        TextView tv_no = holder.itemView.findViewById(R.id.tv_no);
        View viewLine = holder.itemView.findViewById(R.id.view_line);
        RecyclerView rvPics = holder.itemView.findViewById(R.id.rv_pics);

        // Builds, for example, "1、A：B" for position 0, ptcName "A" and contentName "B". An empty
        // ptcName drops its part along with the colon, giving "1、B".
        tvTitle.setText((position + 1) + "、" + ((TextUtils.isEmpty(model.ptcName)) ? "" : model.ptcName + "：") + ((!TextUtils.isEmpty(model.contentName)) ? model.contentName : ""));

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored on the model, not the view, so rebinding restores it
                // through the switch below.
                model.isPass = 1;
                tv_yes.setSelected(true);
                tv_no.setSelected(false);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.isPass = 2;
                tv_no.setSelected(true);
                tv_yes.setSelected(false);
            }
        });

        // Values other than 1 and 2 leave both buttons as they are.
        switch (model.isPass) {
            case 1:
                tv_yes.setSelected(true);
                tv_no.setSelected(false);
                break;
            case 2:
                tv_yes.setSelected(false);
                tv_no.setSelected(true);
                break;
            default:
                break;
        }

        if (model.isMust == 1) {
            viewLine.setVisibility(View.VISIBLE);
            rvPics.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            rvPics.setVisibility(View.GONE);
        }

        //status为1时不可选择
        if (status == 1) {
            // This runs after setOnClickListener, which makes a view clickable again, so the
            // read-only setting is not undone.
            tv_yes.setClickable(false);
            tv_no.setClickable(false);
        } else {
            tv_yes.setClickable(true);
            tv_no.setClickable(true);
        }

        // Each bind creates a new pic adapter and gives it the status before any refresh; a null
        // or empty picList leaves it unrefreshed.
        OnSiteInspectionPicAdapter mAdapter = new OnSiteInspectionPicAdapter(context);
        rvPics.setAdapter(mAdapter);
        mAdapter.setStatus(status);
        if (model.picList != null && model.picList.size() > 0) {
            mAdapter.refresh(model.picList);
        }
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int index) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model, position);
                }
            }

            @Override
            public void onRemove(int index) {
                if (mOnItemClickListener != null) {
                    // The listener receives both the row position and the photo index, and it
                    // fires before the nested adapter removes the photo from its own list.
                    mOnItemClickListener.onRemove(position, index);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a view created for one
        // position is not reused for another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(OnSiteInspectionDetailResponseBean model, int position);

        void onRemove(int position,int index);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }


    /**
     * setStatus does not notify the adapter, so it must be set before rows are bound or be
     * followed by a refresh.
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
