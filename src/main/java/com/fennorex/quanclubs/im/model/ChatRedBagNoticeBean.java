/*
 * Holds a red bag notice row with only a timestamp and a text, with no message id or sender.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRedBagNoticeBean extends AbstractExpandableItem<ChatRedBagNoticeBean> implements MultiItemEntity {

    private long localTimeStamp;
    private String text;

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Type 24 chooses this row's layout; getLevel returning 0 keeps the row top level.
     */
    @Override
    public int getItemType() {
        return 24;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
