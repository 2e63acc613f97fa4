/*
 * One page of community notices, each with a creation timestamp, a title and content.
 */
package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 小区公告, 一页
 */
public class ProclaimBean implements Serializable {

    public List<ListEntity> list;

    public static class ListEntity implements Serializable {
        public long gmtCreated;
        public String title;
        public String content;
    }
}
