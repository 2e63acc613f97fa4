/*
 * Field-less list entry that always reports view type 3, letting a multi-type adapter render it as
 * a title row.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class TitleBean implements Serializable, MultiItemEntity {
    public static final int TYPE_TITLE = 3;

    @Override
    public int getItemType() {
        return TYPE_TITLE;
    }
}
