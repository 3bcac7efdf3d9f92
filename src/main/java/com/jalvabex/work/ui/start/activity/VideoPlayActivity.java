/*
 * Plays a single video in a JzvdStd player, taking a local file path in preference to a remote URL
 * from the launching intent. initView sets up and starts playback, and onBackPressed lets the
 * player consume back first. onPause releases every player so playback stops when the activity is
 * paused. The activity acts as its own SplashUI, which declares no methods.
 */
package com.jalvabex.work.ui.start.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.start.presenter.SplashPresenter;
import com.jalvabex.work.utils.VideoFrameTool;

/**
 * 播放视频的Activity
 */
public class VideoPlayActivity extends BaseActivity<SplashPresenter, SplashPresenter.SplashUI> implements SplashPresenter.SplashUI {
    /**
     * Assigned by VideoPlayActivity$$ViewBinder; it must be bound before initView runs, because
     * initView dereferences it without a null check.
     */
    JzvdStd mVideoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected SplashPresenter.SplashUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        String mPath = getIntent().getStringExtra("mVideoPath");
        String videoUrl = getIntent().getStringExtra("mVideoUrl");
        // The local path wins: if both extras are set, only mVideoPath plays, and if neither is
        // non-empty the player stays idle.
        if (!TextUtils.isEmpty(mPath)) {
            // A frame taken from the local file becomes the poster; when no frame can be
            // extracted, the poster is left unchanged.
            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mPath);
            if (bitmap != null) {
                mVideoView.posterImageView.setImageBitmap(bitmap);
            }
            // The empty second argument leaves the player's title blank.
            mVideoView.setUp(mPath, "");
            mVideoView.startVideo();
        } else if (!TextUtils.isEmpty(videoUrl)) {
            mVideoView.setUp(videoUrl, "");
            mVideoView.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the key itself; in that case the
        // activity must not also close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players, not just mVideoView, after the base onPause.
        Jzvd.releaseAllVideos();
    }
}
