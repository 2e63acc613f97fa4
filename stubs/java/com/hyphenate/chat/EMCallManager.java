// Stand-in for the Hyphenate (Easemob) call manager: one call at a time, in process. A test or a simulated
// door station places a call with deliverIncomingCall (sends the incoming-call broadcast) and drives the
// remote side with deliverCallState. Listeners are notified on the caller's thread.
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
    private EMCallSurfaceView mLocalView;
    private EMCallSurfaceView mOppositeView;

    public String getIncomingCallBroadcastAction() {
        return ACTION_INCOMING_CALL;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.add(listener);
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

    public void setSurfaceView(EMCallSurfaceView localView, EMCallSurfaceView oppositeView) {
        mLocalView = localView;
        mOppositeView = oppositeView;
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

    /** Test hook: the remote side or the network changes the call's state (DISCONNECTED ends the call). */
    public void deliverCallState(CallState state, CallError error) {
        if (state == CallState.DISCONNECTED) {
            mSession = null;
        }
        notifyState(state, error);
    }

    public void answerCall() throws EMNoActiveCallException {
        if (mSession == null || mState != CallState.RINGING) {
            throw new EMNoActiveCallException("no incoming call to answer");
        }
        notifyState(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    public void endCall() throws EMNoActiveCallException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        boolean rejected = mState == CallState.RINGING;
        mSession = null;
        mLocalView = null;
        mOppositeView = null;
        notifyState(CallState.DISCONNECTED, rejected ? CallError.REJECTED : CallError.ERROR_NONE);
    }

    public void pauseVideoTransfer() throws HyphenateException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        mVideoPaused = true;
        notifyState(CallState.VIDEO_PAUSE, CallError.ERROR_NONE);
    }

    public void resumeVideoTransfer() throws HyphenateException {
        if (mSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        mVideoPaused = false;
        notifyState(CallState.VIDEO_RESUME, CallError.ERROR_NONE);
    }

    private void notifyState(CallState state, CallError error) {
        mState = state;
        for (EMCallStateChangeListener l : mListeners) {
            l.onCallStateChanged(state, error);
        }
    }
}
