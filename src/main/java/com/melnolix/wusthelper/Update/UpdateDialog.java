/*
 * Shows an available update from an UpdateRootBean with two buttons. The bean travels through the
 * fragment arguments and is read back when the view is built. The update button passes its
 * download url to DownloadService through a short-lived binding and closes the dialog; the other
 * button only closes it.
 */
package com.melnolix.wusthelper.Update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;

/**
 * 可选更新对话框：显示新版本号和更新内容，“立即更新”交给DownloadService下载，“以后再说”关闭。
 */
public class UpdateDialog extends DialogFragment implements View.OnClickListener {
    private static final String ARG_ROOT_BEAN = "root_bean";
    private UpdateRootBean mRootBean;

    /**
     * Passing the bean in the arguments rather than a field keeps it when the system recreates the
     * fragment, which is why UpdateRootBean is Serializable.
     */
    public static UpdateDialog newInstance(UpdateRootBean rootBean) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ROOT_BEAN, rootBean);
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootBean = (UpdateRootBean) getArguments().getSerializable(ARG_ROOT_BEAN);
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        TextView title = view.findViewById(R.id.tv_update_dialog_title);
        TextView content = view.findViewById(R.id.tv_update_dialog_content);
        Button update = view.findViewById(R.id.btn_dialog_update);
        Button cancel = view.findViewById(R.id.btn_dialog_cancel);
        title.setText(getString(R.string.update_new_version, mRootBean.getNew_version()));
        content.setText(mRootBean.getAndroid_app_update_content());
        update.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_update:
                // dismiss() runs at once, but the binding and its callback use the application
                // context, so the url still reaches the service after the dialog is gone.
                startDownload(mRootBean.getAndroid_app_update_url());
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Starts DownloadService and hands it the url once bound; the service outlives the dialog.
     */
    private void startDownload(final String url) {
        // The application context, not the activity, holds the binding, so it does not end with
        // the activity or the fragment.
        final Context context = getActivity().getApplicationContext();
        Intent intent = new Intent(context, DownloadService.class);
        // The service is started before binding, so it keeps running after unbindService below,
        // because a started service is not destroyed when its last client unbinds.
        context.startService(intent);
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownloadService.DownloadBinder) service).startDownload(url);
                // The binding only carries the url, so it is dropped right after handing it over.
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
