/*
 * Retrofit GET call sending a student ID and password as query parameters, returning the raw
 * response body.
 */
package com.melnolix.wusthelper.CreditsStatistics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 学分统计接口
 */

public interface CreditStatisticInterface {
    @GET("GetCreditStatisticByStudentID")
    Call<ResponseBody> getCreditStatistics(@Query("StudentID") String studentID, @Query("Password") String password);
}
