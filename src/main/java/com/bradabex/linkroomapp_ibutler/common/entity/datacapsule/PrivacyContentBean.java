/*
 * Wraps one privacy-policy paragraph as a multi-item adapter entry; the all-args constructor takes
 * the content string, and getItemType returns the content constant that the adapter uses to pick
 * the row layout.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PrivacyContentBean implements MultiItemEntity, Serializable {
    private String content;
    // Adapter item type for privacy content rows
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_PRIVACYPOLICY_CONETENT;
    }
}
