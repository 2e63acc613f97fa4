/*
 * Serializable response whose result is a list of BannerEntity items, next to a code and errorMsg;
 * Lombok @Data supplies the accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class BannerBean implements Serializable {

    private int code;
    private String errorMsg;
    private ArrayList<BannerEntity> result;


}
