// Stand-in for the Wannuo ad SDK (com.wannuosili.sdk, not served): only the members this project calls. A reward video "loads" at once and calls back as shown, rewarded and closed.
package com.wannuosili.sdk;

public interface WNAdDownloadListener {
    void onDownloadStarted(long downloadId, String fileName, String downloadUrl);

    void onDownloadFinished(long downloadId, String fileName, String downloadUrl);

    void onDownloadFailed(String fileName, String downloadUrl);
}
