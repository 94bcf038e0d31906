/*
 * Keeps the signed-in user's session, profile, theme colours, chat connection settings and
 * assorted cached values in the app's default SharedPreferences, one key per value, read and
 * written through paired static methods. init must run before any other method, because every
 * accessor uses the static prefs field, which stays null until then. Setters write with apply, so
 * the disk write happens in the background while later reads see the new value at once. Each
 * getter supplies its own default for a missing key. cleanData writes those defaults back for most
 * account-related keys. The remark map is kept as one JSON string and parsed with Gson when read.
 */
package com.fennorex.quanclubs.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SpUtil {

    /**
     * The one preferences instance every method here reads and writes; it is null until init runs,
     * and any accessor called earlier throws a NullPointerException.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // getDefaultSharedPreferences picks the same default file for any Context of the app, so
        // calling init again just swaps in an instance backed by that same file.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /*****************************************
     * APP_INFO
     **************************************************/

    /**
     * 首页背景色
     */
    public static void setHomebackgroundColor(String homebackgroundColor) {
        // The key "bgColor" does not match the method name, so any other code reading this value
        // directly must use that exact key.
        prefs.edit().putString("bgColor", homebackgroundColor).apply();
    }

    public static String getHomebackgroundColor() {
        // Returns an empty string when no colour has been stored.
        return prefs.getString("bgColor", "");
    }

    /*****************************************
     * USER_INFO
     **************************************************/

    /**
     * 设备id
     */
    public static void setDeviceId(String deviceId) {
        // cleanData does not reset deviceId, so it survives account resets.
        prefs.edit().putString("deviceId", deviceId).apply();
    }

    public static String getDeviceId() {
        return prefs.getString("deviceId", "");
    }

    /**
     * 用户登录token
     */
    public static void setToken(String token) {
        // The token is cleared to an empty string by cleanData, and getToken returns that same
        // empty string when nothing is stored, so the two states look the same to callers.
        prefs.edit().putString("token", token).apply();
    }

    public static String getToken() {
        return prefs.getString("token", "");
    }

    /**
     * 用户登录刷新token
     */
    public static void setRefreshToken(String refreshToken) {
        // This key uses snake_case ("refresh_token"), unlike most keys in this class.
        prefs.edit().putString("refresh_token", refreshToken).apply();
    }

    public static String getRefreshToken() {
        return prefs.getString("refresh_token", "");
    }

    /**
     * 用户登录token过期时间
     */
    public static void setExpiresIn(int expiresIn) {
        // Stores an absolute expiry time in epoch seconds, not the duration given: with a current
        // time of 1,000,000 and expiresIn of 7,200, the value 1,007,200 is saved. The int holds
        // values only up to 2,147,483,647, and a larger sum wraps around to a negative number.
        int nowSeconds = (int) (new Date().getTime() / 1000);
        prefs.edit().putInt("expires_in", nowSeconds + expiresIn).apply();
    }

    public static int getExpiresIn() {
        // Returns the absolute expiry second written by setExpiresIn, or 0 if the key was never
        // written.
        return prefs.getInt("expires_in", 0);
    }

    /**
     * 用户id
     */
    public static void setUserId(int userId) {
        prefs.edit().putInt("userId", userId).apply();
    }

    public static int getUserId() {
        // -1 means no user is stored; cleanData writes -1 back. StringUtils builds its chat ID
        // prefix from this value, so that prefix becomes "-1chat-" when no user is set.
        return prefs.getInt("userId", -1);
    }

    /**
     * 头像
     */
    public static void setAvatar(String avatar) {
        prefs.edit().putString("avatar", avatar).apply();
    }

    public static String getAvatar() {
        return prefs.getString("avatar", "");
    }

    /**
     * 昵称
     */
    public static void setNickName(String nickName) {
        prefs.edit().putString("nickName", nickName).apply();
    }

    public static String getNickName() {
        return prefs.getString("nickName", "");
    }

    /**
     * 是否普通商家
     */


    public static void setBNomalagent(boolean bNomalagent) {
        // The key keeps the spelling "bNomalagent" exactly as the setter and getter use it.
        prefs.edit().putBoolean("bNomalagent", bNomalagent).apply();
    }

    public static boolean getBNomalagent() {
        return prefs.getBoolean("bNomalagent", false);
    }

    /**
     * 代理等级
     */
    public static void setAgentLv(int agentLv) {
        prefs.edit().putInt("agentLv", agentLv).apply();
    }
    public static int getAgentLv() {
        return prefs.getInt("agentLv", 0);
    }

    /**
     * 手机号
     */
    public static void setUserPhone(String userPhone) {
        prefs.edit().putString("userPhone", userPhone).apply();
    }

    public static String getUserPhone() {
        return prefs.getString("userPhone", "");
    }

    /**
     * 备注名  key：id value : remark
     */
    public static void setRemark(String remark) {
        // Takes the whole remark map already serialised as one JSON string; getRemark parses it
        // back. cleanData stores "", which getRemark treats as an empty map.
        prefs.edit().putString("remark", remark).apply();
    }

    /**
     * 忽略新消息通知
     */
    public static void setIgnoreNotify(boolean ignoreNotify) {
        prefs.edit().putBoolean("ignoreNotify", ignoreNotify).apply();
    }

    /**
     * 我的--系统通知数据
     */
    public static void setNoticeData(String noticeData) {
        // The notice data is kept as a raw string and is not cleared by cleanData.
        prefs.edit().putString("noticeData", noticeData).apply();
    }

    public static String getNoticeData() {
        return prefs.getString("noticeData", "");
    }

    /**
     * 忽略新消息通知
     */
    public static boolean getIgnoreNotify() {
        // Reads the flag written by setIgnoreNotify; false when unset or after cleanData.
        return prefs.getBoolean("ignoreNotify", false);
    }

    /**
     * 备注名  key：id value : remark
     */
    public static Map<String, String> getRemark() {
        // An empty or missing value gives a new empty HashMap instead of calling Gson, so callers
        // get a map they can modify.
        String remark = prefs.getString("remark", "");
        if (TextUtils.isEmpty(remark)) {
            return new HashMap<>();
        } else {
            // The anonymous TypeToken subclass keeps the Map<String, String> type arguments at
            // runtime, so Gson builds a map with String values instead of guessing from raw JSON.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // Gson throws on malformed JSON, and for the JSON literal null it returns null, which
            // getRemarkById checks for.
            return GsonUtil.buildGson().fromJson(remark, type);
        }
    }
    public static String getRemarkById(String id) {
        // A null or empty id returns "" without reading preferences.
        if(TextUtils.isEmpty(id)){
            return "";
        }
        Map<String, String> remarks = getRemark();
        // An id missing from a non-empty map returns null, not "": with {"12":"Tom"} stored, id
        // "12" gives "Tom" and id "13" gives null.
        return remarks == null||remarks.isEmpty() ? "" : remarks.get(id);
    }

    /**
     * 密码
     */
    public static void setUserPassword(String password) {
        // The value is stored exactly as given under the key "password", and cleanData overwrites
        // it with "".
        prefs.edit().putString("password", password).apply();
    }

    public static String getUserPassword() {
        return prefs.getString("password", "");
    }

    /**
     * 默认的收货地址id
     */
    public static void setDefaultAddressId(String defaultAddressId) {
        prefs.edit().putString("defaultAddressId", defaultAddressId).apply();
    }

    public static String getDefaultAddressId() {
        // Returns "" when no default address id is stored, the same value cleanData writes.
        return prefs.getString("defaultAddressId", "");
    }

    /**
     * 商品品牌排序数据
     */
    public static String getBrandData() {
        // The brand and classification data are cached as strings and are left alone by cleanData.
        return prefs.getString("brandData", "");
    }

    public static void setBrandData(String brandData) {
        prefs.edit().putString("brandData", brandData).apply();
    }

    /**
     * 商品分类排序数据
     */
    public static void setClassificationData(String classificationData) {
        prefs.edit().putString("classificationData", classificationData).apply();
    }

    public static String getClassificationData() {
        return prefs.getString("classificationData", "");
    }

    /**
     * 选中颜色背景
     */
    public static void setSelectColorBg(String selectColorBg) {
        // The four colour keys below are all reset to "" by cleanData.
        prefs.edit().putString("selectColorBg", selectColorBg).apply();
    }

    public static String getSelectColorBg() {
        return prefs.getString("selectColorBg", "");
    }

    /**
     * 选中字体颜色
     */
    public static void setSelectColorFont(String selectColorFont) {
        prefs.edit().putString("selectColorFont", selectColorFont).apply();
    }

    public static String getSelectColorFont() {
        return prefs.getString("selectColorFont", "");
    }

    /**
     * 普通颜色背景
     */
    public static void setDefaultColorBg(String defaultColorBg) {
        prefs.edit().putString("defaultColorBg", defaultColorBg).apply();
    }

    public static String getDefaultColorBg() {
        return prefs.getString("defaultColorBg", "");
    }

    /**
     * 普通字体颜色
     */
    public static void setDefaultColorFont(String defaultColorFont) {
        prefs.edit().putString("defaultColorFont", defaultColorFont).apply();
    }

    public static String getDefaultColorFont() {
        return prefs.getString("defaultColorFont", "");
    }

    /**
     * 邀请码
     */
    public static void setInviteCode(String inviteCode) {
        prefs.edit().putString("inviteCode", inviteCode).apply();
    }

    public static String getInviteCode() {
        return prefs.getString("inviteCode", "");
    }

    /**
     * 实名认证
     */
    public static void setAutonym(int autonym) {
        // 0 is both the getter default and the value cleanData writes.
        prefs.edit().putInt("autonym", autonym).apply();
    }

    public static int getAutonym() {
        return prefs.getInt("autonym", 0);
    }

    /**
     * 真实名字
     */
    public static void setRealName(String realName) {
        prefs.edit().putString("realName", realName).apply();
    }

    public static String getRealName() {
        return prefs.getString("realName", "");
    }

    /**
     * The integral and rebate strings are not reset by cleanData.
     */
    public static void setIntegral(String integral){
        prefs.edit().putString("integral",integral).apply();
    }

    public static String getIntegral() {
        return prefs.getString("integral","");
    }

    public static void setRebate(String rebate){
        prefs.edit().putString("rebate",rebate).apply();
    }

    public static String getRebate() {
        return prefs.getString("rebate","");
    }

    public static void setZfbAccount(String zfbAccount){
        prefs.edit().putString("zfbAccount",zfbAccount).apply();
    }

    public static String getZfbAccount() {
        return prefs.getString("zfbAccount","");
    }

    public static void setBankAccount(String bankAccount){
        prefs.edit().putString("bankAccount",bankAccount).apply();
    }

    public static String getBankAccount() {
        return prefs.getString("bankAccount","");
    }

    /**
     * 领取权益卡到期时间
     */
    public static void setAdvertisingTime(String advertisingTime) {
        // Stored as an opaque string; no parsing or date handling happens here.
        prefs.edit().putString("advertisingTime", advertisingTime).apply();
    }

    public static String getAdvertisingTime() {
        return prefs.getString("advertisingTime", "");
    }

    /**
     * 开通vip VIP到期时间
     */
    public static void setMarketTime(String marketTime) {
        prefs.edit().putString("marketTime", marketTime).apply();
    }

    public static String getMarketTime() {
        return prefs.getString("marketTime", "");
    }

    /**
     * 邀请注册网址
     */
    public static void setInviteRegisterUrl(String inviteRegisterUrl) {
        prefs.edit().putString("inviteRegisterUrl", inviteRegisterUrl).apply();
    }

    public static String getInviteRegisterUrl() {
        return prefs.getString("inviteRegisterUrl", "");
    }

    /**
     * 客服电话
     */
    public static void setCustomerPhone(String customerPhone) {
        prefs.edit().putString("customerPhone", customerPhone).apply();
    }

    public static String getCustomerPhone() {
        return prefs.getString("customerPhone", "");
    }

    /**
     * gremeting
     */
    public static void setGreeting(String gremeting) {
        // Key and method keep the spelling "gremeting" as is; the setter and getter must stay on
        // the same key.
        prefs.edit().putString("gremeting", gremeting).apply();
    }

    public static String getGreeting() {
        return prefs.getString("gremeting", "");
    }

    /**
     * 小助手用户名
     */
    public static void setMallUserName(String mallUserName) {
        prefs.edit().putString("mallUserName", mallUserName).apply();
    }

    public static String getMallUserName() {
        return prefs.getString("mallUserName", "");
    }

    /**
     * 小助手用户id
     */
    public static void setMallUid(int mallUid) {
        prefs.edit().putInt("mallUid", mallUid).apply();
    }

    public static int getMallUid() {
        // -1 is the default for a missing id and the value cleanData writes.
        return prefs.getInt("mallUid", -1);
    }

    /**
     * 反馈用户名
     */
    public static void setFeedbackUserName(String feedbackUserName) {
        prefs.edit().putString("feedbackUserName", feedbackUserName).apply();
    }

    public static String getFeedbackUserName() {
        return prefs.getString("feedbackUserName", "");
    }

    /**
     * 反馈用户id
     */
    public static void setFeedbackUid(int feedbackUid) {
        prefs.edit().putInt("feedbackUid", feedbackUid).apply();
    }

    public static int getFeedbackUid() {
        return prefs.getInt("feedbackUid", -1);
    }

    /**
     * 税率
     */
    public static void setTaxRate(float taxRate) {
        prefs.edit().putFloat("taxRate", taxRate).apply();
    }

    public static float getTaxRate() {
        // Returns -1 when no rate is stored, which cleanData also writes, so callers can treat a
        // negative rate as unset.
        return prefs.getFloat("taxRate", -1);
    }

    /**
     * 广告档位
     */
    public static void setAdvType(String advType) {
        prefs.edit().putString("advType", advType).apply();
    }

    public static String getAdvType() {
        return prefs.getString("advType", "");
    }

    /**
     * 广告类型
     */
    public static void setAdvContent(String advContent) {
        prefs.edit().putString("advContent", advContent).apply();
    }

    public static String getAdvContent() {
        return prefs.getString("advContent", "");
    }

    /**
     * IM host
     */
    public static void setImHost(String host) {
        // The chat connection settings (host, port, db, auth, key) use short generic keys, so no
        // other value in this file may reuse those key names.
        prefs.edit().putString("host", host).apply();
    }

    public static String getImHost() {
        return prefs.getString("host", "");
    }

    /**
     * IM port
     */
    public static void setImPort(int port) {
        prefs.edit().putInt("port", port).apply();
    }

    public static int getImPort() {
        // -1 marks an unset port, matching what cleanData writes.
        return prefs.getInt("port", -1);
    }

    /**
     * IM db
     */
    public static void setImDb(int db) {
        prefs.edit().putInt("db", db).apply();
    }

    public static int getImDb() {
        return prefs.getInt("db", 0);
    }

    /**
     * IM auth
     */
    public static void setImAuth(String auth) {
        prefs.edit().putString("auth", auth).apply();
    }

    public static String getImAuth() {
        return prefs.getString("auth", "");
    }

    /**
     * IM key
     */
    public static void setImKey(String key) {
        prefs.edit().putString("key", key).apply();
    }

    public static String getImKey() {
        return prefs.getString("key", "");
    }

    /**
     * 聊天字体大小
     */
    public static void setFontSize(int fontSize) {
        prefs.edit().putInt("fontSize", fontSize).apply();
    }

    public static int getFontSize() {
        // Defaults to 40 when unset; cleanData does not reset it, so the chosen size survives
        // account resets.
        return prefs.getInt("fontSize", 40);
    }

    /**
     * 搜索记录
     */
    public static void setSearchWord(String searchWord) {
        // Search history is one string under a single key, and cleanData does not clear it.
        prefs.edit().putString("searchWord", searchWord).apply();
    }


    public static String getSearchWord() {
        return prefs.getString("searchWord", "");
    }

    /**
     * 当前tab下的权益动态排行榜具体比例
     */
    public static void setProfitRankPercent(String profitRankPercent) {
        // The key is "tProfitRankPercent", with a leading t the method names lack.
        prefs.edit().putString("tProfitRankPercent", profitRankPercent).apply();
    }


    public static String getProfitRankPercent() {
        return prefs.getString("tProfitRankPercent", "");
    }

    /**
     * 动态排行
     */
    public static void setProfitRankJson(String profitRankJson) {
        prefs.edit().putString("profitRankJson", profitRankJson).apply();
    }


    public static String getProfitRankJson() {
        return prefs.getString("profitRankJson", "");
    }

    /**
     * 权益动态-分红奖池
     */
    public static void setProfitPotJson(String profitPotJson) {
        prefs.edit().putString("profitPotJson", profitPotJson).apply();
    }


    public static String getProfitPotJson() {
        return prefs.getString("profitPotJson", "");
    }

    /**
     * 用户协议
     **/
    public static void setAgreementRead(boolean isAgreement) {
        prefs.edit().putBoolean("agreementRead", isAgreement).apply();
    }

    public static boolean getAgreementRead() {
        // False until set; not reset by cleanData, so an accepted agreement survives account
        // resets.
        return prefs.getBoolean("agreementRead", false);
    }

    /**
     * 开通权益卡时间
     */
    public static void setAdvertisingOpenTime(long openTime) {
        prefs.edit().putLong("advertisingOpenTime", openTime).apply();
    }

    public static long getAdvertisingOpenTime() {
        // 0 when no open time is stored, which cleanData also writes.
        return prefs.getLong("advertisingOpenTime", 0);
    }

    /**
     * 权益卡开通状态
     */
    public static void setAdvertisingOpen(boolean isOpen){
        prefs.edit().putBoolean("advertisingOpen",isOpen).apply();
    }

    public static boolean isAdvertisingOpen(){
        return prefs.getBoolean("advertisingOpen",false);
    }

    /**
     * 开启答题时间状态
     */
    public static void setStudyOpenTime(long openTime) {
        prefs.edit().putLong("studyOpenTime", openTime).apply();
    }

    public static long getStudyOpenTime() {
        return prefs.getLong("studyOpenTime", 0);
    }

    /**
     * 浏览页面时间
     */
    public static void setStudyBrowsingTime(int studyBrowsingTime) {
        prefs.edit().putInt("studyBrowsingTime", studyBrowsingTime).apply();
    }

    public static int getStudyBrowsingTime() {
        return prefs.getInt("studyBrowsingTime", 0);
    }

    public static void setStudyMaxTime(int studyMaxTime) {
        prefs.edit().putInt("studyMaxTime", studyMaxTime).apply();
    }

    public static int getStudyMaxTime() {
        return prefs.getInt("studyMaxTime", 0);
    }

    /**
     * 每日收益
     */
    public static void setStudyAward(int studyAward){
        prefs.edit().putInt("studyAward",studyAward).apply();
    }

    public static int getStudyAward(){
        return prefs.getInt("studyAward",0);
    }

    /**
     * 是否达到
     */
    public static void setStudyMaxAward(int maxStudyAward){
        // The setter and getter names differ (setStudyMaxAward, getMaxStudyAward), but both use
        // the key "maxStudyAward".
        prefs.edit().putInt("maxStudyAward",maxStudyAward).apply();
    }

    public static int getMaxStudyAward(){
        // Defaults to 1 rather than 0, and cleanData writes 1 to match.
        return prefs.getInt("maxStudyAward",1);
    }

    /**
     * 任务积分
     */
    public static void setTaskIntegral(int taskIntegral) {
        prefs.edit().putInt("taskIntegral", taskIntegral).apply();
    }

    public static int getTaskIntegral() {
        return prefs.getInt("taskIntegral", 0);
    }

    /**
     * 任务收益
     */
    public static void setTaskEarnings(int taskEarnings) {
        // The key is "earnings", not "taskEarnings".
        prefs.edit().putInt("earnings", taskEarnings).apply();
    }

    public static int getTaskEarnings() {
        return prefs.getInt("earnings", 0);
    }

    /**
     * 任务钱包
     */
    public static void setTaskMoney(int taskMoney){
        prefs.edit().putInt("taskMoney",taskMoney).apply();
    }

    public static int getTaskMoney(){
        return prefs.getInt("taskMoney",0);
    }

    /**
     * 普通商家上级返利比例
     */
    public static void setRebateSuperior(String rebateSuperior){
        prefs.edit().putString("rebateSuperior",rebateSuperior).apply();
    }

    public static String getRebateSuperior(){
        return prefs.getString("rebateSuperior","");
    }

    /**
     * 普通商家上上级返利比例
     */
    public static void setRebateSuperiorUp(String rebateSuperiorUp){
        prefs.edit().putString("rebateSuperiorUp",rebateSuperiorUp).apply();
    }

    public static String getRebateSuperiorUp(){
        return prefs.getString("rebateSuperiorUp","");
    }

    /**
     * 每日全权红包开关
     */
    public static void setNQuanBag(int nQuanBag){
        // 0 when unset and after cleanData.
        prefs.edit().putInt("nQuanBag",nQuanBag).apply();
    }

    public static int getNQuanBag(){
        return prefs.getInt("nQuanBag",0);
    }

    /**
     * 推送id
     */
    public static void setRegId(String regId){
        // The push registration id is not cleared by cleanData.
        prefs.edit().putString("regId",regId).apply();
    }

    public static String getRegId(){
        return prefs.getString("regId","");
    }

    /**
     * 移动端平台类型
     */
    public static void setMobilePlat(int mobilePlat){
        prefs.edit().putInt("mobilePlat",mobilePlat).apply();
    }

    public static int getMobilePlat(){
        return prefs.getInt("mobilePlat",0);
    }


    /**
     * 清除所有数据
     */
    public static void cleanData() {
        // Each setter runs its own edit and apply, so the reset is many separate writes rather
        // than one atomic change. Despite the "clear all" comment, keys such as bgColor, deviceId,
        // nickName, noticeData, brand and classification data, integral, rebate, customer phone,
        // greeting, searchWord, agreementRead, fontSize, rebateSuperior, regId and mobilePlat are
        // left as they are.
        setUserId(-1);
        setAvatar("");
        setUserPhone("");
        setDefaultAddressId("");
        setSelectColorBg("");
        setSelectColorFont("");
        setDefaultColorBg("");
        setDefaultColorFont("");
        setInviteCode("");
        setAutonym(0);
        setRealName("");
        setZfbAccount("");
        setBankAccount("");
        setAdvertisingTime("");
        setMarketTime("");
        setAdvType("");
        setAdvContent("");
        setToken("");
        setRefreshToken("");
        // setExpiresIn adds the current time, so this stores the moment of the reset, not 0, and
        // getExpiresIn afterwards returns that second.
        setExpiresIn(0);
        setMallUid(-1);
        setMallUserName("");
        setFeedbackUid(-1);
        setTaxRate(-1);
        setFeedbackUserName("");
        setImHost("");
        setImPort(-1);
        setImDb(0);
        setImAuth("");
        setImKey("");
        setProfitRankPercent("");
        setProfitRankJson("");
        setProfitPotJson("");
        setUserPassword("");
        setRemark("");
        setIgnoreNotify(false);
        setAdvertisingOpenTime(0);
        setAdvertisingOpen(false);
        setStudyOpenTime(0);
        setStudyBrowsingTime(0);
        setStudyMaxTime(0);
        setTaskIntegral(0);
        setTaskEarnings(0);
        setTaskMoney(0);
        setStudyAward(0);
        // Writes 1 to match the getter's default for this key, so a reset key reads the same as a
        // never-written one.
        setStudyMaxAward(1);
        setNQuanBag(0);
        setBNomalagent(false);
        setAgentLv(0);
    }

}
