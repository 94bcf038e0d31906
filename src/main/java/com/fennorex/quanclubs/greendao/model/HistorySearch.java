/*
 * Stores one search entry, with a database-generated id, the owner userId, the key text and a
 * timestamp, as a greenDAO entity with plain accessors.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HistorySearch {

    /**
     * Null on insert lets SQLite assign the key.
     */
    @Id(autoincrement = true)
    private Long id;
    private int userId;
    private String searchKey;
    /**
     * Stored exactly as given. Nothing here sorts entries or removes old ones.
     */
    private long timestamp;

    public HistorySearch(Long id, int userId, String searchKey, long timestamp) {
        this.id = id;
        this.userId = userId;
        this.searchKey = searchKey;
        this.timestamp = timestamp;
    }

    public HistorySearch() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
