/*
 * Carries three separate int counts for activity, interaction and notice items; no total is kept,
 * so a caller sums them itself, e.g. 2 + 5 + 1 = 8.
 */
package com.fennorex.quanclubs.mvp.model;

public class SelectNoticeNoReadBean {

    /**
     * Each count is 0 until it is set, and nothing bounds it, so a negative value is kept as
     * given.
     */
    private int activityCount;
    private int interactionCount;
    private int noticeCount;

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getInteractionCount() {
        return interactionCount;
    }

    public void setInteractionCount(int interactionCount) {
        this.interactionCount = interactionCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
