/*
 * Field-less item that lets a multi-type adapter render one fixed view type.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class CenterBean implements Serializable , MultiItemEntity {

    /**
     * The result is constant, so every instance shares one view type.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_CENTER;
    }
}
