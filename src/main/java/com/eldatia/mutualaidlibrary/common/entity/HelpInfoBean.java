/*
 * Holds one help request with the poster's profile and follow counts. It appears in multi-type
 * lists as a help row and can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel is
 * read back in sequence with no field names.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 求助信息数据实体.
 */

public class HelpInfoBean implements MultiItemEntity, Parcelable {
    /**
     * userId : 1190
     * sex : 0
     * id : 674a5aa8-b9b3-4b6f-872c-a6eb9686793c
     * releaseTime : 2017-08-02
     * title : 求手机维修
     * isFocus : 0
     * focusNum : 3
     * fansNum : 1
     */

    public long userId;
    public String avatar;
    public String nickName;
    public int sex;
    public String userLocation;
    public String id;
    public String releaseTime;
    public String title;
    public String detail;
    public String easemobAccount;
    public int isFocus;
    public int focusNum;
    public int fansNum;
    public String mobile;

    /**
     * Returns ITEM_TYPE_HELP_INFO (3), which keeps real help rows apart from HelpInfoEmptyBean's
     * 4.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_HELP_INFO;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.userLocation);
        dest.writeString(this.id);
        dest.writeString(this.releaseTime);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.easemobAccount);
        dest.writeInt(this.isFocus);
        dest.writeInt(this.focusNum);
        dest.writeInt(this.fansNum);
        // mobile is written last to match the last read in the constructor; a field inserted
        // anywhere else would shift every later read.
        dest.writeString(mobile);
    }

    public HelpInfoBean() {
    }

    protected HelpInfoBean(Parcel in) {
        this.userId = in.readLong();
        this.avatar = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.userLocation = in.readString();
        this.id = in.readString();
        this.releaseTime = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
        this.easemobAccount = in.readString();
        this.isFocus = in.readInt();
        this.focusNum = in.readInt();
        this.fansNum = in.readInt();
        this.mobile = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<HelpInfoBean> CREATOR = new Parcelable.Creator<HelpInfoBean>() {
        @Override
        public HelpInfoBean createFromParcel(Parcel source) {
            return new HelpInfoBean(source);
        }

        @Override
        public HelpInfoBean[] newArray(int size) {
            return new HelpInfoBean[size];
        }
    };
}
