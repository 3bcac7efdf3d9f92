/*
 * Lists rectification items by description and, on a tap, opens the screen for that item's code
 * with a Bundle carrying the order id, the item's guid and isGridRectify true. setIdNumber must be
 * called before taps so orderId is filled, and the context given must be an Activity because each
 * jump casts it.
 */
package com.jalvabex.work.ui.grid_connection.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.ui.grid_connection.GridAgreementActivity;
import com.jalvabex.work.ui.grid_connection.GridFaceResultActivity;
import com.jalvabex.work.ui.grid_connection.GridOtherContentActivity;
import com.jalvabex.work.ui.grid_connection.GridOtherRectificationActivity;
import com.jalvabex.work.ui.grid_connection.GridRecordActivity;
import com.jalvabex.work.ui.grid_connection.GridSceneActivity;
import com.jalvabex.work.ui.work.activity.PowerRetifyActivity;
import com.jalvabex.work.utils.JumperUtils;

/**
 * 整改列表
 **/

public class GridRetrifyAdapter extends BaseRecyclerAdapter<ChangeOrderBean.DataBean.RectifyListBean> {

    private String orderid;
    private Context context;
    private String grGuidNew;

    public GridRetrifyAdapter(Context context) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
    }

    /**
     * The order id stored here is read at tap time, not at bind time, so a later call also affects
     * rows already shown.
     */
    public void setIdNumber(String orderid, String grGuidNew) {
        this.orderid = orderid;
        this.grGuidNew = grGuidNew;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final ChangeOrderBean.DataBean.RectifyListBean model, int position) {
        // A null model or an empty description clears tv_node.
        if (model != null && !TextUtils.isEmpty(model.getDesc())) {
            holder.text(R.id.tv_node, model.getDesc());
        } else {
            holder.text(R.id.tv_node, "");
        }
        // The listener is set on every bind, replacing the one from the holder's previous row, so
        // model refers to the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null model binds an empty row whose tap does nothing.
                if (model == null)
                    return;
                Bundle mBundle = new Bundle();
                mBundle.putString("orderId", orderid);
                mBundle.putString("guid", model.getGuid());
                mBundle.putBoolean("isGridRectify", true);
                // A code matching no case opens nothing; a null code makes the String switch throw
                // NullPointerException.
                switch (model.getCode()) {
                    case "GRIDPROTOCOL":
                        JumperUtils.JumpTo((Activity) context, GridAgreementActivity.class, mBundle);
                        break;
                    case "GRIDSCENEINFO":  //现场
                        JumperUtils.JumpTo((Activity) context, GridSceneActivity.class, mBundle);
                        break;
                    case "GRIDREMARK": //备注
                        JumperUtils.JumpTo((Activity) context, GridRecordActivity.class, mBundle);
                        break;
                    case "GRIDHOUSESPROVE": //房屋产权证明
                        // GRIDHOUSESPROVE and GRIDADDRESS open the same screen and differ only by
                        // rectifyHousesProve, true here and false below.
                        mBundle.putBoolean("rectifyHousesProve", true);
                        JumperUtils.JumpTo((Activity) context, GridOtherRectificationActivity.class, mBundle);
                        break;
                    case "GRIDADDRESS":
                        mBundle.putBoolean("rectifyHousesProve", false);
                        JumperUtils.JumpTo((Activity) context, GridOtherRectificationActivity.class, mBundle);
                        break;
                    case "GRIDTHREEDAYS"://三日回复
                        JumperUtils.JumpTo((Activity) context, PowerRetifyActivity.class, mBundle);
                        break;
                    case "GRIDINTERVIEW"://面谈
                        JumperUtils.JumpTo((Activity) context, GridFaceResultActivity.class, mBundle);
                        break;
                    case "GRIDOTHERS"://其它
                        JumperUtils.JumpTo((Activity) context, GridOtherContentActivity.class, mBundle);
                        break;
                }
            }
        });
    }
}
