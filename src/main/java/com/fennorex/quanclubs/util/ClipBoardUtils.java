/*
 * Reads and writes the system clipboard as plain text through ClipboardManager.
 */
package com.fennorex.quanclubs.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板读写
 */
public class ClipBoardUtils {

    /** 剪贴板第一条文字，没有时为空串 */
    public static String getClipContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null && manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0) {
            // getText is null for items holding only a URI or an Intent, and that case returns "".
            CharSequence text = manager.getPrimaryClip().getItemAt(0).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }

    public static void copyToClip(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces the current clip; "Label" is the clip's descriptive label, not part of the
            // copied text.
            manager.setPrimaryClip(ClipData.newPlainText("Label", text));
        }
    }
}
