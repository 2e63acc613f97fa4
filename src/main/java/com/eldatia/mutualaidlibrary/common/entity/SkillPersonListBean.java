/*
 * A page of skilled users: list holds the entries and total the overall count.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import java.util.List;

/**
 * 达人列表数据实体.
 */

public class SkillPersonListBean {
    /**
     * total : 1
     */

    public int total;
    public List<SkillPersonBean> list;
}
