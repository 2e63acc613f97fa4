/*
 * Response wrapper whose result holds AdsHouseEntity items; Lombok generates the accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdsHouseBean implements Serializable {
    private List<AdsHouseEntity> result;
}
