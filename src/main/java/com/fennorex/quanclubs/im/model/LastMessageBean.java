/*
 * Summarises the latest message of a conversation for list display, as a body type code, text,
 * record title, local timestamp and extension string.
 */
package com.fennorex.quanclubs.im.model;

public class LastMessageBean {

    /**
     * bodyType : 1
     * text : 生气
     * recordTitle : 最后一条聊天记录
     * localTimeStamp：当前时间戳
     * conversationExt：扩展字段(格式为：xxx:xxx,xxx:xxx)
     */

    private int bodyType;
    private String text;
    private String recordTitle;
    private long localTimeStamp;
    /**
     * Kept as one raw string and not parsed here; a caller splits on ',' then on ':', so "a:1,b:2"
     * gives a=1 and b=2.
     */
    private String conversationExt;

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getConversationExt() {
        return conversationExt;
    }

    public void setConversationExt(String conversationExt) {
        this.conversationExt = conversationExt;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }
}
