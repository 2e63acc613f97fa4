/*
 * Serializable holder for a commodity's detail text and notice text.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommodityDescEntity implements Serializable{
    private String detail;
    private String notice;
}
