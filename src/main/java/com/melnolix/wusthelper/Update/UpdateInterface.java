/*
 * Retrofit endpoint GetAndroidRunParameter, sending the Time and CheckValue query parameters and
 * returning the raw response body.
 */
package com.melnolix.wusthelper.Update;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/*
 * 检测是否更新
 * */
public interface UpdateInterface {
    @GET("GetAndroidRunParameter")
    Call<ResponseBody> getUpdateMessage(@Query("Time") String time, @Query("CheckValue") String value);

}
