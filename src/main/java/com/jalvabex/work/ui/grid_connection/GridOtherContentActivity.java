/*
 * Shows and edits extra material for a grid order: up to three photos, a remark and one video,
 * loaded from and submitted to the server. initView chooses the normal or rectify flow from the
 * intent and fetches the saved record, which renderingData puts on screen. Gallery photos are
 * uploaded through the presenter and come back as URLs in uploadSuccess. A chosen or recorded
 * video goes through toCompress, which re-encodes files of 20 MiB or more on a worker thread, then
 * through showFirstPicAndUpdate and toUploadFile, which keeps the uploaded URL in mVideoUrl.
 * toSubmitBaseInfo sends the photo URLs, the remark and mVideoUrl.
 */
package com.jalvabex.work.ui.grid_connection;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.GridOtherContentBean;
import com.jalvabex.work.bean.KanceOtherPicInfoBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.work.ui.start.activity.VideoPlayActivity;
import com.jalvabex.work.ui.work.adapter.PicAdapter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.utils.VideoFrameTool;
import com.jalvabex.work.view.CustomdefinLoadingDialog;
import com.jalvabex.work.view.SelectVideoTypeDialog;
import com.jalvabex.work.view.SpacesItemDecoration;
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

/**
 * 网格--其它内容信息
 */
