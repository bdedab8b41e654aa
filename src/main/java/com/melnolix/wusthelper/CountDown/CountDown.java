/*
 * A LitePal entity with plain getters and setters. The countdown screens and the widget read it,
 * and CountDownUtils turns its two millisecond times into day counts and a shown date.
 */
package com.melnolix.wusthelper.CountDown;

import org.litepal.crud.LitePalSupport;

/**
 * One countdown, stored by LitePal: its name and note, the target time and the time it was made
 * (milliseconds), and the index 1..10 of its bg_countdown background.
 */
public class CountDown extends LitePalSupport {
    /**
     * The widget list's getItemId returns this value.
     */
    private int id;
    private String name;
    private String note;
    /**
     * Both times are epoch milliseconds and are compared with System.currentTimeMillis to tell an
     * ended countdown from a running one.
     */
    private long targetTime;
    private long createTime;
    private int colorId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
