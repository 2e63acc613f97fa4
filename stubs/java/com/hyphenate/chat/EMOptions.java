// Stand-in for the Hyphenate (Easemob) SDK: client options (the in-process client has none to apply).
package com.hyphenate.chat;

public class EMOptions {
    public void setAutoLogin(boolean autoLogin) {
    }

    public void setMipushConfig(String appId, String appKey) {
    }
}
