// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members this project calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

import stubs.ads.AdNetwork;

/** Loads and caches at once (offline: onError); plays nothing: shown, reward, complete and close follow at once. */
public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    /**
     * posId is ignored in this stub, unlike the GDT SDK, which loads the ad for that placement.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!AdNetwork.reachable(context)) {
                    listener.onError(new AdError(5004, "network unavailable"));
                    return;
                }
                expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
                shown = false;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onReward(Collections.<String, Object>emptyMap());
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
