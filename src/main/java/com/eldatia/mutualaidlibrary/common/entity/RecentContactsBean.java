/*
 * A message-list entry state reduced to one boolean display flag, false by default.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 消息列表数据实体.
 */

public class RecentContactsBean {
    public boolean isOpen;  // 半开半禁是其显示状态
}
