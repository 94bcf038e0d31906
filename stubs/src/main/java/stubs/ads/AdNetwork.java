// Shared by the ad-network stand-ins (ByteDance, GDT, ZJ, Fusion): what a real ad SDK learns from the
// network before it answers. The stand-ins fetch nothing; they fail a load the way an SDK does offline.
package stubs.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdNetwork() {
    }

    public static boolean reachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
