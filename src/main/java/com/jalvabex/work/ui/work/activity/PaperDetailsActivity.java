/*
 * Shows a design drawing for an order, lets the user confirm the drawing or contact someone about
 * it, and saves the image to the gallery on a long press. initView reads orderId, designPic and
 * designerPhone from the intent, loads the image, and asks the presenter for the point state and
 * the contact phone. Presenter callbacks set the confirm button's visibility and fill mPhone. A
 * long press asks for storage permission, then a background thread downloads designPic and writes
 * it as a JPEG. A Handler then shows the result text on the main thread.
 */
package com.jalvabex.work.ui.work.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.ui.work.presenter.PaperDetailsPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.SSLSocketClient;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;
import com.jalvabex.work.view.popup.ContactAgentPopup;
import com.luck.picture.lib.photoview.PhotoView;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

public class PaperDetailsActivity extends BaseActivity<PaperDetailsPresenter, PaperDetailsPresenter.PaperDetailsUI> implements PaperDetailsPresenter.PaperDetailsUI {

    PhotoView iv_paper;
    TextView tvTitle;
    TextView tvQuestion;
    TextView tvEnsurePaper;
    /**
     * Created in initView, and dismissed and set to null in onDestroy.
     */
    private UserDialog mUserDialog;
    private String orderId;
    private String designPic;
    /**
     * Agent phone from getAgentContact; it stays null until that call succeeds and is passed to
     * ContactAgentPopup as it stands.
     */
    private String mPhone;
    private String designerPhone;

