/*
 * Retrofit description of two GET endpoints, resolved against the creating Retrofit's base URL;
 * for example, getNewsById(5, t, c) requests GetNewsById?Id=5&Time=t&CheckValue=c.
 */
package com.melnolix.wusthelper.News;

import com.melnolix.wusthelper.Bean.NewsBean;
import com.melnolix.wusthelper.Bean.NewsDetailBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsInterface {
    @GET("GetNewsById")
    Call<NewsDetailBean> getNewsById(@Query("Id") int id, @Query("Time") String date, @Query("CheckValue") String checkValue);

    @GET("GetNewsListByCount")
    Call<NewsBean> getNewsListByCount(@Query("Begin") int begin, @Query("Count") int count,
                                      @Query("Time") String date, @Query("CheckValue") String checkValue);
}
