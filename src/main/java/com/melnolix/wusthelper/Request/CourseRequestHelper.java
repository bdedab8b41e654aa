/*
 * Enqueues a student's schedule request for a given year. The Retrofit and the ScheduleInterface
 * proxy are static, built by the first getCourseData call and reused by every instance after that.
 * The base URL goes through NewApiHelper.address, and only the Gson converter is registered, so
 * the callback receives a Gson-parsed body.
 */
package com.melnolix.wusthelper.Request;

import com.melnolix.wusthelper.Schedule.ScheduleInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CourseRequestHelper {
    private static final String FETCH_COURSE_DATA_URL = "https://203.0.113.10:8086/api/";
    private static ScheduleInterface scheduleInterface;
    private static CourseRequestHelper courseRequestHelper;
    private static Retrofit retrofit;
    public static CourseRequestHelper getInstance(){
        if (courseRequestHelper==null){
            courseRequestHelper=new CourseRequestHelper();
        }
        return courseRequestHelper;
    }
    public void getCourseData(String id, String year, String check, Callback callback){
        if (retrofit==null){
            OkHttpClient okHttpClient=new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15,TimeUnit.SECONDS)
                    .writeTimeout(15,TimeUnit.SECONDS)
                    .build();
            retrofit=new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(NewApiHelper.address(FETCH_COURSE_DATA_URL))
                    .build();
        }
        // The proxy is cached as well, so later calls skip create. It stays bound to the first
        // Retrofit.
        if (scheduleInterface==null){
            scheduleInterface=retrofit.create(ScheduleInterface.class);
        }
        // The check value arrives from the caller as is; this class computes none.
        scheduleInterface.getClassByStudentID(id,year,check).enqueue(callback);
    }
}
