// Stand-in for the Huawei HMS Core push SDK (com.huawei.hms, not served): only the members this project calls.
package com.huawei.hms.push;

/** A pushed message with its data payload. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
