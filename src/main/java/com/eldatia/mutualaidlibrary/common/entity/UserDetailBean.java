/*
 * Holds one user's profile for a multi-item list adapter, with Lombok generating accessors;
 * getItemType always returns 0, so every instance is the same item type.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import lombok.Data;

@Data
public class UserDetailBean implements MultiItemEntity{
	private Long userId;
	private String avatar;
	private String nickName;
	private Integer sex;
	private String userLocation;
	private Integer focusNum;
	private Integer fansNum;
	private Integer seekHelpNum;
	private String easemobAccount;
	/**
	 * isFocus is a primitive int, so it reads 0 when never set.
	 */
	private int isFocus;
	private ArrayList<UserSkillBean> skillInfo;

	@Override
	public int getItemType() {
		return 0;
	}
}
