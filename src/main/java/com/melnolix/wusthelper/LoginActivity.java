/*
 * Signs a student in from the login screen and, on success, downloads the current semester's
 * timetable and profile, stores them locally and opens the main screen. A click on the login
 * button, allowed only once the agreement box is ticked, calls login. When login succeeds, its
 * callback issues getCourseData and getStudentData one after the other. getCourseData writes each
 * course to CourseDB and saves the session settings, then on the UI thread starts MainActivity,
 * refreshes the home-screen widget and finishes. The loading dialog, login button and progress
 * animator are shared, so every failure path cancels the dialog and re-enables the button to allow
 * a retry.
 */
package com.melnolix.wusthelper;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melnolix.wusthelper.AppWidget.WeekScheduleWidgetProvider;
import com.melnolix.wusthelper.Bean.LoginBean;
import com.melnolix.wusthelper.Bean.WeixinConnectBean;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.DrawableLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.Util.Md5Util;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "LoginActivity";
    /**
     * Prefixed to the current time in milliseconds and hashed to build the CheckValue query
     * parameter sent with both Rx requests.
     */
    private static final String KEY = "YOUR_SIGN_KEY";

    /**
     * Loading dialog built once in initView. It is shown when a login starts and cancelled on
     * every failure path and on successful completion.
     */
    private AlertDialog dialog;
    private Button loginButton;
    private TextView loginNoticeTextView;
    private CheckBox agreeCheckBox;
    private EditText studentIdEditText;
    private EditText passwordEditText;
    private TextView progressTextView;
    /**
     * Counts 0 to 100 over one second and rewrites progressTextView on each frame. It is started
     * by loginWithRx's success handler and cancelled by the timetable failure path.
     */
    private ValueAnimator progressAnimator;
    private Retrofit retrofit;
    private Call<ResponseBody> mGetUserInfo;
    private LoginInterface mLoginInterface;
    /**
     * Captured in onSubscribe of the Rx chain so that the flatMap step can dispose the chain it
     * belongs to.
     */
    private Disposable mDisposable;


    /**
     * Returns an explicit intent only; the caller decides how to start it.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_login);

        // 初始化布局、加载对话框和进度动画
        initView();

        // The scalars converter is registered before Gson, so String bodies are read as plain text
        // while bean types such as LoginBean fall through to Gson. The RxJava2 adapter is what
        // lets LoginInterface return Observable.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.campus.example/api/AndroidApi/")
                .build();
        mLoginInterface = retrofit.create(LoginInterface.class);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the ticked agreement box no request is sent; only a toast appears.
                if (agreeCheckBox.isChecked()) {
                    // 获取输入框中的学号密码
                    String studentId = studentIdEditText.getText().toString();
                    String password = passwordEditText.getText().toString();

                    // 登录，并修改UI
                    login(studentId, password);
                } else {
                    ToastUtil.showToast("请先同意隐私协议");
                }

            }
        });

        loginNoticeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
                dialog.setTitle("登录须知");
                dialog.setMessage(R.string.privacy_protocol);
                dialog.setPositiveButton("我知道了", null);
                dialog.show();
            }
        });

        // Uses request code 1, which onPermissionsDenied checks before closing the activity.
        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            EasyPermissions.requestPermissions(this, "请求向存储卡写入文件",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Parses the id as a long before any request, so a non-numeric id throws here on the calling
     * (UI) thread. The semester from TimeTools is used both for the request and as the key stored
     * with every course.
     */
    private void getCourseData(String studentId, final String password) {
        final long studentLongId = Long.parseLong(studentId);
        final String semester = TimeTools.getDefaultSchedule();
        NewApiHelper.getCourses(semester, new Callback() {
            // No timetable came: the login can be tried again.
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    dialog.cancel();
                    loginButton.setEnabled(true);
                    progressAnimator.cancel();
                    Toast.makeText(getApplicationContext(), "请求课程表失败！", Toast.LENGTH_SHORT).show();
                }
            };

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(failed);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a String for parsing.
                String body = response.body().string();
                try {
                    JSONObject object = new JSONObject(body);
                    int status = object.getInt("status");
                    Log.d(TAG, "onResponse: 11" + body);
                    Log.d(TAG, "onResponse: " + status);
                    // The value is discarded, but getString throws when "msg" is absent, which
                    // sends the response to the failure path.
                    object.getString("msg");
                    // Any other status skips the loop and reaches the trailing failed call after
                    // the try.
                    if (status == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject course = jsonArray.getJSONObject(i);
                            String name = course.getString("className");
                            String courseId = course.getString("classNo");
                            String teacher = course.getString("teacher");
                            String startWeek = course.getString("startWeek");
                            String endWeek = course.getString("endWeek");
                            String startTime = course.getString("classTime");
                            String classroom = course.getString("classRoom");
                            String weekday = course.getString("weekday");
                            // startWeek endWeek startTime weekday应该都为数字。
                            int first = Integer.parseInt(startWeek);
                            Log.e(TAG, "onResponse: " +  "Error");
                            int last = Integer.parseInt(endWeek);
                            int startSequence = Integer.parseInt(startTime);
                            int weekDay = Integer.parseInt(weekday);
                            // 按课程名取颜色序号
                            int colorSequence = DrawableLab.getInstance(LoginActivity.this).getDrawableIndex(name);

                            // 周日的课程，起止周各减1，起始周最小为1
                            if (weekDay == 7) {
                                // Example: a Sunday course for weeks 1 to 16 becomes first 0,
                                // raised to 1, and last 15.
                                first -= 1;
                                last -= 1;
                                if (first == 0) {
                                    first++;
                                }
                            }
                            CourseDB.getInstance().addCourseData(LoginActivity.this, studentLongId, name, teacher, classroom, weekDay, first, last, startSequence, colorSequence, 1, semester, courseId);
                        }

                        // 获取当前周的数据并进行保存
                        SharePreferenceLab.getInstance().setData(LoginActivity.this, true, studentId, TimeTools.getFormatToday(), 1, TimeTools.getWeekday(), password, semester, true);

                        // Placed after the loop so every parsed course is already in CourseDB when
                        // saveRoughData runs.
                        SharePreferenceLab.getInstance().setSelectStudentId(LoginActivity.this, studentId);
                        SharePreferenceLab.getInstance().setSelectSemester(LoginActivity.this, semester);
                        CourseLab.getInstance().saveRoughData(LoginActivity.this, studentLongId, semester);

                        // Starts MainActivity before finish so the next screen is queued. The
                        // widget refresh broadcast goes out only after the data has been saved.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = MainActivity.newInstance(LoginActivity.this);
                                startActivity(intent);

                                dialog.cancel();
                                loginButton.setEnabled(true);

                                sendBroadcast();

                                finish();
                            }
                        });
                        // Skips the trailing failed call, which is reached only when status is not
                        // 0 or parsing threw.
                        return;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: " + e);
                }

                runOnUiThread(failed);
            }
        });

    }
    /**
     * Only exactly empty strings are rejected, so input made only of spaces passes. The button
     * stays disabled until a callback re-enables it, which blocks duplicate submissions.
     */
    private void login(final String studentId, final String password) {
        if ("".equals(studentId) || "".equals(password)) {
            Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        loginButton.setEnabled(false);

        // 即使用户再次修改了内容，依旧会以第一次的为准。

        // 显示加载动画
        dialog.show();
        // The OkHttp callbacks run off the main thread, so every view change below is wrapped in
        // runOnUiThread.
        NewApiHelper.login(studentId, password, new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.cancel();
                        loginButton.setEnabled(true);
                        Toast.makeText(LoginActivity.this, "请求失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                Log.d(TAG, "onResponse: ");
                String body = response.body().string();
                try {
                    JSONObject object = new JSONObject(body);
                    final int status = object.getInt("status");
                    final String msg = object.getString("msg");
                    // The token is stored before status is checked, so any response carrying
                    // "data" updates NewApiHelper and the preferences even when status signals
                    // failure.
                    if (object.has("data")) {
                        String token = object.getString("data");

                        NewApiHelper.setToken(token);

                        SharePreferenceLab.getInstance().setToken(LoginActivity.this, token);
                        SharePreferenceLab.getInstance().setMessage(LoginActivity.this, msg);
                        Log.e(TAG, "onResponse: token");
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Statuses 0 and 5 both go on to fetch the timetable and profile, and
                            // 5 also toasts the server message. The dialog stays open on these
                            // paths until getCourseData finishes. Any other status shows the
                            // message and re-enables the button.
                            if (status == 0 || status == 5) {
                                if(status == 0){
                                    getCourseData(studentId, password);
                                    getStudentData();
                                }
                                else{
                                    getCourseData(studentId, password);
                                    getStudentData();
                                    Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                                dialog.cancel();
                                loginButton.setEnabled(true);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON is routed into the same path as a network error, so the user
                    // sees the connection-failure toast.
                    onFailure(call, new IOException(e));
                }

            }
        });

    }

    /**
     * Failures here are only logged. The dialog and button are left to getCourseData, which runs
     * at the same time.
     */
    private void getStudentData() {
        NewApiHelper.getUserInfo(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
                Log.e(TAG, "onFailure: getStudentData");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    JSONObject object = new JSONObject(body);
                    final int status = object.getInt("status");
                    final String msg = object.getString("msg");
                    JSONObject student = object.getJSONObject("data");
                    // These discarded getString calls still throw JSONException when a key is
                    // missing, which aborts before any preference is written.
                    student.getString("stuNum");
                    String name = student.getString("stuName");
                    student.getString("jwcPassword");
                    String libraryPassword = student.getString("libPassword");
                    String major = student.getString("marjor");
                    student.getString("college");
                    student.getString("classes");

                    SharePreferenceLab.getInstance().setMajor(LoginActivity.this, major);
                    SharePreferenceLab.getInstance().setUsername(LoginActivity.this, name);
                    SharePreferenceLab.getInstance().setLibraryPassword(LoginActivity.this, libraryPassword);
                    // The preferences are written regardless of status; a non-zero status only
                    // adds a toast with the server message.
                    if(status != 0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }



    /**
     * Uses setClickable rather than setEnabled, so the button keeps its enabled look while the
     * request runs.
     */
    @SuppressLint("CheckResult")
    private void loginWithRx(final String studentId, final String password) {
        if ("".equals(studentId) || "".equals(password)) {
            Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d(TAG, "调用了loginWithRx");

        loginButton.setClickable(false);

        // 即使用户再次修改了内容，依旧会以第一次的为准。

        // 用RxJava链式
        dialog.show();
        // The check value is the 32-character MD5 hex of KEY plus the time, cut to characters 3
        // through 17 (15 characters) and uppercased. The same time is sent as the Time parameter.
        long time = System.currentTimeMillis();
        String digest = Md5Util.md5(KEY + time);
        String checkValue = digest.substring(3, 18).toUpperCase();

        // The login request subscribes on the IO scheduler, and results move to the main thread so
        // doOnNext can show dialogs.
        mLoginInterface.loginObservable(studentId, password, String.valueOf(time), checkValue)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // Code 1 counts as success. For any other code a message dialog is shown,
                        // but the item still continues to flatMap.
                        if (loginBean.getCode() != 1) {
                            new AlertDialog.Builder(LoginActivity.this).setMessage(loginBean.getMsg()).setTitle("提示！")
                                    .setPositiveButton("我知道了", null).create().show();

                            dialog.cancel();
                            loginButton.setClickable(true);
                        }
                        Log.d(TAG, "登录成功!");
                        Log.d(TAG, loginBean.getCode() + "");
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loginButton.setClickable(true);
                        Log.d(TAG, "调用失败");
                    }
                })
                .observeOn(Schedulers.io())//指定下次的 Function 变换在 IO 线程执行。
                .flatMap(new Function<LoginBean, Observable<WeixinConnectBean>>() {
                    @Override
                    public Observable<WeixinConnectBean> apply(LoginBean loginBean) throws Exception {
                        // Each request gets a fresh timestamp and check value, so the profile call
                        // is signed independently of the login call.
                        if (loginBean.getCode() != 1) {
                            mDisposable.dispose();
                        }
                        long time = System.currentTimeMillis();
                        String digest = Md5Util.md5(KEY + time);
                        String checkValue = digest.substring(3, 18).toUpperCase();

                        return mLoginInterface.getUserInfo(studentId, String.valueOf(time), checkValue);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeixinConnectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(WeixinConnectBean weixinConnectBean) {
                        // The dialog stays open here; getCourseData closes it on success or
                        // failure. The name and major come from the profile response.
                        getCourseData(studentId, password);
                        progressAnimator.start();
                        loginButton.setClickable(true);

                        String username = weixinConnectBean.getStuName();
                        String major = weixinConnectBean.getMajor();

                        SharePreferenceLab.getInstance().setUsername(LoginActivity.this, username);
                        SharePreferenceLab.getInstance().setMajor(LoginActivity.this, major);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "调用失败");
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();

                        dialog.cancel();
                        loginButton.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 初始化页面布局
     */
    private void initView() {
        // Must run first because loadingDialog also assigns progressTextView and progressAnimator,
        // which later code uses.
        dialog = loadingDialog("登录中...", true);
        loginButton = findViewById(R.id.btn_login);
        studentIdEditText = findViewById(R.id.et_student_id);
        passwordEditText = findViewById(R.id.et_password);
        loginNoticeTextView = findViewById(R.id.tv_login_notice);
        agreeCheckBox = findViewById(R.id.cb_agree);
    }

    /**
     * 载入加载对话框
     */
    private AlertDialog loadingDialog(String text, boolean cancelable) {
        // Inflated without a parent because the view becomes the dialog's content through setView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.toast_loading, null);
        AVLoadingIndicatorView avl = view.findViewById(R.id.avl);
        avl.show();
        progressTextView = view.findViewById(R.id.tv);
        progressTextView.setText(text);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.LoadingDialog)
                .setView(view)
                .setCancelable(cancelable)
                .create();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // Example: halfway through the 1000 ms run the value is 50, and changeProgress shows 50 in
        // the text.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                changeProgress(progress);
            }
        });

        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }


            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return dialog;
    }

    /**
     * 更改加载百分比
     */
    private void changeProgress(int progress) {
        // Called on the UI thread by the animator's update listener, so it may set the text
        // directly.
        progressTextView.setText("同步微信" + progress + "%的数据");
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Matches the request code used in onCreate; denial of that permission closes the login
        // screen.
        if (requestCode == 1) {
            ToastUtil.showToast("拒绝权限无法运行");
            finish();
        }
    }

    private void sendBroadcast() {

        // An explicit intent aimed at WeekScheduleWidgetProvider with the refresh action. The
        // second sendBroadcast argument is a receiver permission, so only receivers holding it get
        // the intent.
        Intent intent = new Intent(LoginActivity.this, WeekScheduleWidgetProvider.class);
        intent.setAction("com.android.melnolix.wustcampus.AppWidget.REFRESH");

        sendBroadcast(intent, "com.android.melnolix.wustcampus.AppWidget.REFRESH");
    }
}
