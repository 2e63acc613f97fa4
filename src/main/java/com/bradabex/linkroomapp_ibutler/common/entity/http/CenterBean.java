package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * With no fields, the generated equals treats every instance as equal.
 */
@Data
public class CenterBean implements Serializable , MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
