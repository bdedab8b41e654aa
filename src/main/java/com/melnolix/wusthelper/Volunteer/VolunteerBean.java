/*
 * Holds one volunteer activity record. Every field, hours and status included, stays a String, and
 * there are only getters.
 */
package com.melnolix.wusthelper.Volunteer;

/**
 * One volunteer activity: its hours, time, name, organisation and certification status ("1" not
 * certified, "2" being certified, "3" rejected, "4" certified).
 */
public class VolunteerBean {
    /**
     * Hours of this activity, kept as text. No parsing happens here.
     */
    private String volunteerTime;
    private String time;
    private String activityName;
    private String organizationName;
    private String status;

    public String getVolunteerTime() {
        return volunteerTime;
    }

    public String getTime() {
        return time;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getStatus() {
        return status;
    }
}
