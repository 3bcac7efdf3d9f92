/*
 * Lets the user attach one video as extra survey content for an order and submit its uploaded URL.
 * On start it fetches any existing proof URL and shows its first frame. Otherwise, tapping the
 * thumbnail opens a dialog to pick or record a video, and the result arrives in onActivityResult.
 * The file then goes to toCompress, which re-encodes files of 20 MiB or more on a worker thread.
 * showFirstPicAndUpdate then shows a frame and calls toUploadFile, whose returned uri becomes
 * mVideoUrl and enables submit. A 30-second CountDownTimer runs alongside compression as a
 * fallback trigger for the display-and-upload step.
 */
package com.jalvabex.work.ui.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SurveyOtherContentBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.ui.start.activity.VideoPlayActivity;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.utils.VideoFrameTool;
import com.jalvabex.work.view.CustomdefinLoadingDialog;
import com.jalvabex.work.view.SelectVideoTypeDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HouseOtherContentActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_design_pic_delete)
    ImageView ivDesignPicDelete;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    ConstraintLayout clRectify;
    @BindView(R.id.tv_re_upload)
    TextView tv_re_upload;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Read from the app cache in initView and used for the initial fetch, the upload request and
     * the submitted bean.
     */
    private String orderId;
    private String isRectify;
    private SelectVideoTypeDialog mDialog;
    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;
    /**
     * The file that is actually uploaded: either the compressed output or, for files under the
     * limit, the same path as mVideoPath.
     */
    private String mOutVideoPath;
    /**
     * Local source video. It is set by the selection dialog's callback for recordings or from the
     * picker result, and reset to "" by delete.
     */
    private String mVideoPath;
    private boolean isAndroidQ;
    /**
     * Server URL of the current video, filled by the initial fetch or a successful upload. Its
     * presence is what enables submit, and it is the single value toSubmitBaseInfo sends.
     */
    private String mVideoUrl;
    private String guid;
    /**
     * Written only inside runOnUiThread blocks and read by the timer's onFinish on the main
     * thread; it tells the timer to wait another period instead of starting the upload.
     */
    private boolean mCompressing;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_other_content_info;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("其它内容");
        // Submit starts disabled and becomes usable only once a video URL is known.
        setButtonType(false);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        // Dialogs are built once here; the methods that show them return early if they are null.
        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
        getSurveyOther();
    }

    /**
     * Selection drives the button's enabled look and clickability decides whether taps are
     * delivered, so false makes it both look and act disabled.
     */
    private void setButtonType(boolean selected) {
        tvSubmit.setSelected(selected);
        tvSubmit.setClickable(selected);
    }

    private void getSurveyOther() {
        StringHttp.getInstance().getSurveyOtherInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<SurveyOtherContentBean>>(this) {
                    @Override
                    public void onNext(BaseBean<SurveyOtherContentBean> bean) {
                        // Only the first proof URL is used. A null or empty list leaves the
                        // placeholder state with submit disabled.
                        if (bean != null && bean.getData() != null && bean.getData().proofUrls != null && bean.getData().proofUrls.size() > 0) {
                            List<String> dataList = bean.getData().proofUrls;
                            mVideoUrl = dataList.get(0);
                            ivVideo.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                            ivDesignPicDelete.setVisibility(View.VISIBLE);
                            VideoFrameTool.getInstance().loadFirstWithGlide(HouseOtherContentActivity.this, mVideoUrl, ivVideo, 1L);
                            setButtonType(true);
                        }
                    }
                });
    }

    /**
     * The dialog only records the path it reports. The capture or pick result comes back through
     * onActivityResult, whose recording branch reads this mVideoPath.
     */
    private void showDialogOfSelectVideo() {
        if (mDialog == null) return;
        // Registering the dialog as a lifecycle observer lets it follow this activity's lifecycle
        // while it is shown.
        getLifecycle().addObserver(mDialog);
        mDialog.show();
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String path) {
                mVideoPath = path;
                mDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_design_pic_delete, R.id.iv_video, R.id.tv_submit, R.id.tv_re_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Resets to the placeholder and clears both the local path and the URL. The next
            // thumbnail tap therefore opens the selection dialog again, and submit stays off until
            // a new upload succeeds.
            case R.id.iv_design_pic_delete:
                ivVideo.setImageResource(R.mipmap.photo_default);
                ivDesignPicDelete.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                tv_re_upload.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                setButtonType(false);
                break;
            case R.id.iv_video:
                // Both outer branches build the same bundle. The net rule is: open the dialog only
                // when there is neither a non-empty local file nor a remote URL, otherwise play.
                // For example, an empty mVideoPath with a set mVideoUrl sends only mVideoUrl to
                // the player.
                if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() <= 0) {
                    if (TextUtils.isEmpty(mVideoUrl)) {
                        showDialogOfSelectVideo();
                    } else {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                            bundle.putString("mVideoPath", mVideoPath);
                        }
                        if (!TextUtils.isEmpty(mVideoUrl)) {
                            bundle.putString("mVideoUrl", mVideoUrl);
                        }
                        JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                        bundle.putString("mVideoPath", mVideoPath);
                    }
                    if (!TextUtils.isEmpty(mVideoUrl)) {
                        bundle.putString("mVideoUrl", mVideoUrl);
                    }
                    JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
                }
                break;
            case R.id.tv_submit:
                toSubmitBaseInfo();
                break;
            // Retries only the upload of the existing mOutVideoPath, without compressing again;
            // the label reappears if this attempt fails too.
            case R.id.tv_re_upload:
                tv_re_upload.setVisibility(View.GONE);
                toUploadFile();
                break;
        }
    }

    /**
     * Sends a list holding exactly the current mVideoUrl. When JsonUtils accepts the response, it
     * shows the server message and closes the screen.
     */
    private void toSubmitBaseInfo() {
        SurveyOtherContentBean bean = new SurveyOtherContentBean();
        bean.orderGuid = orderId;
        List<String> proofUrls = new ArrayList<>();
        proofUrls.add(mVideoUrl);
        bean.proofUrls = proofUrls;
        StringHttp.getInstance().toSubmitSurveyOtherContent(bean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showLong(bean.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The picker result uses request code 100. The loop leaves mVideoPath set to the last
            // selected item; on API 29 and above it takes the Android Q copy path instead of
            // getPath.
            if (requestCode == 100) {// 视频
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            mVideoPath = selectList.get(i).getAndroidQToPath();
                        } else {
                            mVideoPath = selectList.get(i).getPath();
                        }
                    }
                    toCompress();
                }
            } else {// 拍摄视频
                // Any other request code is treated as a recording into the mVideoPath chosen
                // through the dialog. A resultCode of 0 is Activity.RESULT_CANCELED, so a
                // cancelled recording is ignored.
                if (resultCode != 0) {
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File f = new File(mVideoPath);
                        String type = null;
                        long size = 0;
                        // Asks the media scanner to index the new recording so it appears in the
                        // device gallery.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
                        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                        // On Android Q and above, mVideoPath is parsed as a Uri and resolved to a
                        // real file to find its type. It is then replaced by
                        // parseVideoPathToAndroidQ, because toCompress opens it as a plain File.
                        if (isAndroidQ) {
                            String videoPath = PictureFileUtils.getPath(getApplicationContext(),
                                    Uri.parse(mVideoPath));
                            File file = new File(videoPath);
                            size = file.length();
                            type = PictureMimeType.fileToType(file);
                        } else {
                            type = PictureMimeType.fileToType(f);
                            size = new File(mVideoPath).length();
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(mVideoPath);
                        // The MIME type is set only for video files; on Android Q it is then
                        // passed to the path conversion below.
                        if (type.startsWith("video")) {
                            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeType(this, Uri.parse(mVideoPath)) :
                                    PictureMimeType.getVideoMimeType(mVideoPath));
                        }
                        if (isAndroidQ) {
                            mVideoPath = AndroidQTransformUtils.parseVideoPathToAndroidQ(
                                    getApplicationContext(), media.getPath(), "", media.getMimeType());
                        }
                        toCompress();
                    } else {
                        ToastUtils.showShort("视频地址无效，请重试");
                    }
                }
            }
        }
    }

    /**
     * 展示第一有效帧并上传文件
     */
    private void showFirstPicAndUpdate() {
        // Reached on the UI thread from three places: compression reaching full progress, the
        // small-file shortcut, or the timer's onFinish. A failed frame extraction is only logged,
        // so the upload still runs.
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        ivVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        ivDesignPicDelete.setVisibility(View.VISIBLE);
        try {
            Bitmap videoFirstPic = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (videoFirstPic != null) {
                ivVideo.setImageBitmap(videoFirstPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toUploadFile();
    }

    @Override
    public void uploadSuccess(int type, BaseBean<UploadResultBean> bean) {

    }

    /**
     * Checks that the path is set, the file is non-empty and its size is at most fileLength()
     * bytes (20,971,520). For example, a 25 MB output shows a toast and sends no request.
     */
    private void toUploadFile() {
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        long fileLen = new File(mOutVideoPath).length();
        if (fileLen > fileLength()) {
            ToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) return;
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        StringHttp.getInstance().updataVideoFile(new File(mOutVideoPath), 1, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // The upload dialog closes on any response. mVideoUrl and submit change
                        // only when the result check passes and the returned uri is non-empty.
                        mUploadDialog.dissmiss();
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                                mVideoUrl = bean.getData().uri;
                                setButtonType(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        if (tv_re_upload != null) {
                            tv_re_upload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 视频压缩
     */
    private void toCompress() {
        // Requires a non-empty local source file; otherwise it shows a toast and starts neither
        // the dialog nor the timer.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) return;
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // The 30 s timer runs alongside compression. While compression is still running it waits
        // another 30 s; after that it triggers the upload if compression has not.
        mCompressing = true;
        timer.start();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The retriever is used on the worker thread and released in the finally block on
                // every path, including failures.
                final MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Files at or above 20 MiB are re-encoded at their original size with a lower
                    // bitrate. Smaller files skip encoding and are uploaded as they are.
                    if (length >= fileLength()) {
                        // Integer ratio of file size to the limit, always at least 1 here. It
                        // divides the bitrate by twice its value: a 50 MiB file gives 2, so a
                        // quarter of the original bitrate; a file of exactly 20 MiB gives 1, so
                        // half.
                        long mul = length / fileLength();
                        LogUtils.e("11111", "length--" + length + "--mul--" + mul);
                        // extractMetadata returns null when a key is missing, and Integer.parseInt
                        // then throws NumberFormatException, which lands in the catch below with
                        // the failure toast.
                        int originWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int originHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int originBitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + originBitrate);
                        String folder = Environment.getExternalStorageDirectory() + "/示例公司";
                        File fileFolder = new File(folder);
                        if (!fileFolder.exists()) {
                            fileFolder.mkdirs();
                        }
                        // The output name is fixed, so each compression overwrites the previous
                        // output in the same folder.
                        mOutVideoPath = folder + "/" + "111.mp4";
                        // process() is called on this worker thread, and the statements after it
                        // run once it returns. Progress callbacks are forwarded to the UI thread
                        // before touching views or the timer.
                        VideoProcessor.processor(HouseOtherContentActivity.this).input(mVideoPath)
                                .output(mOutVideoPath).outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(originBitrate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(final float progress) {
                                        LogUtils.e("111111", "" + progress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Progress is a fraction that only casts to 1 at
                                                // completion (0.99 becomes 0). That moment cancels
                                                // the timer and starts the upload; every earlier
                                                // value just updates the dialog.
                                                if ((int) progress == 1) {
                                                    timer.cancel();
                                                    mCompressing = false;
                                                    showFirstPicAndUpdate();
                                                    return;
                                                }
                                                if (mLoadingDialog != null) {
                                                    mLoadingDialog.setProgress(progress);
                                                }
                                            }
                                        });
                                    }
                                }).process();
                        // Clears the flag once processing returns. If progress never reported 1,
                        // the timer's next onFinish sees false and starts the display-and-upload
                        // step itself.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCompressing = false;
                            }
                        });
                    } else {
                        // Below the limit, no new file is written: the source itself becomes the
                        // upload file, and the timer is stopped before uploading.
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();
                                mCompressing = false;
                                showFirstPicAndUpdate();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.cancel();
                            mCompressing = false;
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showShort("视频压缩失败，请重试");
                        }
                    });
                } finally {
                    try {
                        retr.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes. This one value is both the compression threshold and
     * the upload size limit.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

    /**
     * Counts 30,000 ms in 1,000 ms ticks that do nothing; only onFinish matters. Because the field
     * is created with the activity on the main thread, its callbacks run there.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (mCompressing) {
                start();
                return;
            }
            showFirstPicAndUpdate();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a pending onFinish from calling showFirstPicAndUpdate on a
        // destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
