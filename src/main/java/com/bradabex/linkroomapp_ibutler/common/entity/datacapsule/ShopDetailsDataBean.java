/*
 * Holds one shop together with its goods and buyers as a serializable bundle; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBuyerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ShopDetailsDataBean implements Serializable {
    private ShopEntity shopEntity;
    private List<ShopGoodsEntity> shopGoodsEntity;
    /**
     * Both lists stay null until a setter fills them, since nothing here creates them.
     */
    private List<ShopBuyerEntity> shopBuyerEntities;
}
