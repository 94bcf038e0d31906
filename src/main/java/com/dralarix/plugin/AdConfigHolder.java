/*
 * Keeps one process-wide ad slot configuration in static fields and refreshes it field by field
 * from a given source.
 */
package com.dralarix.plugin;

public class AdConfigHolder {

    public static long lastLoadTime = -1;
    public static AdSlotConfig config;

    /**
     * Synchronized on the class, so concurrent updates cannot interleave their field copies. A
     * null source throws inside the try and is swallowed, leaving any existing config unchanged.
     */
    public synchronized static void updateConfig(AdSlotConfig source) {
        try {
            if (config == null) {
                config = new AdSlotConfig();
            }
            config.appId = source.appId;
            config.slotId = source.slotId;
            config.sdkAppId = source.sdkAppId;
            config.sdkSlotId = source.sdkSlotId;
            config.requestId = source.requestId;
            config.sessionId = source.sessionId;
            // Only true when the source requests a custom close button and also carries a
            // closeButton view config.
            config.customCloseButton = source.customCloseButton && source.viewConfig != null && source.viewConfig.closeButton != null;
        } catch (Exception e) {

        }
    }
}
