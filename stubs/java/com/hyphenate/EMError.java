// Stand-in for the Hyphenate (Easemob) SDK: error codes (the values the callers compare with 206/207).
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
