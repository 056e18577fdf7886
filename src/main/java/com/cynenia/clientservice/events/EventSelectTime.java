/*
 * Holds a year and a month as strings plus an int index, all public and set by the constructor.
 */
package com.cynenia.clientservice.events;

public class EventSelectTime {
    public String year;
    public String month;
    public int index;

    public EventSelectTime(String year, String month, int index) {
        this.year = year;
        this.month = month;
        this.index = index;
    }
}
