/*
 * Profile row for one follower, with the same fields as MyAttentionBean. The sample shows that
 * skillName can hold several skill names separated by semicolons.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 我的粉丝数据实体.
 */

public class MyFansBean {

    /**
     * hasMessage : false
     * sex : 0
     * userId : 1190
     * focusNum : 1
     * fansNum : 2
     * skillName : 理发修脚;车子搭电/换胎/补胎
     */

    public long userId;
    public String avatar;
    public String nickName;
    public int sex;
    public String userLocation;
    public int focusNum;
    public int fansNum;
    public String skillName;
}
