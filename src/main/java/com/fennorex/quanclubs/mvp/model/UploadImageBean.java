/*
 * Mutable bean for one picture of an upload list: a local path plus the server's name and url,
 * which stay null until their setters run.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 一张待上传/已上传的图片：localUrl 本地路径("picture" 为加号占位)，name/url 为服务器上的文件
 */
public class UploadImageBean {

    public UploadImageBean() {
    }

    /**
     * Fills only the local path, as when a picture is picked before it is uploaded.
     */
    public UploadImageBean(String localUrl) {
        this.localUrl = localUrl;
    }

    private String localUrl;
    private String name;
    private String url;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
