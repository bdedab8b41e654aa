/*
 * Runs an APK download as a foreground service and shows its state in a single notification.
 * Clients bind and drive it through DownloadBinder. startDownload records the URL, deletes any
 * earlier file of the same name, and hands the URL to a DownloadTask that reports back through
 * mListener. Every terminal callback clears mDownloadTask so another download can start, and
 * success opens the saved file with the package installer.
 */
package com.melnolix.wusthelper.Update;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Util.ToastUtil;

import java.io.File;

public class DownloadService extends Service {

    /**
     * Non-null only while a download is running; it gates startDownload and decides how pause and
     * cancel behave.
     */
    private DownloadTask mDownloadTask;

    private String downloadUrl;
    private static final String TAG = "ForegroundService";

    /**
     * One id shared by the foreground notification and all updates, so each notify replaces the
     * same entry.
     */
    private final int notifyId = 1;

    /*
     * 创建异步下载类，
     * 实现回调函数，在回调中更新Notification.
     * */

    private DownloadListener mListener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            getNotificationManager().notify(notifyId, getNotification("下载中...", progress));
        }

        @Override
        public void onSuccess() {
            mDownloadTask = null;
            // stopForeground(true) removes the ongoing notification, so a fresh one is posted
            // afterwards under the same id to leave the result visible.
            stopForeground(true);
            getNotificationManager().notify(notifyId, getNotification("下载成功！", 100));
            ToastUtil.showToast("下载成功！");
            //定制文件名
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            final String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            File file = new File(directory + fileName);
            openFile(file);
        }

        @Override
        public void onFailed() {
            mDownloadTask = null;
            //失败则停止下载
            stopForeground(true);
            getNotificationManager().notify(notifyId, getNotification("下载失败！", -1));

            //删除不完整文件
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            final String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            File file = new File(directory + fileName);
            if (file != null && file.exists())
                file.delete();
            ToastUtil.showToast("下载失败！");
        }

        @Override
        public void onPaused() {
            // Pause leaves the foreground notification in place. Clearing the task lets
            // startDownload run again, though startDownload deletes the partial file before
            // restarting.
            mDownloadTask = null;
            ToastUtil.showToast("已暂停");
        }

        @Override
        public void onCancel() {
            mDownloadTask = null;
            stopForeground(true);
            ToastUtil.showToast("已取消");
        }
    };

    private DownloadBinder mBinder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * 启动下载
     */
    class DownloadBinder extends Binder {
        /**
         * Ignored while a task is active, so repeated taps cannot start two downloads.
         */
        void startDownload(String url) {
            if (mDownloadTask == null) {
                downloadUrl = url;
                checkDeleteFile();
                mDownloadTask = new DownloadTask(mListener);
                mDownloadTask.execute(downloadUrl);
                // Promotes the service with a 0% notification under the shared id, which
                // onProgress then keeps replacing.
                startForeground(notifyId, getNotification("下载中...", 0));
                ToastUtil.showToast("开始下载");
            }
        }

        public void pauseDownload() {
            if (mDownloadTask != null) {
                mDownloadTask.pauseDownload();
            }
        }

        public void cancelDownload() {
            if (mDownloadTask != null) {
                mDownloadTask.cancelDownload();
            } else {
                // With no active task, as after a pause, cancel cleans up here directly;
                // downloadUrl stays null until the first startDownload.
                if (downloadUrl != null) {
                    //取消下载，文件删除，通知关闭
                    checkDeleteFile();
                    getNotificationManager().cancel(notifyId);
                    stopForeground(true);
                    ToastUtil.showToast("已取消");
                }
            }
        }
    }

    /**
     * 获取通知管理器
     */
    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * 创建通知管道渠道
     *
     * @param title    下载标题
     * @param progress 进度
     * @return
     */
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.O)
    private Notification getNotification(String title, int progress) {


        //创建通知管道渠道,api >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating one again with the same id adds no second
            // channel, and the builder below must use this id for the notification to show.
            String channelId = "com.android.melnolix.wustcampus.Update";
            String channelName = "Channel One";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            // A zero-length vibration and a null sound keep the frequent progress updates silent.
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        //logo
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        return new NotificationCompat.Builder(this,"com.android.melnolix.wustcampus.Update")
                .setContentTitle(title)
                .setContentText(progress + "%")
                .setSmallIcon(R.mipmap.logo)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setLargeIcon(bitmap)
                .build();
    }

    /**
     * 打开文件
     * @param file
     */
    private void openFile(File file) {
        Uri uri;
        Log.d(TAG, "openFile: before");
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    //通过FileProvider创建一个content类型的Uri
    uri = FileProvider.getUriForFile(this, "com.android.melnolix.wustcampus.fileProvider", file);
    Log.d(TAG, uri.toString());
} else {
    uri = Uri.fromFile(file);
}
        Log.d(TAG, "openFile: after");
        Intent intent = new Intent();
        // NEW_TASK is required because the activity is started from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri,"application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 删除重复文件
     * */
    private void checkDeleteFile() {
        // Builds the same path the callbacks use, so an earlier file of that name is removed
        // before a new download starts.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        final String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        File file = new File(directory + fileName);
        if (file != null && file.exists())
            file.delete();
    }
}
