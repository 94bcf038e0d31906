package com.dralarix.plugin;

public interface AppDownloadListener {

    void onDownloadFinished(long downloadId, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
