/*
 * Central store of IM values shared across the app: message body type numbers, server message and
 * group operation codes, Intent action strings, extra key names, URL prefixes and system notice
 * icons. Beside the constants sit plain mutable static fields (launch and registration flags,
 * unread count, title bar notice state, offline loading flag, forwarding target). They have no
 * volatile or synchronization, so whichever code writes one changes what every later reader in the
 * process sees. Several codes exist both as int and as String, and both forms must be changed
 * together.
 */
package com.fennorex.quanclubs.im;

public class ImConstant {

    /**
     * These start false in each new process and only change when other code assigns them; nothing
     * here resets them.
     */
    public static boolean isLaunch = false;
    public static boolean isRegistered = false;
    public static boolean isChatPage = false; //是否退出会话页面

    /**
     * -1 lies outside the 1 to 13 range of real body types, so an unrecognised type can never be
     * confused with one of them.
     */
    public static final int UNKNOW_BODY_TYPE = -1;
    public static final int TEXT_BODY_TYPE = 1;
    public static final int IMAGE_BODY_TYPE = 2;
    public static final int AUDIO_BODY_TYPE = 3;
    public static final int FILE_BODY_TYPE = 4;
    public static final int COMMONDITY_BODY_TYPE = 5;
    public static final int GIF_BODY_TYPE = 6;
    public static final int VIDEO_BODY_TYPE = 7;
    public static final int WITHDRAW_BODY_TYPE = 8;
    public static final int MARKET_BODY_TYPE = 9;
    public static final int CHAT_RECORD_TYPE = 10; //聊天室记录
    public static final int CHAT_RED_BAG_TYPE = 11; //红包领取记录
    public static final int CHAT_RED_BAG_NOTICE_TYPE = 12; //红包余额不足
    public static final int CHAT_GAME_TYPE = 13; //猜拳

    /**
     * The codes 2002, 2003, 2004 and 2006 share one numeric space, so a new code must not reuse
     * any of them.
     */
    public static final int SHARE_MESSAGE_CODE = 2006; //收到分享消息

    public static final String CUSTOMER_SERVICE_AVATAR = "http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png";
    public static String IMGROUP = "IMGROUP"; //是否是群聊

    public static int messageCount = 0; //聊天列表下方未读消息数
    public static boolean noticeMessageShow = false; //标题栏是否有新消息提示
    public static String noticeMessageJson = ""; //标题栏新消息提示内容
    public static boolean offlineMessageLoading = false; //离线消息正在拉取


    public static final String ACTION_MESSAGE_RECEIVED = "com.fennorex.quanclubs.im.MESSAGE_RECEIVED";
    public static final String ACTION_CREATE_COMMON_GROUP = "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP";
    public static final String ACTION_NOTICE_MESSAGE = "com.fennorex.quanclubs.im.NOTICE_MESSAGE";
    public static final String ACTION_NO_MESSAGE = "com.fennorex.quanclubs.im.NO_MESSAGE";
    /**
     * This string differs from ACTION_MESSAGE_RECEIVED in its market segment, so Intent matching
     * treats the two as separate actions.
     */
    public static final String BROADCAST_ACTION_MESSAGE_RECEIVE = "com.fennorex.quanclubs.market.MESSAGE_RECEIVED";


    /**
     * Unlike the final actions above, these are non-final statics, so an assignment anywhere
     * changes the value for every sender and receiver that reads it afterwards.
     */
    public static String ACTION_MESSAGE_SHARE = "com.fennorex.quanclubs.share";

    public static String ACTION_LIVE_MESSAGE_RECEIVED = "com.fennorex.quanclubs.im.LIVE_MESSAGE_RECEIVED";

    public static String ACTION_CREATE_LIVE_GROUP = "com.fennorex.quanclubs.im.CREATE_LIVE_GROUP";

    public static String ACTION_MESSAGE_SEND = "com.fennorex.quanclubs.im.MESSAGE_SEND";

    public static String ACTION_MESSAGE_FAIL = "com.fennorex.quanclubs.im.MESSAGE_FAIL";

    public static String ACTION_MESSAGE_DELETE = "com.fennorex.quanclubs.im.MESSAGE_DELETE";

    public static String CONVERSATION_ID = "conversation_id";

    public static String IM_ID = "im_id";

    public static String HISTORY_MESSAGE = "history_message";

    public static String CHATMESSAGE_ID = "chatMessage_id";


    public static String forwardConversationId = "";

    public static final int OTHER_LOGIN_MESSAGE = 2004;

    public static final int MEMBER_TWO = 2;

    public static final int MEMBER_FOUR = 4;

    public static final int CODE_NEW_MESSAGE = 2002;//新消息

    public static String GROUP_NAME = "group_name";

    public static String GROUP_TYPE = "group_type";

    public static final int CREATE_GROUP_SUCCESS = 100;    //创建群成功的提示消息


    public static final int GROUP_TYPE_COMMON = 0; //公共群
    public static final int GROUP_TYPE_LIVE = 1; //商品粉丝群

    /**
     * A commodity id is appended straight after the '='. For example, COMMONDITY_SHARE_URL + "42"
     * gives "pushGoodsDetailScene?commonId=42"; the group variant below works the same way with
     * groupId.
     */
    public static final String COMMONDITY_SHARE_URL = "pushGoodsDetailScene?commonId=";/*商品分享URl地址*/

    public static final String COMMONDITY_SHARE_GROUP_URL = "pushPTDetailsScene?groupId=";/*拼团*/

