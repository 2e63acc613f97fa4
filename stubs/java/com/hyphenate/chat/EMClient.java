// Stand-in for the Hyphenate (Easemob) IM client: an in-process client that keeps its state in memory.
// Callbacks run on the caller's thread. A test delivers a server-side disconnect with deliverDisconnected.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient sInstance = new EMClient();
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMCallManager mCallManager = new EMCallManager();
    private final List<EMConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();
    private Context mContext;
    private EMOptions mOptions;
    private boolean mDebugMode;
    private volatile String mCurrentUser;

    public static EMClient getInstance() {
        return sInstance;
    }

    public void init(Context context, EMOptions options) {
        mContext = context.getApplicationContext();
        mOptions = options;
    }

    public Context getContext() {
        return mContext;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        mCurrentUser = username;
        for (EMConnectionListener l : mConnectionListeners) {
            l.onConnected();
        }
        callback.onSuccess();
    }

    public String getCurrentUser() {
        return mCurrentUser;
    }

    public int logout(boolean unbindToken) {
        mCurrentUser = null;
        mChatManager.clearConversations();
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        mConnectionListeners.add(listener);
    }

    /** Test hook: the server drops the connection with the given EMError code (e.g. 206, 207). */
    public void deliverDisconnected(int error) {
        for (EMConnectionListener l : mConnectionListeners) {
            l.onDisconnected(error);
        }
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMCallManager callManager() {
        return mCallManager;
    }
}
