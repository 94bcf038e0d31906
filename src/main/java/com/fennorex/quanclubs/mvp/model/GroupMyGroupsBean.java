/*
 * Holds a group count, one nested group reference and a list of groups; reaching the nested
 * groupsId takes two steps through GroupGoodsResp02Bean, and either step may be null.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GroupMyGroupsBean {

    /**
     * An int count kept apart from the list; nothing here ties it to the list's size.
     */
    private int groupsCount;
    private GroupGoodsResp02Bean groupGoodsResp02;
    /**
     * Null until set; null and empty are different states for callers.
     */
    private List<GroupGoodsResp01ListBean> groupGoodsResp01List;

    public int getGroupsCount() {
        return groupsCount;
    }

    public void setGroupsCount(int groupsCount) {
        this.groupsCount = groupsCount;
    }

    public GroupGoodsResp02Bean getGroupGoodsResp02() {
        return groupGoodsResp02;
    }

    public void setGroupGoodsResp02(GroupGoodsResp02Bean groupGoodsResp02) {
        this.groupGoodsResp02 = groupGoodsResp02;
    }

    public List<GroupGoodsResp01ListBean> getGroupGoodsResp01List() {
        return groupGoodsResp01List;
    }

    public void setGroupGoodsResp01List(List<GroupGoodsResp01ListBean> groupGoodsResp01List) {
        this.groupGoodsResp01List = groupGoodsResp01List;
    }

    public static class GroupGoodsResp02Bean {

        private GroupGoodsResp01Bean groupGoodsResp01;

        public GroupGoodsResp01Bean getGroupGoodsResp01() {
            return groupGoodsResp01;
        }

        public void setGroupGoodsResp01(GroupGoodsResp01Bean groupGoodsResp01) {
            this.groupGoodsResp01 = groupGoodsResp01;
        }

        /**
         * Not the GroupGoodsResp01Bean of GroupGoodsJoinBean despite the shared name; this one
         * carries only a String groupsId.
         */
        public static class GroupGoodsResp01Bean {

            private String groupsId;

            public String getGroupsId() {
                return groupsId;
            }

            public void setGroupsId(String groupsId) {
                this.groupsId = groupsId;
            }
        }
    }

    public static class GroupGoodsResp01ListBean {
    }
}
