/*
 * Plain message with public mutable fields, posted by one screen and read directly by its
 * subscribers.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.event;

/**
 * EventBus message: subscribers switch on name; content carries an optional value.
 */
public class EventBusEntity {
    public String name;
    public String content;

    public EventBusEntity(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
