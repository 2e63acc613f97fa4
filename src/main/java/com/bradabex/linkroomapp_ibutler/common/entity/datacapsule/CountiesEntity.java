/*
 * The innermost area level: only an ID and a name, with no child list.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import lombok.Data;

@Data
public class CountiesEntity {
    /**
     * 区域ID
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
}
