/*
 * Takes the app's package name at construction; key, secret and channel are filled in through
 * setters afterwards. isComplete is true only when all three are non-null and non-empty, and
 * ReporterEngine.start requires this before it accepts the object.
 */
package com.tz.sdk.core.media;

import android.content.Context;

/**
 * 媒体信息：应用包名与 TZ 数据标识、密钥、渠道
 */
public class MediaBase {
    private final String packageName;
    private String tzKey;
    private String tzSecret;
    private String channel;

    public MediaBase(Context context) {
        packageName = context.getPackageName();
    }

    public void setTzKey(String tzKey) {
        this.tzKey = tzKey;
    }

    public void setTzSecret(String tzSecret) {
        this.tzSecret = tzSecret;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isComplete() {
        return tzKey != null && !tzKey.isEmpty() && tzSecret != null && !tzSecret.isEmpty()
                && channel != null && !channel.isEmpty();
    }

    @Override
    public String toString() {
        // The secret is left out of this string, and ReporterEngine passes the string to its debug
        // log.
        return "MediaBase{packageName='" + packageName + "', tzKey='" + tzKey + "', channel='" + channel + "'}";
    }
}
