/*
 * Describes the home page setup: two top-level String settings and three optional nested parts (a
 * feature area with background and a block list, a top navigation bar with its entries, and a set
 * of template colors). Colors, sizes and switches are kept as Strings or ints exactly as supplied,
 * with no parsing or checks, so callers must convert them and guard against null before use. Each
 * nested part is null until set. Navigation entries carry a mutable select flag that starts false.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class IndexBean {

    /**
     * A String switch, so any test on it is an exact text comparison rather than a boolean check.
     */
    private String onOff;
    private String advTypeId;
    /**
     * Null until set, as are the two parts after it, so each needs a check before its fields are
     * read.
     */
    private FeatureVoBean featureVo;
    private ShopNavTopVoBean shopNavTopVo;
    private ShopTemplateVoBean shopTemplateVo;

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getAdvTypeId() {
        return advTypeId;
    }

    public void setAdvTypeId(String advTypeId) {
        this.advTypeId = advTypeId;
    }

    public FeatureVoBean getFeatureVo() {
        return featureVo;
    }

    public void setFeatureVo(FeatureVoBean featureVo) {
        this.featureVo = featureVo;
    }

    public ShopNavTopVoBean getShopNavTopVo() {
        return shopNavTopVo;
    }

    public void setShopNavTopVo(ShopNavTopVoBean shopNavTopVo) {
        this.shopNavTopVo = shopNavTopVo;
    }

    public ShopTemplateVoBean getShopTemplateVo() {
        return shopTemplateVo;
    }

    public void setShopTemplateVo(ShopTemplateVoBean shopTemplateVo) {
        this.shopTemplateVo = shopTemplateVo;
    }

    /**
     * Feature area: background color, image, width and height as Strings, plus the blocks inside
     * it.
     */
    public static class FeatureVoBean {

        /**
         * Colors are text; turning them into color values is left to the caller, and nothing here
         * checks the format.
         */
        private String featureBgColor;
        private String featureBgImageUrl;
        /**
         * Width and height are Strings, so a ratio needs both parsed; for example, "750" and "300"
         * give 2.5.
         */
        private String featureBgWidth;
        private String featureBgHeight;
        /**
         * List of blocks for the feature area, null until set.
         */
        private List<BlockListBean> blockList;

        public String getFeatureBgColor() {
            return featureBgColor;
        }

        public void setFeatureBgColor(String featureBgColor) {
            this.featureBgColor = featureBgColor;
        }

        public String getFeatureBgImageUrl() {
            return featureBgImageUrl;
        }

        public void setFeatureBgImageUrl(String featureBgImageUrl) {
            this.featureBgImageUrl = featureBgImageUrl;
        }

        public String getFeatureBgWidth() {
            return featureBgWidth;
        }

        public void setFeatureBgWidth(String featureBgWidth) {
            this.featureBgWidth = featureBgWidth;
        }

        public String getFeatureBgHeight() {
            return featureBgHeight;
        }

        public void setFeatureBgHeight(String featureBgHeight) {
            this.featureBgHeight = featureBgHeight;
        }

        public List<BlockListBean> getBlockList() {
            return blockList;
        }

        public void setBlockList(List<BlockListBean> blockList) {
            this.blockList = blockList;
        }
    }

    /**
     * Top navigation bar settings: int switches, three colors as Strings, search options and the
     * nav entries.
     */
    public static class ShopNavTopVoBean {

        /**
         * enable and enableSearch are int switches, 0 until set, so an unset bar reads the same as
         * one set to 0.
         */
        private int enable;
        private String activeFontColor;
        private String activeBorderColor;
        private String fontColor;
        private int enableSearch;
        /**
         * Search box size and alignment are ints with no range check; their meaning is left to the
         * caller.
         */
        private int searchSise;
        private int searchAlignment;
        /**
         * Background color of the bar, kept as text.
         */
        private String bgColor;
        /**
         * Nav entries, null until set; their order in the list is the only order kept.
         */
        private List<NavBean> nav;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getActiveFontColor() {
            return activeFontColor;
        }

        public void setActiveFontColor(String activeFontColor) {
            this.activeFontColor = activeFontColor;
        }

        public String getActiveBorderColor() {
            return activeBorderColor;
        }

        public void setActiveBorderColor(String activeBorderColor) {
            this.activeBorderColor = activeBorderColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public int getEnableSearch() {
            return enableSearch;
        }

        public void setEnableSearch(int enableSearch) {
            this.enableSearch = enableSearch;
        }

        public int getSearchSise() {
            return searchSise;
        }

        public void setSearchSise(int searchSise) {
            this.searchSise = searchSise;
        }

        public int getSearchAlignment() {
            return searchAlignment;
        }

        public void setSearchAlignment(int searchAlignment) {
            this.searchAlignment = searchAlignment;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public void setNav(List<NavBean> nav) {
            this.nav = nav;
        }

        /**
         * One nav entry; it repeats the bar's activeFontColor, activeBorderColor and fontColor as
         * its own fields, which hold values independently of the bar's.
         */
        public static class NavBean {

            /**
             * linkValue and linkType are both Strings, so any dispatch on linkType compares text.
             */
            private String linkValue;
            /**
             * Mutable selection state, false until set and tied to no other field; clearing it on
             * the other entries is up to the caller.
             */
            private boolean select;
            private String linkType;
            private String title;
            /**
             * isInner is an int flag, 0 until set, stored next to a separate androidUrl String.
             */
            private int isInner;
            private String androidUrl;
            private String activeFontColor;
            private String activeBorderColor;
            private String fontColor;
            /**
             * alignment, fontOrImage and imageWidth are ints with no range checks, each 0 until
             * set.
             */
            private int alignment;
            private int fontOrImage;
            private int imageWidth;
            /**
             * filesNameUrl is null until set, so loading it needs a null check.
             */
            private String filesNameUrl;

            public String getLinkValue() {
                return linkValue;
            }

            public void setLinkValue(String linkValue) {
                this.linkValue = linkValue;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIsInner() {
                return isInner;
            }

            public void setIsInner(int isInner) {
                this.isInner = isInner;
            }

            public String getAndroidUrl() {
                return androidUrl;
            }

            public void setAndroidUrl(String androidUrl) {
                this.androidUrl = androidUrl;
            }

            public String getActiveFontColor() {
                return activeFontColor;
            }

            public void setActiveFontColor(String activeFontColor) {
                this.activeFontColor = activeFontColor;
            }

            public String getActiveBorderColor() {
                return activeBorderColor;
            }

            public void setActiveBorderColor(String activeBorderColor) {
                this.activeBorderColor = activeBorderColor;
            }

            public String getFontColor() {
                return fontColor;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public int getAlignment() {
                return alignment;
            }

            public void setAlignment(int alignment) {
                this.alignment = alignment;
            }

            public int getFontOrImage() {
                return fontOrImage;
            }

            public void setFontOrImage(int fontOrImage) {
                this.fontOrImage = fontOrImage;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public String getFilesNameUrl() {
                return filesNameUrl;
            }

            public void setFilesNameUrl(String filesNameUrl) {
                this.filesNameUrl = filesNameUrl;
            }
        }
    }

    /**
     * Template colors: four Strings, independent of the same-named fontColor fields in the nav bar
     * and its entries.
     */
    public static class ShopTemplateVoBean {

        private String lightColor;
        private String fontColor;
        private String matchColor;
        private String matchFontColor;

        public String getLightColor() {
            return lightColor;
        }

        public void setLightColor(String lightColor) {
            this.lightColor = lightColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getMatchColor() {
            return matchColor;
        }

        public void setMatchColor(String matchColor) {
            this.matchColor = matchColor;
        }

        public String getMatchFontColor() {
            return matchFontColor;
        }

        public void setMatchFontColor(String matchFontColor) {
            this.matchFontColor = matchFontColor;
        }
    }
}
