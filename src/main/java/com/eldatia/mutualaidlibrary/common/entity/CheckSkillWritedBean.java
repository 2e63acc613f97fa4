package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 检测是否填写技能结果数据实体.
 */

public class CheckSkillWritedBean {

    /**
     * check : false
     */

    public boolean check;
}
