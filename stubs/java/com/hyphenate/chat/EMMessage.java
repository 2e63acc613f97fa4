// Stand-in for the Hyphenate (Easemob) SDK: a message with one body and string attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    /**
     * Only three types here; the SDK also has voice, video, location and file messages.
     */
    public enum Type {TXT, IMAGE, CMD}

    private final Type mType;
    private final Map<String, String> mAttributes = new HashMap<>();
    private EMMessageBody mBody;
    private String mFrom;
    private String mTo;
    /**
     * The time this object was made; for a received message the SDK gives the server's timestamp.
     */
    private final long mMsgTime = System.currentTimeMillis();

    private EMMessage(Type type) {
        mType = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    /** A message as the server hands it over; the sender sets from, attributes and body. */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type);
    }

    public Type getType() {
        return mType;
    }

    public void addBody(EMMessageBody body) {
        mBody = body;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public void setTo(String to) {
        mTo = to;
    }

    public String getTo() {
        return mTo;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getFrom() {
        return mFrom;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = mAttributes.get(key);
        if (value == null) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return value;
    }
}
