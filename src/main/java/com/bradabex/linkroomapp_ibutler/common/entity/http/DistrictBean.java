/*
 * Holds code, message and success as strings, plus a list of nested district entries that each
 * pair an id with a name.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

@Data
public class DistrictBean {

    public String code;
    public String message;
    public String success;
    public List<DistrictEntity> data;

    @Data
    public static class DistrictEntity {
        public String districtId;
        public String districtName;

    }
}
