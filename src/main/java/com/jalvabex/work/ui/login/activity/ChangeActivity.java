/*
 * Lets the user choose which root server URL the app uses, from a fixed list or by typing one, and
 * stores it in the app cache under "rooturl". onCreate binds the views and then calls initdata.
 * initdata builds the list from Constant.CHANGE_URL.URL_ARRAY, marks the entry equal to the
 * current root URL as checked, and wires both the list click and the OK button to write the cache
 * and close the screen.
 */
package com.jalvabex.work.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.adapter.ChangeUrlAdapter;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.bean.UrlBean;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.ToastUtils;

import java.util.ArrayList;

public class ChangeActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    EditText etUrl;
    TextView tvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        recyclerView = findViewById(R.id.recyclerView);

        etUrl = findViewById(R.id.et_url);
        tvOk = findViewById(R.id.tv_ok);

        initdata();
    }

    private void initdata() {
        ArrayList<UrlBean> list = new ArrayList<>();
        // A null or empty array leaves the list empty, so only the typed-URL path remains usable.
        if (Constant.CHANGE_URL.URL_ARRAY != null && Constant.CHANGE_URL.URL_ARRAY.length > 0){
            for (int i = 0; i < Constant.CHANGE_URL.URL_ARRAY.length; i++) {
                UrlBean urlBean = new UrlBean();
                urlBean.url = Constant.CHANGE_URL.URL_ARRAY[i];
                list.add(urlBean);
            }
        }

        String rootUrl = BaseApplication.getACache().getAsString("rooturl");
        // With nothing cached yet, the built-in default counts as the current URL for
        // highlighting.
        if (TextUtils.isEmpty(rootUrl)){
            rootUrl = "https://api.example/";
        }

        for(int j = 0 ;j<list.size();j++){
            // Matching is exact string equality, so a stored URL differing only by a trailing
            // slash marks no entry. More than one entry is checked if the array holds duplicates.
            if (list.get(j).url.equals(rootUrl)){
                list.get(j).ischeckd = true;
            }
        }

        ChangeUrlAdapter changeUrlAdapter = new ChangeUrlAdapter(ChangeActivity.this, list, new ChangeUrlAdapter.OnitemCLick() {
            @Override
            public void onclick(String url) {
                // The cache is written before finish(), so whatever reads "rooturl" later sees the
                // new value.
                BaseApplication.getACache().put("rooturl",url);
                LogUtils.e("rooturl--change",url);
                finish();
            }
        });
        recyclerView.setAdapter(changeUrlAdapter);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is not trimmed, so whitespace-only input passes this check and is
                // stored as typed.
                if (TextUtils.isEmpty(etUrl.getText().toString())){
                    ToastUtils.showShort("请输入网址");
                }else {
                    BaseApplication.getACache().put("rooturl",etUrl.getText().toString());
                    LogUtils.e("rooturl--change",etUrl.getText().toString());
                    finish();
                }


            }
        });


    }
}
