// Stand-in for ShareSDK (cn.sharesdk, not served): only the members this project calls.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** Sharing to the WeChat moments timeline. */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}
