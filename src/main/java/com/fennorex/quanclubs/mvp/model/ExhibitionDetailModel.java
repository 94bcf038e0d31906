/*
 * Holds the details of one exhibition as plain fields, each with a getter and a setter and no
 * other logic. Nothing is validated or derived: every value is kept exactly as assigned, and a
 * field that is never set keeps its Java default (null for references, 0 for int, 0.0 for double).
 * Its fields match the exhibition record nested in ExhibitionModel entries, plus goodsCount and
 * downTime, but the two classes share no code.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * No constructor is declared, so the default one leaves every field at its default until setters
 * run.
 */
public class ExhibitionDetailModel {

    /**
     * createtime and updatetime are raw strings, and no date parsing or format check is done here,
     * so parse them before you compare or sort them.
     */
    private String createtime;
    private String iconImageUrl;
    /**
     * Numeric fields can't signal that a value is missing: a value that is never set reads 0, the
     * same as an explicit 0.
     */
    private int valueAdd;
    private String introdu;
    private int exhibitionParkType;
    /**
     * This is the only double field, so keep it as a double when copying it elsewhere, because
     * narrowing to int drops the fraction (1.5 becomes 1).
     */
    private double coefficient;
    private String onlineEnd;
    /**
     * Declared as Object, so a value of any type is kept as is, and callers must check its runtime
     * type before casting.
     */
    private Object shelfTime;
    private int categoryId;
    /**
     * downTime is an int while start, end, onlineStart and onlineEnd are strings, and nothing here
     * relates these values to each other.
     */
    private int downTime;
    /**
     * ifUse and forever are ints rather than booleans, so any integer is stored and no value is
     * treated specially by this class.
     */
    private int ifUse;
    private int forever;
    private String brandName;
    private String categoryName;
    private String updatetime;
    private int minimumSpendThreshold;
    private String brandLogo;
    private String end;
    private String onlineStart;
    /**
     * The goods count is stored on its own and is not computed from any list of goods.
     */
    private int goodsCount;
    private int exhibitionParkQuota;
    /**
     * Kept alongside categoryName as a second, independent string, so setting one leaves the other
     * unchanged.
     */
    private String categoryNameZh;
    /**
     * The sort value is only stored here; this class applies no ordering with it.
     */
    private int sort;
    private String headImageUrl;
    private int exhibitionParkId;
    private int status;
    private String start;
    private String exhibitionParkName;

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getExhibitionParkId() {
        return exhibitionParkId;
    }

    public void setExhibitionParkId(int exhibitionParkId) {
        this.exhibitionParkId = exhibitionParkId;
    }

    public String getExhibitionParkName() {
        return exhibitionParkName;
    }

    public void setExhibitionParkName(String exhibitionParkName) {
        this.exhibitionParkName = exhibitionParkName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getIntrodu() {
        return introdu;
    }

    public void setIntrodu(String introdu) {
        this.introdu = introdu;
    }

    public int getForever() {
        return forever;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getExhibitionParkType() {
        return exhibitionParkType;
    }

    public void setExhibitionParkType(int exhibitionParkType) {
        this.exhibitionParkType = exhibitionParkType;
    }

    public String getOnlineStart() {
        return onlineStart;
    }

    public void setOnlineStart(String onlineStart) {
        this.onlineStart = onlineStart;
    }

    public String getOnlineEnd() {
        return onlineEnd;
    }

    public void setOnlineEnd(String onlineEnd) {
        this.onlineEnd = onlineEnd;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getIfUse() {
        return ifUse;
    }

    public void setIfUse(int ifUse) {
        this.ifUse = ifUse;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public int getValueAdd() {
        return valueAdd;
    }

    public void setValueAdd(int valueAdd) {
        this.valueAdd = valueAdd;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getExhibitionParkQuota() {
        return exhibitionParkQuota;
    }

    public void setExhibitionParkQuota(int exhibitionParkQuota) {
        this.exhibitionParkQuota = exhibitionParkQuota;
    }

    public int getMinimumSpendThreshold() {
        return minimumSpendThreshold;
    }

    public void setMinimumSpendThreshold(int minimumSpendThreshold) {
        this.minimumSpendThreshold = minimumSpendThreshold;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored object unchanged, which may be null or of any runtime type.
     */
    public Object getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(Object shelfTime) {
        this.shelfTime = shelfTime;
    }

    /**
     * Returns 0 both when the value was zero and when it was never set.
     */
    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }
}
