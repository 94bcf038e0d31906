/*
 * Opens an HttpURLConnection for a URL with a method and one timeout used for both connecting and
 * reading, can write a UTF-8 body, and reads the status code. Subclasses reach the connection
 * directly through the protected field.
 */
package com.dralarix.plugin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One HTTP request over HttpURLConnection. */
public class HttpRequest {

    protected final HttpURLConnection connection;

    public HttpRequest(CharSequence url, String method, int timeout) throws IOException {
        connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
    }

    /**
     * setDoOutput has to come before getOutputStream, and closing the stream ends the body.
     * Returning this lets a call to code() follow in the same expression.
     */
    public HttpRequest send(CharSequence body) throws IOException {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return this;
    }

    public int code() throws IOException {
        return connection.getResponseCode();
    }

    public void disconnect() {
        connection.disconnect();
    }
}
