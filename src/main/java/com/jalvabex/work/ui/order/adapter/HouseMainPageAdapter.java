/*
 * Binds house entries (the overall view, the main house, side houses and an add slot) to
 * item_house_main_page cards, styled by the entry's type and selection state. Selected entries get
 * a blue card with white name text; the others get a white card with dark text. A completion mark
 * shows when isComplete is 1. Row taps and delete-icon taps go to one OnClick callback with the
 * entry and its adapter position.
 */
package com.jalvabex.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.AddHouseInfoBean;

/**
 * 主屋、副屋 Adapter
 */
public class HouseMainPageAdapter extends BaseRecyclerAdapter<AddHouseInfoBean> {

    public interface OnClick {
        void OnItemClick(AddHouseInfoBean addHouseInfoModel, int pos);
        void OnDelete(AddHouseInfoBean addHouseInfoModel, int pos);
    }

    public HouseMainPageAdapter.OnClick onClick;

    public void setOnClick(HouseMainPageAdapter.OnClick onClick) {
        this.onClick = onClick;
    }

    private Context context;
    public HouseMainPageAdapter(Context context) {
        super(R.layout.item_house_main_page);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AddHouseInfoBean model, int position) {
        RelativeLayout rlBackground = holder.itemView.findViewById(R.id.rl_background);
        RelativeLayout rlTopBackground = holder.itemView.findViewById(R.id.rl_top_background);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvTopName = holder.itemView.findViewById(R.id.tv_top_name);
        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        ImageView ivResult = holder.itemView.findViewById(R.id.iv_result);
        // In the unselected branch the card is white, and each type decides which of the name, top
        // badge, icon and delete icon are visible.
        if (!model.isSelect){
            rlBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corner8_white));
            if (model.type ==0){
                tvName.setText("全局");
                tvName.setVisibility(View.VISIBLE);
                tvTopName.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_house_main_quanju_item_view);
            }else if (model.type==1){
                tvName.setText("主屋");
                tvName.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvTopName.setVisibility(View.VISIBLE);
                tvTopName.setText("主");
                ivIcon.setVisibility(View.GONE);
            }else if (model.type ==2){
                // Side houses are numbered from their position, so with the overall and main
                // entries at positions 0 and 1, position 2 shows 副屋1 and position 3 shows 副屋2.
                tvName.setText("副屋"+(position-1));
                tvName.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                tvTopName.setVisibility(View.VISIBLE);
                tvTopName.setText("副");
                ivIcon.setVisibility(View.GONE);
            }else {
                ivDelete.setVisibility(View.GONE);
                tvTopName.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_house_main_basic_add_fuwu);
                tvName.setText("添加副屋");
                tvName.setVisibility(View.VISIBLE);
            }
            // Set after the type branches, so every unselected type gets dark text.
            tvName.setTextColor(context.getResources().getColor(R.color.dark30));
        }else {
            // The selected branch mirrors the unselected one on a blue card, except that the
            // fallback type hides the name and shows the side badge instead of the add icon.
            rlBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corner8_blue));
            if (model.type ==0){
                tvName.setText("全局");
                tvName.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvTopName.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_house_main_quanju_item_view);
            }else if (model.type==1){
                tvName.setText("主屋");
                tvName.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvTopName.setVisibility(View.VISIBLE);
                tvTopName.setText("主");
                ivIcon.setVisibility(View.GONE);
            }else if (model.type ==2){
                tvName.setText("副屋"+(position-1));
                tvName.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                tvTopName.setVisibility(View.VISIBLE);
                tvTopName.setText("副");
                ivIcon.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvTopName.setVisibility(View.VISIBLE);
                tvTopName.setText("副");
                ivIcon.setVisibility(View.GONE);
            }
            // Every selected type gets white text so the name can be read on the blue card.
            tvName.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Each branch above sets all four visibilities, so a recycled card does not keep the
        // previous entry's layout. Here any isComplete other than 1, including 0, hides the
        // completion mark.
        if (model.isComplete==1){
            ivResult.setVisibility(View.VISIBLE);
        }else{
            ivResult.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnItemClick(model,position);
                }
            }
        });
        // Delete taps can only come from the icon, and the icon is visible only for type 2
        // entries, in both the selected and unselected states.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onClick!=null){
                    onClick.OnDelete(model,position);
                }
            }
        });
    }
}
