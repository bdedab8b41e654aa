/*
 * Callbacks a download reports through: progress percentage, then success, failure, pause or
 * cancel.
 */
package com.melnolix.wusthelper.Update;

/*
 * 回调函数
 * */
public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCancel();

}
