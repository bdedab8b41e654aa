/*
 * Builds Retrofit services for several servers and enqueues their calls, delivering results to the
 * callers' callbacks. Each server has its own Retrofit field, built on the first call that needs
 * it and kept in the instance returned by getInstance. The three library calls share a cookie
 * session: ReceivedCookiesInterceptor saves the cookies from each response into SharedPreferences,
 * and AddCookiesInterceptor attaches them to every later request, so history and borrowing
 * requests carry whatever session loginLibrary obtained. getScore and getUpdateMessage build their
 * own time and check values; the other methods take both from the caller.
 */
package com.melnolix.wusthelper.Request;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnolix.wusthelper.Bean.LibraryCollectionResponseBean;
import com.melnolix.wusthelper.Bean.LoginBean;
import com.melnolix.wusthelper.Bean.ResponseBean;
import com.melnolix.wusthelper.CreditsStatistics.CreditStatisticInterface;
import com.melnolix.wusthelper.Grade.GradeInterface;
import com.melnolix.wusthelper.LibraryInterface;
import com.melnolix.wusthelper.LoginInterface;
import com.melnolix.wusthelper.Update.UpdateInterface;
import com.melnolix.wusthelper.Util.Md5Util;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AdministerRequestHelper {
    /**
     * Prefix that getScore and getUpdateMessage join with the timestamp before hashing.
     */
    private static final String KEY = "YOUR_API_KEY";
    private static final String TAG = "AdministerRequestHelper";
    private static final String ADMINISTER_URL = "https://lh.example/api/AndroidApi/";
    private static final String WUST_SEARCH = "http://www.lib.wust.edu.cn:8780/opac/";
    private static final String WUST_LIBRARY_LOGIN_URL = "http://opac.lib.wust.edu.cn:8080/reader/";
    private static final String WUST_CREDITS = "https://203.0.113.10:8086/api/";
    /**
     * Each of these four stays null until the first call aimed at its server, and is reused after
     * that.
     */
    private Retrofit retrofit;
    private Retrofit wustLibraryRetrofit;
    private Retrofit searchRetrofit;
    private Retrofit creditsRetrofit;
    private static AdministerRequestHelper administerRequestHelper;

    public AdministerRequestHelper() {
    }

    /**
     * The first call creates the instance and later calls return it together with any Retrofits it
     * has built. The constructor is public, so an instance made with new starts with none built.
     */
    public static AdministerRequestHelper getInstance() {
        if (administerRequestHelper == null) {
            administerRequestHelper = new AdministerRequestHelper();
        }
        return administerRequestHelper;
    }

    /**
     * The Retrofit of the administer server, shared by its calls and built by whichever comes
     * first, with the same timeouts for all.
     */
    private Retrofit administerRetrofit() {
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(ADMINISTER_URL)
                    .build();
        }
        return retrofit;
    }

    public void login(String id, String password, String time, String check, Callback<LoginBean> callback) {
        // A new service proxy is created on each call, but they all share the one Retrofit and its
        // client.
        LoginInterface loginInterface = administerRetrofit().create(LoginInterface.class);
        loginInterface.login(id, password, time, check).enqueue(callback);
    }

    public void getCollectionBook(String id, String time, String check, Callback<ResponseBean<LibraryCollectionResponseBean>> collectionResponseBeanCallback) {
        LibraryInterface libraryInterface = administerRetrofit().create(LibraryInterface.class);
        libraryInterface.getUserFavoriteBook(id, time, check).enqueue(collectionResponseBeanCallback);

    }

    public void loginLibrary(Context context, String id, String psd, Callback<ResponseBody> callback) {
        // Whichever library call comes first builds this client with its own context. Later calls
        // reuse that client, so the contexts they pass are not used.
        if (wustLibraryRetrofit == null) {
            // Application interceptors run in the order added. AddCookiesInterceptor, the inner
            // one, puts the Cookie header on the outgoing request, and ReceivedCookiesInterceptor
            // reads the response on its way back.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ReceivedCookiesInterceptor(context))
                    .addInterceptor(new AddCookiesInterceptor(context))
                    .build();
            wustLibraryRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(WUST_LIBRARY_LOGIN_URL)
                    .build();
        }
        LibraryInterface libraryInterface = wustLibraryRetrofit.create(LibraryInterface.class);
        // The fixed "bar_no" and "" are passed as the last two arguments of
        // LibraryInterface.loginLibrary.
        libraryInterface.loginLibrary(id, psd, "bar_no", "").enqueue(callback);
    }

    public void getHistoryBooks(Context context, Callback<ResponseBody> callback) {
        if (wustLibraryRetrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ReceivedCookiesInterceptor(context))
                    .addInterceptor(new AddCookiesInterceptor(context))
                    .build();
            wustLibraryRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(WUST_LIBRARY_LOGIN_URL)
                    .build();
        }
        LibraryInterface libraryInterface = wustLibraryRetrofit.create(LibraryInterface.class);
        libraryInterface.getHistoryBooks().enqueue(callback);
    }

    public void getBorrowingBooks(Context context, Callback<ResponseBody> callback) {
        if (wustLibraryRetrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ReceivedCookiesInterceptor(context))
                    .addInterceptor(new AddCookiesInterceptor(context))
                    .build();
            wustLibraryRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(WUST_LIBRARY_LOGIN_URL)
                    .build();
        }
        LibraryInterface libraryInterface = wustLibraryRetrofit.create(LibraryInterface.class);
        libraryInterface.getBorrowingBooks().enqueue(callback);
    }

    public void addFavoriteBook(String id, int favorite, String bookName, String author, String publisher, String urlNo, String time, String check, Callback<ResponseBody> callback) {
        LibraryInterface libraryInterface = administerRetrofit().create(LibraryInterface.class);
        libraryInterface.addFavoriteBook(id, favorite, bookName, author, publisher, urlNo, time, check).enqueue(callback);
    }

    public void searchBook(RequestBody body, Callback<ResponseBody> callback) {
        if (searchRetrofit == null) {
            // No client is set, so this Retrofit uses a default OkHttp client with default
            // timeouts and no cookie interceptors.
            searchRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(WUST_SEARCH)
                    .build();
        }
        LibraryInterface libraryInterface = searchRetrofit.create(LibraryInterface.class);
        libraryInterface.searchBook(body).enqueue(callback);
    }

    public void getCreditStatistics(String id,String password,Callback<ResponseBody> callback){
        if (creditsRetrofit==null){
            // The base URL goes through NewApiHelper.address, so the wusthelper.server property
            // can redirect this server as well.
            creditsRetrofit=new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(NewApiHelper.address(WUST_CREDITS))
                    .build();
        }
        CreditStatisticInterface creditStatisticInterface =creditsRetrofit.create(CreditStatisticInterface.class);
        creditStatisticInterface.getCreditStatistics(id,password).enqueue(callback);
    }

    public void getScore(String stuNumber, String password, Callback<ResponseBody> callback) {
        GradeInterface gradeInterface = administerRetrofit().create(GradeInterface.class);
        // Milliseconds since the epoch; the same number is both hashed and sent as the time
        // argument.
        long time = new Date().getTime();
        String check = Md5Util.md5(KEY + time);
        // Keeps characters 3 to 17 of the digest string, 15 in all, in upper case. For example, a
        // digest beginning "0123456789abcdef01" gives "3456789ABCDEF01".
        check = check.substring(3, 18).toUpperCase();
        gradeInterface.getGrade(stuNumber,password,String.valueOf(time),check).enqueue(callback);
    }

    public void getUpdateMessage(Callback<ResponseBody> callback) {
        UpdateInterface updateInterface = administerRetrofit().create(UpdateInterface.class);
        long time = new Date().getTime();
        String check = Md5Util.md5(KEY + time);
        check = check.substring(3, 18).toUpperCase();
        // Builds the time and check values exactly as getScore does, from the current time.
        updateInterface.getUpdateMessage(String.valueOf(time),check).enqueue(callback);
    }

    /*----------------拦截器-------------------*/
    public class ReceivedCookiesInterceptor implements Interceptor {
        private Context context;

        public ReceivedCookiesInterceptor(Context context) {
            super();
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The request goes out unchanged; only the response is inspected.
            Response originalResponse = chain.proceed(chain.request());
            //这里获取请求返回的cookie
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                String cookie = "";
                for (String header : originalResponse.headers("Set-Cookie")) {
                    // Keeps only the name=value part before the first ';' of each header and joins
                    // the parts with "; ". For example, "a=1; Path=/" and "b=2; HttpOnly" become
                    // "a=1; b=2".
                    cookie += (cookie.isEmpty() ? "" : "; ") + header.split(";")[0];
                }
                // Overwrites the whole saved string, so any response with cookies replaces all
                // earlier ones, while a response without cookies leaves them as they were.
                SharedPreferences sharedPreferences = context.getSharedPreferences("Cookie", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("Cookie", cookie);
                editor.apply();
            }
            return originalResponse;
        }
    }

    public class AddCookiesInterceptor implements Interceptor {
        private Context context;

        public AddCookiesInterceptor(Context context) {
            super();
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request.Builder builder = chain.request().newBuilder();
            SharedPreferences sharedPreferences = context.getSharedPreferences("Cookie", Context.MODE_PRIVATE);
            // Defaults to "" when nothing has been saved yet, in which case the Cookie header is
            // sent with an empty value.
            String cookie = sharedPreferences.getString("Cookie", "");
            // addHeader appends, so this header sits beside any Cookie header the request already
            // had rather than replacing it.
            builder.addHeader("Cookie", cookie);
            return chain.proceed(builder.build());
        }
    }
}
