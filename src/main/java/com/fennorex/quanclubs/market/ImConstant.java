/*
 * Shared constants for the market chat: two string keys, two Integer lists, the message body type
 * codes 101 to 104, and the list item view types 0 to 7.
 */
package com.fennorex.quanclubs.market;

public class ImConstant {

    public static final String MARKET_CONVERSATION_ID = "market_conversation_id";
    public static final String MARKET_MESSAGE_ID = "market_message_id";

    public static final Integer[] EXT_NEED_ARRAY = {131, 132, 144, 145, 146, 147, 148};
    public static final Integer[] SELL_MOB_NEED_ARRAY = {105, 107};

    /**
     * These four match the bodyType codes described on LpopMarketSingleMessageBean.
     */
    public static final int TEXT_MESSAGE = 101;
    public static final int IMAGE_MESSAGE = 102;
    public static final int VOICE_MESSAGE = 103;
    public static final int SYSTEM_RULE = 104;

    /**
     * The view types run from 0 to 7 with no gaps. Text, image and voice each have a send and
     * receive pair.
     */
    public static final int ITEM_TYPE_TEXT_SEND = 0;
    public static final int ITEM_TYPE_TEXT_RECEIVE = 1;
    public static final int ITEM_TYPE_SYSTEM_MESSAGE = 2;
    public static final int ITEM_TYPE_SYSTEM_RULES = 3;
    public static final int ITEM_TYPE_IMAGE_SEND = 4;
    public static final int ITEM_TYPE_IMAGE_RECEIVE = 5;
    public static final int ITEM_TYPE_VOICE_SEND = 6;
    public static final int ITEM_TYPE_VOICE_RECEIVE = 7;
}
