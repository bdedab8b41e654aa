/*
 * Shows a student's credit statistics by filling a grid of bound text views from a JSON reply,
 * which is cached in SharePreferenceLab together with the time it was saved. initData chooses
 * between showing the cache and refreshing it over the network. getCreditStatistics fetches
 * through AdministerRequestHelper, checks the reply with isDeanBoom, and only on a good reply
 * stores it and redraws. parseData turns the numbered entries of the reply's data object into an
 * array, and bindData maps that array onto the views by fixed positions. Network and server
 * problems are reported as snackbars anchored on t17.
 */
package com.melnolix.wusthelper.CreditsStatistics;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.AdministerRequestHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.SnackbarUtils;
import com.melnolix.wusthelper.databinding.ActivityCreditsStatisticsBinding;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditsStatisticsActivity extends BaseActivity {

    private static final String TAG = "CreditsActivity";
    private static final int UPDATE_XF = 1;

    /**
     * Created in setContentView, and every view used below is reached through it, so
     * setContentView must run before initView or initData.
     */
    private ActivityCreditsStatisticsBinding mBinding;
    //学生学号密码
    private String xh;
    private String psd;

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_credits_statistics);
    }

    @Override
    public void initView() {
        //状态栏设置
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        mBinding.tbCredits.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeStatusBarTextColor(false);
    }

    @Override
    public void initData() {
        // An empty cache string means no reply has been stored yet, since this class calls
        // setCredits only after isDeanBoom accepts a reply.
        String creditsData = SharePreferenceLab.getInstance().getCredits(this);
        xh = SharePreferenceLab.getInstance().getStudentId(this);
        psd = SharePreferenceLab.getInstance().getPassword(this);
        if (creditsData.isEmpty()){
            //首次加载
            if (NetWorkUtils.isConnected(this)){
                getCreditStatistics();
            }else {
                SnackbarUtils.showColorSnackBar(mBinding.t17,"网络未连接,获取学分信息失败！",R.color.color_snack_bar_no_internet);
            }

        }else {
            long lastTime = SharePreferenceLab.getInstance().getCreditsTime(this);
            long currentTime = System.currentTimeMillis();
            // Cache at least 10 seconds old (10 * 1000 ms, measured from the time saved by
            // setCreditsTime) is shown at once and then refreshed if online; newer cache is shown
            // without any request.
            if (currentTime - lastTime >= 10 * 1000){
                if (NetWorkUtils.isConnected(this)){
                    bindData(creditsData);
                    getCreditStatistics();
                }else {
                    bindData(creditsData);
                    SnackbarUtils.showColorSnackBar(mBinding.t17,R.string.net_not_conneted, R.color.color_snack_bar_no_internet);
                }
            }else {
                bindData(creditsData);
                if (!NetWorkUtils.isConnected(this)){
                    SnackbarUtils.showColorSnackBar(mBinding.t17, R.string.net_not_conneted, R.color.color_snack_bar_no_internet);
                }
            }
        }
    }

    //判断教务系统是否返回异常（code 为 -1 或 0，或返回的不是 JSON）
    private boolean isDeanBoom(String data){
        // Starts true, so a body that is not JSON or has no integer code counts as an error,
        // including the empty string left by a failed response.
        boolean boom = true;
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == -1 || code == 0)
                boom = true;
            else
                boom = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return boom;
    }

    //解析数据
    private String[] parseData(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            // Keys must be the strings "1" to "n" with no gaps, and key "i" goes to index i-1; for
            // five entries the loop reads "1" to "5" into score[0] to score[4]. A missing key
            // throws JSONException and the method returns null.
            int size = jsonData.length() + 1;
            String[] score = new String[size - 1];
            for (int i = 1; i < size; i++) {
                score[i-1] = jsonData.getString(String.valueOf(i));
                Log.d(TAG,jsonData.getString(String.valueOf(i)));
            }
            return score;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    //绑定数据
    private void bindData(String creditsData) {
        String[] credits = parseData(creditsData);
        // Null comes from a parse failure and length zero from an empty data object; either case
        // leaves the views unchanged.
        if(credits == null || credits.length == 0) return;
        // Positions are fixed, so credits[8] holds the value under key "9". Past the check above,
        // the array must have at least 43 entries, because indices up to 42 are read.
        mBinding.t11.setText(credits[8]);
        mBinding.t12.setText(credits[16]);
        mBinding.t13.setText(credits[23]);
        mBinding.t22.setText(credits[0]);
        mBinding.t23.setText(credits[4]);
        mBinding.t32.setText(credits[1]);
        mBinding.t33.setText(credits[5]);
        mBinding.t42.setText(credits[2]);
        mBinding.t43.setText(credits[6]);
        mBinding.t52.setText(credits[3]);
        mBinding.t53.setText(credits[7]);
        mBinding.t61.setText(credits[9]);
        mBinding.t62.setText(credits[17]);
        mBinding.t63.setText(credits[24]);
        mBinding.t71.setText(credits[10]);
        mBinding.t72.setText(credits[18]);
        mBinding.t73.setText(credits[25]);
        mBinding.t81.setText(credits[11]);
        mBinding.t82.setText(credits[19]);
        mBinding.t83.setText(credits[26]);
        mBinding.t91.setText(credits[12]);
        mBinding.t92.setText(credits[20]);
        mBinding.t93.setText(credits[27]);
        mBinding.t101.setText(credits[13]);
        mBinding.t102.setText(credits[21]);
        mBinding.t103.setText(credits[28]);
        mBinding.t111.setText(credits[14]);
        mBinding.t112.setText(credits[22]);
        mBinding.t113.setText(credits[29]);
        mBinding.t122.setText(credits[39]);
        mBinding.t123.setText(credits[40]);
        mBinding.t132.setText(credits[42]);
        mBinding.t133.setText(credits[41]);
        mBinding.t141.setText(credits[15]);
        mBinding.t142.setText(credits[34]);
        mBinding.t143.setText(credits[36]);
        mBinding.t151.setText(credits[31]);
        mBinding.t152.setText(credits[32]);
        mBinding.t153.setText(credits[33]);
        // Two entries are added as doubles and shown in Double's format, so "10.5" and "2" give
        // "12.5", and "3" and "2" give "5.0"; both entries must be numeric text.
        mBinding.t161.setText(String.valueOf(Double.parseDouble(credits[31])+Double.parseDouble(credits[15])));
        mBinding.t163.setText(String.valueOf(Double.parseDouble(credits[33])+Double.parseDouble(credits[36])));
        mBinding.t162.setText(credits[38]);

        StringBuilder warnings = new StringBuilder("");
        // Every entry from index 48 (key "49") onward becomes one line of warning text; with 48 or
        // fewer entries, t17 is set to an empty string.
        for (int i = 48; i < credits.length; i++) {
            warnings.append(credits[i]);
            warnings.append("\n");
        }
        mBinding.t17.setText(warnings.toString());


    }

    /**
     * Sends the stored student ID and password. Every outcome ends in a snackbar, and the cache
     * changes only when a reply is accepted.
     */
    private void getCreditStatistics() {
        AdministerRequestHelper.getInstance().getCreditStatistics(xh, psd, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = "";
                try {
                    // An unsuccessful HTTP status or a failed body read leaves data empty, which
                    // isDeanBoom then rejects; string() consumes the body, so it is read once.
                    if (response.isSuccessful()) data = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "----->" + data);
                if (isDeanBoom(data)) {
                    SnackbarUtils.showColorSnackBar(mBinding.t17, R.string.dean_boom, R.color.color_snack_bar_no_internet);
                } else {
                    // The reply and its timestamp are saved before binding, so an initData call
                    // within the next 10 seconds shows this copy without fetching again.
                    SharePreferenceLab.getInstance().setCredits(CreditsStatisticsActivity.this, data);
                    SharePreferenceLab.getInstance().setCreditsTime(CreditsStatisticsActivity.this, System.currentTimeMillis());
                    bindData(data);
                    SnackbarUtils.showColorSnackBar(mBinding.t17, "已同步！", R.color.color_snack_bar_update_score);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG,"onFailure->" + call.toString());
                // Transport failures only show a snackbar; the views keep whatever cached data was
                // bound earlier.
                SnackbarUtils.showColorSnackBar(mBinding.t17, "网络请求失败！", R.color.color_snack_bar_no_internet);
            }
        });
    }
}
