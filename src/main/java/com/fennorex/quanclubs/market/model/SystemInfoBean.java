/*
 * Fixes the title, the image resource int, the action text and the showAction flag at
 * construction. Content is the only field with a setter, so it alone can be replaced afterwards.
 */
package com.fennorex.quanclubs.market.model;

/**
 * The fixed title, text and action button of one market system message body type.
 */
public class SystemInfoBean {

    private String title;
    private String content;
    private int imageRes;
    private String action;
    private boolean showAction;

    public SystemInfoBean(String title, String content, int imageRes, String action, boolean showAction) {
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
        this.action = action;
        this.showAction = showAction;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getAction() {
        return action;
    }

    /**
     * Reports showAction, not whether any action text exists, so a bean can hold action text and
     * still answer false.
     */
    public boolean isAction() {
        return showAction;
    }
}
