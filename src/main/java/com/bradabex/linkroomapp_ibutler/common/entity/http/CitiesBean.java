/*
 * Response wrapper holding a status code, a message, a success flag and a list of cities.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

@Data
public class CitiesBean {
    public String code;
    public String message;
    /**
     * Held as text rather than a boolean.
     */
    public String success;
    public List<CitiesEntity> data;

    @Data
    public static class CitiesEntity {
        public String code;
        public String cityName;
    }
}
