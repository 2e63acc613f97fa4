// Stand-in for the iFlytek speech SDK: the process-wide speech utility. No speech engine runs in process,
// so the "key=value,..." params are not used.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
