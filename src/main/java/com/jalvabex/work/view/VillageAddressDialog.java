/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists addresses in a
 * RecyclerView, or shows an empty-state text when the list is null or empty. The list can arrive
 * before or after the dialog is created. setListData stores it in mList and, once the views exist,
 * updates visibility and the adapter. onCreate applies whatever mList holds at that moment.
 * Picking an item closes the dialog, then forwards the chosen entry to the listener set with
 * setOnItemClick.
 */
package com.jalvabex.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.adapter.VillageSelectAddressAdapter;
import com.jalvabex.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class VillageAddressDialog extends Dialog {
    private Window dialogWindow;

    private Context context;

    private RecyclerView recyclerView;
    private TextView tv_empty;
    private VillageSelectAddressAdapter mAdapter;
    /**
     * Starts empty rather than null so onCreate shows the empty state if no list was ever set;
     * setListData may still replace it with null.
     */
    private List<AddressBean.DataBean> mList = new ArrayList<>();
    private OnItemClickListener onitemClick;

    public VillageAddressDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_village_address_select);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_empty = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new VillageSelectAddressAdapter(context);
        // Dismissing first means the dialog is already closing when the listener gets the selected
        // entry; with no listener set, a tap just closes the dialog.
        mAdapter.setOnItemClick(new VillageSelectAddressAdapter.OnItemClick() {
            @Override
            public void itemClick(AddressBean.DataBean dataBean) {
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick(dataBean);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Covers a list handed over before show(): the views did not exist then, so setListData
        // only stored it and this step applies it.
        if (mList != null && mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            mAdapter.refresh(mList);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() so they apply to the window now showing; the
        // width is taken from the display in pixels so the sheet spans the screen.
        dialogWindow = this.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setListData(List<AddressBean.DataBean> dataList) {
        mList = dataList;
        // The null checks let this run before onCreate, when the views are still null; in that
        // case only mList is kept for onCreate to use.
        if (mList != null && mList.size() > 0) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.GONE);
            }
            // The adapter only exists after onCreate; onCreate refreshes it with mList itself
            if (mAdapter != null) {
                mAdapter.refresh(dataList);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onitemClick = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(AddressBean.DataBean dataBean);
    }

}
