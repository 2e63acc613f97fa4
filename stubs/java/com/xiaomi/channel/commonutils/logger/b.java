// Stand-in for the Xiaomi push SDK's logger.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class b {
    public static void d(String msg) {
        Log.d("MiPush", msg);
    }
}
