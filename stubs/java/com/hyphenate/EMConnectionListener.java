// Stand-in for the Hyphenate (Easemob) SDK: listener of the IM server connection.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
