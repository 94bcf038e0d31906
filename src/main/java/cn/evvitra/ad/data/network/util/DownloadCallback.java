/*
 * Receives the downloaded body on success, or a bare failure signal.
 */
package cn.evvitra.ad.data.network.util;

import okhttp3.ResponseBody;

/**
 * 文件下载回调（在后台线程，便于直接读取 body）
 */
public interface DownloadCallback {
    void onSuccess(ResponseBody body);

    void onFailure();
}
