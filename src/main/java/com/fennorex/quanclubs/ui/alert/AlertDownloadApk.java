/*
 * Centered, non-cancelable dialog that downloads the APK at updateUrl into the app's file
 * directory and shows the progress in a bar and a megabyte label. When the download completes, it
 * passes the saved path to OnUpdateAppListener.startInstall. UrlConfig.isDownload is set true when
 * the view is built and set back to false in dismiss. Both setters must run before the dialog is
 * shown, because initView reads updateUrl only once.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertDownloadApkBinding;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.OnUpdateAppListener;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * 下载APK弹框
 */
public class AlertDownloadApk extends BaseDialogFragment<AlertDownloadApkBinding> {
    private OnUpdateAppListener onUpdateAppListener;
    private String updateUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_download_apk;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        // An empty URL, or one not starting with http, starts no download and leaves the
        // non-cancelable dialog open.
        UrlConfig.isDownload = true;
        setCancelable(false);
        if (TextUtils.isEmpty(updateUrl)) return;
        if (!updateUrl.startsWith("http") && !updateUrl.startsWith("https")) return;
        downloadApk();
    }

    @Override
    protected void initListener() {

    }

    private void downloadApk() {
        // The file name is the URL's tail from its last slash, slash included; for a URL ending in
        // /app.apk, the path is the file directory plus /app.apk.
        String savePath = PathUtil.getInstance(context).getFilePath() + updateUrl.substring(updateUrl.lastIndexOf("/"));
        FileDownloadTaskHelper.getInstance().downloadSingleTask(updateUrl, savePath, true, new FileDownloadResultListener() {
            @Override
            public void progress(long currentSize, long totalSize) {
                // Converts bytes to megabytes and to a 0-100 percentage. Example: 5242880 of
                // 10485760 bytes gives 5.0 and 10.0 MB, and progress (int)(0.5*100) = 50. A
                // totalSize of 0 makes the division NaN or infinite, which the int cast turns into
                // 0 or Integer.MAX_VALUE.
                double currentMegabytes = (double) currentSize / (1024 * 1024);
                double totalMegabytes = (double) totalSize / (1024 * 1024);
                int progress = (int) ((double) currentSize / (double) totalSize * 100);
                // Views are updated through runOnUiThread so the change runs on the UI thread,
                // whatever thread the callback arrives on.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.pbvDownload.setProgress(progress);
                        mViewDataBinding.tvDownload.setText("下载进度：" + BigDecimalUtil.keepTwoDecimalsHalfUp(currentMegabytes) + "M/" + BigDecimalUtil.keepTwoDecimalsHalfUp(totalMegabytes) + "M");
                    }
                });
            }

            @Override
            public void completed(long totalSize) {
                // dismiss also clears UrlConfig.isDownload; the saved path is passed on only when
                // a listener was set.
                dismiss();
                double totalMegabytes = (double) totalSize / (1024 * 1024);
                mViewDataBinding.pbvDownload.setProgress(100);
                mViewDataBinding.tvDownload.setText("下载进度：" + BigDecimalUtil.keepTwoDecimalsHalfUp(totalMegabytes) + "M/" + BigDecimalUtil.keepTwoDecimalsHalfUp(totalMegabytes) + "M");

                if (onUpdateAppListener != null)
                    onUpdateAppListener.startInstall(savePath);
            }

            @Override
            public void error() {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("下载失败，请重启APP后重试或去应用商店更新");
                    }
                });
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void dismiss() {
        UrlConfig.isDownload = false;
        super.dismiss();
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Fixed 338 by 160 dp window, converted to pixels; the step is skipped while there is no
        // dialog or window.
        window.setLayout(DensityUtil.dp2px(338), DensityUtil.dp2px(160));
    }

    public AlertDownloadApk setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public AlertDownloadApk setOnUpdateAppListener(OnUpdateAppListener onUpdateAppListener) {
        this.onUpdateAppListener = onUpdateAppListener;
        return this;
    }

}
