/*
 * Edits the profile kept in SharePreferenceLab: the avatar, the user name and the major. Each row
 * opens a picker or an input dialog, and a confirmed value is saved first and then shown. A picked
 * avatar is copied into the app's files directory and its path replaces the stored one. showHead
 * then reloads the image from the preferences, so the stored values are the single source for what
 * is displayed.
 */
package com.melnolix.wusthelper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnolix.wusthelper.Helper.GlideEngine;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人资料：修改头像、昵称和专业。从“我的”页的头像和“修改个人资料”打开，回到“我的”页时显示修改后的资料。
 */
public class UserSettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Ties the Matisse request in onClick to its answer in onActivityResult.
     */
    private static final int REQUEST_OPEN_ALBUM = 0x01;

    private CircleImageView headImageView;
    private TextView userNameTextView;
    private TextView majorTextView;

    public static Intent newInstance(Context context) {
        return new Intent(context, UserSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_user_setting);
        headImageView = findViewById(R.id.iv_head);
        userNameTextView = findViewById(R.id.tv_user_name);
        majorTextView = findViewById(R.id.tv_major);
        findViewById(R.id.fl_head_setting).setOnClickListener(this);
        findViewById(R.id.fl_user_name).setOnClickListener(this);
        findViewById(R.id.fl_major).setOnClickListener(this);
        ((Toolbar) findViewById(R.id.tb_user_data_setting)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The views start from the stored values, so edits from an earlier visit show at once.
        userNameTextView.setText(SharePreferenceLab.getInstance().getUserName(this));
        majorTextView.setText(SharePreferenceLab.getInstance().getMajor(this));
        showHead();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_head_setting:
                // The picker allows one image, with no camera capture and no numbered selection.
                // The chosen uri comes back through onActivityResult with REQUEST_OPEN_ALBUM.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .capture(false)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_OPEN_ALBUM);
                break;
            case R.id.fl_user_name:
                edit(R.string.mine_user_name, userNameTextView);
                break;
            case R.id.fl_major:
                edit(R.string.mine_major, majorTextView);
                break;
        }
    }

    /**
     * 输入框对话框，确定后保存不为空的新值并显示在textView上
     */
    private void edit(int title, final TextView textView) {
        final EditText editText = new EditText(this);
        // The field is pre-filled with the current text, so the user edits the value rather than
        // retyping it.
        editText.setText(textView.getText());
        editText.setSingleLine();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(R.string.mine_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is trimmed, so one made only of spaces counts as empty. In
                        // that case the toast shows, nothing is saved, and the dialog still closes
                        // as AlertDialog buttons do.
                        String value = editText.getText().toString().trim();
                        if (value.isEmpty()) {
                            ToastUtil.showToast(getString(R.string.mine_not_empty));
                            return;
                        }
                        // The TextView passed in decides which preference is written:
                        // userNameTextView is matched by reference, and any other view goes to the
                        // major.
                        if (textView == userNameTextView) {
                            SharePreferenceLab.getInstance().setUsername(UserSettingActivity.this, value);
                        } else {
                            SharePreferenceLab.getInstance().setMajor(UserSettingActivity.this, value);
                        }
                        textView.setText(value);
                    }
                })
                .setNegativeButton(R.string.mine_cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored.
        if (requestCode == REQUEST_OPEN_ALBUM && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (!selected.isEmpty()) {
                saveHead(selected.get(0));
            }
        }
    }

    /**
     * 把选中的图片复制到应用自己的目录里作为头像，不依赖相册给的临时读取权限。
     * 每次换一个新文件名，Glide不会拿旧头像的缓存来显示。
     */
    private void saveHead(Uri uri) {
        File head = new File(getFilesDir(), "head_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(head)) {
            // openInputStream can return null. Throwing here sends that case into the catch below,
            // which removes the empty file the output stream has already created.
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Only the new copy is removed. The stored path still points at the previous head, so
            // the old avatar stays in place.
            head.delete();
            ToastUtil.showToast(getString(R.string.mine_head_failed));
            return;
        }
        // The old file is deleted only after the new copy is complete. An empty stored path means
        // there is nothing to delete.
        String oldHead = SharePreferenceLab.getInstance().getHeadPath(this);
        if (!oldHead.isEmpty()) {
            new File(oldHead).delete();
        }
        // The new path must be saved before showHead runs, because showHead reads the path back
        // from the preferences instead of taking it as an argument.
        SharePreferenceLab.getInstance().setHeadPath(this, head.getAbsolutePath());
        showHead();
    }

    private void showHead() {
        // user_img_holder shows until the image loads, and centre crop fills the round view.
        Glide.with(this).load(SharePreferenceLab.getInstance().getHeadPath(this))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.user_img_holder))
                .into(headImageView);
    }
}
