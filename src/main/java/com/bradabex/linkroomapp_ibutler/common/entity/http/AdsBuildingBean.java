package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdsBuildingBean implements Serializable {
    private int code;
    private String errorMsg;
    private List<AdsBuidingEntity> result;
}
