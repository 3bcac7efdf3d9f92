/*
 * Downloads an APK from a URL and then hands the downloaded file to the installer, both through
 * InstallUtils. Only failures reach the user, as short toasts. The install step is chained inside
 * the download's onComplete callback, so it runs only after a download finishes and uses the path
 * that callback reports.
 */
package com.jalvabex.work.ui.main.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseCoreActivity;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;

public class MainPresenter extends BasePresenter<MainPresenter.MainUI> {
    public interface MainUI extends AppUI{}
    private static final String TAG = "MainPresenter";

    /**
     * Only delegates to the base presenter and adds no setup of its own.
     */
    @Override
    public void onUIReady(BaseCoreActivity activity, MainUI ui) {
        super.onUIReady(activity, ui);

    }

    /**
     * The builder calls only configure the request; nothing is fetched until startDownload at the
     * end of the chain.
     */
    public void installApk(String fileUrl){
        InstallUtils.with(getActivity())
                .setApkUrl(fileUrl)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // Installs from the path the download reported. An install failure shows
                        // its own toast, separate from the download-failure toast.
                        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail(Exception e) {
                                ToastUtils.showShort("安装失败");
                            }
                        });
                    }

                    // The start, progress and cancel callbacks are empty, so the user sees no
                    // progress and a cancel passes silently.
                    @Override
                    public void onLoading(long total, long current) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort("下载失败");
                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload();
    }
}