public class GridOtherContentActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    /**
     * Assigned by the generated binder's bind and nulled by its unbinder, so these views are
     * usable only between those two calls.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    Button tvSubmit;
    ImageView ivVideo;
    ImageView ivDesignPicDelete;
    ImageView ivPlay;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;
    ConstraintLayout clRectify;
    TextView tv_re_upload;
    TextView etRemark;
    RecyclerView picRecycler;

    /**
     * Server URL of the video, set from the loaded record or from a successful upload; it is the
     * only video reference toSubmitBaseInfo sends, so a video that was picked but not uploaded is
     * not submitted.
     */
    private String mVideoUrl;
    /**
     * Local path of the source video, set by the selection dialog or the media result; playback
     * and first-frame loading read this file rather than the compressed output.
     */
    private String mVideoPath;
    private SelectVideoTypeDialog mDialog;
    private PicAdapter mAdapter;
    /**
     * Request code for the photo gallery; it is also passed to uploadFile and checked in
     * uploadSuccess to recognise photo uploads.
     */
    private static final int PHOTO_MAIN = 130;
    private String orderId, path, srGuid, guid;
    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;
    private KanceOtherPicInfoBean.DataBean model;
    /**
     * Uploaded photo URLs, handed to the adapter through setList and sent as pics on submit.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * How many more photos the gallery may return. It starts at 3, drops by the number of server
     * photos in renderingData and by one per successful upload (never below 0), and rises by one
     * per removal up to 3. Example: a record with 2 photos leaves 1, so openGallery allows a
     * single pick.
     */
    private int mCount = 3;
    /**
     * The file toUploadFile sends: either the fixed compression output or mVideoPath itself when
     * the source was under the size limit.
     */
    private String mOutVideoPath;
    private boolean isAndroidQ;
    /**
     * True when launched with isGridRectify; selects the rectify fetch and submit endpoints, which
     * are keyed by guid instead of orderId.
     */
    private boolean isRectify;
    private Bundle bundle;

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_other_content_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("其它内容");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // The order id and srGuid come from the app-wide cache rather than the intent, so they
        // must be stored there before this screen opens.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");

        isRectify = getIntent().getBooleanExtra("isGridRectify", false);
        guid = getIntent().getStringExtra("guid");

        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");

        // In rectify mode the rectify panel is shown so the review remark and rejection reason set
        // by renderingData are visible.
        if (!isRectify) {//未整改
            getGridOtherContentInfo();
        } else {//整改
            clRectify.setVisibility(View.VISIBLE);
            getRectifyGridOtherContentInfo();
        }

        picRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        picRecycler.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        mAdapter = new PicAdapter(this);
        // The adapter offers at most three photo slots in a two-column grid, matching the initial
        // mCount.
        mAdapter.setSelectMax(3);
        mAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // When orderState holds the view-only value, tapping the add slot does nothing, so
                // photos cannot be added from this screen.
                if (!TextUtils.isEmpty(orderState)) {
                    if (TextUtils.equals(orderState, "order_state_view")) {
                        return;
                    }
                }
                PhotoUtils.openGallery(GridOtherContentActivity.this, mCount, PHOTO_MAIN);
            }

            @Override
            public void remove(int position, String picPath) {
                // A removal frees one gallery slot; the else branch clamps the count at 3.
                if (mCount < 3) {
                    mCount++;
                } else {
                    mCount = 3;
                }
            }
        });
        picRecycler.setAdapter(mAdapter);
    }

    //整改-其它内容
    private void getRectifyGridOtherContentInfo() {
        StringHttp.getInstance()
                .getRectifyGridOtherContentInfo(guid)
                .subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(this) {
                    @Override
                    public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                        // A null response or null data leaves model unchanged, and renderingData
                        // then returns early if model is still null.
                        if (kanceOtherPicInfoBean != null && kanceOtherPicInfoBean.getData() != null) {
                            model = kanceOtherPicInfoBean.getData();
                        }
                        renderingData();
                    }
                });
    }

    //其它内容
    private void getGridOtherContentInfo() {
        StringHttp.getInstance()
                .getGridOtherContentInfo(orderId)
                .subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(this) {
                    @Override
                    public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                        if (kanceOtherPicInfoBean != null && kanceOtherPicInfoBean.getData() != null) {
                            model = kanceOtherPicInfoBean.getData();
                        }
                        renderingData();
                    }
                });
    }

    //渲染数据
    private void renderingData() {
        // Each part of the record is applied only when present, so missing fields keep the layout
        // defaults instead of being blanked.
        if (model == null) {
            return;
        }
        if (model.pics != null && model.pics.size() > 0) {
            mList.clear();
            mList.addAll(model.pics);
            mAdapter.setList(mList);
            // Server photos use up slots: with 3 allowed and 2 returned, mCount becomes 1.
            mCount = mCount - mList.size();
        }
        if (!TextUtils.isEmpty(model.remark)) {
            etRemark.setText(model.remark);
        }
        // A stored video shows its thumbnail with the play and delete icons; setting mVideoUrl
        // makes a tap on the thumbnail play it instead of opening the picker.
        if (!TextUtils.isEmpty(model.videoPath)) {
            mVideoUrl = model.videoPath;
            ivVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivDesignPicDelete.setVisibility(View.VISIBLE);
            VideoFrameTool.getInstance().loadFirstWithGlide(this, model.videoPath, ivVideo, 1L);
        }
        if (!TextUtils.isEmpty(model.verifyRemark)) {
            tvRectifyContent.setText(model.verifyRemark);
        }
        // The rejection reason is always set, to an empty string when missing, so no placeholder
        // text from the layout remains.
        tv_rejected_reason.setText(TextUtils.isEmpty(model.vrcStr) ? "" : model.vrcStr);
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
    public void uploadSuccess(int requestCode, BaseBean<UploadResultBean> resultBeanBaseBean) {
        // Responses without data or without a uri are ignored, so a failed upload neither adds a
        // photo nor uses up a slot.
        if (resultBeanBaseBean.getData() == null || TextUtils.isEmpty(resultBeanBaseBean.getData().uri)) {
            return;
        }
        String address = resultBeanBaseBean.getData().uri;
        // Only photo uploads are handled here; each selected photo got its own uploadFile call, so
        // each result arrives separately and appends one URL.
        if (requestCode == PHOTO_MAIN) {
            mList.add(address);
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            if (mCount > 0) {
                mCount--;
            }
        }

    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the binder attaches this method to the back,
        // submit, video and video-delete views.
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_submit://提交
                toSubmitBaseInfo();
                break;
            case R.id.iv_video://视频
                // A video counts as present when the local file has content or a server URL is
                // known; every available reference is then passed to the player, otherwise the
                // selection dialog opens. Example: right after loading a record only mVideoUrl is
                // set, so only that extra is passed.
                if ((!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) || !TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                        bundle.putString("mVideoPath", mVideoPath);
                    }
                    if (!TextUtils.isEmpty(mVideoUrl)) {
                        bundle.putString("mVideoUrl", mVideoUrl);
                    }
                    JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }
                break;
            // Clearing both mVideoPath and mVideoUrl makes the next thumbnail tap open the picker
            // again and drops the video from the next submit.
            case R.id.iv_design_pic_delete:
                ivVideo.setImageResource(R.mipmap.photo_default);
                ivDesignPicDelete.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                tv_re_upload.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                break;
            // Hides the button and retries the upload of the last mOutVideoPath; the upload's
            // error handler shows the button again.
            case R.id.tv_re_upload://重新上传
                tv_re_upload.setVisibility(View.GONE);
                toUploadFile();
                break;
        }
    }

    //选择视频文件
    private void showDialogOfSelectVideo() {
        if (mDialog == null) {
            return;
        }
        // The dialog is registered as a lifecycle observer before it is shown. Its callback only
        // stores the chosen path in mVideoPath, which the capture branch of onActivityResult
        // reads.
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

    //提交基本信息
    private void toSubmitBaseInfo() {
        // The bean carries server URLs only, the photo list and mVideoUrl, never a local path;
        // pics stays unset when no photo was uploaded.
        GridOtherContentBean bean = new GridOtherContentBean();
        bean.orderGuid = orderId;
        bean.remark = etRemark.getText().toString();
        bean.videoPath = mVideoUrl;
        if (mList != null && mList.size() > 0) {
            bean.pics = mList;
        }

        // Both branches finish the screen only when JsonUtils.getResult accepts the response;
        // otherwise the user stays here with their input.
        if (!isRectify) {//未整改
            StringHttp.getInstance()
                    .toSubmitGridOtherContent(bean)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showLong(baseBean.getMsg());
                                finish();
                            }
                        }
                    });
        } else {//整改
            // The rectify endpoint also needs the rectify record's guid from the intent.
            bean.guid = guid;
            StringHttp.getInstance()
                    .toSubmitRectifyGridOtherContentInfo(bean)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (JsonUtils.getResult(baseBean)) {
                                ToastUtils.showLong(baseBean.getMsg());
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent ends handling for every request code, including capture, whose
        // branch does not otherwise read the Intent.
        if (data == null) {
            return;
        }
        List<LocalMedia> medias;
        switch (requestCode) {
            // Request 100 returns the picked media; with several items, mVideoPath ends up as the
            // last item's path. From Android Q on, the Q copy path is used instead of the raw
            // path.
            case 100://视频，选择
                medias = PictureSelector.obtainMultipleResult(data);
                if (medias != null && medias.size() > 0) {
                    for (int i = 0; i < medias.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mVideoPath = medias.get(i).getAndroidQToPath();
                        } else {
                            mVideoPath = medias.get(i).getPath();
                        }
                    }
                    toCompress();
                }
                break;
            case 200://视频，拍摄
                // Capture uses the path already held in mVideoPath and skips a cancelled result.
                // The media-scan broadcast makes the new file visible to other apps.
                if (resultCode != RESULT_CANCELED) {
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File file = new File(mVideoPath);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        String mimeType = "";
                        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                        // On Android Q the stored path is parsed as a Uri and resolved to a file
                        // through PictureFileUtils to read its type; below Q the file is read
                        // directly.
                        if (isAndroidQ) {
                            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                            File cameraFile = new File(path);
                            long size = cameraFile.length();
                            mimeType = PictureMimeType.fileToType(cameraFile);
                        } else {
                            mimeType = PictureMimeType.fileToType(file);
                            long size = new File(mVideoPath).length();
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(mVideoPath);
                        // The MIME type is set only for a video file, and on Android Q that type
                        // is passed to the path conversion below.
                        if (mimeType.startsWith("video")) {
                            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeType(this, Uri.parse(mVideoPath)) : PictureMimeType.getVideoMimeType(mVideoPath));
                        }
                        if (isAndroidQ) {
                            // Android Q 下转换为可访问的视频路径
                            mVideoPath = AndroidQTransformUtils.parseVideoPathToAndroidQ(getApplicationContext(), media.getPath(), "", media.getMimeType());
                        }
                        toCompress();
                    } else {
                        ToastUtils.showShort("视频地址无效，请重试");
                    }
                }
                break;
            // Each picked photo is uploaded separately with the PHOTO_MAIN code and the order id.
            // The compressed path is used, except on SDK 29, where the Q copy path is used.
            case PHOTO_MAIN://其它图片
                medias = PictureSelector.obtainMultipleResult(data);
                if (medias != null && medias.size() > 0) {
                    for (int i = 0; i < medias.size(); i++) {
                        String path = null;
                        if (android.os.Build.VERSION.SDK_INT == 29) {
                            path = medias.get(i).getAndroidQToPath();
                        } else {
                            path = medias.get(i).getCompressPath();
                        }
                        getPresenter().uploadFile(requestCode, new File(path), orderId);
                    }
                }
                break;
        }
    }

    private void toUploadFile() {
        // Both checks apply to the upload file, not the source: it must exist with content and be
        // at most fileLength, 20 MiB.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (new File(mOutVideoPath).length() > fileLength()) {
            ToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) {
            return;
        }
        // Registered with the lifecycle before showing; both the success and the error handler
        // dismiss it.
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        StringHttp.getInstance()
                .updataVideoFile(new File(mOutVideoPath), 1, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        mUploadDialog.dissmiss();
                        // mVideoUrl changes only for an accepted response with a non-empty uri, so
                        // a rejected upload keeps any earlier URL.
                        if (JsonUtils.getResult(uploadResultBeanBaseBean) && uploadResultBeanBaseBean.getData() != null) {
                            if (!TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                                mVideoUrl = uploadResultBeanBaseBean.getData().uri;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable tr) {
                        super.onError(tr);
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
     * True while the encoder is still writing mOutVideoPath.
     */
    private volatile boolean mCompressing;

    /**
     * Fallback: after 30 s it calls showFirstPicAndUpdate if compression has not reported
     * completion; while the encoder is still writing it waits another 30 s. The finish and error
     * paths in toCompress cancel it first.
     */
    private CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            if (mCompressing) {
                start();
                return;
            }
            showFirstPicAndUpdate();
        }
    };

    /**
     * Runs on the UI thread from the progress callback, the small-file branch or the timer. It
     * reads the first frame from mVideoPath, the source, so it works whether or not compression
     * ran. A frame failure is only logged and does not stop the upload.
     */
    private void showFirstPicAndUpdate() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        ivVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        ivDesignPicDelete.setVisibility(View.VISIBLE);
        try {//加载视频第1帧图片
            Bitmap firstBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (firstBitmap != null) {
                ivVideo.setImageBitmap(firstBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开始上传视频文件
        toUploadFile();
    }

    //视频文件压缩
    private void toCompress() {
        // Validation and the dialog run on the UI thread; the metadata read and encoding run on a
        // new worker thread, and every UI change from there goes through runOnUiThread.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // The fallback timer starts before the worker, so an upload still happens if progress
        // never reports completion.
        timer.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Files at or above 20 MiB are re-encoded at the same size, with the bitrate
                    // divided by twice the whole multiple of 20 MiB. Example: 50 MiB gives mul 2
                    // and a divisor of 4, so 8,000,000 bps becomes 2,000,000; a file of exactly 20
                    // MiB has its bitrate halved.
                    if (length >= fileLength()) {
                        long mul = length / fileLength();
                        LogUtils.e("11111", "length--" + length + "--mul--" + mul);
                        // A missing metadata value makes parseInt throw, which lands in the catch
                        // below and shows the failure toast.
                        final int originWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        final int originHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        final int originBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + originBitrate);
                        final String outDir = Environment.getExternalStorageDirectory() + "/DemoApp";
                        File outDirFile = new File(outDir);
                        if (!outDirFile.exists()) {
                            outDirFile.mkdirs();
                        }
                        // The output name is fixed, so each compression overwrites the previous
                        // output in that folder.
                        mOutVideoPath = outDir + "/111.mp4";
                        // Set before process() so that a timer expiring during encoding restarts
                        // instead of uploading a partial file.
                        mCompressing = true;
                        VideoProcessor.processor(GridOtherContentActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath)
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(originBitrate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(final float progress) {
                                        LogUtils.e("111111", "" + progress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The cast truncates, so only a progress of 1.0 or
                                                // more counts as done; for example 0.99 becomes 0
                                                // and only updates the dialog.
                                                if ((int)progress == 1) {
                                                    timer.cancel();
                                                    showFirstPicAndUpdate();
                                                } else {
                                                    if (mLoadingDialog != null) {
                                                        mLoadingDialog.setProgress(progress);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                })
                                .process();
                        // process() returns on this worker thread once encoding ends; clearing the
                        // flag on the UI thread lets the next timer expiry go on to the upload.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCompressing = false;
                            }
                        });
                    } else {
                        // Smaller files are uploaded unchanged, so mOutVideoPath points at the
                        // source.
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();
                                showFirstPicAndUpdate();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the flag and the timer are cleared so the timer cannot start an
                    // upload, and the dialog closes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCompressing = false;
                            timer.cancel();
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showShort("视频压缩失败，请重新选择");
                        }
                    });
                } finally {
                    // The retriever is released on every path; a failure to release is only
                    // logged.
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a pending onFinish from touching views or starting an upload
        // after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes, used both as the compression threshold and as the
     * upload limit.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

}
