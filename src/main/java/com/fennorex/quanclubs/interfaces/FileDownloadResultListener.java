/*
 * Reports a download's start, its progress as current and total values, its completion with the
 * total, and its failure.
 */
package com.fennorex.quanclubs.interfaces;

public interface FileDownloadResultListener {
    void onStart();
    void progress(long cur, long total);
    void completed(long total);
    void error();
}
