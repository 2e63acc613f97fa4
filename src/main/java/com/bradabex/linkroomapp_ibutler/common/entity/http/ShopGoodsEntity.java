/*
 * Holds one supermarket goods record read from HTTP data, with Lombok generating the accessors,
 * and also serves as an entry in a multi-type list.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description :超市商品
 */
@Data
public class ShopGoodsEntity implements Serializable, MultiItemEntity {
    /**
     * Lombok's generated getItemType implements MultiItemEntity, so this field picks the row
     * layout: 18 by default, changeable per instance through the generated setter.
     */
    private int itemType = 18;

    private String commodityId;
    private String commodityTitle;
    private String price;
    private String marketPrice;
    private String postTime;
    private String startTime;
    private String endTime;
    private CommodityDescEntity commodityDesc;
    private String titlePicUrl;
    private String shop;
    private String site;
    private int amountLimit;
    private String isAnytimeDawback;
    private String isTimeoutDawback;
    private String isFav;
    private String availableAmount;
    private String applyCount;
    private int minApplyNum;
    private String anytimeDawback;
    private String timeoutDawback;
    private String fav;
    private List<AttachmentEntity> attachmentList;

    /**
     * Starts at 0 on each new instance; nothing here ties it to amountLimit or minApplyNum.
     */
    private int num;//购买数量(客户端)
}
