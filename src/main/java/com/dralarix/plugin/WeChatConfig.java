package com.dralarix.plugin;

/** The host app's WeChat app id, set by the host. */
public class WeChatConfig {

    public static String appId;
}
