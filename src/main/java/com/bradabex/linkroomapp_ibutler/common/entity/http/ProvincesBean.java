/*
 * Response with string code, message and success fields plus a list of nested entries, each
 * pairing a code with a province name.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

@Data
public class ProvincesBean {

    public String code;
    public String message;
    public String success;
    public List<provicesEntity> data;

    @Data
    public static class provicesEntity {
        public String code;
        public String provinceName;
    }
}
