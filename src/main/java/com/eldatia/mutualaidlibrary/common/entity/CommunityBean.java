/*
 * Describes one residential community by name, id and a default flag. It gives the class value
 * equality, so lists and sets compare entries by content.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 小区数据实体
 */
public class CommunityBean {

    /**
     * default : true
     * id : 79
     */

    public String communityName;

    /**
     * default is a Java keyword, so Gson maps the JSON field of that name onto defaultCommunity.
     */
    @SerializedName("default")
    public boolean defaultCommunity;
    public String id;

    @Override
    public String toString() {
        return "CommunityBean{" +
                "communityName='" + communityName + '\'' +
                ", defaultCommunity=" + defaultCommunity +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityBean)) return false;

        CommunityBean that = (CommunityBean) o;

        // Two entries are equal only when the flag, the name and the id all match; a null name or
        // id equals only null.
        return defaultCommunity == that.defaultCommunity
                && (communityName == null ? that.communityName == null : communityName.equals(that.communityName))
                && (id == null ? that.id == null : id.equals(that.id));

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike; a null field adds 0.
        int result = communityName != null ? communityName.hashCode() : 0;
        result = 31 * result + (defaultCommunity ? 1 : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
