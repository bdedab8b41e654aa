/*
 * Declares a Retrofit endpoint that fetches one semester's course data for a student, sending ID,
 * password and semester as query parameters.
 */
package com.melnolix.wusthelper.Schedule;

import com.melnolix.wusthelper.Bean.CourseResponseBean;
import com.melnolix.wusthelper.Bean.ResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScheduleInterface {

    /**
     * Relative path, resolved against the Retrofit instance's base URL.
     */
    @GET("GetClassByStudentID")
    Call<ResponseBean<CourseResponseBean>> getClassByStudentID(
            @Query("StudentID")String id,
            @Query("Password")String password,
            @Query("Xq")String semester);
}
