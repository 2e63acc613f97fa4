/*
 * One page of help requests: list holds the entries and total the overall count.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import java.util.List;

/**
 * 帮助信息列表.
 */

public class HelpInfoListBean {
    /**
     * total : 2
     */

    public int total;
    public List<HelpInfoBean> list;
}
