/*
 * One page of system messages, each with a creation timestamp and content.
 */
package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息, 一页
 */
public class SystemMessageBean implements Serializable {

    public List<ListEntity> list;

    public static class ListEntity implements Serializable {
        public long gmtCreated;
        public String content;
    }
}
