/*
 * Replaces bracketed codes in message text with their mapped characters. It runs String.replace
 * once for each entry of a fixed table and returns the result.
 */
package com.fennorex.quanclubs.im.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 聊天文字中的表情代码([微笑]等)换成对应的表情字符
 */
public class SmileUtils {

    /**
     * LinkedHashMap keeps insertion order, so the replacements run in the order the entries are
     * put.
     */
    private static final Map<String, String> SMILES = new LinkedHashMap<>();

    static {
        SMILES.put("[微笑]", "\uD83D\uDE42");
        SMILES.put("[大笑]", "\uD83D\uDE04");
        SMILES.put("[哭]", "\uD83D\uDE2D");
        SMILES.put("[生气]", "\uD83D\uDE20");
        SMILES.put("[惊讶]", "\uD83D\uDE2E");
        SMILES.put("[爱心]", "\u2764\uFE0F");
        SMILES.put("[赞]", "\uD83D\uDC4D");
        SMILES.put("[OK]", "\uD83D\uDC4C");
        SMILES.put("[玫瑰]", "\uD83C\uDF39");
        SMILES.put("[红包]", "\uD83E\uDDE7");
    }

    public static CharSequence getSmiledText(Context context, String text) {
        // Null text yields an empty result instead of throwing.
        String result = text == null ? "" : text;
        for (Map.Entry<String, String> entry : SMILES.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
