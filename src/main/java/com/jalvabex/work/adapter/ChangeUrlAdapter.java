/*
 * RecyclerView adapter that lists UrlBean entries as selectable rows, showing each URL and a check
 * icon for the checked one. Rows are inflated from item_change_url and bound through ButterKnife
 * in MyViewHolder; a row tap passes that row's url string to the OnitemCLick callback given to the
 * constructor.
 */
package com.jalvabex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.login.bean.UrlBean;

import java.util.List;

public class ChangeUrlAdapter extends RecyclerView.Adapter<ChangeUrlAdapter.MyViewHolder> {


    private Context context;
    private List<UrlBean> times;
    private OnitemCLick onitemCLick;

    public ChangeUrlAdapter(Context context, List<UrlBean> times, OnitemCLick onitemCLick) {
        this.context = context;
        this.times = times;

        this.onitemCLick = onitemCLick;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_url, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tvUrl.setText(times.get(position).url);

       // The check icon uses GONE rather than INVISIBLE, so unchecked rows collapse its space;
       // both branches are set because recycled holders keep the previous row's state.
       if (times.get(position).ischeckd) {
           holder.ivSelect.setVisibility(View.VISIBLE);
       }else {
           holder.ivSelect.setVisibility(View.GONE);
       }
        // The listener captures the bound position, so after the list changes without a rebind, a
        // tap reports whatever entry sits at that old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemCLick.onclick(times.get(position).url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of failing.
        return null == times ? 0 : times.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills tvUrl and ivSelect once per holder, before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.tv_url)
        TextView tvUrl;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
    }

    public interface OnitemCLick {
        void onclick(String url);
    }

}
