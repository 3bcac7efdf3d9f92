/*
 * Shows one level of address choices (province, city or district, per its own comment) as a list
 * of names and reports the tapped entry together with the adapter's fixed type. setData replaces
 * the list by reference and refreshes every row; onitemClick must be set before a row is tapped.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省、市、区县
 **/

public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {

    private List<AddressBean.DataBean> list=new ArrayList<>();
    private Context mContext;
    private OnitemClick onitemClick;
    private LayoutInflater inflater;
    /**
     * Fixed at construction and returned unchanged with each click, so one listener can tell which
     * adapter's list was tapped.
     */
    private int type;

    public SelectAddressListAdapter(Context context, int type) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row layout's own root layout params are not applied.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvAddress.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemClick.itemClick(type, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData is called, since the list starts empty.
        return list.size();
    }

    /**
     * 刷新数据
     *
     * @param l Bean
     */
    public void setData(List<AddressBean.DataBean> l) {
        this.list = l;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnitemClick {
        void itemClick(int type, AddressBean.DataBean bean);
    }

}
