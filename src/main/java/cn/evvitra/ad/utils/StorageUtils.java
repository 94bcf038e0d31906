package cn.evvitra.ad.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载目录与文件保存
 */
public class StorageUtils {

    public interface SaveCallback {
        void onResult(boolean result);
    }

    /** 应用的下载目录，以 / 结尾 */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** 把应答体写入下载目录下的 fileName，结果在主线程回调 */
    public static void saveResponseBody(Context context, ResponseBody body, String fileName, SaveCallback callback) {
        boolean ok;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(getDownloadDir(context) + fileName)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            ok = true;
        } catch (Exception e) {
            ok = false;
        }
        boolean result = ok;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
