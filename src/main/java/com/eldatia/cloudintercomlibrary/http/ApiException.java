package com.eldatia.cloudintercomlibrary.http;

/**
 * 服务器返回的错误: code 不是 "200" 时带着 code 和 message 抛出
 */
public class ApiException extends RuntimeException {

    private final int mResultCode;

    public ApiException(int resultCode, String message) {
        super(message);
        mResultCode = resultCode;
    }

    public int getResultCode() {
        return mResultCode;
    }
}
