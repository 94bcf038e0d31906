package com.dralarix.plugin;

public class AdConfigHolder {

    public static long lastLoadTime = -1;
    public static AdSlotConfig config;

    public synchronized static void updateConfig(AdSlotConfig config2) {
        try {
            if (config == null) {
                config = new AdSlotConfig();
            }
            config.appId = config2.appId;
            config.slotId = config2.slotId;
            config.sdkAppId = config2.sdkAppId;
            config.sdkSlotId = config2.sdkSlotId;
            config.requestId = config2.requestId;
            config.sessionId = config2.sessionId;
            config.customCloseButton = config2.customCloseButton && config2.viewConfig != null && config2.viewConfig.closeButton != null;
        } catch (Exception e) {

        }
    }
}
