/*
 * Wraps a privacy-policy heading as a multi-item adapter entry; it differs from content rows by
 * the title constant getItemType returns, which the adapter uses to choose the row layout.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PrivacyTitleBean implements MultiItemEntity,Serializable {
    private String title;

    // Adapter item type for privacy title rows
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_PRIVACYPOLICY_TITLE;
    }
}
