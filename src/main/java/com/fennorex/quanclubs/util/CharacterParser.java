/*
 * A lazily created singleton that converts text to lowercase ASCII through an ICU transliterator,
 * for sorting by first letter.
 */
package com.fennorex.quanclubs.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(用于按首字母排序)
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) instance = new CharacterParser();
        return instance;
    }

    /** 文字的拼音(小写，无空格)，其他字符原样保留 */
    public String getSelling(String chs) {
        if (chs == null) return "";
        // Han-Latin separates syllables with spaces, which are stripped here, so "中国" becomes
        // "zhongguo"; spaces already in the input are removed too.
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
