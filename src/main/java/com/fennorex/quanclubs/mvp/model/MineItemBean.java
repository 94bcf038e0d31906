package com.fennorex.quanclubs.mvp.model;

/**
 * One entry of the Mine tab's grid: an icon and its title.
 */
public class MineItemBean {

    private int iconRes;
    private String title;
    private boolean hide;

    public MineItemBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
