package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MainEmptyBean implements Serializable, MultiItemEntity {

    /**
     * Item type 9 selects this entry's view in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 9;
    }
}
