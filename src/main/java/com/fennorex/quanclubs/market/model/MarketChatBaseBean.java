/*
 * An empty base type with no members, extended by MarketSendSystemBean.
 */
package com.fennorex.quanclubs.market.model;

public class MarketChatBaseBean {
}
