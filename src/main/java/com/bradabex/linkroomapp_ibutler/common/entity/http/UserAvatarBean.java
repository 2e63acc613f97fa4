/*
 * Result of the avatar upload, read through the public field or its Lombok getter.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import lombok.Data;

/**
 * 头像上传结果: data is the URL of the uploaded picture.
 */
@Data
public class UserAvatarBean {
    public String data;
}
