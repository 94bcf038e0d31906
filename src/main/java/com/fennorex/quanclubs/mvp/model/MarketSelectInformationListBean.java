/*
 * Wraps a list of information entries, each with an id, avatar, title, content, add time, goods
 * image and two related ids, all held as strings.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class MarketSelectInformationListBean {

    /**
     * Has a getter but no setter, so outside code can read the list but cannot replace it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Like list, id has only a getter, so it cannot be changed through this class, while every
         * field below has both a getter and a setter.
         */
        private String id;

        private String avatar;
        private String title;
        private String content;
        /**
         * addtime is a plain string; no date parsing or format check happens here.
         */
        private String addtime;
        private String goodsImage;
        private String suserId;
        private String comId;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getSuserId() {
            return suserId;
        }

        public void setSuserId(String suserId) {
            this.suserId = suserId;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }
    }
}
