/*
 * Only a name, while SDK events also carry attributes.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.events;

/** Stand-in for a Marketing Cloud SDK event: a named event. */
public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
