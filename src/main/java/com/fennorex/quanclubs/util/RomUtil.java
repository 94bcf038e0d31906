/*
 * Guesses the phone maker's system by matching lowercase substrings of Build.MANUFACTURER and
 * Build.BRAND, so several brands map to one family.
 */
package com.fennorex.quanclubs.util;

import android.os.Build;

/**
 * 手机厂商系统判断(按厂商名)
 */
public class RomUtil {

    private static boolean is(String... names) {
        // A null field becomes empty, which matches no name.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        for (String name : names) {
            if (manufacturer.contains(name) || brand.contains(name)) return true;
        }
        return false;
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    public static boolean isEmui() {
        return is("huawei", "honor");
    }
}
