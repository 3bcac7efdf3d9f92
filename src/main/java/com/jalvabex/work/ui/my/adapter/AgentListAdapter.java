/*
 * Binds each agent-list item into a row of item_agent_list_layout: the layout ID is handed to the
 * base adapter, and onBindViewHolder copies three of the item's fields into text views for each
 * row.
 */
package com.jalvabex.work.ui.my.adapter;

import android.content.Context;
import android.view.View;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.my.bean.AgentListBean;

public class AgentListAdapter  extends BaseRecyclerAdapter<AgentListBean.DataBean> {

  private Context context;

  public AgentListAdapter(Context context){
    super(R.layout.item_agent_list_layout);
    this.context = context;
  }

  /**
   * Company name, agent name and phone go to tv_ac_name, tv_agent and tv_phone; a new click
   * listener is set on every bind, replacing the one left by the previously shown item.
   */
  @Override protected void onBindViewHolder(SmartViewHolder holder, AgentListBean.DataBean model,
      int position) {
    holder.text(R.id.tv_ac_name, model.getCompanyName());
    holder.text(R.id.tv_agent, model.getAcName());
    holder.text(R.id.tv_phone, model.getAcPhone());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

      }
    });
  }
}
