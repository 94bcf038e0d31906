/*
 * Carries a single favoritesId string through a getter and setter; it stays null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class FavoritesDeleteBean {

    private String favoritesId;

    public String getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
    }
}
