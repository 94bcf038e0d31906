/*
 * A greenDAO entity for one stored share record: the moment it refers to (momentID), a user nUid,
 * an int type and code, a local timestamp kept as a long, and the userId the row belongs to. Rows
 * are built through the all-field constructor, or through the empty one plus setters.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ShareMessageBean {

    /**
     * Null until inserted; greenDAO then fills it from the autoincrement key.
     */
    @Id(autoincrement = true)
    private Long id;
    private int momentID;
    private int nUid;
    private int type;
    private long localTimeStamp;
    private int userId;
    private int code;

    /**
     * Parameters follow the field order, id first, so null can be passed for a row not yet
     * inserted.
     */
    public ShareMessageBean(Long id, int momentID, int nUid, int type, long localTimeStamp, int userId, int code) {
        this.id = id;
        this.momentID = momentID;
        this.nUid = nUid;
        this.type = type;
        this.localTimeStamp = localTimeStamp;
        this.userId = userId;
        this.code = code;
    }

    public ShareMessageBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMomentID() {
        return momentID;
    }

    public void setMomentID(int momentID) {
        this.momentID = momentID;
    }

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
