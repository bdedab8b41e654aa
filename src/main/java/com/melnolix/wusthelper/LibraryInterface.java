/*
 * Retrofit declarations for the library endpoints: form login, the borrowed-books and history
 * pages, advanced search, and adding or listing favorite books. Paths are relative, so they
 * resolve against the base URL of the Retrofit instance that creates this interface. Every call
 * except getUserFavoriteBook returns the raw ResponseBody for the caller to parse.
 * getUserFavoriteBook needs a converter on that instance to build
 * ResponseBean<LibraryCollectionResponseBean>.
 */
package com.melnolix.wusthelper;

import com.melnolix.wusthelper.Bean.LibraryCollectionResponseBean;
import com.melnolix.wusthelper.Bean.ResponseBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LibraryInterface {
    /**
     * With FormUrlEncoded, the fields are sent as an application/x-www-form-urlencoded body under
     * the names shown, not the Java parameter names.
     */
    @POST("redr_verify.php")
    @FormUrlEncoded
    Call<ResponseBody> loginLibrary(@Field("number") String studentID,
                                         @Field("passwd") String password,
                                         @Field("select") String select,
                                         @Field("returnUrl") String returnUrl
    );

    /**
     * Only these two page fetches carry this fixed desktop browser User-Agent. The login and
     * search requests do not carry it.
     */
    @Headers("User-Agent:Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.102 Safari/537.36")
    @GET("book_lst.php")
    Call<ResponseBody> getBorrowingBooks();

    @Headers("User-Agent:Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.102 Safari/537.36")
    @GET("book_hist.php")
    Call<ResponseBody> getHistoryBooks();

    /**
     * There is no FormUrlEncoded here, so the content type and encoding come from whatever
     * RequestBody the caller builds.
     */
    @POST("ajax_search_adv.php")
    Call<ResponseBody> searchBook(@Body RequestBody searchBody);

    /**
     * Query names are what the server receives; the Java parameter names can change freely.
     */
    @GET("AddFavoriteBook")
    Call<ResponseBody> addFavoriteBook(@Query("StudentID") String studentID,
                                       @Query("Favorite") int favorite,
                                       @Query("BookName") String bookName,
                                       @Query("Author") String author,
                                       @Query("Publisher") String publisher,
                                       @Query("UrlNo") String urlNo,
                                       @Query("Time") String time,
                                       @Query("CheckValue") String checkValue);

    /**
     * The result type is parsed by the Retrofit converter instead of being handed back as a raw
     * body. Like addFavoriteBook, it sends Time and CheckValue as query parameters.
     */
    @GET("GetUserFavoriteBook")
    Call<ResponseBean<LibraryCollectionResponseBean>> getUserFavoriteBook(@Query("StudentID") String studentID,
                                                                          @Query("Time") String time,
                                                                          @Query("CheckValue") String checkValue);
}