    @Override
    protected PaperDetailsPresenter createPresenter() {
        return new PaperDetailsPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paper_details;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("图纸详情");
        orderId = getIntent().getStringExtra("orderId");
        designPic = getIntent().getStringExtra("designPic");
        designerPhone = getIntent().getStringExtra("designerPhone");
        LogUtils.e("kds","designerPhone:"+designerPhone);
        // Lets the user zoom the drawing up to 10 times its fitted size.
        iv_paper.setMaximumScale(10);
        if (!TextUtils.isEmpty(designPic)) {
            GlideUtils.loadImg(this, iv_paper, designPic);
        }
        mUserDialog = new UserDialog(this);

        // The server is only asked when there is an order id, so without one the confirm button
        // keeps its layout state and mPhone stays null.
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getPoint(orderId);
            getPresenter().getContact(orderId);
        }
        iv_paper.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so other handlers on the view
                // can still react to it.
                download();
                return false;
            }
        });
    }

    /**
     * 获取积分状态结果
     */
    @Override
    public void getPointSuccess(BaseBean<PointResponseBean> baseBean) {
        // Hides and disables the confirm button when point is 1 or above 2. For example, point 3
        // or 1 hides it, while 0 or 2 goes on to the orderState check.
        if (baseBean != null && baseBean.getData() != null) {
            if (baseBean.getData().point > 2 || baseBean.getData().point == 1) {
                tvEnsurePaper.setVisibility(View.GONE);
                tvEnsurePaper.setSelected(false);
                tvEnsurePaper.setClickable(false);
            } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                tvEnsurePaper.setVisibility(View.GONE);
                tvEnsurePaper.setSelected(false);
                tvEnsurePaper.setClickable(false);
            } else {
                tvEnsurePaper.setVisibility(View.VISIBLE);
                tvEnsurePaper.setSelected(true);
                tvEnsurePaper.setClickable(true);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            tvEnsurePaper.setVisibility(View.GONE);
            tvEnsurePaper.setSelected(false);
            tvEnsurePaper.setClickable(false);
        } else {
            tvEnsurePaper.setVisibility(View.VISIBLE);
            tvEnsurePaper.setSelected(true);
            tvEnsurePaper.setClickable(true);
        }
    }

    @Override
    public void getPointFailure(Throwable throwable) {

    }

    @Override
    public void getAgentContact(BaseBean<AgentContactResponse> baseBean) {
        if (baseBean != null && baseBean.getData() != null) {
            // Stores the phone for the question popup; a failed or empty response leaves the
            // earlier value.
            mPhone = baseBean.getData().phone;
        }
    }

    @Override
    public void confirmPaperSuccess(BaseBean<String> baseBean) {
        // Finishes the screen and then posts a refreshPoint event, so any subscriber can reload
        // its point data after the confirmation.
        if (JsonUtils.getResult(baseBean)) {
            finish();
            EventBusTag eventBusTag = new EventBusTag();
            eventBusTag.KEY = "refreshPoint";
            EventBus.getDefault().post(eventBusTag);
        }

    }

    @Override
    public void confirmPaperFail(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_question:
                new XPopup.Builder(this)
                        .asCustom(new ContactAgentPopup(this,mPhone,designerPhone)).show();
                break;
            case R.id.tv_ensure_paper:
                if (mUserDialog != null) {
                    // The request is sent only from the dialog's confirm button, and only when
                    // orderId is not empty.
                    mUserDialog.showDialogOfTwoButton("确定已完成图纸核对？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(orderId)) {
                                getPresenter().confirmPaper(orderId);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Any exception or a non-200 reply overwrites this with failure text. An empty URL shows
     * whatever text the previous run left.
     */
    private String mSaveMessage = "失败";//保存图片后的提示消息
    /**
     * Kept as a field by the download thread after decoding, then passed to saveFile.
     */
    private Bitmap mBitmap;//保存图片的

    //下载图纸并保存到相册，结束后提示结果
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on a worker thread started by download, so it does blocking network and file
            // work and reports back only through messageHandler.
            try {
                if (!TextUtils.isEmpty(designPic)) {
                    String user_token = BaseApplication.getACache().getAsString("user_token");
                    URL url = new URL(designPic);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // HTTPS URLs get the socket factory from SSLSocketClient; plain http URLs use
                    // the default connection.
                    if (designPic.startsWith("https")) {
                        HttpsURLConnection con = (HttpsURLConnection) conn;
                        con.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
                    }
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    // The stored user_token is sent in an accessToken header, so the image server
                    // can check the user.
                    conn.setRequestProperty("accessToken", user_token);
                    conn.setUseCaches(false);
                    // Connect and read each wait up to 60 × 1000 = 60000 ms before the call
                    // throws, and the catch then sets the failure text.
                    conn.setConnectTimeout(60 * 1000);
                    conn.setReadTimeout(60 * 1000);
                    conn.connect();
                    int code = conn.getResponseCode();
                    // Only HTTP 200 leads to decoding and saving; any other code, such as 404,
                    // sets the failure text without reading the body.
                    if (code == 200) {
                        InputStream input = conn.getInputStream();
                        // If the body is not a decodable image this is null. saveFile then throws
                        // a NullPointerException, which falls into the general catch and sets
                        // the failure text.
                        mBitmap = BitmapFactory.decodeStream(input);
                        input.close();
                        saveFile(mBitmap);
                        mSaveMessage = "图片保存成功！";
                    } else {
                        mSaveMessage = "图片保存失败！";
                    }
                }
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }

            // The handler is read into a local and checked because onDestroy sets messageHandler
            // to null; a download that ends after that shows no toast.
            Handler handler = messageHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    };

    /**
     * Created on the activity's thread, so handleMessage runs there and can show a toast for the
     * worker thread.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        ToastUtils.showShort(mSaveMessage);
        }

    };

    /**
     * The download thread starts only after both storage permissions are granted; if either is
     * denied, a toast lists the denied permissions.
     */
    private void download() {
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .build();
        Acp.getInstance(PaperDetailsActivity.this).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                // Each granted request starts a new thread, so repeated long presses can run
                // several downloads that share mBitmap and mSaveMessage.
                Thread saveFileThread = new Thread(saveFileRunnable);
                saveFileThread.start();
            }

            @Override
            public void onDenied(List<String> permissions) {
                com.jalvabex.work.utils.ToastUtils.showShort(permissions.toString() + "权限拒绝");
            }
        });
    }

    /**
     * Writes the bitmap to DCIM/Camera under a random UUID name, so each save makes a new file and
     * never overwrites an earlier one.
     */
    public void saveFile(Bitmap bm) throws IOException {
        String path = Environment.getExternalStorageDirectory().getPath();
        File dirFile = new File(path);
        if (!dirFile.exists()) { //如果不存在
            dirFile.mkdir();
        }


        String newFileName = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + newFileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG quality 80 trades file size against image quality; the finally block closes the
            // stream even if compress or flush throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        //通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(myCaptureFile));
        sendBroadcast(intent);

    }

    @Override
    protected PaperDetailsPresenter.PaperDetailsUI getUI() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        // After this, any running save thread finds no handler and skips its toast.
        messageHandler = null;

    }
}
