package com.elravo.sdk.util;

/**
 * Null counts as empty, so only a string with at least one character passes.
 */
public class StringUtil {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
