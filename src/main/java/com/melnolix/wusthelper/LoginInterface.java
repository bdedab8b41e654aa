/*
 * Declares the GET endpoints, relative to the base URL set in LoginActivity, for logging in and
 * for reading a student's profile. Each request passes StudentID, a millisecond Time and a
 * CheckValue derived from that time as query parameters. Each endpoint comes in two forms: a Call
 * for one-shot use and an Observable for RxJava chaining.
 */
package com.melnolix.wusthelper;

import com.melnolix.wusthelper.Bean.LoginBean;
import com.melnolix.wusthelper.Bean.WeixinConnectBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginInterface {

    /**
     * The password is sent as a query parameter, so it becomes part of the request URL.
     */
    @GET("StuLogin")
    Call<LoginBean> login(@Query("StudentID") String studentId, @Query("Password") String password, @Query("Time") String time, @Query("CheckValue") String checkValue);

    @GET("GetStudentInfo")
    Call<WeixinConnectBean> getUserInfoCall(@Query("StudentID") String studentId,
                                            @Query("Time") String time,
                                            @Query("CheckValue") String checkValue);


    /**
     * Same endpoint as login, but the RxJava2 adapter emits the single LoginBean and then
     * completes.
     */
    @GET("StuLogin")
    Observable<LoginBean> loginObservable(@Query("StudentID") String studentId,
                                          @Query("Password") String password,
                                          @Query("Time") String time,
                                          @Query("CheckValue") String checkValue);


    @GET("GetStudentInfo")
    Observable<WeixinConnectBean> getUserInfo(@Query("StudentID") String studentId,
                                              @Query("Time") String time,
                                              @Query("CheckValue") String checkValue);

}
