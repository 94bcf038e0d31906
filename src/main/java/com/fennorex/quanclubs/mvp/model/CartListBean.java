/*
 * Holds a list of cart entries, each a flat bean of goods, price, stock and flag fields plus an
 * optional nested list of commitment entries. Data moves in and out only through getters and
 * setters, and nothing is computed from it. A value such as cartAmount is therefore exactly what
 * the last setter stored. Lists are held by reference, and unset primitives read 0 or 0.0.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class CartListBean {

    /**
     * Null until set. The getter returns this same list, so adding or removing entries through it
     * changes this bean.
     */
    private List<CartVoListBean> cartVoList;

    public List<CartVoListBean> getCartVoList() {
        return cartVoList;
    }

    public void setCartVoList(List<CartVoListBean> cartVoList) {
        this.cartVoList = cartVoList;
    }

    /**
     * goodsPrice, goodsPrice2 and cartAmount are doubles, while rebatePrice, mtStockAmount and
     * stockNum are strings. Code that reads both kinds must convert between them.
     */
    public static class CartVoListBean {

        private String cartId;
        private String goodsId;
        private String commonId;
        private String goodsName;
        private String goodsSpec;
        private double goodsPrice;
        private double goodsPrice2;
        private String goodsImage;
        /**
         * cartBuyNum, goodsStorage and supplierStock are independent ints with no relation kept
         * between them. A cartBuyNum above either stock value is stored as given.
         */
        private int cartBuyNum;
        /**
         * Never computed from goodsPrice and cartBuyNum in this class. With goodsPrice 2.5 and
         * cartBuyNum 4 it still holds whatever was set, or 0.0 if nothing was, rather than 10.0.
         */
        private double cartAmount;
        private int goodsStorage;
        private int goodsState;
        /**
         * delFlag, selected, rebate, memberCardFreeShipping, cartType, goodsModal, haiTao and
         * isDiscount are ints, not booleans or enums. Any int is accepted, and no constants in
         * this file list which values occur.
         */
        private int delFlag;
        private String rebatePrice;     // 返利额
        private int rebate;
        private int memberId;           // 用户ID
        private String imageSrc;
        private int selected;
        private int memberCardFreeShipping;
        private int cartType;
        private int goodsModal;
        private int haiTao;
        private String contract;
        private List<CommitmentListBean> commitmentList;
        /**
         * The explicit 0 is the same default any int field gets, so removing the initializer
         * changes nothing.
         */
        private int mtStock = 0 ;
        private String mtStockAmount;
        private int supplierStock;
        /**
         * Stored as text while mtStock and supplierStock are ints, so the three can't be compared
         * without parsing.
         */
        private String stockNum;
        private String promotionDesc;
        private int isDiscount;

        /**
         * The getter is getIsDiscount, so under JavaBeans naming the property is isDiscount, not
         * discount. It returns an int, 0 until set.
         */
        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        public int getMtStock() {
            return mtStock;
        }

        public void setMtStock(int mtStock) {
            this.mtStock = mtStock;
        }

        public String getMtStockAmount() {
            return mtStockAmount;
        }

        public void setMtStockAmount(String mtStockAmount) {
            this.mtStockAmount = mtStockAmount;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public int getSupplierStock() {
            return supplierStock;
        }

        public void setSupplierStock(int supplierStock) {
            this.supplierStock = supplierStock;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getGoodsPrice2() {
            return goodsPrice2;
        }

        public void setGoodsPrice2(double goodsPrice2) {
            this.goodsPrice2 = goodsPrice2;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public int getCartBuyNum() {
            return cartBuyNum;
        }

        public void setCartBuyNum(int cartBuyNum) {
            this.cartBuyNum = cartBuyNum;
        }

        public double getCartAmount() {
            return cartAmount;
        }

        public void setCartAmount(double cartAmount) {
            this.cartAmount = cartAmount;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public void setGoodsStorage(int goodsStorage) {
            this.goodsStorage = goodsStorage;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(String rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public int getRebate() {
            return rebate;
        }

        public void setRebate(int rebate) {
            this.rebate = rebate;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        /**
         * Returns an int, not a boolean, so callers must compare it against a value instead of
         * using it directly as a condition.
         */
        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public int getMemberCardFreeShipping() {
            return memberCardFreeShipping;
        }

        public void setMemberCardFreeShipping(int memberCardFreeShipping) {
            this.memberCardFreeShipping = memberCardFreeShipping;
        }

        public int getCartType() {
            return cartType;
        }

        public void setCartType(int cartType) {
            this.cartType = cartType;
        }

        public int getGoodsModal() {
            return goodsModal;
        }

        public void setGoodsModal(int goodsModal) {
            this.goodsModal = goodsModal;
        }

        public int getHaiTao() {
            return haiTao;
        }

        public void setHaiTao(int haiTao) {
            this.haiTao = haiTao;
        }

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }

        /**
         * Returns null when no list was set, so callers iterating it must check first. Otherwise
         * it returns the stored list itself.
         */
        public List<CommitmentListBean> getCommitmentList() {
            return commitmentList;
        }

        public void setCommitmentList(List<CommitmentListBean> commitmentList) {
            this.commitmentList = commitmentList;
        }

        /**
         * One commitment entry. commitmentSort is stored as given, and this class never orders
         * commitmentList by it.
         */
        public static class CommitmentListBean {

            private String commitmentId;
            private String commitmentName;
            private String commitmentImage;
            private String commitmentIntro;
            private int commitmentSort;

            public String getCommitmentId() {
                return commitmentId;
            }

            public void setCommitmentId(String commitmentId) {
                this.commitmentId = commitmentId;
            }

            public String getCommitmentName() {
                return commitmentName;
            }

            public void setCommitmentName(String commitmentName) {
                this.commitmentName = commitmentName;
            }

            public String getCommitmentImage() {
                return commitmentImage;
            }

            public void setCommitmentImage(String commitmentImage) {
                this.commitmentImage = commitmentImage;
            }

            public String getCommitmentIntro() {
                return commitmentIntro;
            }

            public void setCommitmentIntro(String commitmentIntro) {
                this.commitmentIntro = commitmentIntro;
            }

            public int getCommitmentSort() {
                return commitmentSort;
            }

            public void setCommitmentSort(int commitmentSort) {
                this.commitmentSort = commitmentSort;
            }
        }
    }
}
