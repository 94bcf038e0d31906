/*
 * Carries what is needed to open a chat about a goods listing: the goods id, cover and title, the
 * publisher and buyer ids, an avatar, an order id and a target user id. A flag decides what
 * happens when the chat screen is left.
 */
package com.fennorex.quanclubs.im.model;

public class LauncherChatBean {

  /**
   * goodsCoverUrl : 商品封面地址
   * goodsId : 商品ID
   * promulgatorId : 发布者ID
   * buyerId : 买家ID
   * title : 高冷黑皮夹
   * avatar : image
   */
   private String ordersId;
  private String goodsCoverUrl;
  private String goodsId;
  private String promulgatorId;
  private String buyerId;
  private String title;
  private String avatar;
  /**
   * Defaults to false, so a caller that never sets it gets the non-finishing path.
   */
  private boolean isFinishActivity;  //聊天输入框返回 是finish 直接跳入 选好公会的主页面

    /**
     * Separate from promulgatorId and buyerId; nothing here links it to either.
     */
    private String tUserId;

    public String gettUserId() {
        return tUserId;
    }

    public void settUserId(String tUserId) {
        this.tUserId = tUserId;
    }

    public boolean isFinishActivity() {
        return isFinishActivity;
    }

    /**
     * The accessors follow the boolean-property pattern, isFinishActivity and setFinishActivity,
     * while the field itself keeps the is prefix.
     */
    public void setFinishActivity(boolean finishActivity) {
        isFinishActivity = finishActivity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPromulgatorId() {
        return promulgatorId;
    }

    public void setPromulgatorId(String promulgatorId) {
        this.promulgatorId = promulgatorId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getGoodsCoverUrl() {
        return goodsCoverUrl;
    }

    public void setGoodsCoverUrl(String goodsCoverUrl) {
        this.goodsCoverUrl = goodsCoverUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }
}
