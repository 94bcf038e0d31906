/*
 * Holds one String, settingsId, which is null until setSettingsId runs and is returned unchanged.
 */
package com.fennorex.quanclubs.mvp.model;

public class SettingsAddBean {

    private String settingsId;

    public String getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }
}
