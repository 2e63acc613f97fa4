// Stand-in for the Easemob demo app's DemoHelper: sets up the IM client unless the app already did.
package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class DemoHelper {
    private static final DemoHelper sInstance = new DemoHelper();

    public static DemoHelper getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        if (EMClient.getInstance().getContext() == null) {
            EMClient.getInstance().init(context, new EMOptions());
        }
    }
}
