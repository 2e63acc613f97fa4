package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import lombok.Data;

/**
 * 选择支付方式
 */
@Data
public class ChooseWayModel {

    //支付图标
    private int imgRrl;
    //支付名称
    private String wayName;
    //余额
    private String balance;
    //是否需要选中
    private boolean isCheck;
}
