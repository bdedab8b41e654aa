/*
 * Wraps the volunteer info response: a status string and a data part that holds the activity list
 * and the total hours.
 */
package com.melnolix.wusthelper.Volunteer;

import java.util.List;

/**
 * The answer of /volunteer/getInfo: status "0" on success, with the total hours and the
 * activities.
 */
public class VolunteerGson {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VolunteerBean> activityList;
        /**
         * The total over all activities, separate from each VolunteerBean's own hours.
         */
        private String volunteerTime;

        public List<VolunteerBean> getActivityList() {
            return activityList;
        }

        public String getVolunteerTime() {
            return volunteerTime;
        }
    }
}
