/*
 * Serializable holder for one door unit's messaging account name.
 */
package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

/**
 * 门口机的环信账号
 */
public class EasemobBean implements Serializable {

    public String easemobAccount;
}
