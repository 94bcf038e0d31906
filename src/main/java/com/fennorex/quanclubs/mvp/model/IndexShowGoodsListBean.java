/*
 * Holds a list of goods entries, each carrying an id, image, name, want count, current and
 * original price, plus the poster's avatar and nickname. The outer bean only wraps the list. All
 * per-item data lives in the nested GoodsListBean, which also has a select flag that callers can
 * toggle without touching the other fields.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class IndexShowGoodsListBean {

    /**
     * Stays null until setGoodsList is called; the setter stores the given list reference as is.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {

        /**
         * False for a new instance; setSelect changes only this flag.
         */
        private boolean select;
        private String comId;
        private String goodsImage;
        private String comName;
        private int goodsWants;
        /**
         * Both prices are doubles, so a value such as 19.9 is held as the nearest binary fraction;
         * format it before showing it.
         */
        private double comPrice;
        private double comOriginalprice;
        private String avatar;
        private String userNickname;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public int getGoodsWants() {
            return goodsWants;
        }

        public void setGoodsWants(int goodsWants) {
            this.goodsWants = goodsWants;
        }

        public double getComPrice() {
            return comPrice;
        }

        public void setComPrice(double comPrice) {
            this.comPrice = comPrice;
        }

        public double getComOriginalprice() {
            return comOriginalprice;
        }

        public void setComOriginalprice(double comOriginalprice) {
            this.comOriginalprice = comOriginalprice;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }
    }
}
