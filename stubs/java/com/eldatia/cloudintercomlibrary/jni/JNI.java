// Stand-in for the intercom's native library binding (the .so): names the door-protocol messages.
// The real wire names are unknown, so each message travels under its enum name.
package com.eldatia.cloudintercomlibrary.jni;

public class JNI {
    public enum Msg {
        VIDEO_REFUSE, VIDEO_BEGIN, VIDEO_END, VIDEO_CANCEL, ANSWER_CALL, TAKE_PICTURE, OPEN_DOOR, OPEN_SUCCESS, OPEN_FAILED
    }

    public static String getMsgName(Msg msg) {
        return msg.name();
    }
}
