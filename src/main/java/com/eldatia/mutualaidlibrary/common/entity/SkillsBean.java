/*
 * Bean for one skill category: a title and the list of skills under it, with plain getters and
 * setters.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import java.util.List;

/**
 * 一个技能分类: 分类名和其下的技能.
 */
public class SkillsBean {
    private String title;
    /**
     * Null until it is set or filled by parsing.
     */
    private List<AllSkillBean> skillListBeen;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AllSkillBean> getSkillListBeen() {
        return skillListBeen;
    }

    public void setSkillListBeen(List<AllSkillBean> skillListBeen) {
        this.skillListBeen = skillListBeen;
    }
}
