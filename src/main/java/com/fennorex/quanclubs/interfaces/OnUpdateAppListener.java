/*
 * Callbacks to start an app download from a path and to install the downloaded APK file.
 */
package com.fennorex.quanclubs.interfaces;

public interface OnUpdateAppListener {
    void updateNow(String downloadPath);//立即下载

    void startInstall(String apkFilePath);//安装

}
