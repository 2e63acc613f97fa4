package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

/**
 * 用户所在小区的分栋
 */
public class AllAddressBean implements Serializable {
}
