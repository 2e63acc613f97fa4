/*
 * Profile row for one followed user: avatar, nickname, sex, location, follower and following
 * counts and a skill name. It is public fields only, with no behaviour.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 我的关注数据实体.
 */

public class MyAttentionBean {
    /**
     * hasMessage : false
     * userId : 1328
     * avatar : h.jpg
     * sex : 1
     * fansNum : 3
     * focusNum : 0
     * skillIcon : 1
     * skillName : 替身
     */

    public long userId;
    public String avatar;
    public String nickName;
    public int sex;
    public String userLocation;
    public int fansNum;
    public int focusNum;
    public String skillName;
}
