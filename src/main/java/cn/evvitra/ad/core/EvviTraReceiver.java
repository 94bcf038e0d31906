/*
 * Broadcast receiver that follows an ad-driven APK from download to install. When a download
 * completes, it looks up the DownloadInfo stored under the download id, renames the file after its
 * package name, opens the system installer and reports the download-complete URLs. When a package
 * is added, it reports the install-complete URLs if the new package matches the one saved under
 * the key data, and then clears the stored entries.
 */
package cn.evvitra.ad.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.utils.ObjectStore;
import cn.evvitra.ad.utils.StorageUtils;
import cn.evvitra.ad.utils.download.DownloadInfo;

import java.io.File;

/**
 * 下载完成广播
 */

public class EvviTraReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the intent has no download id, and the completion branch treats that
        // as nothing to do.
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadInfo downloadInfo = (DownloadInfo) ObjectStore.read(context, downloadApkId + "");
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            if (downloadApkId == -1) {
                return;
            }

            String apkPath = resolveApkPath(context, downloadInfo);
            // An empty path means the file or its DownloadInfo is missing, so nothing is installed
            // or reported and the stored entry is kept.
            if (TextUtils.isEmpty(apkPath)) {
                return;
            }
            installApk(context, apkPath);
            if (downloadInfo != null && downloadInfo.getDownloadCompleteUrls() != null) {
                AdRequestHelper.report(downloadInfo.getDownloadCompleteUrls());
            }
            // Removed once the installer has been opened. Install tracking then depends on the
            // separate data entry saved while the path was resolved.
            ObjectStore.remove(context, downloadApkId + "");

        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            DownloadInfo storedInfo = (DownloadInfo) ObjectStore.read(context, "data");
            if (ObjectStore.read(context, "data") == null) return;

            // Compares the installed package name, taken from the package: URI, with the name read
            // from the APK. Other installs are ignored and leave the entry for a later broadcast.
            if (storedInfo.getPackageName().equals(intent.getData().getSchemeSpecificPart())) {
                if (storedInfo.getInstallCompleteUrls() != null){
                    AdRequestHelper.report(storedInfo.getInstallCompleteUrls());
                }

                ObjectStore.remove(context,downloadApkId + "");
                ObjectStore.remove(context,"data");
            }
        }
    }

    /**
     * 将下载的 apk 按包名重命名，返回最终的文件路径
     */
    private String resolveApkPath(Context context, DownloadInfo downloadInfo) {
        //apk文件存放根目录
        String apkPathFilesDir = StorageUtils.getDownloadDir(context);
        String directApkName;
        directApkName = apkPathFilesDir;
        if (downloadInfo == null || context.getPackageName() == null) {
            return "";
        }
        // Example: fileName "ad1" gives dir + "ad1.apk". If that archive declares package com.x.y,
        // it is renamed to dir + "com.x.y.apk" and that path is returned.
        directApkName += downloadInfo.getFileName().concat(".apk");
        try {
            File file = new File(directApkName);
            if (file.exists() && file.isFile()) {
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(directApkName, PackageManager.GET_ACTIVITIES);
                // An archive the package manager cannot parse is installed under its original name
                // and is not saved for install tracking.
                if (packageInfo == null) {
                    return directApkName;
                }
                String curApkPackageName = packageInfo.applicationInfo.packageName;
                downloadInfo.setPackageName(curApkPackageName);
                ObjectStore.save(context, "data", downloadInfo);
                String newApkName = apkPathFilesDir;
                newApkName += curApkPackageName.concat(".apk");
                File newFile = new File(newApkName);
                if (newFile.exists() && newFile.isFile()) {//如果存在新生成的文件，则直接删除
                    boolean deleted = newFile.delete();
                    // If the older copy cannot be deleted, the new download is deleted instead and
                    // nothing is installed.
                    if (!deleted) {
                        file.delete();
                        return "";
                    }
                }
                file.renameTo(new File(newApkName));
                return newApkName;
            } else {
                return "";
            }
        } catch (Exception e) {
            // Any exception falls back to the path without the rename, so installation is still
            // attempted.
            return directApkName;
        }
    }

    private void installApk(Context context, String directApkName) {
        File updateFile = new File(directApkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", updateFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(updateFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
