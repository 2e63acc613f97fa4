/*
 * Event object with a numeric code, a name and an optional payload. Receivers read the name and
 * content through the getters.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * EventBus 事件: 类型码、事件名和可选的内容.
 */
public class EventBusBean {
    public int code;
    public String name;
    public Object content;

    public EventBusBean(int code, String name) {
        // The two-argument form leaves content null.
        this(code, name, null);
    }

    public EventBusBean(int code, String name, Object content) {
        this.code = code;
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public Object getContent() {
        return content;
    }
}
