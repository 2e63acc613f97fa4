// Stand-in for the Hyphenate (Easemob) SDK: the current call (its extension is the caller's JSON text).
package com.hyphenate.chat;

public class EMCallSession {
    private final String mExt;

    EMCallSession(String ext) {
        mExt = ext;
    }

    public String getExt() {
        return mExt;
    }
}
