/*
 * Holds the settings for a bottom navigation area: an enable flag, three loosely typed appearance
 * values, a list of nav entries and an untyped onPage list. Each NavBean keeps an icon name and
 * URL for its normal state and another pair for its actived state, plus a link type. Nothing is
 * computed here; callers read the fields and decide how to render them.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class BottomBean {

    /**
     * An int flag. This class never reads or interprets it.
     */
    private int enable;
    /**
     * bgColor, suspensionFile and suspensionFileUrl are typed as Object, so callers must check the
     * runtime type before casting.
     */
    private Object bgColor;
    private Object suspensionFile;
    private Object suspensionFileUrl;
    private List<NavBean> nav;
    /**
     * The element type is a wildcard, so reading an element only gives an Object, and nothing
     * except null can be added through this reference.
     */
    private List<?> onPage;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public Object getBgColor() {
        return bgColor;
    }

    public void setBgColor(Object bgColor) {
        this.bgColor = bgColor;
    }

    public Object getSuspensionFile() {
        return suspensionFile;
    }

    public void setSuspensionFile(Object suspensionFile) {
        this.suspensionFile = suspensionFile;
    }

    public Object getSuspensionFileUrl() {
        return suspensionFileUrl;
    }

    public void setSuspensionFileUrl(Object suspensionFileUrl) {
        this.suspensionFileUrl = suspensionFileUrl;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    public List<?> getOnPage() {
        return onPage;
    }

    public void setOnPage(List<?> onPage) {
        this.onPage = onPage;
    }

    /**
     * Describes one navigation entry. It holds two name and URL pairs, one for the normal state
     * and one for the actived state, so a renderer can swap icons when the entry is selected.
     */
    public static class NavBean {

        private String filesName;
        private String filesNameUrl;
        private String activedFilesName;
        private String activedFilesNameUrl;
        /**
         * Kept as a String. Its allowed values are not checked here.
         */
        private String linkType;

        public String getFilesName() {
            return filesName;
        }

        public void setFilesName(String filesName) {
            this.filesName = filesName;
        }

        public String getFilesNameUrl() {
            return filesNameUrl;
        }

        public void setFilesNameUrl(String filesNameUrl) {
            this.filesNameUrl = filesNameUrl;
        }

        public String getActivedFilesName() {
            return activedFilesName;
        }

        public void setActivedFilesName(String activedFilesName) {
            this.activedFilesName = activedFilesName;
        }

        public String getActivedFilesNameUrl() {
            return activedFilesNameUrl;
        }

        public void setActivedFilesNameUrl(String activedFilesNameUrl) {
            this.activedFilesNameUrl = activedFilesNameUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }
    }
}
