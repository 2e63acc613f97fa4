/*
 * Describes one house by id, title and name, and places it through nested city, community,
 * building and unit entities, all serializable with Lombok-generated accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdressEntity implements Serializable {
    private String houseId;
    private String houseTitle;
    private String houseName;
    private AdsCityEntity city;
    private AdsCommunityEntity community;
    private AdsBuidingEntity building;
    private AdsUnitEntity unit;


}
