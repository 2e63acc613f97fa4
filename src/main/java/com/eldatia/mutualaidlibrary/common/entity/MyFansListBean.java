/*
 * A page of followers: list holds the entries and total the overall count.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import java.util.List;

/**
 * 我的粉丝List实体.
 */

public class MyFansListBean {

    /**
     * total : 3
     */

    public int total;
    public List<MyFansBean> list;
}
