/*
 * Describes one entrance record: its location and owner IDs, validity window, flags, share
 * password and the device's chat account in a nested DeviceEasemobBean. The record can be mapped
 * from JSON by Gson, serialized with Java serialization or packed into a Parcel for Intents. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together. equals and hashCode use the same set of fields, which keeps them
 * consistent for hashed collections.
 */
package com.eldatia.cloudintercomlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both interfaces, so it can be passed as either a Serializable or a Parcelable Intent
 * extra.
 */
public class EntranceBean implements Serializable,Parcelable {

    public String entranceId;
    public int blockId;
    public String blockName;
    public String cardNo;
    public String codeName;
    public String communityAddress;
    public int communityId;
    public int partitionId;
    /**
     * The JSON key "default" is a Java keyword, so Gson maps it onto defaultX.
     */
    @SerializedName("default")
    public boolean defaultX;
    public DeviceEasemobBean deviceEasemob;
    public String deviceId;
    public int deviceType;
    public long effectiveEndTime;
    public long effectiveStartTime;
    public int effectiveType;
    public String entranceType;
    public boolean flag;
    public boolean hasSubEntrances;
    public String id;
    public int ifAcceptEstateAnnouncement;
    public int ifNotify;
    public int ifSupportVedioIntercom;
    public String location;
    public String mobile;
    public String name;
    public int parentId;
    public int roomNo;
    public int status;
    public int type;
    public int userId;
    public int userType;
    /**
     * Starts as an empty string when built with the no-arg constructor. A parcel that carried null
     * restores null.
     */
    public String sharePwd="";
    public String sn;

    /**
     * Builds an empty bean. Field initializers such as sharePwd's run here, and callers or a
     * mapper fill in the rest.
     */
    public EntranceBean() {
    }

    /**
     * Holds a device's chat account. It is parcelled as four values in the fixed order deviceId,
     * easemobAccount, easemobId, easemobPassword.
     */
    public static class DeviceEasemobBean implements Serializable,Parcelable {

        public int deviceId;
        public String easemobAccount;
        public String easemobId;
        public String easemobPassword;

        public DeviceEasemobBean(){

        }
        /**
         * Reads back in the same order writeToParcel wrote. A mismatch would shift every later
         * value into the wrong field.
         */
        protected DeviceEasemobBean(Parcel in) {
            deviceId = in.readInt();
            easemobAccount = in.readString();
            easemobId = in.readString();
            easemobPassword = in.readString();
        }

        /**
         * Zero signals that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(deviceId);
            dest.writeString(easemobAccount);
            dest.writeString(easemobId);
            dest.writeString(easemobPassword);
        }

        /**
         * Parcelable requires this CREATOR. readParcelable in EntranceBean's Parcel constructor
         * uses it to rebuild the nested bean.
         */
        public static final Creator<DeviceEasemobBean> CREATOR = new Creator<DeviceEasemobBean>() {
            @Override
            public DeviceEasemobBean createFromParcel(Parcel in) {
                return new DeviceEasemobBean(in);
            }

            @Override
            public DeviceEasemobBean[] newArray(int size) {
                return new DeviceEasemobBean[size];
            }
        };

        /**
         * Compares all four fields by value, and a null string equals only null.
         */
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

        /**
         * Chains with multiplier 31, and null strings add 0. For example, deviceId 5 with all
         * three strings null gives ((5*31)*31)*31 = 148955.
         */
        @Override
        public int hashCode() {
            int result = deviceId;
            result = 31 * result + (easemobAccount != null ? easemobAccount.hashCode() : 0);
            result = 31 * result + (easemobId != null ? easemobId.hashCode() : 0);
            result = 31 * result + (easemobPassword != null ? easemobPassword.hashCode() : 0);
            return result;
        }
    }


