/*
 * Wraps a GET request with a 10-second connect and read timeout, checks the response for status
 * 200, and streams the response body into a file, replacing any file already at that path.
 */
package com.dralarix.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A GET whose body goes to a file. */
public class DownloadRequest extends HttpRequest {

    public DownloadRequest(CharSequence url) throws IOException {
        super(url, "GET", 10000);
    }

    public static DownloadRequest get(CharSequence url) throws IOException {
        return new DownloadRequest(url);
    }

    /**
     * Only exactly 200 counts, so 204 or a redirect status returns false.
     */
    public boolean isOk() throws IOException {
        return code() == HttpURLConnection.HTTP_OK;
    }

    public void receive(File file) throws IOException {
        // The stream is closed by try-with-resources even when the copy throws.
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
