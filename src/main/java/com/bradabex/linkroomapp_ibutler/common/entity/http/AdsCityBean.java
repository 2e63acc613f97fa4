/*
 * Response wrapper whose result holds the cities; Lombok generates the accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdsCityBean implements Serializable {
    private List<AdsCityEntity> result;
}
