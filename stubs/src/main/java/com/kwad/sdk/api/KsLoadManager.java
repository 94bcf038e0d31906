// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every load answers at once with one ad (adNum ads for feeds and draws). */
public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsFeedAd());
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        List<KsDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsDrawAd());
        }
        listener.onDrawAdLoad(ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(String.valueOf(scene.posId));
    }
}
