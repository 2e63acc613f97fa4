/*
 * Serializable record of an opened community: city, id and name.
 */
package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

/**
 * 已开通的小区
 */
public class CommunityBean implements Serializable {

    public String cityName;
    public int communityId;
    public String communityName;
}
