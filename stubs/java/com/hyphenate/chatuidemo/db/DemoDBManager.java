// Stand-in for the Easemob demo app's database manager. The stand-in keeps its data in memory
// (see UserCacheManager), so init only records the app context.
package com.hyphenate.chatuidemo.db;

import android.content.Context;

public class DemoDBManager {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
