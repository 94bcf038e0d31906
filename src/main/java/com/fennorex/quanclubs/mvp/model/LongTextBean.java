/*
 * Holds one text string, null until setText is called.
 */
package com.fennorex.quanclubs.mvp.model;

public class LongTextBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
