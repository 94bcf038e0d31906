/*
 * Holds a notice entry in the shape the com.chad.library adapter expects. It extends
 * AbstractExpandableItem over its own type and implements MultiItemEntity, so that adapter shows
 * it as a fixed view type at the top level. It also carries the notice fields, an unread count and
 * a code.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoticeIMBean extends AbstractExpandableItem<NoticeIMBean> implements MultiItemEntity {

    private int nIndex;
    private long unReadCount;
    private String createTime;
    private String descri;
    private String content;
    private String type;
    private String title;
    private int code;

    public int getNIndex() {
        return nIndex;
    }

    /**
     * The setter is spelled with a lowercase n while the getter is getNIndex, so the pair does not
     * share one property name under accessor-based binding.
     */
    public void setnIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public long getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(long unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
