/*
 * Event object with a numeric type, a name and a payload of any kind. Receivers read the name and
 * content through the getters.
 */
package com.eldatia.cloudintercomlibrary.entity;

/**
 * EventBus 事件: type, 事件名和内容
 */
public class EventBusBean {

    public int type;
    public String name;
    public Object content;

    public EventBusBean(int type, String name, Object content) {
        this.type = type;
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
