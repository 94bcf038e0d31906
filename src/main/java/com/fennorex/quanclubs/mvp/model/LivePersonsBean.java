/*
 * Immutable pair of url and name, fixed at construction, since the class offers getters but no
 * setters.
 */
package com.fennorex.quanclubs.mvp.model;

public class LivePersonsBean {

    private String url;
    private String name;

    public LivePersonsBean(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
