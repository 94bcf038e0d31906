/*
 * Holds one url string, null until setUrl stores a value.
 */
package com.fennorex.quanclubs.mvp.model;

public class OssUploadTxtBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
