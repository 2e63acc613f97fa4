/*
 * Serializable, so it can be put in a Bundle; @Data makes Lombok generate accessors, equals and
 * hashCode from the three fields.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

/**
 * 轮播图: the picture, its title and the page it links to. In a mixed list it is the banner row
 * (type 0).
 */
@Data
public class BannerEntity implements Serializable, MultiItemEntity {
    private String picUrl;
    private String title;
    private String url;

    /**
     * A fixed type, so every banner in a mixed adapter uses the same layout.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_BANNER;
    }
}
