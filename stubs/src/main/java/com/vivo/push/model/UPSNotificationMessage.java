// Stand-in for the vivo push SDK (com.vivo.push, not served): only the members this project calls.
package com.vivo.push.model;

/** A notification delivered by vivo push. */
public class UPSNotificationMessage {
    private final String content;

    public UPSNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
