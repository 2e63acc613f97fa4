package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

/**
 * 区县下的小区列表 (cloud_radio envelope).
 */
@Data
public class CommunitiesBean {
    public String code;
    public String message;
    public String success;
    public List<CommunitiesEntity> data;
}
