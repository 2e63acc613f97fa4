/*
 * Empty placeholder item for a multi-type list: it carries no data, and getItemType always returns
 * Constants.ITEM_TYPE_EMPTY so the adapter can pick its view.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class MainEmptyBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_EMPTY;
    }
}
