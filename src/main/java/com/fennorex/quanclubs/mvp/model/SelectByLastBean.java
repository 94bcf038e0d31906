/*
 * Holds a version code and name, a description, an update url and a mandatoryUpdate flag, each
 * stored and returned as given.
 */
package com.fennorex.quanclubs.mvp.model;

public class SelectByLastBean {

    /**
     * versionCode is an int, so comparing two codes is a plain numeric comparison, e.g. 12 > 9,
     * unlike the string versionName, where "10" sorts before "9".
     */
    private int versionCode;
    private String versionName;
    private String description;
    private String updateUrl;
    /**
     * Defaults to false on a new instance.
     */
    private boolean mandatoryUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public void setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }
}
