// Stand-in for ShareSDK (cn.sharesdk, not served): only the members this project calls.
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * A share target served by a client app. A share hands the text of its parameters to that app
 * with ACTION_SEND and reports the outcome to the listener on the main thread: onComplete once
 * the app was started, onError when the app is missing or does not accept it.
 */
public abstract class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_FILE = 8;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    public abstract String getName();

    /** The package of the client app the share is handed to. */
    protected abstract String getClientPackage();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void share(final ShareParams params) {
        Throwable error = null;
        if (!isClientValid()) {
            error = new IllegalStateException(getName() + " client is not installed");
        } else {
            Context context = MobSDK.getContext();
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(getClientPackage())
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, params.joinedText())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String title = (String) params.values.get("title");
            if (title != null) intent.putExtra(Intent.EXTRA_SUBJECT, title);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                error = e;
            }
        }
        final Throwable result = error;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (result == null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<>(params.values));
                } else {
                    listener.onError(Platform.this, ACTION_SHARE, result);
                }
            }
        });
    }

    /** What to share; the share type tells which of the values matter. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setMusicUrl(String musicUrl) {
            values.put("musicUrl", musicUrl);
        }

        public void setFilePath(String filePath) {
            values.put("filePath", filePath);
        }

        /** The text and the link, one a line, whichever are set. */
        String joinedText() {
            StringBuilder sb = new StringBuilder();
            for (String key : new String[]{"text", "url"}) {
                Object value = values.get(key);
                if (value != null) sb.append(sb.length() > 0 ? "\n" : "").append(value);
            }
            return sb.toString();
        }
    }
}
