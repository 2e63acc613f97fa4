/*
 * Carries one skill entry that a multi-item adapter can show and that can pass between Android
 * components in a Parcel. The Parcel constructor and writeToParcel handle the three strings in the
 * same order, so they must change together.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class UserSkillBean implements MultiItemEntity,Parcelable {
	public String skillName;
	public String remark;
	public String defaultRemark;

	public UserSkillBean() {
	}

	/**
	 * Strings are read in the order writeToParcel wrote them, and a mismatch would silently swap
	 * field values.
	 */
	protected UserSkillBean(Parcel in) {
		skillName = in.readString();
		remark = in.readString();
		defaultRemark = in.readString();
	}

	@Override
	public int getItemType() {
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(skillName);
		dest.writeString(remark);
		dest.writeString(defaultRemark);
	}

	/**
	 * Android finds this static CREATOR field by name when rebuilding instances from a Parcel.
	 */
	public static final Creator<UserSkillBean> CREATOR = new Creator<UserSkillBean>() {
		@Override
		public UserSkillBean createFromParcel(Parcel in) {
			return new UserSkillBean(in);
		}

		@Override
		public UserSkillBean[] newArray(int size) {
			return new UserSkillBean[size];
		}
	};
}
