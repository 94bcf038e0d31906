package com.dralarix.plugin;

/**
 * The plug-in's hidden display texts, by number. They stay hidden here: every number gives an empty
 * text.
 */
public final class TextResources {

    private TextResources() {
    }

    public static String getText(int index) {
        return "";
    }
}
