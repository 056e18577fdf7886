/*
 * Mutable row model for one day or time entry, holding date and time text, an index, a row type
 * and three boolean flags, all changed through setters.
 */
package com.cynenia.clientservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets a multi-item adapter from that library call getItemType to
 * pick the row layout.
 */
public class DayListBean implements MultiItemEntity {
    private String dateText;
    private String timeText;
    private String time;
    private int index;
    /**
     * Defaults to 0 until setItemType is called, so every unset row maps to the same layout type.
     */
    private int itemType;
    private boolean flag;
    /**
     * flag, later and status all start false, and the class sets no rule linking them.
     */
    private boolean later;
    private boolean status;

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isLater() {
        return later;
    }

    public void setLater(boolean later) {
        this.later = later;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
