/*
 * Holds an area id and name with its cities, whose list starts empty instead of null.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProviceEntity {
    private String areaId;
    private String areaName;
    private ArrayList<CitiesEntity> cities = new ArrayList<CitiesEntity>();
}
