package com.dralarix.plugin;

/**
 * Where the plug-in decodes the strings it hides (StringConstants). They stay hidden here: this
 * recovers nothing and hands back what it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
