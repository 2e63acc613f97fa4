/*
 * Holds one shop record with its contact, ordering, pricing and display fields. Lombok generates
 * its accessors. It is serializable, and a multi-item list adapter reads its fixed item type to
 * choose the shop layout.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field at compile
 * time.
 */
@Data
public class ShopEntity implements Serializable, MultiItemEntity {
    private int shopId;
    private String shopName;
    private String shopAddress;
    private String logoUrl;
    private int shopType;
    private String createdTime;//时间字符串
    private String shopDesc;//简短介绍
    private String phoneNumber;//联系方式
    private int shopDistance;
    private boolean isFav;//是否收藏
    private ArrayList<Object> picUrlList;//图片集合
    private int tradeType;//0: 预定， 1： 订阅
    private String signature;//积分获赠比例(百分比)

    private double postFee;//配货费
    private double minOrderPay;//最小订货（金额）
    private int minApplyNum;//最少申请份数
    private int applyNum;//已申请份数(目前的成功申请总数)
    private String closingTime;//收单时间
    private String startTime;//申请时间
    private String shopInfo;//备注
    private int age;//猫狗年龄
    private String gender;//性别
    private String title;
    private String market;//市场
    private String distribution;//周末配送

    private String area;//区域

    private String detailPicUrl;//图片
    private double discount;//折扣(0~1)


    private boolean checked;// 是否选择
    private boolean fav;
    /**
     * Returns Constants.ITEM_TYPE_SHOP whatever the field values are, so a multi-item adapter
     * always renders every instance with the shop layout.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SHOP;
    }
}
