/*
 * Carries a goods reply: status code, error message and the ShopGoodsEntity list in result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 请求商品
 */
@Data
public class ShopGoodsBean implements Serializable {
    private int code;
    private String errorMsg;
    private List<ShopGoodsEntity> result ;

}
