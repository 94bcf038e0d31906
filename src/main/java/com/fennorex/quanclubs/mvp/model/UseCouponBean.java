/*
 * Wraps a coupon amount String together with a nested record of per-order amounts and flags, each
 * stored through plain setters with no calculation or checks. The nested record starts null, so
 * the result of getBuyGoodsResp03 must be null-checked before use.
 */
package com.fennorex.quanclubs.mvp.model;

public class UseCouponBean {

    private BuyGoodsResp03Bean buyGoodsResp03;
    private String couponAmount;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public BuyGoodsResp03Bean getBuyGoodsResp03() {
        return buyGoodsResp03;
    }

    public void setBuyGoodsResp03(BuyGoodsResp03Bean buyGoodsResp03) {
        this.buyGoodsResp03 = buyGoodsResp03;
    }

    /**
     * Most amounts are Strings, but mtStockAmount is an int. The ints mtStock, dividend and wallet
     * are stored apart from the matching amount fields, and nothing here keeps a flag consistent
     * with its amount.
     */
    public static class BuyGoodsResp03Bean {

        /**
         * A sum over these String amounts needs parsing first: for example, new
         * BigDecimal("12.50") plus new BigDecimal("3.00") gives 15.50, while null or non-numeric
         * text throws during parsing.
         */
        private String goodsAmount;
        private String rebateAmount;
        private String walletAmount;
        private String pointAmount;
        private int mtStockAmount;
        private String dividendAmount;
        private String walletCashAmount;
        private int mtStock;
        private int dividend;
        private int wallet;

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }

        public String getPointAmount() {
            return pointAmount;
        }

        public void setPointAmount(String pointAmount) {
            this.pointAmount = pointAmount;
        }

        public int getMtStockAmount() {
            return mtStockAmount;
        }

        public void setMtStockAmount(int mtStockAmount) {
            this.mtStockAmount = mtStockAmount;
        }

        public String getDividendAmount() {
            return dividendAmount;
        }

        public void setDividendAmount(String dividendAmount) {
            this.dividendAmount = dividendAmount;
        }

        public String getWalletCashAmount() {
            return walletCashAmount;
        }

        public void setWalletCashAmount(String walletCashAmount) {
            this.walletCashAmount = walletCashAmount;
        }

        public int getMtStock() {
            return mtStock;
        }

        public void setMtStock(int mtStock) {
            this.mtStock = mtStock;
        }

        public int getDividend() {
            return dividend;
        }

        public void setDividend(int dividend) {
            this.dividend = dividend;
        }

        public int getWallet() {
            return wallet;
        }

        public void setWallet(int wallet) {
            this.wallet = wallet;
        }
    }
}
