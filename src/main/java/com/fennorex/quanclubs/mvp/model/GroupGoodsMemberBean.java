/*
 * Wraps a list of group records as one list item for a multi-type adapter. getItemType returns the
 * constant 6, which the adapter uses to pick this item's view type. The nested class carries one
 * group's fields as plain getters and setters. Only the list is held at top level, and it is null
 * until set.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implementing MultiItemEntity lets the adapter place this object next to other item kinds. The
 * fixed type value must stay distinct from those of the other items it is mixed with, such as 7 in
 * GroupRuleBean.
 */
public class GroupGoodsMemberBean implements MultiItemEntity {

    private List<GroupGoodsResp01ListBean> groupGoodsResp01List;

    public List<GroupGoodsResp01ListBean> getGroupGoodsResp01List() {
        return groupGoodsResp01List;
    }

    public void setGroupGoodsResp01List(List<GroupGoodsResp01ListBean> groupGoodsResp01List) {
        this.groupGoodsResp01List = groupGoodsResp01List;
    }

    /**
     * Every instance returns the same value. Changing it moves all such items to whatever layout
     * the adapter has registered for the new number.
     */
    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * One group's record. Its times are kept as unparsed Strings except groupEndTime, which is an
     * int, so the two kinds of time need different handling.
     */
    public static class GroupGoodsResp01ListBean {

        private int memberIdflag;
        private String groupsId;
        private String groupActivityId;
        /**
         * creatorMemberId is an int, while groupsId, groupActivityId, commonId and goodsId are
         * Strings.
         */
        private int creatorMemberId;
        private String creatorMemberName;
        private String creatorMemberHead;
        private int status;
        private String startTime;
        private String endTime;
        private String successTime;
        private String failTime;
        private String shareUrl;
        private String commonId;
        private String goodsId;
        private int groupEndTime;
        /**
         * pieceNumber, pieceNumberAll and remainingNumber are stored independently. Nothing here
         * computes remainingNumber from the other two, so pieceNumber 3, pieceNumberAll 5 and
         * remainingNumber 0 are kept exactly as given.
         */
        private int pieceNumber;
        private int pieceNumberAll;
        /**
         * successRate is a String, so using it as a number needs parsing by the caller.
         */
        private String successRate;
        private int remainingNumber;

        public int getMemberIdflag() {
            return memberIdflag;
        }

        public void setMemberIdflag(int memberIdflag) {
            this.memberIdflag = memberIdflag;
        }

        public String getGroupsId() {
            return groupsId;
        }

        public void setGroupsId(String groupsId) {
            this.groupsId = groupsId;
        }

        public String getGroupActivityId() {
            return groupActivityId;
        }

        public void setGroupActivityId(String groupActivityId) {
            this.groupActivityId = groupActivityId;
        }

        public int getCreatorMemberId() {
            return creatorMemberId;
        }

        public void setCreatorMemberId(int creatorMemberId) {
            this.creatorMemberId = creatorMemberId;
        }

        public String getCreatorMemberName() {
            return creatorMemberName;
        }

        public void setCreatorMemberName(String creatorMemberName) {
            this.creatorMemberName = creatorMemberName;
        }

        public String getCreatorMemberHead() {
            return creatorMemberHead;
        }

        public void setCreatorMemberHead(String creatorMemberHead) {
            this.creatorMemberHead = creatorMemberHead;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public String getFailTime() {
            return failTime;
        }

        public void setFailTime(String failTime) {
            this.failTime = failTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGroupEndTime() {
            return groupEndTime;
        }

        public void setGroupEndTime(int groupEndTime) {
            this.groupEndTime = groupEndTime;
        }

        public int getPieceNumber() {
            return pieceNumber;
        }

        public void setPieceNumber(int pieceNumber) {
            this.pieceNumber = pieceNumber;
        }

        public int getPieceNumberAll() {
            return pieceNumberAll;
        }

        public void setPieceNumberAll(int pieceNumberAll) {
            this.pieceNumberAll = pieceNumberAll;
        }

        public String getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(String successRate) {
            this.successRate = successRate;
        }

        public int getRemainingNumber() {
            return remainingNumber;
        }

        public void setRemainingNumber(int remainingNumber) {
            this.remainingNumber = remainingNumber;
        }
    }
}
