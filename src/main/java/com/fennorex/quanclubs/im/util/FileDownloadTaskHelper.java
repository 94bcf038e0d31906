/*
 * Starts a single FileDownloader task from url to path and passes its start, progress, completion
 * and error events to a FileDownloadResultListener. One shared instance is reached through
 * getInstance. It keeps no fields, so each call builds and starts an independent task.
 */
package com.fennorex.quanclubs.im.util;

import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 单文件下载(FileDownloader)，结果回调到 FileDownloadResultListener
 */
public class FileDownloadTaskHelper {

    private static final FileDownloadTaskHelper INSTANCE = new FileDownloadTaskHelper();

    public static FileDownloadTaskHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param forceReDownload true时即使本地已有同名文件也重新下载
     */
    public void downloadSingleTask(String url, String path, boolean forceReDownload, final FileDownloadResultListener listener) {
        // The callbacks capture listener and call it without a null check, so it must be non-null.
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setForceReDownload(forceReDownload)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void started(BaseDownloadTask task) {
                        listener.onStart();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The int soFarBytes and totalBytes arguments are set aside in favour of
                        // the long large-file counters, which stay correct for files larger than
                        // 2,147,483,647 bytes.
                        listener.progress(task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        listener.completed(task.getLargeFileTotalBytes());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Only the fact of failure is passed on; the Throwable is not forwarded.
                        listener.error();
                    }
                }).start();
    }
}
