/*
 * Creates an HttpRequest with method POST and the caller's timeout.
 */
package com.dralarix.plugin;

import java.io.IOException;

public class HttpRequests {

    public static HttpRequest post(CharSequence url, int timeout) throws IOException {
        return new HttpRequest(url, "POST", timeout);
    }
}
