/*
 * Reports through one boolean whether sending a message succeeded.
 */
package com.fennorex.quanclubs.interfaces;

public interface ImSendMessageListener {
    /**
     * 发送消息后的回调
     */
    void callBack(boolean isSendSuccess);
}
