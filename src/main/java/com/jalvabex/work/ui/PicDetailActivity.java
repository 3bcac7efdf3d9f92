/*
 * Shows pictures passed in through the Intent, either as one zoomable image or as a swipeable
 * banner, with a title and description, and saves a long-pressed picture to external storage.
 * initView reads the extras and picks the display mode. A long press stores the picture URL in
 * mPic and calls download, which requests storage permissions and then runs saveFileRunnable on a
 * new thread. That runnable fetches the image with the cached user token, writes it through
 * saveFile and sets mSaveMessage. messageHandler then shows that message as a toast on the main
 * thread. The WorkPresenter point callbacks do nothing here.
 */
package com.jalvabex.work.ui;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.ui.work.presenter.WorkPresenter;
import com.jalvabex.work.utils.CheckPermissionUtils;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.SSLSocketClient;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.photoview.PhotoView;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

public class PicDetailActivity extends BaseActivity<WorkPresenter, WorkPresenter.WorkUI> implements WorkPresenter.WorkUI {
    /**
     * These view fields are filled by the view binder before initView uses them.
     */
    PhotoView ivDetail;
    ConvenientBanner banner;
    TextView tvTitle;
    ImageView ivMore;
    ImageView ivBack;
    TextView tvRight;
    TextView tvDesc;

    /**
     * Written by the download thread and read by messageHandler; it starts as failure text, so a
     * toast without a completed download shows that.
     */
    private String mSaveMessage = "失败";
    /**
     * mPic holds the URL the runnable downloads; a banner long press overwrites it with that
     * page's URL, so the last picture pressed is the one saved.
     */
    private String mPic, mTitle, mDesc;
    private ArrayList<String> mUrls;
    private Bitmap mBitmap;

    /**
     * Only iv_back has a case; iv_more clicks reach this method but do nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected WorkPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    public void getPointSuccess(BaseBean<PointResponseBean> o) {

    }

    @Override
    public void getPointFailure(Throwable s) {

    }

    @Override
    protected void initView() {
        super.initView();
        ivDetail.setMaximumScale(10);
        mPic = getIntent().getStringExtra("mPic");
        mTitle = getIntent().getStringExtra("mTitle");
        mDesc = getIntent().getStringExtra("mDesc");
        mUrls = getIntent().getStringArrayListExtra("mUrls");
        // With no extra, the banner starts at page 0.
        int currentPos = getIntent().getIntExtra("currentPos", 0);
        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setText("图片详情");
        } else {
            tvTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mDesc)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(mDesc);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        // Single-image mode. If mUrls is also non-empty, the banner block below runs afterwards
        // and hides ivDetail, so the banner takes over.
        if (!TextUtils.isEmpty(mPic)) {
            ivDetail.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            GlideUtils.loadImg(this, ivDetail, mPic);
        }

        // This is attached even when the banner mode later hides ivDetail; returning false leaves
        // the long press unconsumed.
        ivDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                download();
                return false;
            }
        });

        if (mUrls != null && mUrls.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ivDetail.setVisibility(View.GONE);
            // For mUrls of three URLs and currentPos 2, the banner builds three pages from
            // activity_preview_pic and scrolls to the third.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public LocalImageHolderView createHolder(View itemView) {
                    return new LocalImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.activity_preview_pic;
                }
            }, mUrls).setCurrentItem(currentPos, true);
        }
    }

    /**
     * A non-static inner class, so each page can write mPic and call download on the activity.
     */
    class LocalImageHolderView extends Holder<String> {
        private PhotoView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_pic);
        }

        @Override
        public void updateUI(String data) {
            imageView.setMaximumScale(10);
            GlideUtils.loadImg(PicDetailActivity.this, imageView, data);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The URL must be copied into mPic first because saveFileRunnable reads only
                    // that field.
                    mPic = data;
                    download();
                    return false;
                }
            });
        }
    }

    private void download() {
        // On grant, if CheckInstallApk returns false, OpenInstall is called and nothing is saved;
        // the user has to long-press again.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (!CheckPermissionUtils.CheckInstallApk(PicDetailActivity.this)) {
                            CheckPermissionUtils.OpenInstall(PicDetailActivity.this);
                        } else {
                            // Each granted request starts its own thread, so two quick long
                            // presses run two downloads.
                            new Thread(saveFileRunnable).start();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });
    }

    //将bitmap保存在/DCIM/Camera文件下
    public void saveFile(Bitmap bm) throws IOException {
        // Creates the Camera directory and any missing parent directories before writing.
        File dirs = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        // A random UUID gives each save a new file name.
        String name = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name);
        // The finally block closes the stream even if compress throws; JPEG quality is 80 of 100.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

        // The media scanner broadcast makes the new file appear in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty mPic nothing is fetched, but the message is still sent, so the
                // toast shows whatever mSaveMessage already holds.
                if (!TextUtils.isEmpty(mPic)) {
                    String accessToken = BaseApplication.getACache().getAsString("user_token");
                    URL url = null;
                    InputStream in = null;
                    HttpURLConnection conn = null;

                    url = new URL(mPic);
                    conn = (HttpURLConnection) url.openConnection();

                    // HTTPS connections get the socket factory from SSLSocketClient; plain http
                    // URLs use the default connection.
                    if (mPic.startsWith("https")) {
                        HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                        httpsConn.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
                    }

                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.setRequestProperty("accessToken", accessToken);
                    conn.setUseCaches(false);
                    // 1 * 60 * 1000 = 60000 ms, so the connect timeout and the read timeout are
                    // one minute each.
                    conn.setConnectTimeout(1 * 60 * 1000);
                    conn.setReadTimeout(1 * 60 * 1000);
                    try {
                        conn.connect();

                        // Only status 200 is saved; any other code, such as 404, sets the failure
                        // text without writing a file.
                        if (conn.getResponseCode() == 200) {
                            in = conn.getInputStream();
                            // decodeStream returns null for undecodable data; saveFile then
                            // throws, and the catch below sets the failure text.
                            mBitmap = BitmapFactory.decodeStream(in);
                            in.close();

                            saveFile(mBitmap);
                            mSaveMessage = "图片保存成功！";
                        } else {
                            mSaveMessage = "图片保存失败！";
                        }
                    } finally {
                        // This closes the stream and disconnects on every path after the
                        // connection was opened, including exceptions.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        conn.disconnect();
                    }
                }
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Reading the field once means the null check and the send use the same handler even
            // if onDestroy clears the field in between.
            Handler handler = messageHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    };
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * show a toast.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showShort(mSaveMessage);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, a download that is still running finishes without posting a toast.
        messageHandler = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pic_detail;
    }
}
