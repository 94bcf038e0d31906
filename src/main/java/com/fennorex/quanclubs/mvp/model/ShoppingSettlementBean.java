/*
 * Models one supplier's part of a checkout: the outer object holds the supplier's id, level and
 * nickname, a remark, an index and totals, and buyGoodsBeanList holds a BuyGoodsBean for each line
 * item. Values move only through setters and getters, and no method computes a total, a line
 * amount or a price, so every derived figure is set from outside. Until set, ints and doubles read
 * 0, and Strings and the list read null.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class ShoppingSettlementBean {

    private int supplierId;
    private String remark;
    /**
     * Returned as set and never assigned inside the class; nothing here sets it from a list
     * position.
     */
    private int index;
    /**
     * stockNumTotal is a String while calcTotal is an int; neither is summed from the line items,
     * so after buyGoodsBeanList changes both keep their old values until set again.
     */
    private String stockNumTotal;
    private int calcTotal;
    /**
     * The setter keeps the list reference it is given rather than a copy, so adding or removing
     * items through the caller's list changes what getBuyGoodsBeanList returns.
     */
    private List<BuyGoodsBean> buyGoodsBeanList;
    private int supplierLevel;
    private String supplierNickName;

    public int getSupplierLevel() {
        return supplierLevel;
    }

    public void setSupplierLevel(int supplierLevel) {
        this.supplierLevel = supplierLevel;
    }

    public String getSupplierNickName() {
        return supplierNickName;
    }

    public void setSupplierNickName(String supplierNickName) {
        this.supplierNickName = supplierNickName;
    }

    public int getCalcTotal() {
        return calcTotal;
    }

    public void setCalcTotal(int calcTotal) {
        this.calcTotal = calcTotal;
    }

    public String getStockNumTotal() {
        return stockNumTotal;
    }

    public void setStockNumTotal(String stockNumTotal) {
        this.stockNumTotal = stockNumTotal;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public List<BuyGoodsBean> getBuyGoodsBeanList() {
        return buyGoodsBeanList;
    }

    public void setBuyGoodsBeanList(List<BuyGoodsBean> buyGoodsBeanList) {
        this.buyGoodsBeanList = buyGoodsBeanList;
    }

    /**
     * One line item in the settlement. Prices and amounts sit side by side, goodsPrice with
     * goodsPriceAmount and goodsPrice2 with goodsPrice2Amount, but no setter updates one from
     * another: calling setBuyNum(3) on an item with goodsPrice 10.0 and goodsPriceAmount 10.0
     * leaves goodsPriceAmount at 10.0.
     */
    public static class BuyGoodsBean {

        private String cartId;
        /**
         * payAmount, goodsPriceAmount, rebate, pointsAmount and rebateAmount are doubles, while
         * walletAmount, mtStockAmount and stockNum are Strings, so sums across these fields need
         * the Strings parsed first.
         */
        private double payAmount;
        private int buyNum;
        private double goodsPriceAmount;
        private String goodsId;
        private String goodsName;
        private String goodsSpec;
        private String imageSrc;
        private double goodsPrice;
        /**
         * memberCardFreeShipping, freightFreeState, isDiscount, wallet and mtStock are int values
         * stored as given, with no range checked.
         */
        private int memberCardFreeShipping;
        private double rebate;
        private double pointsAmount;
        private double rebateAmount;
        private int freightFreeState;
        /**
         * goodsStorage and supplierStock are ints, and buyNum is not compared with either here, so
         * a buyNum above them is stored without complaint.
         */
        private int goodsStorage;
        /**
         * commonId, goodsId and cartId are separate String fields; setting one never fills
         * another.
         */
        private String commonId;
        private int supplierStock;
        /**
         * stockNum is a String, unlike the int mtStock and supplierStock; nothing here converts
         * between them.
         */
        private String stockNum;
        private int mtStock;
        private String mtStockAmount;
        private String walletAmount;
        /**
         * wallet is an int kept apart from the String walletAmount; setting either leaves the
         * other as it was.
         */
        private int wallet;
        private String promotionDesc;
        private int isDiscount;

        /**
         * goodsPrice2 and goodsPrice2Amount start at 0.0 and stay there unless set, even when
         * goodsPrice and goodsPriceAmount hold values.
         */
        private  double goodsPrice2;
        private  double goodsPrice2Amount;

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

        public int getWallet() {
            return wallet;
        }

        public void setWallet(int wallet) {
            this.wallet = wallet;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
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

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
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

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public void setGoodsStorage(int goodsStorage) {
            this.goodsStorage = goodsStorage;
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

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public double getGoodsPrice2Amount() {
            return goodsPrice2Amount;
        }

        public void setGoodsPrice2Amount(double goodsPrice2Amount) {
            this.goodsPrice2Amount = goodsPrice2Amount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public double getGoodsPriceAmount() {
            return goodsPriceAmount;
        }

        public void setGoodsPriceAmount(double goodsPriceAmount) {
            this.goodsPriceAmount = goodsPriceAmount;
        }

        public int getMemberCardFreeShipping() {
            return memberCardFreeShipping;
        }

        public void setMemberCardFreeShipping(int memberCardFreeShipping) {
            this.memberCardFreeShipping = memberCardFreeShipping;
        }

        public int getFreightFreeState() {
            return freightFreeState;
        }

        public void setFreightFreeState(int freightFreeState) {
            this.freightFreeState = freightFreeState;
        }

        public double getRebate() {
            return rebate;
        }

        public void setRebate(double rebate) {
            this.rebate = rebate;
        }

        public double getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(double rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public double getPointsAmount() {
            return pointsAmount;
        }

        public void setPointsAmount(double pointsAmount) {
            this.pointsAmount = pointsAmount;
        }
    }
}
