/*
 * Callbacks for actions on chat messages: sharing, withdrawing, deleting, multi-select, forwarding
 * and copying text.
 */
package com.fennorex.quanclubs.interfaces;

public interface ChatFunctionListener {
    void shareWeChat(String messageId);

    void withdrawMessage(String fromId, String messageId);

    void deleteMessage(String messageId);

    void multipleSelect();

    void forwardMessage(String messageId);

    void onCopy(String content);
}
