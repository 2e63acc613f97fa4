/*
 * Holds one area ID and name plus a nested list of CountiesEntity children, which starts empty so
 * a new instance can be added to without a null check.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CitiesEntity {
    /**
     * 地区ID
     */
    private String areaId;
    /**
     * 地区名称
     */
    private String areaName;
    /**
     * 县
     */
    private ArrayList<CountiesEntity> counties = new ArrayList<>();
}
