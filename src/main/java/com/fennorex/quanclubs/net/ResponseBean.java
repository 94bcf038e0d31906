/*
 * Generic envelope that a JSON parser fills for each call: a response code string, a payload of
 * type T and a list of messages, each holding one text. Fields missing from the JSON stay null, so
 * callers must check data and messageList before use.
 */
package com.fennorex.quanclubs.net;

import java.util.List;

/**
 * The answer of every API call: responseCode "100" means success, data holds the payload and
 * messageList the server's messages.
 */
public class ResponseBean<T> {

    private String responseCode;
    private T data;
    private List<MessageListBean> messageList;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public static class MessageListBean {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
