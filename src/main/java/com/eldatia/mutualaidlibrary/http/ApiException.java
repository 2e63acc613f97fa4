/*
 * Carries the server's numeric result code alongside its message, so error handling can branch on
 * the code.
 */
package com.eldatia.mutualaidlibrary.http;

/**
 * A reply whose code is not "200": the server's code and message.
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
