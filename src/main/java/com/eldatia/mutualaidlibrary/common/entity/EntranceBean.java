/*
 * Models one entrance a user is bound to: its block, community, card, validity window and
 * notification flags, with the chat account of its device nested in DeviceEasemobBean. equals and
 * hashCode give it value semantics over every field. Two instances parsed from separate responses
 * therefore compare equal when their contents match, which lets collections find duplicates or
 * changes. DeviceEasemobBean has its own equals and hashCode, so the outer comparison can hand the
 * nested object to it.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 大门数据实体
 */

public class EntranceBean {
    /**
     * blockId : 0
     * blockName : 未绑定
     * cardNo :
     * communityAddress : 未绑定小区
     * communityId : 0
     * default : false   //默认小区
     * deviceId : 1
     * effectiveEndTime : 0
     * effectiveStartTime : 0
     * entranceType : 1
     * hasSubEntrances : false
     * id : 1
     * ifAcceptEstateAnnouncement : 1
     * ifNotify : 1
     * ifSupportVedioIntercom : 1
     * parentId : 0
     * roomNo : 0
     * status : 0
     * userId : 3
     * userType : 1
     */

    public int blockId;
    public String blockName;
    public String cardNo;
    public String communityAddress;
    public int communityId;
    /**
     * default is a Java keyword, so SerializedName maps the JSON field onto defaultX; the sample
     * marks it as the default community.
     */
    @SerializedName("default")
    public boolean defaultX;
    public DeviceEasemobBean deviceEasemob;
    public String deviceId;
    public long effectiveEndTime;
    public long effectiveStartTime;
    public String entranceType;
    public boolean hasSubEntrances;
    public String id;
    public int ifAcceptEstateAnnouncement;
    public int ifNotify;
    public int ifSupportVedioIntercom;
    public String mobile;
    public String name;
    public int parentId;
    public int roomNo;
    public int status;
    public int userId;
    public int userType;

    /**
     * Compares all twenty-three fields, primitives first and references after, and stops at the
     * first mismatch. A field added here must also be added to hashCode, or equal objects could
     * hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EntranceBean)) return false;

        EntranceBean that = (EntranceBean) o;

        if (blockId != that.blockId) return false;
        if (communityId != that.communityId) return false;
        if (defaultX != that.defaultX) return false;
        // deviceId is a String in this class, so it is compared with equals, and null matches only
        // null.
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) return false;
        if (effectiveEndTime != that.effectiveEndTime) return false;
        if (effectiveStartTime != that.effectiveStartTime) return false;
        if (hasSubEntrances != that.hasSubEntrances) return false;
        if (ifAcceptEstateAnnouncement != that.ifAcceptEstateAnnouncement) return false;
        if (ifNotify != that.ifNotify) return false;
        if (ifSupportVedioIntercom != that.ifSupportVedioIntercom) return false;
        if (parentId != that.parentId) return false;
        if (roomNo != that.roomNo) return false;
        if (status != that.status) return false;
        if (userId != that.userId) return false;
        if (userType != that.userType) return false;
        if (blockName != null ? !blockName.equals(that.blockName) : that.blockName != null)
            return false;
        if (cardNo != null ? !cardNo.equals(that.cardNo) : that.cardNo != null) return false;
        if (communityAddress != null ? !communityAddress.equals(that.communityAddress) : that.communityAddress != null)
            return false;
        // Hands off to DeviceEasemobBean.equals, so nested devices are compared by content rather
        // than by reference.
        if (deviceEasemob != null ? !deviceEasemob.equals(that.deviceEasemob) : that.deviceEasemob != null)
            return false;
        if (entranceType != null ? !entranceType.equals(that.entranceType) : that.entranceType != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Folds the same twenty-three fields as equals, multiplying the running value by 31 before
        // adding each one. int arithmetic wraps on overflow, which does no harm to a hash.
        // Booleans add 1 or 0, and null references add 0.
        int result = blockId;
        result = 31 * result + (blockName != null ? blockName.hashCode() : 0);
        result = 31 * result + (cardNo != null ? cardNo.hashCode() : 0);
        result = 31 * result + (communityAddress != null ? communityAddress.hashCode() : 0);
        result = 31 * result + communityId;
        result = 31 * result + (defaultX ? 1 : 0);
        result = 31 * result + (deviceEasemob != null ? deviceEasemob.hashCode() : 0);
        // A long is folded to an int by XOR-ing its high and low halves. For 0x1_0000_0002, the
        // high half 1 XOR the low half 2 gives 3, the same value Long.hashCode returns.
        result = 31 * result + (int) (effectiveEndTime ^ (effectiveEndTime >>> 32));
        result = 31 * result + (int) (effectiveStartTime ^ (effectiveStartTime >>> 32));
        result = 31 * result + (entranceType != null ? entranceType.hashCode() : 0);
        result = 31 * result + (hasSubEntrances ? 1 : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + ifAcceptEstateAnnouncement;
        result = 31 * result + ifNotify;
        result = 31 * result + ifSupportVedioIntercom;
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + parentId;
        result = 31 * result + roomNo;
        result = 31 * result + status;
        result = 31 * result + userId;
        result = 31 * result + userType;
        return result;
    }

    /**
     * Chat-account details of the device at this entrance. Equality covers deviceId, account, id
     * and password, so EntranceBean can compare it by content.
     */
    public static class DeviceEasemobBean {
        /**
         * deviceId : 1
         * easemobAccount : 1   //环信账号
         * easemobId    //环信Id
         * easemobPassword : 1    //环信密码
         */

        public int deviceId;
        public String easemobAccount;
        public String easemobId;
        public String easemobPassword;

        /**
         * Uses the same 31-multiplier scheme as the outer class, over the four fields that equals
         * checks.
         */
        @Override
        public int hashCode() {
            int result = deviceId;
            result = 31 * result + (easemobAccount != null ? easemobAccount.hashCode() : 0);
            result = 31 * result + (easemobId != null ? easemobId.hashCode() : 0);
            result = 31 * result + (easemobPassword != null ? easemobPassword.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeviceEasemobBean)) return false;

            DeviceEasemobBean that = (DeviceEasemobBean) o;

            if (deviceId != that.deviceId) return false;
            if (easemobAccount != null ? !easemobAccount.equals(that.easemobAccount) : that.easemobAccount != null)
                return false;
            if (easemobId != null ? !easemobId.equals(that.easemobId) : that.easemobId != null)
                return false;
            return easemobPassword != null ? easemobPassword.equals(that.easemobPassword) : that.easemobPassword == null;
        }
    }
}
