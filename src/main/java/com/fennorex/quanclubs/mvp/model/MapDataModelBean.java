/*
 * Pairs an Android View with an int addressId, both supplied together at construction and
 * replaceable separately through the setters.
 */
package com.fennorex.quanclubs.mvp.model;

import android.view.View;

public class MapDataModelBean {

    private View windowInfoView;
    private int addressId;

    public MapDataModelBean(View windowInfoView, int addressId) {
        // Stores the given view reference itself, so later changes to that view are seen through
        // getWindowInfoView.
        this.windowInfoView = windowInfoView;
        this.addressId = addressId;
    }

    public View getWindowInfoView() {
        return windowInfoView;
    }

    public void setWindowInfoView(View windowInfoView) {
        this.windowInfoView = windowInfoView;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
