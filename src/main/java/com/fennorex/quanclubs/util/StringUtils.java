/*
 * String helpers: mask the middle digits of a phone number, add or strip a "chat-" prefix tied to
 * the current user id, count how often a substring occurs, and choose a usable file path from a
 * picture-selector LocalMedia. The prefix helpers read SpUtil.getUserId on each call, so
 * SpUtil.init must run first, and their output changes when the stored user id changes.
 */
package com.fennorex.quanclubs.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class StringUtils {

    /**
     * 手机号中间四位替换为 ****
     *
     * @param mobile 手机号
     */
    public static String replaceMobile(String mobile) {
        // Masks the four digits after the first three when four more follow, so "12345678901"
        // becomes "123****8901". The pattern is not anchored, so every matching run in a longer
        // string is masked. A null mobile throws.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 加上 "用户id + chat-" 前缀
     *
     * @param id
     */
    public static String getId(String id) {
         // With user id 42, "7" becomes "42chat-7" and "42chat-7" comes back unchanged, so calling
         // this twice does not double the prefix.
         return !id.startsWith(SpUtil.getUserId() + "chat-") ? SpUtil.getUserId() + "chat-" + id : id;
    }

    /**
     * 去掉 "用户id + chat-" 前缀
     *
     * @param id
     */
    public static String getMessageId(String id) {
        // Reverses getId: "42chat-7" gives "7" for user 42. An id carrying another user's prefix
        // is returned whole.
        return !id.startsWith(SpUtil.getUserId() + "chat-") ? id : id.substring((SpUtil.getUserId() + "chat-").length());
    }

    /**
     * 统计子串出现的次数
     *
     * @param sumStr
     * @param delimiter
     */
    public static int countString(String sumStr, String delimiter) {
        int count = 0;
        // Each pass moves only one character past the start of the match, so overlapping
        // occurrences count: "aaa" with "aa" gives 2.
        while (sumStr.indexOf(delimiter) != -1) {
            // 截取第一次出现位置之后的字符串
            sumStr = sumStr.substring(sumStr.indexOf(delimiter) + 1, sumStr.length());
            // 计算出现的次数
            count++;
        }
        return count;
    }

    public static String getImagePath(LocalMedia media) {
        if (media != null) {
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                return media.getCompressPath().contains("content://media/external") ? media.getAndroidQToPath() : media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getPath())) {
                return media.getPath().contains("content://media/external") ? media.getAndroidQToPath() : media.getPath();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String getVideoPath(LocalMedia media) {
        if (media != null) {
            if (!TextUtils.isEmpty(media.getPath())) {
                // Videos use only the original path, with no check on a compressed path, and the
                // same content URI swap applies.
                return media.getPath().contains("content://media/external") ? media.getAndroidQToPath() : media.getPath();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
