/*
 * Measures either a south-facing angle from the compass or a roof slope from the pitch reading,
 * lets the user lock the number and edit it, then posts it through EventBus and closes. The
 * Intent's type picks the mode, and a missing extra means compass. Sensor events write into
 * tvResult while the screen is unlocked. The first tap on submit stops the sensor and makes the
 * field editable; a second tap sends the value, while ok resumes live readings instead. isLock
 * records which state the screen is in, and onResume re-registers the listener only when it is
 * false.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.CompassView;

import org.greenrobot.eventbus.EventBus;

public class CompassActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, SensorEventListener {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    TextView tvDesc;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    CompassView compassview;
    EditText tvResult;
    Button tvSubmit;
    Button tvOk;
    ImageView ivSlope;
    TextView tvInfo;
    private SensorManager systemService;
    /**
     * Last azimuth pushed to the view. Readings within 1 degree of it are ignored.
     */
    private float currentDegree = 0.0f;
    /**
     * Stays null when the device has no orientation sensor. initView then switches the screen to
     * manual entry.
     */
    private Sensor defaultSensor;
    private boolean isLock;//true锁定状态

    private int type;//1为朝南角度,其他为屋顶坡度

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText("朝南角度");
            ivSlope.setVisibility(View.GONE);
            compassview.setVisibility(View.VISIBLE);
            tvInfo.setText("测量时请将手机屏幕向上，右边框与南墙尽量保持平行，并保持手机平稳。锁定后可进行手动编辑度数。");
        } else {
            tvTitle.setText("屋顶坡度");
            ivSlope.setVisibility(View.VISIBLE);
            compassview.setVisibility(View.GONE);
            tvInfo.setText("测量时请将手机屏幕向上，平房斜屋面或与屋面平行，并保持手机平稳。锁定后可进行手动编辑度数。");
        }
        // The screen starts unlocked: submit is active, ok is disabled, and the result field is
        // read-only unless no sensor is found.
        tvSubmit.setClickable(true);
        tvSubmit.setSelected(true);
        tvOk.setClickable(false);
        tvOk.setSelected(false);
        tvResult.setFocusable(false);
        tvResult.setFocusableInTouchMode(false);
        //获取传感器管理器的实例
        systemService = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor mSensor2 = systemService.getDefaultSensor(Sensor.TYPE_ORIENTATION);//获取方向传感器
        if (mSensor2 != null) {
            Log.e("111", "存在磁力计");
            // The same lookup is repeated here. This result is what onResume and the ok button
            // register.
            defaultSensor = systemService.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        } else {
            ToastUtils.showLong("不存在方位传感器或者方位传感器已经损坏,请手动输入");
            tvResult.setFocusable(true);
            tvResult.setFocusableInTouchMode(true);
            tvInfo.setText("该设备不支持自动测量，请手动输入角度");
        }

    }

    @Override
    public void uploadSuccess(int requst, BaseBean<UploadResultBean> baseBean) {

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_compass;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Unlocks and resumes readings, then hides ok. The read-only reset is skipped when no
            // sensor exists, so manual entry stays possible.
            case R.id.tv_ok:
                isLock = false;
                systemService.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_UI);//注册方向传感器
                tvSubmit.setText("锁定");
                if (defaultSensor != null) {
                    tvResult.setFocusable(false);
                    tvResult.setFocusableInTouchMode(false);
                }
                tvOk.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                if (isLock) {
                    // An empty field returns before isLock flips, so the screen stays locked and
                    // nothing is sent.
                    if (TextUtils.isEmpty(tvResult.getText().toString())) {
                        ToastUtils.showLong("请输入度数");
                        return;
                    }
                    //锁定状态,就是确定并吧数据返回
                    systemService.unregisterListener(this);
                    EventBusTag tag = new EventBusTag();
                    // The value travels as the field's text, not as a number. SOUTH_SLOOP_TYPE
                    // tells receivers which measurement it is.
                    tag.SOUTH_SLOOP = tvResult.getText().toString();
                    tag.SOUTH_SLOOP_TYPE = type;
                    EventBus.getDefault().post(tag);
                    finish();
                    //非锁定状态
                } else {
                    // Freezes the last reading, makes it editable, and shows ok so the user can go
                    // back to live measuring.
                    tvResult.setFocusable(true);
                    tvResult.setFocusableInTouchMode(true);
                    systemService.unregisterListener(this);
                    tvOk.setClickable(true);
                    tvOk.setVisibility(View.VISIBLE);
                    tvSubmit.setText("确定");
                }
                // Flips after either branch. After the send branch, finish has already been
                // called.
                isLock = !isLock;
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // In compass mode values[0] is the azimuth. For example, 10.4 to 11.2 is a 0.8 change and
        // is skipped, while a later 12.0 differs by 1.6, so it is applied and shown as 12.
        if (type == 1) {
            float newDegree = event.values[0];//方位角
            if (Math.abs(currentDegree - newDegree) > 1) {
                currentDegree = newDegree;
                if (compassview != null)
                    compassview.setRotate(currentDegree);
                if (tvResult != null)
                    tvResult.setText((int) newDegree + "");
                if (tvDesc != null)
                    tvDesc.setText(compassview.getCurrentOri());//罗盘方位
                Log.e("111", "========setRotate=======" + event.values[0] + "-------" + y + "--------" + z);
            }
        } else {
            // In slope mode values[1] is the pitch, and its sign is dropped. For example, -23.7
            // truncates to -23 and shows as 23.
            float y2 = event.values[1];//俯仰角
            if (tvResult != null)
                tvResult.setText(Math.abs((int) y2) + "");
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册传感器
        if (!isLock) {
            systemService.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //取消注册
        systemService.unregisterListener(this);
    }
}
