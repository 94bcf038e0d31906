package cn.evvitra.ad.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 按键把可序列化对象存成文件（如下载中的 DownloadInfo）
 */
public class ObjectStore {

    private static File file(Context context, String key) {
        File dir = new File(context.getFilesDir(), "evvitra_store");
        dir.mkdirs();
        return new File(dir, key);
    }

    public static void save(Context context, String key, Serializable object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
        } catch (Exception e) {
            AdLogUtil.logError("ObjectStore", e.getMessage());
        }
    }

    public static Object read(Context context, String key) {
        File f = file(context, key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void remove(Context context, String key) {
        file(context, key).delete();
    }
}
