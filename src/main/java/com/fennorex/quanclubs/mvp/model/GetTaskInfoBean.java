/*
 * Holds a two-part result as plain mutable objects: a task side (TTaskInfoBean, with lists of
 * TNormBean, TLevelBean and TDayBean) and a user side (TUserInfoBean, with lists of TNowBean,
 * TTotalBean and its own TNormBean). Every method either returns a field or assigns its argument
 * to it, so no value is computed, checked or defaulted here. Values go in through the setters and
 * come out through the getters unchanged, and a list is kept as the very object passed in, so it
 * stays shared with the caller. No call order is required, but until a setter runs, object and
 * list fields read as null, int and double fields as zero.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Root holder whose two halves are independent references that can each be null, so a chain such
 * as gettTaskInfo().gettNorm() must be null-checked at every step.
 */
public class GetTaskInfoBean {

    /**
     * Null until settTaskInfo runs; the setter stores the given instance itself, so later changes
     * made through that instance show up through gettTaskInfo.
     */
    private TTaskInfoBean tTaskInfo;
    private TUserInfoBean tUserInfo;

    /**
     * The lowercase t after get gives the JavaBeans property name tTaskInfo, matching the field;
     * renaming this to getTTaskInfo would change the property name to TTaskInfo.
     */
    public TTaskInfoBean gettTaskInfo() {
        return tTaskInfo;
    }

