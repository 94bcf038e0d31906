/*
 * Wraps the emAtlist id list from a conversation's extension data; the list is null until set and
 * is returned as stored.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class ConversationExtBean {

    private List<String> emAtlist;

    public List<String> getEmAtlist() {
        return emAtlist;
    }

    public void setEmAtlist(List<String> emAtlist) {
        this.emAtlist = emAtlist;
    }
}
