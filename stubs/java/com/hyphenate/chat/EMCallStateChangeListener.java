// Stand-in for the Hyphenate (Easemob) SDK: listener of the current call's state.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState {
        CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, RINGING,
        NETWORK_UNSTABLE, NETWORK_NORMAL, NETWORK_DISCONNECTED
    }

    /**
     * Only ERROR_NONE exists here; the SDK's enum also names failed, refused and unanswered calls.
     */
    enum CallError {ERROR_NONE}

    void onCallStateChanged(CallState callState, CallError error);
}
