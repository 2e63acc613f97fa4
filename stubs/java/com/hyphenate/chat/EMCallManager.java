// Stand-in for the Hyphenate (Easemob) call manager: one call at a time, in process. A test or a simulated
// door station places a call with deliverIncomingCall (sends the incoming-call broadcast). Listeners are
// notified on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private static final String ACTION_INCOMING_CALL = "com.hyphenate.action.INCOMING_CALL";
    private final List<EMCallStateChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile EMCallSession mSession;
    private volatile CallState mState;
    private volatile boolean mVideoPaused;

    public String getIncomingCallBroadcastAction() {
        return ACTION_INCOMING_CALL;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.remove(listener);
    }

    public EMCallSession getCurrentCallSession() {
        return mSession;
    }

    public CallState getCallState() {
        return mState;
    }

    public boolean isVideoPaused() {
        return mVideoPaused;
    }

    /** No video is rendered in process. */
    public void setSurfaceView(EMCallSurfaceView localView, EMCallSurfaceView oppositeView) {
    }

    /** Test hook: a call from {@code from} rings; type is "video" or "voice", ext the caller's extension. */
    public void deliverIncomingCall(String from, String type, String ext) {
        mSession = new EMCallSession(ext);
        mState = CallState.RINGING;
        mVideoPaused = false;
        Context context = EMClient.getInstance().getContext();
        context.sendBroadcast(new Intent(ACTION_INCOMING_CALL).setPackage(context.getPackageName())
                .putExtra("from", from).putExtra("type", type));
    }

    public void answerCall() throws EMNoActiveCallException {
        if (mSession == null || mState != CallState.RINGING) {
            throw new EMNoActiveCallException("no incoming call to answer");
        }
        notifyState(CallState.ACCEPTED);
    }

    public void endCall() throws EMNoActiveCallException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        mSession = null;
        notifyState(CallState.DISCONNECTED);
    }

    public void pauseVideoTransfer() throws HyphenateException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        mVideoPaused = true;
    }

    public void resumeVideoTransfer() throws HyphenateException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        mVideoPaused = false;
    }

    /**
     * Only ACCEPTED and DISCONNECTED are ever sent, always with ERROR_NONE; the SDK also reports
     * connection and network states and real error codes.
     */
    private void notifyState(CallState state) {
        mState = state;
        for (EMCallStateChangeListener l : mListeners) {
            l.onCallStateChanged(state, CallError.ERROR_NONE);
        }
    }
}
