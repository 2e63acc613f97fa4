/*
 * Batch-order result holding a signed string and a list of order IDs; as a MultiItemEntity it
 * always reports the fixed item type 12.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderBatchEntity implements Serializable,MultiItemEntity {

    private String signedStr;
    private ArrayList<String>orderId;

    @Override
    public int getItemType() {
        return 12;
    }
}
