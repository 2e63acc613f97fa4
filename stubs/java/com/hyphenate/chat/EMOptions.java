// Stand-in for the Hyphenate (Easemob) SDK: client options.
package com.hyphenate.chat;

public class EMOptions {
    private boolean mAutoLogin = true;
    private String mMipushAppId;
    private String mMipushAppKey;

    public void setAutoLogin(boolean autoLogin) {
        mAutoLogin = autoLogin;
    }

    public void setMipushConfig(String appId, String appKey) {
        mMipushAppId = appId;
        mMipushAppKey = appKey;
    }
}
