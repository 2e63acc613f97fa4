package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

/**
 * 用户所在小区的分栋 (no caller reads a field of it yet)
 */
public class AllAddressBean implements Serializable {
}
