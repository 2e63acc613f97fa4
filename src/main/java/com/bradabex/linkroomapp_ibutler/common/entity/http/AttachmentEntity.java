/*
 * Serializable attachment record with fileUrl, attId, attSize and fileName, plus Lombok @Data
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachmentEntity implements Serializable, MultiItemEntity {
    private String fileUrl;
    private String attId;
    private String attSize;
    private String fileName;

    /**
     * The view type is the literal 20, not a Constants entry, so an adapter registering the
     * attachment layout must use that same number.
     */
    @Override
    public int getItemType() {
        return 20;
    }
}
