/*
 * Talks to a JSON server with raw OkHttp calls on one shared client that has 10-second timeouts.
 * login posts credentials without a token. The token stored through setToken is then sent in a
 * "token" header on every other request except update. When no token is held, nothing is sent:
 * fail toasts the text saved by setMessage and calls the callback's onFailure at once. Every URL
 * passes through address before use.
 */
package com.melnolix.wusthelper.Request;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.widget.Toast;

import com.melnolix.wusthelper.Base.MyApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NewApiHelper {
    private static OkHttpClient client;
    private static String TAG = "NewApiHelper";
    private static final String WUST_CREDITS = "https://203.0.113.20:1234/jwc/getcredit";
    /**
     * A null token means not logged in; isLogin and each token-guarded method check for it.
     */
    private static String token;
    /**
     * Failure text for calls made without a token; it is empty until setMessage sets it.
     */
    private static String message="";

    public static boolean isLogin() {
        return token != null;
    }

    public static void setToken(String token) {
        NewApiHelper.token = token;
    }

    static {
        // Built once, when the class loads, and shared by every call, so they all reuse one
        // connection pool.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Needs no token. It posts the form fields stuNum and password, and the response is passed to
     * the callback unread.
     */
    public static void login(String id, String password, okhttp3.Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("stuNum", id)
                .add("password", password)
                .build();
        Request request = new Request.Builder()
                .url(address("https://203.0.113.20:1234/jwc/login"))
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);

    }

    public static void getUserInfo(okhttp3.Callback callback) {
        String url = "/jwc/getstudentinfo";
        get(url, callback);
    }

    public static void getCourses(String term, okhttp3.Callback callback) {
        // For example, term "1" gives "/jwc/getcurriculum?schoolTerm=1", which get then appends to
        // the host.
        String url = String.format("%s?schoolTerm=%s", "/jwc/getcurriculum", term);
        get(url, callback);
    }

    public static void getGrade(okhttp3.Callback callback) {
        String url = "/jwc/getgrade";
        get(url, callback);
    }

    public static void getCredit(okhttp3.Callback callback) {
        // Unlike get, this uses the full WUST_CREDITS URL instead of a path on the shared host.
        if (isLogin()){
            try {
                Request request = new Request.Builder()
                        .url(address(WUST_CREDITS))
                        .header("token", token)
                        .build();
                client.newCall(request).enqueue(callback);
            } catch (NullPointerException e) {
                fail("token==null", callback);
            }
        }else {
            fail(message, callback);
        }
    }

    @SuppressLint("DefaultLocale")
    public static void getNews(int pageNum, int pageSize, okhttp3.Callback callback) {
        // For example, pageNum 1 and pageSize 20 give
        // "/jwc/getannouncementlist?pageNum=1&pageSize=20".
        String url = String.format("%s?pageNum=%d&pageSize=%d", "/jwc/getannouncementlist", pageNum, pageSize);
        get(url, callback);
    }

    @SuppressLint("DefaultLocale")
    public static void getNewsContent(int announcementId, okhttp3.Callback callback) {
        // For example, id 42 gives "/jwc/getannouncementcontent?announcementId=42";
        // NewsDetailActivity calls this.
        String url = String.format("%s?announcementId=%d", "/jwc/getannouncementcontent", announcementId);
        get(url, callback);
    }

    /**
     * Unlike login, this requires a token and sends it along with the posted password.
     */
    public static void loginLib(String password, okhttp3.Callback callback) {
        if (isLogin()){
            try {
                FormBody body = new FormBody.Builder()
                        .add("password", password)
                        .build();
                Request request = new Request.Builder()
                        .url(address("https://203.0.113.20:1234/lib/login"))
                        .header("token", token)
                        .post(body)
                        .build();
                client.newCall(request).enqueue(callback);
            } catch (NullPointerException e) {
                fail("token==null", callback);
            }
        }else {
            fail(message, callback);
        }
    }

    public static void getHistoryBook(okhttp3.Callback callback) {
        String url = "/lib/getrenthistory";
        get(url, callback);
    }

    public static void getRentInfo(okhttp3.Callback callback) {
        String url = "/lib/getrentinfo";
        get(url, callback);
    }

    public static void getVolunteerTime(okhttp3.Callback callback) {
        String url = "/volunteer/getInfo";
        get(url, callback);
    }

    public static void getCreditStatistics(okhttp3.Callback callback) {
        if (isLogin()){
            try {
                Request request = new Request.Builder()
                        .url(address(WUST_CREDITS))
                        .header("token", token)
                        .build();
                client.newCall(request).enqueue(callback);
            } catch (NullPointerException e) {
                fail("token==null", callback);
            }
        }else {
            fail(message, callback);
        }
    }

    public static void getBookInfo(String bookUrl, okhttp3.Callback callback) {
        // Uri.encode escapes characters such as '/', '?' and '&' in bookUrl, so the whole book URL
        // arrives as a single query value.
        String url = "/lib/getbookinfo?bookUrl=" + Uri.encode(bookUrl);
        get(url, callback);
    }

    public static void update(okhttp3.Callback callback) {
        // Needs no token, so it works before login as well.
        Request request = new Request.Builder()
                .url(address("http://203.0.113.20:80/android/wusthelper_android.json"))
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Appends the path to the fixed host and sends the token header. Without a token, it reports
     * failure through fail instead of sending.
     */
    private static void get(String url, okhttp3.Callback callback) {
        if (isLogin()){
            try {
                Request request = new Request.Builder()
                        .url(address("https://203.0.113.20:1234" + url))
                        .header("token", token)
                        .build();
                client.newCall(request).enqueue(callback);
            } catch (NullPointerException e) {
                fail("身份信息过期请重新登录", callback);
            }
        }else {
            fail(message, callback);
        }
    }

    /**
     * A request that can't be sent without a token: shows why and hands the same text to the
     * caller's onFailure, so that it doesn't wait for an answer.
     */
    private static void fail(String text, okhttp3.Callback callback) {
        // The toast is shown on the calling thread, which must have a Looper, so calls made
        // without a token must come from a thread such as the main one. onFailure then runs
        // synchronously on that same thread with a null Call.
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        callback.onFailure(null, new IOException(text));
    }

    /**
     * With the system property wusthelper.server set to a base URL (such as a stand-in server's
     * http://127.0.0.1:8080), it takes the place of the address's scheme, host and port.
     */
    public static String address(String url) {
        String server = System.getProperty("wusthelper.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    public static void setMessage(String message) {
        NewApiHelper.message = message;
    }
}
