// Stand-in for ShareSDK (cn.sharesdk, not served): only the members this project calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Hands out one platform object per platform name. */
public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
