/*
 * Shows message entries in a RecyclerView, each with a title, message text, creation time and a
 * marker view that is visible only for status 1. setmList swaps in a whole list and redraws every
 * row. The constructor starts with an empty list, so getItemCount is 0 until data arrives. A tap
 * on a row passes its entry to the OnItemClick callback if one is set, and each view holder gets
 * its fields through ButterKnife when it is built.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.order.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageChildListAdapter extends RecyclerView.Adapter<MessageChildListAdapter.MyViewHolder> {

    private Context context;
    private OnItemClick onItemClick;

    /**
     * Stores the given list as is, without copying, and refreshes all rows; passing null makes
     * getItemCount return 0.
     */
    public void setmList(List<MessageBean.DataBeanX.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    private List<MessageBean.DataBeanX.DataBean> mList;

    public MessageChildListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        MyViewHolder holdView = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_child_list, parent, false));
        return holdView;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvTitlte.setText(mList.get(position).getTitle());
        holder.tvDesc.setText(mList.get(position).getMessage());
        holder.tvTime.setText(mList.get(position).getCreateTime());
        // Status 1 shows the marker and any other value hides it with INVISIBLE, which keeps its
        // space. Both branches set visibility because a recycled holder keeps its previous state.
        if (mList.get(position).getStatus() == 1) {
            holder.ivType.setVisibility(View.VISIBLE);
        } else {
            holder.ivType.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click runs later than the bind, so it checks again that a callback is set
                // and that position still falls inside the current list, which setmList may have
                // replaced.
                if (onItemClick != null&&mList!=null&&mList.size()>position&&mList.get(position)!=null) {
                    onItemClick.showDesc(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView ivType;
        TextView tvTitlte;
        TextView tvDesc;
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds MessageChildListAdapter$MyViewHolder$$ViewBinder by the
            // holder's class and fills the four fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void showDesc(MessageBean.DataBeanX.DataBean dataBean);
    }
}
