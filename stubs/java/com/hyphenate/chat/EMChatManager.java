// Stand-in for the Hyphenate (Easemob) SDK: chat manager. Sent messages are recorded (getSentMessages);
// deliverMessage hands a message from a peer or a door station to the listeners on the caller's thread.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> mSentMessages = new CopyOnWriteArrayList<>();
    private final Map<String, List<EMMessage>> mConversations = new LinkedHashMap<>();

    public void addMessageListener(EMMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        mSentMessages.add(message);
        record(message.getTo(), message);
    }

    /** Every message sent so far, oldest first (tests read or clear it). */
    public List<EMMessage> getSentMessages() {
        return mSentMessages;
    }

    /** Test hook: delivers an incoming message (CMD bodies go to onCmdMessageReceived). */
    public void deliverMessage(EMMessage message) {
        record(message.getFrom(), message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener l : mListeners) {
            if (message.getType() == EMMessage.Type.CMD) {
                l.onCmdMessageReceived(messages);
            } else {
                l.onMessageReceived(messages);
            }
        }
    }

    /** Conversations are kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** Peer user name -> its messages (command messages are not kept, as they are transient). */
    public synchronized Map<String, List<EMMessage>> getAllConversations() {
        return new LinkedHashMap<>(mConversations);
    }

    synchronized void clearConversations() {
        mConversations.clear();
    }

    private synchronized void record(String peer, EMMessage message) {
        if (message.getType() == EMMessage.Type.CMD) {
            return;
        }
        List<EMMessage> list = mConversations.get(peer);
        if (list == null) {
            mConversations.put(peer, list = new ArrayList<>());
        }
        list.add(message);
    }
}
