/*
 * An AsyncTask started with the URL as its first parameter. On the background thread it streams
 * the response body into a file and publishes a percentage after each chunk. onPostExecute maps
 * the status code to one listener callback on the main thread. pauseDownload and cancelDownload
 * only set flags that the copy loop checks before each chunk: cancelling deletes the partial file,
 * while pausing leaves it in place.
 */
package com.melnolix.wusthelper.Update;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.melnolix.wusthelper.Request.NewApiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * 异步下载：把url指向的文件存到外部存储根目录（与DownloadService打开、删除的是同一个文件），
 * 进度和结果交给DownloadListener。
 * */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    private static final String TAG = "DownloadTask";
    /**
     * Status codes that doInBackground returns and onPostExecute dispatches to the listener.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;

    private final DownloadListener mListener;
    /**
     * Both flags are volatile because the main thread sets them while the background loop reads
     * them.
     */
    private volatile boolean isCanceled = false;
    private volatile boolean isPaused = false;
    /**
     * The highest percentage reported so far; starting at -1 lets a first 0 through.
     */
    private int lastProgress = -1;

    public DownloadTask(DownloadListener listener) {
        mListener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        // The leading slash is kept, so a URL ending in /app.apk yields "/app.apk".
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        Request request = new Request.Builder().url(NewApiHelper.address(downloadUrl)).build();
        // try-with-resources closes the response, and with it the body stream, on every return
        // path.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return TYPE_FAILED;
            }
            // contentLength is -1 when the size is unknown, and the total > 0 check below then
            // skips progress.
            long total = response.body().contentLength();
            long done = 0;
            InputStream in = response.body().byteStream();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Flags are checked before each chunk is written, so a pause or cancel takes
                    // effect within one 8192-byte read.
                    if (isCanceled) {
                        file.delete();
                        return TYPE_CANCELED;
                    }
                    if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Example: 524288 of 2097152 bytes gives 25. The multiplication is done in
                        // long, so large files do not overflow.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            // Reached only after read returns -1, that is, when the whole body has been written.
            return TYPE_SUCCESS;
        } catch (IOException e) {
            Log.e(TAG, "doInBackground: " + e);
            return TYPE_FAILED;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Many chunks round to the same percentage, so only increases are forwarded to the
        // listener.
        if (values[0] > lastProgress) {
            lastProgress = values[0];
            mListener.onProgress(lastProgress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                mListener.onSuccess();
                break;
            case TYPE_FAILED:
                mListener.onFailed();
                break;
            case TYPE_PAUSED:
                mListener.onPaused();
                break;
            // TYPE_CANCELED is the only other status doInBackground returns.
            default:
                mListener.onCancel();
                break;
        }
    }

    /**
     * Has no effect once the copy loop has finished.
     */
    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }
}
