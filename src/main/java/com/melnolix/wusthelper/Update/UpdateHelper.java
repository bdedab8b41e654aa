/*
 * Asks the server for update data through NewApiHelper.update, parses the JSON body with Gson into
 * an UpdateRootBean, marks whether its new_version is newer than the installed version name, and
 * passes the bean to the listener. setUpdateListener must be called first, because onResponse
 * calls mListener without a null check.
 */
package com.melnolix.wusthelper.Update;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melnolix.wusthelper.Base.MyApplication;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/*
* 检测是否有新版本
* */
public class UpdateHelper {

    private static final String TAG = "UpdateHelper";
    private UpdateListener mListener;

    public void setUpdateListener(UpdateListener listener) {
        mListener = listener;
    }

    public void getUpdateMessage() {

        NewApiHelper.update(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the listener is never called.
                Log.e(TAG, "onFailure: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any exception here, including a NumberFormatException from a non-numeric version
                // part, falls to the catch blocks, so the listener is skipped.
                try {
                    String res = response.body().string();
                    Log.d(TAG, "onResponse: " + res);
                    Gson gson = new Gson();
                    UpdateRootBean rootBean = gson.fromJson(res, UpdateRootBean.class);
                    //判断是否要更新
                    rootBean.setUpdate(isUpdate(rootBean.getNew_version()));
                    //回调接口，传递参数
                    mListener.onUpdate(rootBean);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "onResponse: " + e);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onResponse: " + e);
                }
            }
        });
    }

    /**
     * 判断新旧版本大小
     *
     * @param newVersion 新版本号
     * @return boolean
     */
    private boolean isUpdate(String newVersion) {
        Context context = MyApplication.getContext();
        String oldVersion = AppVersionUtils.getVersionName(context);
        // Only a strictly greater version counts: an equal or older server version yields false.
        return compareVersion(newVersion, oldVersion) > 0;
    }

    /**
     * 比较两个版本，如果相等，则返回0，v1比v2大返回1，小返回-1
     */
    private int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        //分隔符中的特殊字符要用反斜杠转义
        String[] verTag1 = version1.split("\\.");
        String[] verTag2 = version2.split("\\.");

        Log.d(TAG, "version1Array==" + verTag1.length);
        Log.d(TAG, "version2Array==" + verTag2.length);

        // Compares the shared leading parts numerically, so 1.10 beats 1.9 where a string
        // comparison would not.
        int limitLength=Math.min(verTag1.length,verTag2.length);

        Log.d(TAG, "verTag2=" + verTag1[0]);

        int difference = 0, i = 0;

        for (; i < limitLength; i++) {
            difference = Integer.parseInt(verTag1[i]) - Integer.parseInt(verTag2[i]);
            if (difference != 0) {
                break;
            }
        }


        //如果已经分出大小，则直接返回比较结果,否则需要比较多出来的位数
        if (difference != 0) {
            // The first unequal part decides; for example, 2.3.1 against 2.4 stops at i=1 with 3-4
            // and returns -1.
            return difference > 0 ? 1 : -1;

        } else {

            //比较位数有差异的情况
            for (int j = i; j < verTag1.length; j++) {
                // With an equal prefix, extra parts count only if nonzero, so 1.2.0 equals 1.2
                // while 1.2.1 beats 1.2.
                if (Integer.parseInt(verTag1[j]) > 0)
                    return 1;
            }
            for (int j = i; j < verTag2.length; j++) {
                if (Integer.parseInt(verTag2[j]) > 0)
                    return -1;
            }

        }
        return 0;
    }

}
