/*
 * Profile of one skilled user for a listing, with counts, location and a remark text such as the
 * semicolon-separated skill names in the sample.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 技能达人数据实体.
 */

public class SkillPersonBean {

    /**
     * sex : 0
     * userId : 1190
     * remark : 理发修脚;车子搭电/换胎/补胎
     * isFocus : 0
     * fansNum : 1
     */

    public int sex;
    public long userId;
    public String avatar;
    public String nickName;
    public String remark;
    public int isFocus;
    public String userLocation;
    public int fansNum;
}
