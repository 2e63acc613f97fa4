/*
 * Serializable summary row for one bill that can be shown in a multi-type list adapter.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillEntity implements Serializable, MultiItemEntity{

    private int id;
    private String tradeTime;
    private double amount;
    private String tradeType;
    private String publicAddress;
    private String logoUrl;
    private String note;

    /**
     * Always returns 0, so every bill row gets the same item type and one layout in the adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
