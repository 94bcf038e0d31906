/*
 * Ad sources, each tied to a module class name that getKey returns.
 */
package com.tz.sdk.core.ad;

/**
 * 广告来源，key 为其执行模块的类名
 */
public enum ADSource {
    CORAL("com.tz.sdk.coral.CoralADModule");

    private final String key;

    ADSource(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
