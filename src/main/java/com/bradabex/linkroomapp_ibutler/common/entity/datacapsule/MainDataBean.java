/*
 * Bundles the shop list, banner list, address, update and proclaim data into one serializable
 * object with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UpdataEntity;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class MainDataBean implements Serializable {
    /**
     * Both lists start empty rather than null, so callers can iterate unless a setter stores null.
     */
    private ArrayList<ShopEntity> shopList = new ArrayList<ShopEntity>();
    private ArrayList<BannerEntity> mainBanner = new ArrayList<BannerEntity>();
    private AdressBean adress;
    private UpdataEntity updataEntity;
    private ProclaimBean proclaimBean;
}