    public void settTaskInfo(TTaskInfoBean tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public TUserInfoBean gettUserInfo() {
        return tUserInfo;
    }

    public void settUserInfo(TUserInfoBean tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * Groups three lists that are each null until set and may be empty; nothing here links entries
     * across the lists, so pairing a TLevelBean with a TDayBean by id or position is left to the
     * caller.
     */
    public static class TTaskInfoBean {
        /**
         * The element type is TTaskInfoBean.TNormBean, not TUserInfoBean.TNormBean, which shares
         * the simple name but has different fields; code that imports one must qualify the other
         * by its outer class.
         */
        private List<TNormBean> tNorm;
        private List<TLevelBean> tLevel;
        private List<TDayBean> tDay;

        public List<TLevelBean> gettLevel() {
            return tLevel;
        }

        /**
         * Stores the list reference as given, including null; nothing copies it or checks its
         * contents.
         */
        public void settLevel(List<TLevelBean> tLevel) {
            this.tLevel = tLevel;
        }

        public List<TDayBean> gettDay() {
            return tDay;
        }

        public void settDay(List<TDayBean> tDay) {
            this.tDay = tDay;
        }

        public List<TNormBean> gettNorm() {
            return tNorm;
        }

        public void settNorm(List<TNormBean> tNorm) {
            this.tNorm = tNorm;
        }

        /**
         * Mixes int, double and String values; times and ids are kept as text, so no date or
         * number parsing happens in this class.
         */
        public static class TNormBean {

            /**
             * The int id and the String common_id are separate fields, so they cannot be compared
             * without converting one of them.
             */
            private int id;
            private String name;
            private double amount;
            /**
             * Kept as raw text with no format check.
             */
            private String address_url;
            /**
             * create_time is a String, so ordering or comparing two times needs parsing by the
             * caller.
             */
            private String create_time;
            /**
             * An int rather than a boolean; it reads 0 until set, and any int value is accepted.
             */
            private int deleted;
            /**
             * amount, total_amount and use_amount are three separate doubles; nothing here keeps
             * any one of them consistent with the others.
             */
            private double total_amount;

            private String common_id;
            /**
             * point, use_point and total_point are plain ints with no bounds, so use_point is not
             * held at or below total_point by this class.
             */
            private int point;

            /**
             * Reads 0 until set; any int, including a negative one, is stored as given.
             */
            private int view_total_count;

            private int use_point;
            private int total_point;

            private double use_amount;

            /**
             * Has the same name and type as TDayBean.currentMultiples, but the two are unrelated
             * storage, and setting one does not change the other.
             */
            private double currentMultiples;

            /**
             * Null until setWatch runs; getWatch returns that same list, so edits made through
             * either reference are seen by both.
             */
            private List<WatchBean> watch;

            public List<WatchBean> getWatch() {
                return watch;
            }

            public void setWatch(List<WatchBean> watch) {
                this.watch = watch;
            }

            public double getCurrentMultiples() {
                return currentMultiples;
            }

            public void setCurrentMultiples(double currentMultiples) {
                this.currentMultiples = currentMultiples;
            }

            public double getUse_amount() {
                return use_amount;
            }

            public void setUse_amount(double use_amount) {
                this.use_amount = use_amount;
            }

            public String getCommon_id() {
                return common_id;
            }

            public void setCommon_id(String common_id) {
                this.common_id = common_id;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getAddress_url() {
                return address_url;
            }

            public void setAddress_url(String address_url) {
                this.address_url = address_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(double total_amount) {
                this.total_amount = total_amount;
            }

            public int getView_total_count() {
                return view_total_count;
            }

            public void setView_total_count(int view_total_count) {
                this.view_total_count = view_total_count;
            }

            public int getUse_point() {
                return use_point;
            }

            public void setUse_point(int use_point) {
                this.use_point = use_point;
            }

            public int getTotal_point() {
                return total_point;
            }

            public void setTotal_point(int total_point) {
                this.total_point = total_point;
            }

            /**
             * Has exactly the fields of TUserInfoBean.TNormBean, yet it is a distinct type, so
             * moving values between the two means copying field by field.
             */
            public static class WatchBean {

                private int nUid;
                /**
                 * goodsid and createtime are Strings stored without checks and read null until
                 * set.
                 */
                private String goodsid;
                private String createtime;

                /**
                 * getNUid, with a capital N, gives the JavaBeans property name NUid, whereas
                 * TTotalBean's getnUid gives nUid; both read an int field named nUid.
                 */
                public int getNUid() {
                    return nUid;
                }

                public void setNUid(int nUid) {
                    this.nUid = nUid;
                }

                public String getGoodsid() {
                    return goodsid;
                }

                public void setGoodsid(String goodsid) {
                    this.goodsid = goodsid;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }
            }
        }


        /**
         * All fields are numeric except the String settlement_cycle; they read 0, 0.0 or null
         * until set.
         */
        public static class TLevelBean {

            private int id;
            /**
             * current is an int with no range check, so negatives and values above target are
             * stored as given.
             */
            private int current;
            private String settlement_cycle;
            private int new_users;
            private double shopping_amount;
            private double self_amount;
            private int login_days;
            /**
             * A double with no link here to the currentMultiples fields of TNormBean or TDayBean.
             */
            private double integral_multiples;
            /**
             * target reads 0 until set, and nothing compares it with current.
             */
            private int target;
            private int deleted;
            /**
             * An int that nothing here reads alongside TNowBean.nReSignNum; the two are separate
             * fields.
             */
            private int resignable_number;

            public double getIntegral_multiples() {
                return integral_multiples;
            }

            public void setIntegral_multiples(double integral_multiples) {
                this.integral_multiples = integral_multiples;
            }

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public double getShopping_amount() {
                return shopping_amount;
            }

            public void setShopping_amount(double shopping_amount) {
                this.shopping_amount = shopping_amount;
            }

            public int getLogin_days() {
                return login_days;
            }

            public void setLogin_days(int login_days) {
                this.login_days = login_days;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNew_users() {
                return new_users;
            }

            public void setNew_users(int new_users) {
                this.new_users = new_users;
            }

            public double getSelf_amount() {
                return self_amount;
            }

            public void setSelf_amount(double self_amount) {
                this.self_amount = self_amount;
            }

            public int getTarget() {
                return target;
            }

            public void setTarget(int target) {
                this.target = target;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public String getSettlement_cycle() {
                return settlement_cycle;
            }

            public void setSettlement_cycle(String settlement_cycle) {
                this.settlement_cycle = settlement_cycle;
            }

            public int getResignable_number() {
                return resignable_number;
            }

            public void setResignable_number(int resignable_number) {
                this.resignable_number = resignable_number;
            }
        }

        /**
         * Declares some accessors before the fields they use, which Java allows because
         * declaration order inside a class does not affect access from its methods.
         */
        public static class TDayBean {

            private int id;
            private String address_url;

            /**
             * The lowercase b after get keeps the JavaBeans property name bGroupA, matching the
             * field; the same pattern holds for the other b- and n-prefixed accessors.
             */
            public int getbGroupA() {
                return bGroupA;
            }

            public void setbGroupA(int bGroupA) {
                this.bGroupA = bGroupA;
            }

            public int getbWatchG() {
                return bWatchG;
            }

            public void setbWatchG(int bWatchG) {
                this.bWatchG = bWatchG;
            }

            public int getbWatchH() {
                return bWatchH;
            }

            public void setbWatchH(int bWatchH) {
                this.bWatchH = bWatchH;
            }

            /**
             * Returns the int required_count, which is distinct from the String required_value.
             */
            public int getRequired_count() {
                return required_count;
            }

            public void setRequired_count(int required_count) {
                this.required_count = required_count;
            }

            private String name;
            /**
             * reference_points and required_value are Strings while required_count is an int, so
             * any numeric use of the first two needs parsing by the caller.
             */
            private String reference_points;
            private String required_value;
            /**
             * name_type, enable and prizes are ints that read 0 until set; no constants limit
             * which values they may hold.
             */
            private int name_type;
            private int enable;
            /**
             * stype is free text, stored without checks.
             */
            private String stype;

            private int prizes;


            /**
             * Nine int fields, bGroupA and bWatchA to bWatchH, each read 0 until set; TNowBean
             * declares fields with the same names, but they are separate storage, and nothing
             * copies values between the two classes.
             */
            private int bGroupA;
            private int bWatchA;
            private int bWatchB;
            private int bWatchC;
            private int bWatchD;
            private int bWatchE;
            private int bWatchF;
            private int bWatchG;
            private int bWatchH;

            /**
             * bStudy, nStock and bShop are also declared with the same names on TNowBean, and here
             * too the two classes share no state.
             */
            private int bStudy;
            private int nStock;
            private int bShop;

            /**
             * currentPoint is an int and currentMultiples a double; neither is derived from the
             * other or from any other field here.
             */
            private int currentPoint;
            private double currentMultiples;
            private int required_count;

            public int getbWatchF() {
                return bWatchF;
            }

            public void setbWatchF(int bWatchF) {
                this.bWatchF = bWatchF;
            }

            public int getCurrentPoint() {
                return currentPoint;
            }

            public void setCurrentPoint(int currentPoint) {
                this.currentPoint = currentPoint;
            }

            public double getCurrentMultiples() {
                return currentMultiples;
            }

            public void setCurrentMultiples(double currentMultiples) {
                this.currentMultiples = currentMultiples;
            }

            public int getnStock() {
                return nStock;
            }

            public void setnStock(int nStock) {
                this.nStock = nStock;
            }

            public int getbWatchE() {
                return bWatchE;
            }

            public void setbWatchE(int bWatchE) {
                this.bWatchE = bWatchE;
            }

            public int getbWatchD() {
                return bWatchD;
            }

            public void setbWatchD(int bWatchD) {
                this.bWatchD = bWatchD;
            }

            public int getbWatchC() {
                return bWatchC;
            }

            public void setbWatchC(int bWatchC) {
                this.bWatchC = bWatchC;
            }

            public int getbWatchB() {
                return bWatchB;
            }

            public void setbWatchB(int bWatchB) {
                this.bWatchB = bWatchB;
            }

            public int getbWatchA() {
                return bWatchA;
            }

            public void setbWatchA(int bWatchA) {
                this.bWatchA = bWatchA;
            }

            public int getbStudy() {
                return bStudy;
            }

            public void setbStudy(int bStudy) {
                this.bStudy = bStudy;
            }

            public int getbShop() {
                return bShop;
            }

            public void setbShop(int bShop) {
                this.bShop = bShop;
            }

            public String getAddress_url() {
                return address_url;
            }

            public void setAddress_url(String address_url) {
                this.address_url = address_url;
            }

            public String getRequired_value() {
                return required_value;
            }

            public void setRequired_value(String required_value) {
                this.required_value = required_value;
            }

            public String getStype() {
                return stype;
            }

            public void setStype(String stype) {
                this.stype = stype;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getName_type() {
                return name_type;
            }

            public void setName_type(int name_type) {
                this.name_type = name_type;
            }

            public String getReference_points() {
                return reference_points;
            }

            public void setReference_points(String reference_points) {
                this.reference_points = reference_points;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public int getPrizes() {
                return prizes;
            }

            public void setPrizes(int prizes) {
                this.prizes = prizes;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }
    }

    /**
     * Mirrors the root's layout with three lists that are each null until set; its TNormBean is a
     * different type from TTaskInfoBean.TNormBean, although both are nested in this file.
     */
    public static class TUserInfoBean {

        private List<TNowBean> tNow;
        private List<TTotalBean> tTotal;
        /**
         * The element type is TUserInfoBean.TNormBean, whose fields match WatchBean rather than
         * TTaskInfoBean.TNormBean.
         */
        private List<TNormBean> tNorm;

        public List<TNowBean> gettNow() {
            return tNow;
        }

        public void settNow(List<TNowBean> tNow) {
            this.tNow = tNow;
        }

        public List<TTotalBean> gettTotal() {
            return tTotal;
        }

        public void settTotal(List<TTotalBean> tTotal) {
            this.tTotal = tTotal;
        }

        public List<TNormBean> gettNorm() {
            return tNorm;
        }

        public void settNorm(List<TNormBean> tNorm) {
            this.tNorm = tNorm;
        }

        /**
         * Fields are declared in scattered order between the accessors, which has no effect on
         * behaviour; alongside the fields named as in TDayBean, it adds bLook, nLogin, nMaxLogin,
         * nFriend and others.
         */
        public static class TNowBean {
            private int bGroupA;

            public int getbGroupA() {
                return bGroupA;
            }

            public void setbGroupA(int bGroupA) {
                this.bGroupA = bGroupA;
            }

            public int getbWatchG() {
                return bWatchG;
            }

            public void setbWatchG(int bWatchG) {
                this.bWatchG = bWatchG;
            }

            public int getbWatchH() {
                return bWatchH;
            }

            public void setbWatchH(int bWatchH) {
                this.bWatchH = bWatchH;
            }

            public int getbWatchF() {
                return bWatchF;
            }

            public void setbWatchF(int bWatchF) {
                this.bWatchF = bWatchF;
            }

            /**
             * bWatchF, bWatchG and bWatchH are declared here, after their accessors, and read 0
             * until set.
             */
            private int bWatchF;
            private int bWatchG;
            private int bWatchH;


            private int nUid;
            private int nMaxLogin;
            private int nStock;
            /**
             * time is kept as a String, so comparing entries by time needs parsing by the caller.
             */
            private String time;

            /**
             * getnReSignNum returns the int nReSignNum declared just below it.
             */
            public int getnReSignNum() {
                return nReSignNum;
            }

            public void setnReSignNum(int nReSignNum) {
                this.nReSignNum = nReSignNum;
            }

            private int nReSignNum;
            /**
             * nFriendBuy and nOwnBuy are doubles while the other n-prefixed fields are ints, so
             * arithmetic that mixes them widens to double.
             */
            private double nFriendBuy;
            private int bLook;
            private int bShop;
            private int nFriend;
            private double nOwnBuy;
            /**
             * nLogin and nMaxLogin are separate ints, and nothing here keeps nLogin at or below
             * nMaxLogin.
             */
            private int nLogin;
            private int bWatchA;
            private int bStudy;
            private int bWatchB;
            private int bWatchC;
            private int bWatchD;
            private int bWatchE;

            public int getnUid() {
                return nUid;
            }

            public void setnUid(int nUid) {
                this.nUid = nUid;
            }

            public int getnMaxLogin() {
                return nMaxLogin;
            }

            public void setnMaxLogin(int nMaxLogin) {
                this.nMaxLogin = nMaxLogin;
            }

            public int getnStock() {
                return nStock;
            }

            public void setnStock(int nStock) {
                this.nStock = nStock;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public double getnFriendBuy() {
                return nFriendBuy;
            }

            public void setnFriendBuy(double nFriendBuy) {
                this.nFriendBuy = nFriendBuy;
            }

            public int getbLook() {
                return bLook;
            }

            public void setbLook(int bLook) {
                this.bLook = bLook;
            }

            public int getbShop() {
                return bShop;
            }

            public void setbShop(int bShop) {
                this.bShop = bShop;
            }

            public int getnFriend() {
                return nFriend;
            }

            public void setnFriend(int nFriend) {
                this.nFriend = nFriend;
            }

            public double getnOwnBuy() {
                return nOwnBuy;
            }

            public void setnOwnBuy(double nOwnBuy) {
                this.nOwnBuy = nOwnBuy;
            }

            public int getnLogin() {
                return nLogin;
            }

            public void setnLogin(int nLogin) {
                this.nLogin = nLogin;
            }

            public int getbWatchA() {
                return bWatchA;
            }

            public void setbWatchA(int bWatchA) {
                this.bWatchA = bWatchA;
            }

            public int getbStudy() {
                return bStudy;
            }

            public void setbStudy(int bStudy) {
                this.bStudy = bStudy;
            }

            public int getbWatchB() {
                return bWatchB;
            }

            public void setbWatchB(int bWatchB) {
                this.bWatchB = bWatchB;
            }

            public int getbWatchC() {
                return bWatchC;
            }

            public void setbWatchC(int bWatchC) {
                this.bWatchC = bWatchC;
            }

            public int getbWatchD() {
                return bWatchD;
            }

            public void setbWatchD(int bWatchD) {
                this.bWatchD = bWatchD;
            }

            public int getbWatchE() {
                return bWatchE;
            }

            public void setbWatchE(int bWatchE) {
                this.bWatchE = bWatchE;
            }

        }

        /**
         * Holds the int nPoint, nNowLv and nNextLv with no rule tying them together, so nNextLv is
         * not required to exceed nNowLv; tStock is null until settStock runs.
         */
        public static class TTotalBean {
            private int nUid;
            private int nPoint;
            private int nNowLv;
            private int nNextLv;
            private String time;
            /**
             * Stores the caller's list itself, so later changes to that list show up through
             * gettStock.
             */
            private List<TStockBean> tStock;

            public int getnUid() {
                return nUid;
            }

            public void setnUid(int nUid) {
                this.nUid = nUid;
            }

            public int getnPoint() {
                return nPoint;
            }

            public void setnPoint(int nPoint) {
                this.nPoint = nPoint;
            }

            public int getnNowLv() {
                return nNowLv;
            }

            public void setnNowLv(int nNowLv) {
                this.nNowLv = nNowLv;
            }

            public int getnNextLv() {
                return nNextLv;
            }

            public void setnNextLv(int nNextLv) {
                this.nNextLv = nNextLv;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<TStockBean> gettStock() {
                return tStock;
            }

            public void settStock(List<TStockBean> tStock) {
                this.tStock = tStock;
            }

            /**
             * Every field is an int except the String createtime; cash is an int here, unlike the
             * double amounts elsewhere in this file, so a fractional value cannot be stored in it.
             */
            public static class TStockBean {

                private int id;
                private int cash;
                private int point;
                private int stock;
                /**
                 * deleted reads 0 until set and accepts any int.
                 */
                private int deleted;
                private String createtime;

                public int getDeleted() {
                    return deleted;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public int getPoint() {
                    return point;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public int getCash() {
                    return cash;
                }

                public void setCash(int cash) {
                    this.cash = cash;
                }
            }
        }

        /**
         * Shares only its simple name with TTaskInfoBean.TNormBean; its fields and accessors match
         * WatchBean instead.
         */
        public static class TNormBean {

            private int nUid;
            private String goodsid;
            private String createtime;

            /**
             * getNUid gives the property name NUid under JavaBeans naming, as in WatchBean.
             */
            public int getNUid() {
                return nUid;
            }

            public void setNUid(int nUid) {
                this.nUid = nUid;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
