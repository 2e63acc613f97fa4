/*
 * A page of followed users: list holds the entries and total the overall count.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import java.util.List;

/**
 * 我的关注List实体.
 */

public class MyAttentionListBean {
    /**
     * total : 3
     */

    public int total;
    public List<MyAttentionBean> list;
}
