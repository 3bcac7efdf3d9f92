/*
 * Lists survey nodes by their description and turns a tap into navigation. The click first records
 * the survey state and the node guid in the app cache. It then switches on the node code to open
 * the matching screen with that screen's own extras. orderid comes from setIdNumber and is read
 * only by the SHROOF case. The context must be an Activity for every branch that casts it.
 * SHRFACE, SHRSLAB and codes with no matching case do nothing beyond the cache writes.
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
import com.jalvabex.work.ui.order.activity.AddPlatformActivity;
import com.jalvabex.work.ui.order.activity.AddZAWActivity;
import com.jalvabex.work.ui.order.activity.AddZDWActivity;
import com.jalvabex.work.ui.order.activity.HouseBaseInfoActivity;
import com.jalvabex.work.ui.order.activity.HouseOtherPicActivity;
import com.jalvabex.work.ui.order.activity.HouseTakanPicActivity;
import com.jalvabex.work.ui.order.activity.HouseTopFaceActivity;
import com.jalvabex.work.ui.order.activity.HouseTopSlabActivity;
import com.jalvabex.work.ui.order.activity.HouseTopTileActivity;
import com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity;
import com.jalvabex.work.ui.order.activity.SelectSurverTypeActivity;
import com.jalvabex.work.ui.order.activity.SurveyDemandPicActivity;
import com.jalvabex.work.ui.order.bean.SurveyBuildBean;
import com.jalvabex.work.utils.JumperUtils;

public class SurveyBuildAdapter extends BaseRecyclerAdapter<SurveyBuildBean.DataBean.RectifyListBean> {
    private Context context;
    private String type;
    private String orderid;
    private String buprGuid;

    public SurveyBuildAdapter(Context context, String type) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
        this.type = type;
    }

    /**
     * Must be called before an SHROOF node is tapped; otherwise ORDER_ID carries null.
     */
    public void setIdNumber(String orderid, String buprGuid) {
        this.orderid = orderid;
        this.buprGuid = buprGuid;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SurveyBuildBean.DataBean.RectifyListBean model, int position) {
        holder.text(R.id.tv_node, model.getDesc());
        // The listener captures model, so each tap uses the bean bound to this row at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cache entries are written before the switch, so every tap, even on an
                // unhandled code, overwrites order_guid with this node's guid.
                BaseApplication.getACache().put("order_survey_state", "true");
                BaseApplication.getACache().put("order_guid", model.getGuid());
                // Codes match exactly and are case-sensitive; a null code makes the String switch
                // throw NullPointerException.
                switch (model.getCode()) {
                    case "SHROOF":
                        bundle = new Bundle();
                        bundle.putString("ORDER_ID", orderid);
                        JumperUtils.JumpTo((Activity) context, SelectSurverTypeActivity.class, bundle);
                        break;
                    case "SHRFACE"://屋面
                        break;
                    case "SHSKETCH1"://现场草图拍照
                        // SHSKETCH1, SHSKETCH2, SHKNOWPROFIT and SHBASIC open their screens with
                        // no extras and accept any Context, not only an Activity.
                        JumperUtils.JumpTo(context, HouseTakanPicActivity.class);
                        break;
                    case "SHSKETCH2"://户主信息补充

                        JumperUtils.JumpTo(context, SurveyDemandPicActivity.class);
                        break;

                    case "SHKNOWPROFIT"://户主盈利知情
                        JumperUtils.JumpTo(context, HouseOtherPicActivity.class);
                        break;
                    case "SHBASIC"://户主信息
                        JumperUtils.JumpTo(context, HouseBaseInfoActivity.class);
                        break;
                    case "SHRFACE1"://配置屋面
                        // The four SHRFACE variants share HouseTopFaceActivity and differ only in
                        // extras, each sending the node guid. SHRFACE1 sends roof 1, type 1;
                        // SHRFACE2 roof 2, type 1; SHRFACE3 roof 1, type 2; SHRFACE4 roof 2, type
                        // 2.
                        bundle = new Bundle();
                        bundle.putInt("roof", 1);
                        bundle.putInt("type", 1);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, HouseTopFaceActivity.class, bundle);
                        break;
                    case "SHRFACE2"://非配置屋面
                        bundle = new Bundle();
                        bundle.putInt("roof", 2);
                        bundle.putInt("type", 1);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, HouseTopFaceActivity.class, bundle);
                        break;
                    case "SHMETER"://障碍物设备
                        bundle = new Bundle();
                        // SHMETER and SHOBSTACLE both open AddZAWActivity and are told apart only
                        // by zaw_type, 0 or 1.
                        bundle.putInt("zaw_type", 0);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, AddZAWActivity.class, bundle);
                        break;
                    case "SHOBSTACLE"://障碍物设备
                        bundle = new Bundle();
                        bundle.putInt("zaw_type", 1);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, AddZAWActivity.class, bundle);
                        break;
                    case "SHRFACE3"://配置屋面
                        bundle = new Bundle();
                        bundle.putInt("roof", 1);
                        bundle.putInt("type", 2);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, HouseTopFaceActivity.class, bundle);
                        break;
                    case "SHRFACE4"://非配置屋面
                        bundle = new Bundle();
                        bundle.putInt("roof", 2);
                        bundle.putInt("type", 2);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, HouseTopFaceActivity.class, bundle);
                        break;
                    case "SHRSLAB1"://配置屋面平板
                        bundle = new Bundle();
                        // SHRSLAB1 sends roof 1 to the slab screen. SHRSLAB2 falls through to
                        // SHRSLAB4, and both send roof 2. No case sends a guid.
                        bundle.putInt("roof", 1);
                        JumperUtils.JumpTo((Activity) context, HouseTopSlabActivity.class, bundle);
                        break;
                    case "SHRSLAB2":
                        //平板形态（彩钢,琉瓦,其他）
                    case "SHRSLAB4":
                        bundle = new Bundle();
                        bundle.putInt("roof", 2);
                        JumperUtils.JumpTo((Activity) context, HouseTopSlabActivity.class, bundle);
                        break;
                    case "SHRTILE"://瓦型
                        bundle = new Bundle();
                        // The tile screen gets an empty bundle.
                        JumperUtils.JumpTo((Activity) context, HouseTopTileActivity.class, bundle);
                        break;
                    case "SHINFO"://红屋顶
                    case "SHINFO1":
                        // SHINFO falls through to SHINFO1, so both send house_type 1; SHINFO2
                        // sends 2. Each sends the guid.
                        bundle = new Bundle();
                        bundle.putInt("house_type", 1);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, MainHouseBaseInfoActivity.class, bundle);
                        break;
                    case "SHINFO2"://非红屋顶
                        bundle = new Bundle();
                        bundle.putInt("house_type", 2);
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, MainHouseBaseInfoActivity.class, bundle);
                        break;
                    case "SHRSLAB"://平板
                        break;
                    case "SHRCOVER": {//遮蔽物
                        // This block declares its own local Bundle, which hides the field for this
                        // case only.
                        Bundle bundle = new Bundle();
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, AddZDWActivity.class, bundle);
                        break;
                    }
                    case "SHGUTTERTERRACE"://平台
                        // The platform screen receives only the guid.
                        bundle = new Bundle();
                        bundle.putString("guid", model.getGuid());
                        JumperUtils.JumpTo((Activity) context, AddPlatformActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each case that uses this field assigns it a new Bundle, so no extras carry over between
     * taps.
     */
    private Bundle bundle;
}