    /**
     * The trailing slash lets a file name be concatenated directly to form the full address.
     */
    public static final String remarkUrl = "http://files.example/app_im_file/";//聊天中图片视频音频的文件地址


    public static String CreateNewGroup = "CreateNewGroup";  //新群创建成功

    public static String IS_GROUP = "is_group";   //是否为群聊

    public static String groupId = "groupId"; //群聊群号

    public static String TIDS = "tids";

    public static String MEMBERS = "members";

    public static String redisChat = "redisChat";

    public static String CMD_CHAT = "Chat";
    public static final int CODE_SYSTEM_MESSAGE = 2003;


    public static String CMD_GROUPSET = "GroupSet";


    /*禁言*/
    public static final int CODE_GROUP_MUTED = 1001; //禁言
    /**
     * With CODE_GROUP_MUTED above, these ints have String twins below with the same digits (1001
     * and "1001", and so on), so changing one form without the other breaks matching between them.
     */
    public static final int CODE_GROUP_REMOVE_MUTED = 1002; //解除禁言
    public static final int CODE_GROUP_REMOVE_PEOPLE = 1003; //移除群成员
    public static final int CODE_GROUP_EXIT_GROUP = 1005; //退出群聊
    public static final String CODE_MUTED = "1001"; //禁言
    public static final String CODE_REMOVE_MUTED = "1002"; //解除禁言
    public static final String CODE_REMOVE_PEOPLE = "1003"; //移除群成员
    public static final String CODE_ADD_PEOPLE = "1004"; //添加群成员
    public static final String CODE_EXIT_GROUP = "1005"; //退出群聊
    public static final String CODE_ADD_MORE_PEOPLE = "1008"; //拉人入群


    public static String code = "code";

    /*index*/
    public static final int POINT_SIX = 6;
    public static final int POINT_THIRTY = 30;
    public static final int POINT_ONE_HUNDRED_TWENTY = 120;


    /**
     * Display type codes sit in 91 to 101, apart from the body types 1 to 13 and the 1001-range
     * operation codes. Their comments pair 97, 98, 96, 95, 92 and 91 with operations 1001, 1002,
     * 1003, 1004, 1005 and 1008.
     */
    public static final int WITHDRAWAL_MESSAGE_TYPE = 101; //撤回消息通知
    public static final int GROUPNAME_CHANAGE_TYPE = 99; // 群名变更
    public static final int GROUP_MUTED = 97; //禁言
    public static final int GROUP_REMOVE_MUTED = 98; //解除禁言
    public static final int GROUP_REMOVE_PEOPLE = 96; //移除群成员
    public static final int GROUP_ADD_PEOPLE = 95; //添加群成员
    public static final int GROUP_EXIT_GROUP = 92; //退出群聊
    public static final int GROUP_ADD_MORE_PEOPLE = 91; //拉人入群


    /**
     * These reuse the values 0 and 1 of GROUP_TYPE_COMMON and GROUP_TYPE_LIVE, so a bare int does
     * not say which pair is meant.
     */
    public static final int FRIEND_GROUP = 0;   //圈子好友

    public static final int PUBLIC_GROUP = 1; //圈子群聊

    /**
     * Notice type codes are Strings, so comparisons need equals rather than ==. The TYPE_ icons
     * below follow the same suffixes for "0" to "6"; "7" has no icon constant in this class.
     */
    public static final String CODE_TYPE_XTXX = "0"; //系统消息
    public static final String CODE_TYPE_FHB = "1"; //分红通知
    public static final String CODE_TYPE_MMDS = "2"; //妈妈的手
    public static final String CODE_TYPE_SMRZ = "3"; //实名认证通知
    public static final String CODE_TYPE_TX = "4"; //提现通知
    public static final String CODE_TYPE_ZBQ = "5"; //直播圈通知
    public static final String CODE_TYPE_GQB = "6"; //股权币通知
    public static final String CODE_TYPE_FKYJ = "7"; //圈子飞客意见

    public static final String TYPE_XTXX = "http://cdn.example/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png"; //系统消息
    public static final String TYPE_FHB = "http://cdn.example/sysicon/%E5%88%86%E7%BA%A2%E5%B8%81.png"; //分红通知
    public static final String TYPE_MMDS = "http://cdn.example/sysicon/%E5%A6%88%E5%A6%88%E7%9A%84%E6%89%8B.png"; //妈妈的手
    public static final String TYPE_SMRZ = "http://cdn.example/sysicon/%E5%AE%9E%E5%90%8D%E8%AE%A4%E8%AF%81.png"; //实名认证通知
    public static final String TYPE_TX = "http://cdn.example/sysicon/%E6%8F%90%E7%8E%B0.png"; //提现通知
    public static final String TYPE_ZBQ = "http://cdn.example/sysicon/%E7%9B%B4%E6%92%AD%E5%9C%88.png"; //直播圈通知
    public static final String TYPE_GQB = "http://cdn.example/sysicon/%E8%82%A1%E6%9D%83%E5%B8%81.png"; //股权币通知

    public static final String myCollection = "http://cdn.example/sysicon/%E6%88%91%E7%9A%84%E6%94%B6%E8%97%8F@3x.png"; //我的收藏
    public static final String transportAssistant = "http://cdn.example/sysicon/%E4%BC%A0%E8%BE%93%E5%8A%A9%E6%89%8B@3x.png"; //传输助手

}
