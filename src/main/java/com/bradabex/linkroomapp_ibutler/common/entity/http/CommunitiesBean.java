/*
 * Holds the community list in a public field that also has Lombok accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

/**
 * 区县下的小区列表.
 */
@Data
public class CommunitiesBean {
    public List<CommunitiesEntity> data;
}
