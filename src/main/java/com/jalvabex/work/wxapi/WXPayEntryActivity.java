/*
 * Receives the result of a WeChat payment and reports it to the user and to the rest of the app.
 * onCreate builds the SDK handle and passes the launching intent to it, which calls back onReq or
 * onResp on this activity, and onResp forwards to onResult. For pay responses, onResult shows a
 * toast chosen by error code, posts a sticky EventBus event on success, and closes the activity.
 */
package com.jalvabex.work.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvabex.work.R;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 *  微信支付返回页面
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    TextView wxText;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_entry);
        wxText = findViewById(R.id.wxText);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches the intent's data to onReq or onResp on this handler, so api
        // must be assigned before this call.
        api.handleIntent(getIntent(), this);
        Log.e("fanhuichenggong", "onCreate");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("fanhuichenggong", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("fanhuichenggong", "onResponse");

        this.onResult(baseResp);
    }

    /**
     * 处理支付回调结果
     */
    private void onResult(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // An errCode of 0 means success and -2 means the user cancelled.
                case 0:
                    ToastUtils.showShort(this, "支付成功");
                    EventBusTag wx = new EventBusTag();
                    wx.WXPAY = "true";
                    wx.WXRESPONSE = resp;
                    // Posted sticky so that subscribers registering after this activity finishes
                    // still receive the event.
                    EventBus.getDefault().postSticky(wx);
                    this.finish();
                    break;
                case -2:
                    ToastUtils.showShort(this, "取消支付");
                    this.finish();
                    break;
                // Any other code, for example -1, is reported as a failure.
                default:
                    ToastUtils.showShort(this, "支付失败");
                    this.finish();
                    break;
            }
        }

    }

}
