// Stand-in for the Easemob demo app's database manager. The stand-in keeps its data in memory
// (see UserCacheManager), so there is no database to open.
package com.hyphenate.chatuidemo.db;

import android.content.Context;

public class DemoDBManager {
    public static void init(Context context) {
    }
}
