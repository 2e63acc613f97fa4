// Stand-in for the Hyphenate (Easemob) SDK: image message body, as received (the image's server URL).
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String mRemoteUrl;

    /**
     * Takes the server URL; the SDK's constructor takes the local image File to send.
     */
    public EMImageMessageBody(String remoteUrl) {
        mRemoteUrl = remoteUrl;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }
}
