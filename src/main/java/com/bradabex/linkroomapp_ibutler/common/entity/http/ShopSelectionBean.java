/*
 * Marks a supermarket selection row in a multi-type list; it carries no fields and always reports
 * view type 21.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * Description : 超市多选Bean
 */
@Data
public class ShopSelectionBean implements Serializable, MultiItemEntity {
    public static final int SHOP_GOODS = 21;

    /**
     * Returns the constant rather than a field, so every instance renders with the same layout.
     */
    @Override
    public int getItemType() {
        return SHOP_GOODS;
    }
}
