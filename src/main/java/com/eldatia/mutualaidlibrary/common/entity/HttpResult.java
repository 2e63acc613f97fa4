/*
 * Reply wrapper: code, message, success flag and a payload of type T.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 服务器返回的统一外层: {code:"200", message, success, data}.
 */
public class HttpResult<T> {
    public String code;
    public String message;
    public boolean success;
    public T data;
}
