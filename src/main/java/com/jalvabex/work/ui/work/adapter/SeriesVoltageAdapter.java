/*
 * Binds SeriesVoltageModel rows into layout_series_voltage_item. Each row shows a PV number taken
 * from the row position, an optional picture, the open-circuit voltage and the module count. Row
 * taps and delete taps are forwarded to an OnItemClickListener along with the model and the bound
 * position.
 */
package com.jalvabex.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.work.bean.SeriesVoltageModel;
import com.jalvabex.work.utils.GlideUtils;

public class SeriesVoltageAdapter extends BaseRecyclerAdapter<SeriesVoltageModel> {

    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public SeriesVoltageAdapter(Context context) {
        super(R.layout.layout_series_voltage_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SeriesVoltageModel model, int position) {
        // The views are looked up on every bind instead of being held by the holder.
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv);
        ImageView iv_delete = (ImageView) holder.itemView.findViewById(R.id.iv_delete);
        TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
        TextView tv_voltage = (TextView) holder.itemView.findViewById(R.id.tv_voltage);
        TextView tv_num = (TextView) holder.itemView.findViewById(R.id.tv_num);

        // Rows with status 3 leave the method before any text, image or listener is set.
        if(model.status == 3){
            return;
        }

        // PV labels count from 1, e.g. position 0 shows PV1.
        tv_title.setText("PV"+(position+1));

        // With no picture URL the image view is left untouched.
        if(!TextUtils.isEmpty(model.pic)){
            GlideUtils.circlePhoto(context,iv,model.pic,4);
        }

        tv_voltage.setText("开路电压："+model.voltage);
        tv_num.setText("PV"+(position+1)+"组件数量："+model.num);


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks are ignored until setOnItemClickListener has been given a
                // non-null listener.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.del(model,position);
                }
            }
        });

        //添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(model,position);
                }
            }
        });
    }

    //自定义监听事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * onClick reports a tap on the whole row, and del reports a tap on its delete icon.
     */
    public interface OnItemClickListener {
        void onClick(SeriesVoltageModel model, int pos);

        void del(SeriesVoltageModel model, int pos);
    }
}
