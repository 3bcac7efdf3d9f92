/*
 * A bottom dialog for choosing a town and then a village under the code given by setCode. onCreate
 * builds a town tab, a village tab and one adapter per level, then loads towns for that code.
 * Picking a town stores it, loads its villages with the town's code and moves to the village tab.
 * Picking a village stores it and closes the dialog. The choices are read back through the
 * province getters (town) and the city getters (village). setCode must be called before the dialog
 * is first created, because onCreate makes the first request.
 */
package com.jalvabex.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.grid_connection.adapter.SelectAddressListAdapter;
import com.jalvabex.work.ui.order.bean.AddressBean;
import com.jalvabex.work.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TownAndVillageDialog extends Dialog implements SelectAddressListAdapter.OnitemClick {

    private Context context;
    private Window dialogWindow;
    private TextView tvTitle;
    private String province = "";
    private String city = "";
    private String provinceNum = "";
    private String cityNum = "";
    private RecyclerView recyclerView;
    private TitleSelectView tsView;
    /**
     * Index of the selected tab: 0 for towns, 1 for villages.
     */
    private int type;
    /**
     * Holds the town list; cityAdapter holds the village list.
     */
    private SelectAddressListAdapter provinceAdapter;
    private SelectAddressListAdapter cityAdapter;
    /**
     * Query value for both requests; itemClick overwrites it with the clicked item's code.
     */
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public TownAndVillageDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Has an effect only after onCreate has set tvTitle, and onCreate then puts its own default
     * title on it.
     */
    public void setTitile(String titile) {
        if (tvTitle != null) {
            tvTitle.setText(titile);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择村镇地址");
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        tsView = findViewById(R.id.ts_view);
        List<String> mList = new ArrayList<>();
        mList.add("乡镇");
        mList.add("村");
        // This selects tab 0 before the listener below is attached, so that first selection
        // reaches the TitleSelectView's empty default listener, while recyclerView is still null.
        tsView.setChildView(mList);
        // Tab taps only swap adapters, so each list keeps its loaded data when the user switches
        // back.
        tsView.setOnSelectItemListener(new TitleSelectView.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String name) {
                type = position;
                switch (type) {
                    case 0:
                        recyclerView.setAdapter(provinceAdapter);
                        break;
                    case 1:

                        recyclerView.setAdapter(cityAdapter);
                        break;
                }
            }
        });

        //地址
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // itemClick treats position 0 as a town click and 1 as a village click, one for each of
        // these two adapters.
        provinceAdapter = new SelectAddressListAdapter(context, 0);

        cityAdapter = new SelectAddressListAdapter(context, 1);


        provinceAdapter.setOnitemClick(this);
        cityAdapter.setOnitemClick(this);
        // Runs last because its callback uses recyclerView and provinceAdapter.
        getData();
    }


    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(), and the width is set to the full
        // display width.
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void itemClick(int position, AddressBean.DataBean data) {
        // The clicked code becomes the query, and a village request starts for clicks at both
        // levels.
        code = data.getCode();
        getVillageData();
        // A town click selects the village tab, which fires the tab listener and shows
        // cityAdapter.
        if (position < 1) {
            tsView.setChooseItem(position + 1);
        }
        if (position == 1) {
            dismiss();
        }
        switch (position) {
            case 0:
                province = data.getName();
                provinceNum = data.getCode();
                city = "";
                cityNum = "";
                // Old villages are cleared here; the request started above fills the list again
                // when its response arrives.
                cityAdapter.setData(new ArrayList<>());

                // The town tab shows the chosen town and the village tab label is cleared.
                tsView.setText(0, data.getName());
                tsView.setText(1, "");
                break;
            case 1:
                city = data.getName();
                cityNum = data.getCode();
                tsView.setText(position, data.getName());
                break;
        }
        // Any item whose name contains 无 closes the dialog, so such a town ends the choice without
        // a village.
        if (data.getName().contains("无")) {
            dismiss();
        }
    }

    private void getData() {
        // With a null or empty code nothing is requested and the town list stays empty.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getTown(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    // Only SYS000000 fills the list; any other code leaves it unchanged.
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            // A success with empty data leaves the adapter as it was.
                            if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                recyclerView.setAdapter(provinceAdapter);
                                provinceAdapter.setData(addressBean.getData());
                            }
                            break;
                    }
                    // Shown for every non-null response, including a success.
                    ToastUtils.showShort(addressBean.getMsg());
                }

            }
        });
    }

    private void getVillageData() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getVillage(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                // Switches the list to villages once they arrive. Unlike getData,
                                // this shows no toast.
                                recyclerView.setAdapter(cityAdapter);
                                cityAdapter.setData(addressBean.getData());
                            }
                            break;
                    }
                }

            }
        });
    }

    /**
     * Chosen town name; stays empty until a town is clicked.
     */
    public String getProvince() {
        return province;
    }

    /**
     * Chosen town code.
     */
    public String getProvinceNum() {
        return provinceNum;
    }

    /**
     * Chosen village name; cleared again whenever a new town is picked.
     */
    public String getCity() {
        return city;
    }

    /**
     * Chosen village code.
     */
    public String getCityNum() {
        return cityNum;
    }
}
