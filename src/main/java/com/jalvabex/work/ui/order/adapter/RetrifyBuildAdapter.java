/*
 * Lists the rectification items of an order. Each row shows the item's description. A tap writes a
 * rectification state to the shared "order_state" cache key and then opens the work screen that
 * matches the item's code. The launch Bundle carries the order id and buprGuid given through
 * setIdNumber, plus the item's guid. type "1" picks the view state, and any other value, including
 * null, picks the editing state. context must be an Activity for the casts.
 */
package com.jalvabex.work.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.ui.order.activity.RectifySignInActivity;
import com.jalvabex.work.ui.work.activity.BasicBuildActivity;
import com.jalvabex.work.ui.work.activity.CableInstallActivity;
import com.jalvabex.work.ui.work.activity.HolderInstallActivity;
import com.jalvabex.work.ui.work.activity.InstallComponentActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxActivity;
import com.jalvabex.work.ui.work.activity.InverterBoxGroundActivity;
import com.jalvabex.work.ui.work.activity.OtherPicsOfWorkActivity;
import com.jalvabex.work.ui.work.activity.PrepareWorkActivity;
import com.jalvabex.work.ui.work.activity.RoofTypeActivity;
import com.jalvabex.work.ui.work.activity.WaterproofActivity;
import com.jalvabex.work.utils.JumperUtils;

public class RetrifyBuildAdapter extends BaseRecyclerAdapter<ChangeOrderBean.DataBean.RectifyListBean> {
    private Context context;
    private String type;
    /**
     * Set only by setIdNumber. It stays null until then and is passed unchanged in every launch
     * Bundle.
     */
    private String orderid;
    /**
     * Also set by setIdNumber, and passed under "buprGuid" to whichever screen opens.
     */
    private String buprGuid;

    public RetrifyBuildAdapter(Context context, String type) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
        this.type = type;

    }

    public void setIdNumber(String orderid, String buprGuid) {
        this.orderid = orderid;
        this.buprGuid = buprGuid;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderBean.DataBean.RectifyListBean model, int position) {
        holder.text(R.id.tv_node, model.getDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //新建工单清空状态
                BaseApplication.getACache().put("order_state", "");
                // "1".equals does not throw when type is null; a null type goes to the else
                // branch.
                if ("1".equals(type)) {
                    BaseApplication.getACache().put("order_state", "order_state_rectification_and_view");
                } else {
                    BaseApplication.getACache().put("order_state", "order_state_rectification");
                }
                // A new Bundle on each click keeps extras from earlier taps, such as isRectify,
                // from carrying over to another screen.
                Bundle bundle = new Bundle();
                bundle.putString("buprGuid", buprGuid);
                bundle.putString("orderId", orderid);
                bundle.putString("guid",model.getGuid());
                // Switching on a null code throws a NullPointerException. A code that matches no
                // case opens nothing, but the cache state has already been written.
                switch (model.getCode()) {
                    case "BUPBASIC":
                        JumperUtils.JumpTo((Activity) context, BasicBuildActivity.class, bundle);
                        break;
                    case "BUPSUPPORT":
                        JumperUtils.JumpTo((Activity) context, HolderInstallActivity.class, bundle);
                        break;
                    case "BUPMODULE":
                        JumperUtils.JumpTo((Activity) context, InstallComponentActivity.class, bundle);
                        break;
                    case "BUPCABLE":
                        JumperUtils.JumpTo((Activity) context, CableInstallActivity.class, bundle);
                        break;
                    case "BUPIP":
                        JumperUtils.JumpTo((Activity) context, InverterBoxActivity.class, bundle);

                        break;
                    case "BUPGROUND":
                        JumperUtils.JumpTo((Activity) context, InverterBoxGroundActivity.class, bundle);
                        break;
                    case "BUPCOLORBOND":
                        JumperUtils.JumpTo((Activity) context, RoofTypeActivity.class, bundle);
                        break;
                    case "BUPWATERPROOF":
                        // Only the waterproof screen gets the isRectify flag.
                        bundle.putBoolean("isRectify", true);
                        JumperUtils.JumpTo((Activity) context, WaterproofActivity.class, bundle);
                        break;
                    case "BUPOTHERS":
                        JumperUtils.JumpTo((Activity) context, OtherPicsOfWorkActivity.class, bundle);
                        break;
                    case "BUPIVERIFY":
                        // The verification sign-in screen also gets the order id under "ORDER_ID",
                        // in addition to "orderId", the same key OrderListAdapter uses for
                        // sign-in.
                        bundle.putString("ORDER_ID", orderid);
                        JumperUtils.JumpTo((Activity) context, RectifySignInActivity.class, bundle);
                        break;
                    case "BUPRVERIFY":
                        JumperUtils.JumpTo((Activity) context, PrepareWorkActivity.class, bundle);
                        break;

                }
            }
        });
    }
}