    /**
     * Compares every field except effectiveType, sn and entranceId, so two beans that differ only
     * in those three are equal. Strings and deviceEasemob compare by value, with null equal only
     * to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EntranceBean)) return false;

        EntranceBean that = (EntranceBean) o;

        if (blockId != that.blockId) return false;
        if (communityId != that.communityId) return false;
        if (partitionId != that.partitionId) return false;
        if (defaultX != that.defaultX) return false;
        if (deviceType != that.deviceType) return false;
        if (effectiveEndTime != that.effectiveEndTime) return false;
        if (effectiveStartTime != that.effectiveStartTime) return false;
        if (flag != that.flag) return false;
        if (hasSubEntrances != that.hasSubEntrances) return false;
        if (ifAcceptEstateAnnouncement != that.ifAcceptEstateAnnouncement) return false;
        if (ifNotify != that.ifNotify) return false;
        if (ifSupportVedioIntercom != that.ifSupportVedioIntercom) return false;
        if (parentId != that.parentId) return false;
        if (roomNo != that.roomNo) return false;
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (userId != that.userId) return false;
        if (userType != that.userType) return false;
        if (blockName != null ? !blockName.equals(that.blockName) : that.blockName != null)
            return false;
        if (cardNo != null ? !cardNo.equals(that.cardNo) : that.cardNo != null) return false;
        if (codeName != null ? !codeName.equals(that.codeName) : that.codeName != null)
            return false;
        if (communityAddress != null ? !communityAddress.equals(that.communityAddress) : that.communityAddress != null)
            return false;
        if (deviceEasemob != null ? !deviceEasemob.equals(that.deviceEasemob) : that.deviceEasemob != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        if (entranceType != null ? !entranceType.equals(that.entranceType) : that.entranceType != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return sharePwd != null ? sharePwd.equals(that.sharePwd) : that.sharePwd == null;

    }

    /**
     * Uses the same fields as equals. Each long is folded into an int by XORing its high and low
     * halves: effectiveEndTime 4294967297 (2^32+1) gives 2^32 ^ 1... that is, (2^32+1) ^ 1 = 2^32,
     * which casts to 0. Booleans add 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = blockId;
        result = 31 * result + (blockName != null ? blockName.hashCode() : 0);
        result = 31 * result + (cardNo != null ? cardNo.hashCode() : 0);
        result = 31 * result + (codeName != null ? codeName.hashCode() : 0);
        result = 31 * result + (communityAddress != null ? communityAddress.hashCode() : 0);
        result = 31 * result + communityId;
        result = 31 * result + partitionId;
        result = 31 * result + (defaultX ? 1 : 0);
        result = 31 * result + (deviceEasemob != null ? deviceEasemob.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + deviceType;
        result = 31 * result + (int) (effectiveEndTime ^ (effectiveEndTime >>> 32));
        result = 31 * result + (int) (effectiveStartTime ^ (effectiveStartTime >>> 32));
        result = 31 * result + (entranceType != null ? entranceType.hashCode() : 0);
        result = 31 * result + (flag ? 1 : 0);
        result = 31 * result + (hasSubEntrances ? 1 : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + ifAcceptEstateAnnouncement;
        result = 31 * result + ifNotify;
        result = 31 * result + ifSupportVedioIntercom;
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + parentId;
        result = 31 * result + roomNo;
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + userId;
        result = 31 * result + userType;
        result = 31 * result + (sharePwd != null ? sharePwd.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format. The Parcel constructor must read the same types
     * in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(blockId);
        dest.writeString(blockName);
        dest.writeString(cardNo);
        dest.writeString(codeName);
        dest.writeString(communityAddress);
        dest.writeInt(communityId);
        dest.writeInt(partitionId);
        // Booleans go in as a byte 1 or 0 and are read back as "not equal to 0".
        dest.writeByte(defaultX ? (byte) 1 : (byte) 0);
        // writeParcelable also records the nested bean's class, or a null marker, so a null
        // deviceEasemob is still null after the round trip.
        dest.writeParcelable(deviceEasemob, flags);
        dest.writeString(deviceId);
        dest.writeInt(deviceType);
        dest.writeLong(effectiveEndTime);
        dest.writeLong(effectiveStartTime);
        dest.writeInt(effectiveType);
        dest.writeString(entranceType);
        dest.writeByte(flag ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (hasSubEntrances ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(ifAcceptEstateAnnouncement);
        dest.writeInt(ifNotify);
        dest.writeInt(ifSupportVedioIntercom);
        dest.writeString(location);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeInt(parentId);
        dest.writeInt(roomNo);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(userId);
        dest.writeInt(userType);
        dest.writeString(sharePwd);
        dest.writeString(sn);
        dest.writeString(entranceId);
    }
    /**
     * Mirrors writeToParcel field by field. If a field is added, removed or reordered in only one
     * of the two methods, every later field is read from the wrong position.
     */
    protected EntranceBean(Parcel in) {
        blockId = in.readInt();
        blockName = in.readString();
        cardNo = in.readString();
        codeName = in.readString();
        communityAddress = in.readString();
        communityId = in.readInt();
        partitionId = in.readInt();
        defaultX = in.readByte() != 0;
        // The nested class's loader lets readParcelable find DeviceEasemobBean's CREATOR.
        deviceEasemob = in.readParcelable(DeviceEasemobBean.class.getClassLoader());
        deviceId = in.readString();
        deviceType = in.readInt();
        effectiveEndTime = in.readLong();
        effectiveStartTime = in.readLong();
        effectiveType = in.readInt();
        entranceType = in.readString();
        flag = in.readByte() != 0;
        hasSubEntrances = in.readByte() != 0;
        id = in.readString();
        ifAcceptEstateAnnouncement = in.readInt();
        ifNotify = in.readInt();
        ifSupportVedioIntercom = in.readInt();
        location = in.readString();
        mobile = in.readString();
        name = in.readString();
        parentId = in.readInt();
        roomNo = in.readInt();
        status = in.readInt();
        type = in.readInt();
        userId = in.readInt();
        userType = in.readInt();
        sharePwd = in.readString();
        sn = in.readString();
        entranceId = in.readString();
    }

    /**
     * Parcelable uses this to rebuild beans from a parcel and to allocate arrays of them.
     */
    public static final Creator<EntranceBean> CREATOR = new Creator<EntranceBean>() {
        @Override
        public EntranceBean createFromParcel(Parcel in) {
            return new EntranceBean(in);
        }

        @Override
        public EntranceBean[] newArray(int size) {
            return new EntranceBean[size];
        }
    };
}
