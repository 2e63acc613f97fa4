/*
 * Carries a community id and name as one row of a multi-type adapter list, with Lombok generating
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunitySelectEntity implements Serializable , MultiItemEntity {
    private String wkCommunityId;
    private String wkCommunityName;

    @Override
    public int getItemType() {
        // Every instance reports view type 6.
        return 6;
    }
}
