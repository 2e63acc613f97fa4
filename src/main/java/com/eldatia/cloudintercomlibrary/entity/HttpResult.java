/*
 * Reply wrapper: code, message and a data payload of type T.
 */
package com.eldatia.cloudintercomlibrary.entity;

/**
 * cloud_radio 接口的统一返回: code 为 "200" 时 data 有效
 */
public class HttpResult<T> {

    public String code;
    public String message;
    public T data;
}
