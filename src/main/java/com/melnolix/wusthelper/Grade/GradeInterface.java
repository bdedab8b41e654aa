/*
 * Retrofit declaration of one GET request to GetGrade, sending its four arguments as query
 * parameters and returning the raw response body.
 */
package com.melnolix.wusthelper.Grade;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GradeInterface {

    @GET("GetGrade")
    Call<ResponseBody> getGrade(@Query("StudentID") String studentID,
                                @Query("Password") String password,
                                @Query("Time") String time,
                                @Query("CheckValue") String checkValue);

}
