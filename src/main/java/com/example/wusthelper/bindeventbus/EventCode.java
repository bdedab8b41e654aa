/*
 * Holds integer codes that tag event messages; each of the five constants has a different value,
 * so a receiver comparing codes can tell them apart.
 */
package com.example.wusthelper.bindeventbus;

/**
 * 在这个类中定义事件CODE码
 * 具体事件细节在对应的包中进行定义
 */
public class EventCode {
    public static final int DATA_CHANGE = 0x444444;
    public static final int JUMP_ACTIVITY = 0x333333;
    public static final int COURSE_WEEK_SELECT = 0x111111;
    public static final int CLASS_TIME = 0x555555;
    public static final int CURRENT_WEEK = 0x222222;
}
