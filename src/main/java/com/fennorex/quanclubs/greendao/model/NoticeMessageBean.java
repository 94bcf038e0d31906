/*
 * A greenDAO entity, marked by @Entity, for one stored notice: its title, descri and content text,
 * a type string and an int code, a creation time kept as a string, an nIndex, and hide and read
 * flags, all tied to a userId. greenDAO's generated DAO builds rows with the all-field constructor
 * and reads and writes them through the getters and setters, so the field list and the
 * constructor's parameter order have to stay in step.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NoticeMessageBean {

    /**
     * Boxed Long so a null id lets greenDAO assign the next autoincrement key on insert; an id
     * that is already set is written as given.
     */
    @Id(autoincrement = true)
    private Long id;
    private int nIndex;
    private String createTime;
    private boolean hide;
    private boolean read;
    private int userId;
    private String title;
    private String descri;
    private String content;
    private String type;
    private int code;

    /**
     * Takes every column in field order, id first; pass null for id when building a row that has
     * not been inserted yet.
     */
    public NoticeMessageBean(Long id, int nIndex, String createTime, boolean hide, boolean read, int userId, String title, String descri, String content, String type, int code) {
        this.id = id;
        this.nIndex = nIndex;
        this.createTime = createTime;
        this.hide = hide;
        this.read = read;
        this.userId = userId;
        this.title = title;
        this.descri = descri;
        this.content = content;
        this.type = type;
        this.code = code;
    }

    public NoticeMessageBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNIndex() {
        return nIndex;
    }

    public void setNIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
