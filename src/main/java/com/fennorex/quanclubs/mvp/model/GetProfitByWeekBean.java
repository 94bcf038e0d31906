/*
 * Groups three separately held records under one outer holder: a set of doubles in TFenPeiBean, a
 * large per-user set in TPersonBean and another set in TQuanZiBean. The outer getters hand back
 * the very nested instances the setters stored, so a change made through a returned object is seen
 * by every later reader of the outer bean. Each nested type is a static class, so it can be built
 * with new GetProfitByWeekBean.TPersonBean() and filled on its own before being attached. No call
 * order is enforced, but each nested field stays null until its setter runs.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetProfitByWeekBean {

    /**
     * Null until setTFenPei is called, so chaining such as getTFenPei().getNGuanLi() on a fresh
     * outer bean throws NullPointerException; check for null first.
     */
    private TFenPeiBean tFenPei;
    /**
     * The outer bean keeps only the reference it was given, so passing the same TPersonBean to two
     * outer beans makes them share one record.
     */
    private TPersonBean tPerson;
    private TQuanZiBean tQuanZi;

    public TFenPeiBean getTFenPei() {
        return tFenPei;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the previous nested object is
     * left as it was for anyone still holding it.
     */
    public void setTFenPei(TFenPeiBean tFenPei) {
        this.tFenPei = tFenPei;
    }

    public TPersonBean getTPerson() {
        return tPerson;
    }

    public void setTPerson(TPersonBean tPerson) {
        this.tPerson = tPerson;
    }

    public TQuanZiBean getTQuanZi() {
        return tQuanZi;
    }

    public void setTQuanZi(TQuanZiBean tQuanZi) {
        this.tQuanZi = tQuanZi;
    }

    /**
     * Every field here is a double that is set and read independently; nothing keeps the values
     * summing to a total, and adding them uses binary floating point, so 0.1 + 0.2 gives
     * 0.30000000000000004 rather than exactly 0.3.
     */
    public static class TFenPeiBean {

        /**
         * Starts at 0.0 like the other fields in this class, so an amount that was never set
         * cannot be told apart from a real zero.
         */
        private double nGuanLi;
        private double nShangJi;
        private double nZiJi;
        private double nQuanZhu;
        private double nGongsi;
        private double nShangShangJi;
        private double nMaMa;

        public double getNGuanLi() {
            return nGuanLi;
        }

        public void setNGuanLi(double nGuanLi) {
            this.nGuanLi = nGuanLi;
        }

        public double getNShangJi() {
            return nShangJi;
        }

        public void setNShangJi(double nShangJi) {
            this.nShangJi = nShangJi;
        }

        public double getNZiJi() {
            return nZiJi;
        }

        public void setNZiJi(double nZiJi) {
            this.nZiJi = nZiJi;
        }

        public double getNQuanZhu() {
            return nQuanZhu;
        }

        public void setNQuanZhu(double nQuanZhu) {
            this.nQuanZhu = nQuanZhu;
        }

        public double getNGongsi() {
            return nGongsi;
        }

        public void setNGongsi(double nGongsi) {
            this.nGongsi = nGongsi;
        }

        public double getNShangShangJi() {
            return nShangShangJi;
        }

        public void setNShangShangJi(double nShangShangJi) {
            this.nShangShangJi = nShangShangJi;
        }

        public double getNMaMa() {
            return nMaMa;
        }

        public void setNMaMa(double nMaMa) {
            this.nMaMa = nMaMa;
        }
    }

    /**
     * Each field in this class is a double, including ones used as ids or indexes, and each has
     * its own getter and setter with no validation; any value, negative numbers and NaN included,
     * is stored as given.
     */
    public static class TPersonBean {

        /**
         * Five numbered families, nG_, nF_, nG_M_, nC_G_ and nC_F_, each run from 1 to 7, but they
         * are declared out of numeric order and have no array behind them, so the nth value is
         * reached only by calling its named getter, for example getNC_F_3 for nC_F_3.
         */
        private double nC_F_3;
        private double nLive;
        private double nBronze;
        private double nG_4;
        private double nC_G_1;
        private double nBuyMoney;
        private double nC_F_2;
        private double nC_F_5;
        private double nC_G_5;
        private double nOwnBuy;
        private double nStock;
        private double nG_7;
        private double nF_5;
        /**
         * Held as a double, so code that uses it as a position must convert it first; the cast
         * (int) 3.0 gives 3, while (int) 2.9 truncates to 2.
         */
        private double nIndex;
        private double nG_1;
        private double nG_M_7;
        private double nC_G_2;
        private double nF_2;
        private double nC_G_6;
        private double nC_F_6;
        private double nF_3;
        private double nG_M_1;
        /**
         * Stored as a double like the rest, so a switch over it needs a conversion first, because
         * Java does not allow a switch on a double.
         */
        private double nPottype;
        private double nG_M_3;
        private double nG_M_2;
        private double nG_M_4;
        private double nF_4;
        private double nC_G_7;
        private double nG_M_5;
        /**
         * Separate from nStock with no check linking them, so setNStock accepts a value larger
         * than this one; it is also separate from the nMaxStock of TQuanZiBean, and setting one
         * never changes the other.
         */
        private double nMaxStock;
        private double nSilver;
        private double nG_6;
        private double nShopLive;
        private double nTax;
        private double nC_F_4;
        private double nF_7;
        private double nG_M_6;
        /**
         * Distinct from the nGold field of TQuanZiBean, and the same holds for nSilver and
         * nBronze, so copying values between the two records must be done field by field.
         */
        private double nGold;
        private double nG_5;
        private double nC_F_1;
        private double nF_1;
        /**
         * A double, so comparing it with an int works through numeric widening: nWeek holding 12.0
         * makes nWeek == 12 true.
         */
        private double nWeek;
        private double nG_3;
        private double nRealShop;
        /**
         * Unlike the int nUid of the other beans, this one is a double; integers are exact up to
         * 9007199254740992 (2^53), and (int) nUid recovers 1024 from 1024.0 as long as the value
         * fits in an int.
         */
        private double nUid;
        private double nRank;
        private double nG_2;
        private double nC_G_4;
        private double nC_F_7;
        private double nF_6;
        /**
         * Any double can be stored here; an equality check such as bReceive == 1 matches only
         * exactly 1.0, and NaN compares unequal even to itself, so bReceive == bReceive is false
         * for NaN.
         */
        private double bReceive;
        private double nShopBuy;
        private double nC_G_3;

        public double getNC_F_3() {
            return nC_F_3;
        }

        public void setNC_F_3(double nC_F_3) {
            this.nC_F_3 = nC_F_3;
        }

        public double getNLive() {
            return nLive;
        }

        public void setNLive(double nLive) {
            this.nLive = nLive;
        }

        public double getNBronze() {
            return nBronze;
        }

        public void setNBronze(double nBronze) {
            this.nBronze = nBronze;
        }

        public double getNG_4() {
            return nG_4;
        }

        public void setNG_4(double nG_4) {
            this.nG_4 = nG_4;
        }

        public double getNC_G_1() {
            return nC_G_1;
        }

        public void setNC_G_1(double nC_G_1) {
            this.nC_G_1 = nC_G_1;
        }

        public double getNBuyMoney() {
            return nBuyMoney;
        }

        public void setNBuyMoney(double nBuyMoney) {
            this.nBuyMoney = nBuyMoney;
        }

        public double getNC_F_2() {
            return nC_F_2;
        }

        public void setNC_F_2(double nC_F_2) {
            this.nC_F_2 = nC_F_2;
        }

        public double getNC_F_5() {
            return nC_F_5;
        }

        public void setNC_F_5(double nC_F_5) {
            this.nC_F_5 = nC_F_5;
        }

        public double getNC_G_5() {
            return nC_G_5;
        }

        public void setNC_G_5(double nC_G_5) {
            this.nC_G_5 = nC_G_5;
        }

        public double getNOwnBuy() {
            return nOwnBuy;
        }

        public void setNOwnBuy(double nOwnBuy) {
            this.nOwnBuy = nOwnBuy;
        }

        public double getNStock() {
            return nStock;
        }

        public void setNStock(double nStock) {
            this.nStock = nStock;
        }

        public double getNG_7() {
            return nG_7;
        }

        public void setNG_7(double nG_7) {
            this.nG_7 = nG_7;
        }

        public double getNF_5() {
            return nF_5;
        }

        public void setNF_5(double nF_5) {
            this.nF_5 = nF_5;
        }

        public double getNIndex() {
            return nIndex;
        }

        public void setNIndex(double nIndex) {
            this.nIndex = nIndex;
        }

        public double getNG_1() {
            return nG_1;
        }

        public void setNG_1(double nG_1) {
            this.nG_1 = nG_1;
        }

        public double getNG_M_7() {
            return nG_M_7;
        }

        public void setNG_M_7(double nG_M_7) {
            this.nG_M_7 = nG_M_7;
        }

        public double getNC_G_2() {
            return nC_G_2;
        }

        public void setNC_G_2(double nC_G_2) {
            this.nC_G_2 = nC_G_2;
        }

        public double getNF_2() {
            return nF_2;
        }

        public void setNF_2(double nF_2) {
            this.nF_2 = nF_2;
        }

        public double getNC_G_6() {
            return nC_G_6;
        }

        public void setNC_G_6(double nC_G_6) {
            this.nC_G_6 = nC_G_6;
        }

        public double getNC_F_6() {
            return nC_F_6;
        }

        public void setNC_F_6(double nC_F_6) {
            this.nC_F_6 = nC_F_6;
        }

        public double getNF_3() {
            return nF_3;
        }

        public void setNF_3(double nF_3) {
            this.nF_3 = nF_3;
        }

        public double getNG_M_1() {
            return nG_M_1;
        }

        public void setNG_M_1(double nG_M_1) {
            this.nG_M_1 = nG_M_1;
        }

        public double getNPottype() {
            return nPottype;
        }

        public void setNPottype(double nPottype) {
            this.nPottype = nPottype;
        }

        public double getNG_M_3() {
            return nG_M_3;
        }

        public void setNG_M_3(double nG_M_3) {
            this.nG_M_3 = nG_M_3;
        }

        public double getNG_M_2() {
            return nG_M_2;
        }

        public void setNG_M_2(double nG_M_2) {
            this.nG_M_2 = nG_M_2;
        }

        public double getNG_M_4() {
            return nG_M_4;
        }

        public void setNG_M_4(double nG_M_4) {
            this.nG_M_4 = nG_M_4;
        }

        public double getNF_4() {
            return nF_4;
        }

        public void setNF_4(double nF_4) {
            this.nF_4 = nF_4;
        }

        public double getNC_G_7() {
            return nC_G_7;
        }

        public void setNC_G_7(double nC_G_7) {
            this.nC_G_7 = nC_G_7;
        }

        public double getNG_M_5() {
            return nG_M_5;
        }

        public void setNG_M_5(double nG_M_5) {
            this.nG_M_5 = nG_M_5;
        }

        public double getNMaxStock() {
            return nMaxStock;
        }

        public void setNMaxStock(double nMaxStock) {
            this.nMaxStock = nMaxStock;
        }

        public double getNSilver() {
            return nSilver;
        }

        public void setNSilver(double nSilver) {
            this.nSilver = nSilver;
        }

        public double getNG_6() {
            return nG_6;
        }

        public void setNG_6(double nG_6) {
            this.nG_6 = nG_6;
        }

        public double getNShopLive() {
            return nShopLive;
        }

        public void setNShopLive(double nShopLive) {
            this.nShopLive = nShopLive;
        }

        public double getNTax() {
            return nTax;
        }

        public void setNTax(double nTax) {
            this.nTax = nTax;
        }

        public double getNC_F_4() {
            return nC_F_4;
        }

        public void setNC_F_4(double nC_F_4) {
            this.nC_F_4 = nC_F_4;
        }

        public double getNF_7() {
            return nF_7;
        }

        public void setNF_7(double nF_7) {
            this.nF_7 = nF_7;
        }

        public double getNG_M_6() {
            return nG_M_6;
        }

        public void setNG_M_6(double nG_M_6) {
            this.nG_M_6 = nG_M_6;
        }

        public double getNGold() {
            return nGold;
        }

        public void setNGold(double nGold) {
            this.nGold = nGold;
        }

        public double getNG_5() {
            return nG_5;
        }

        public void setNG_5(double nG_5) {
            this.nG_5 = nG_5;
        }

        public double getNC_F_1() {
            return nC_F_1;
        }

        public void setNC_F_1(double nC_F_1) {
            this.nC_F_1 = nC_F_1;
        }

        public double getNF_1() {
            return nF_1;
        }

        public void setNF_1(double nF_1) {
            this.nF_1 = nF_1;
        }

        public double getNWeek() {
            return nWeek;
        }

        public void setNWeek(double nWeek) {
            this.nWeek = nWeek;
        }

        public double getNG_3() {
            return nG_3;
        }

        public void setNG_3(double nG_3) {
            this.nG_3 = nG_3;
        }

        public double getNRealShop() {
            return nRealShop;
        }

        public void setNRealShop(double nRealShop) {
            this.nRealShop = nRealShop;
        }

        public double getNUid() {
            return nUid;
        }

        /**
         * Accepts an int argument through widening, so setNUid(1024) stores 1024.0 without a cast,
         * while reading it back into an int needs an explicit cast.
         */
        public void setNUid(double nUid) {
            this.nUid = nUid;
        }

        public double getNRank() {
            return nRank;
        }

        public void setNRank(double nRank) {
            this.nRank = nRank;
        }

        public double getNG_2() {
            return nG_2;
        }

        public void setNG_2(double nG_2) {
            this.nG_2 = nG_2;
        }

        public double getNC_G_4() {
            return nC_G_4;
        }

        public void setNC_G_4(double nC_G_4) {
            this.nC_G_4 = nC_G_4;
        }

        public double getNC_F_7() {
            return nC_F_7;
        }

        public void setNC_F_7(double nC_F_7) {
            this.nC_F_7 = nC_F_7;
        }

        public double getNF_6() {
            return nF_6;
        }

        public void setNF_6(double nF_6) {
            this.nF_6 = nF_6;
        }

        public double getBReceive() {
            return bReceive;
        }

        public void setBReceive(double bReceive) {
            this.bReceive = bReceive;
        }

        public double getNShopBuy() {
            return nShopBuy;
        }

        public void setNShopBuy(double nShopBuy) {
            this.nShopBuy = nShopBuy;
        }

        public double getNC_G_3() {
            return nC_G_3;
        }

        public void setNC_G_3(double nC_G_3) {
            this.nC_G_3 = nC_G_3;
        }
    }

    /**
     * Holds another set of doubles, stored independently of TPersonBean even where field names
     * match; the outer bean links the two only by holding both.
     */
    public static class TQuanZiBean {

        private double nGold;
        private double nSilver;
        private double nBronze;
        /**
         * nQuanZhuPot and nGuanLiPot are plain doubles with no rule tying them to nQuanZhu or
         * nGuanLi in TFenPeiBean, so keeping them consistent is left to whoever fills the beans.
         */
        private double nQuanZhuPot;
        private double nGuanLiPot;
        /**
         * Not checked against nMaxStock below; setNShareStock stores any value, even one larger
         * than nMaxStock.
         */
        private double nShareStock;
        private double nMaxStock;

        public double getNGold() {
            return nGold;
        }

        public void setNGold(double nGold) {
            this.nGold = nGold;
        }

        public double getNSilver() {
            return nSilver;
        }

        public void setNSilver(double nSilver) {
            this.nSilver = nSilver;
        }

        public double getNBronze() {
            return nBronze;
        }

        public void setNBronze(double nBronze) {
            this.nBronze = nBronze;
        }

        public double getNQuanZhuPot() {
            return nQuanZhuPot;
        }

        public void setNQuanZhuPot(double nQuanZhuPot) {
            this.nQuanZhuPot = nQuanZhuPot;
        }

        public double getNGuanLiPot() {
            return nGuanLiPot;
        }

        public void setNGuanLiPot(double nGuanLiPot) {
            this.nGuanLiPot = nGuanLiPot;
        }

        public double getNShareStock() {
            return nShareStock;
        }

        public void setNShareStock(double nShareStock) {
            this.nShareStock = nShareStock;
        }

        public double getNMaxStock() {
            return nMaxStock;
        }

        /**
         * Like every setter in this class it simply overwrites the field; lowering it does not
         * adjust nShareStock or any other stored value.
         */
        public void setNMaxStock(double nMaxStock) {
            this.nMaxStock = nMaxStock;
        }
    }
}
