/*
 * Carries one cart line as a plain data holder: the outer object only wraps a single CartVoBean,
 * and the nested class stores identifiers, prices, quantities, stock figures, int flags and
 * display text for that line. No method computes or checks anything, so each getter returns
 * exactly what its setter last stored. Keeping related values such as price, quantity and amount
 * consistent is up to whoever fills the object. Unset numeric fields read as 0 or 0.0 and unset
 * references as null, so readers must allow for a null cartVo and null strings.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class CartUpdateBean  {

    /**
     * The single wrapped line is null until setCartVo is called, so callers of getCartVo should
     * check it before dereferencing.
     */
    private CartVoBean cartVo;

    public CartVoBean getCartVo() {
        return cartVo;
    }

    public void setCartVo(CartVoBean cartVo) {
        this.cartVo = cartVo;
    }

    /**
     * As a static nested class, it can be created without an outer CartUpdateBean instance and
     * passed around on its own.
     */
    public static class CartVoBean {

        private String cartId;
        private String goodsId;
        private String commonId;
        private String goodsName;
        private String goodsSpec;
        /**
         * Prices and amounts are doubles, so sums and products over them carry binary floating
         * point rounding; for example 0.1 + 0.2 yields 0.30000000000000004, which matters when
         * totals are formatted for display.
         */
        private double goodsPrice;
        private double goodsPrice2;
        private String goodsImage;
        /**
         * The quantity is an int with no bound enforced here, so a zero or negative value is
         * stored as given.
         */
        private int cartBuyNum;
        /**
         * This is stored separately from goodsPrice and cartBuyNum, and nothing here recomputes it
         * when either changes, so setting the quantity alone leaves this value as it was.
         */
        private double cartAmount;
        private int goodsStorage;
        private int goodsState;
        private int memberId;
        private String imageSrc;
        /**
         * Flags such as this one are plain ints rather than booleans, so any integer is accepted
         * and callers decide which values count as set.
         */
        private int selected;
        private int memberCardFreeShipping;
        private int cartType;
        private int goodsModal;
        private int haiTao;
        /**
         * Because this is typed as Object, callers must check and cast before use; this class does
         * not fix the type of whatever is stored.
         */
        private Object contract;
        /**
         * Through a wildcard list, elements come back as Object, and nothing except null can be
         * added through this reference without a cast.
         */
        private List<?> commitmentList;
        private int isDiscount;
        private String promotionDesc;
        private int mtStock;
        /**
         * This amount is held as text while mtStock is an int, so numeric use needs parsing and
         * must handle null or non-numeric strings.
         */
        private String mtStockAmount;

        public int getIsDiscount() {
            return isDiscount;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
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

        public Object getContract() {
            return contract;
        }

        public void setContract(Object contract) {
            this.contract = contract;
        }

        public List<?> getCommitmentList() {
            return commitmentList;
        }

        public void setCommitmentList(List<?> commitmentList) {
            this.commitmentList = commitmentList;
        }
    }
}
