/*
 * Lets the user pick the schedule background, either one of eight bundled drawables or one image
 * from the device gallery, and stores the choice as a URI string through SharePreferenceLab before
 * closing. initView sends the eight thumbnails and the album button to the shared onClick. A
 * thumbnail opens a preview dialog whose confirm button saves an android.resource URI. The album
 * button first checks storage permission and, if needed, makes an EasyPermissions request whose
 * callbacks continue the flow. It then opens the Matisse picker, whose result arrives in
 * onActivityResult.
 */
package com.melnolix.wusthelper.Schedule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Base.MyApplication;
import com.melnolix.wusthelper.Helper.GlideEngine;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click listener for every thumbnail and the album button. It is also the
 * EasyPermissions callback target, so a granted permission can continue straight into openAlbum.
 */
public class ChangeBackgroundActivity extends BaseActivity implements View.OnClickListener , EasyPermissions.PermissionCallbacks{

    private Toolbar toolbar;
    private ImageView back;
    /**
     * picture1 to picture8 preview the bundled backgrounds in a fixed order, defaultbg then bg1
     * through bg7; call_album opens the gallery picker instead.
     */
    private ImageView picture1,picture2,picture3,picture4,picture5,picture6,picture7,picture8,call_album;
    /**
     * One value is shared by the permission request and the picker launch, so onPermissionsGranted
     * and onActivityResult both match on it.
     */
    private static final int REQUEST_OPEN_ALBUM = 0x01;
    Context context;
    /**
     * Shared by all eight thumbnail loads: Glide shows the default background drawable in each
     * ImageView until that image has been decoded.
     */
    RequestOptions options=new RequestOptions().placeholder(R.drawable.defaultbg);
    private static final String TAG = "ChangeBackgroundActivity---------";
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changebackground);
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        toolbar=findViewById(R.id.tb_change_bg);
        call_album=findViewById(R.id.call_album);
        picture1=findViewById(R.id.picture1);
        picture2=findViewById(R.id.picture2);
        picture3=findViewById(R.id.picture3);
        picture4=findViewById(R.id.picture4);
        picture5=findViewById(R.id.picture5);
        picture6=findViewById(R.id.picture6);
        picture7=findViewById(R.id.picture7);
        picture8=findViewById(R.id.picture8);
        call_album.setOnClickListener(this);
        picture1.setOnClickListener(this);
        picture2.setOnClickListener(this);
        picture3.setOnClickListener(this);
        picture4.setOnClickListener(this);
        picture5.setOnClickListener(this);
        picture6.setOnClickListener(this);
        picture7.setOnClickListener(this);
        picture8.setOnClickListener(this);
        // Glide decodes these drawables off the main thread and scales them to each ImageView's
        // size instead of setting full-size bitmaps directly.
        Glide.with(this).load(R.drawable.defaultbg).apply(options).into(picture1);
        Glide.with(this).load(R.drawable.bg1).apply(options).into(picture2);
        Glide.with(this).load(R.drawable.bg2).apply(options).into(picture3);
        Glide.with(this).load(R.drawable.bg3).apply(options).into(picture4);
        Glide.with(this).load(R.drawable.bg4).apply(options).into(picture5);
        Glide.with(this).load(R.drawable.bg5).apply(options).into(picture6);
        Glide.with(this).load(R.drawable.bg6).apply(options).into(picture7);
        Glide.with(this).load(R.drawable.bg7).apply(options).into(picture8);
    }

    /**
     * Relies on toolbar having been assigned in initView, so BaseActivity has to call initView
     * before initData; otherwise this line throws NullPointerException.
     */
    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The eight picture cases differ only in the layout
        // the dialog previews, the drawable the saved URI names, and the context they pass.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.call_album:
                // If storage permission is already granted, the picker opens at once. Otherwise
                // the request goes to EasyPermissions and the flow resumes in onPermissionsGranted
                // or onPermissionsDenied.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    // The rationale string is shown when the system asks for an explanation; the
                    // outcome comes back through onRequestPermissionsResult below.
                    EasyPermissions.requestPermissions(this,"请求相册的权限",REQUEST_OPEN_ALBUM,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                                break;
            case R.id.picture1:
                // Preview dialog for the default background. Because it is cancelable, tapping
                // outside or pressing back closes it without saving.
                AlertDialog.Builder builder1=new AlertDialog.Builder(this);
                builder1.setView(View.inflate(this,R.layout.defaultbg,null));
                builder1.setCancelable(true);
                // Confirm button: saves this drawable as the background, then closes the whole
                // activity, not just the dialog.
                builder1.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.defaultbg) + '/' +
                                getResources().getResourceTypeName(R.drawable.defaultbg) + '/' +
                                getResources().getResourceEntryName(R.drawable.defaultbg));
                        // Only the URI string is persisted, so any code that shows the background
                        // later must load the image from this URI.
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only closes the dialog; no preference is written and the activity
                        // stays open.
                        dialogInterface.dismiss();
                    }
                });
                builder1.show();
                break;
            case R.id.picture2:
                // Same preview-and-save flow as picture1, for bg1.
                AlertDialog.Builder builder2=new AlertDialog.Builder(this);
                builder2.setView(View.inflate(this,R.layout.bg1,null));
                builder2.setCancelable(true);
                builder2.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg1) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg1) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg1));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder2.show();
                break;
            case R.id.picture3:
                AlertDialog.Builder builder3=new AlertDialog.Builder(this);
                // Same flow, for bg2; here the preview layout is inflated with the application
                // context rather than the activity.
                builder3.setView(View.inflate(MyApplication.getContext(),R.layout.bg2,null));
                builder3.setCancelable(true);
                builder3.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg2) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg2) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg2));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder3.show();
                break;
            case R.id.picture4:
                AlertDialog.Builder builder4=new AlertDialog.Builder(this);
                // Same flow, for bg3.
                builder4.setView(View.inflate(MyApplication.getContext(),R.layout.bg3,null));
                builder4.setCancelable(true);
                builder4.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg3) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg3) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg3));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder4.show();
                break;
            case R.id.picture5:

                AlertDialog.Builder builder5=new AlertDialog.Builder(this);
                // Same flow, for bg4.
                builder5.setView(View.inflate(MyApplication.getContext(),R.layout.bg4,null));
                builder5.setCancelable(true);
                builder5.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg4) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg4) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg4));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder5.show();
                break;
            case R.id.picture6:

                AlertDialog.Builder builder6=new AlertDialog.Builder(this);
                // Same flow, for bg5.
                builder6.setView(View.inflate(MyApplication.getContext(),R.layout.bg5,null));
                builder6.setCancelable(true);
                builder6.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg5) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg5) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg5));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder6.show();
                break;
            case R.id.picture7:

                AlertDialog.Builder builder7=new AlertDialog.Builder(this);
                // Same flow, for bg6.
                builder7.setView(View.inflate(MyApplication.getContext(),R.layout.bg6,null));
                builder7.setCancelable(true);
                builder7.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg6) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg6) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg6));
                        SharePreferenceLab.getInstance().setBackgroundPath(MyApplication.getContext(),uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder7.show();
                break;
            case R.id.picture8:

                AlertDialog.Builder builder8=new AlertDialog.Builder(this);
                // Same flow, for bg7, with the preview inflated from the activity context.
                builder8.setView(View.inflate(this,R.layout.bg7,null));
                builder8.setCancelable(true);
                builder8.setPositiveButton("立即设置",   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri= Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                getResources().getResourcePackageName(R.drawable.bg7) + '/' +
                                getResources().getResourceTypeName(R.drawable.bg7) + '/' +
                                getResources().getResourceEntryName(R.drawable.bg7));
                        // This case writes the preference with the activity as context, while the
                        // other seven cases pass the application context.
                        SharePreferenceLab.getInstance().setBackgroundPath(ChangeBackgroundActivity.this,uri.toString());
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder8.show();
                break;

        }
    }
    private void openAlbum() {
        // Configures Matisse for images only, a single selection, no camera capture and Glide
        // thumbnails. The pick is delivered to onActivityResult tagged with REQUEST_OPEN_ALBUM.
        Matisse.from(ChangeBackgroundActivity.this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .countable(false) // 显示选择的数量
                .maxSelectable(1) // 图片的最大的选择数量
                .capture(false) //是否打开照相机
                .captureStrategy(new CaptureStrategy(true, "${applicationId}.fileProvider"))
                .imageEngine(new GlideEngine()) // 加载的引擎
                .forResult(REQUEST_OPEN_ALBUM);
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still receives the result.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick, meaning any result other than RESULT_OK, leaves the stored
        // background unchanged and keeps the activity open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_OPEN_ALBUM) {
                // maxSelectable(1) in openAlbum limits the pick to one image, so only index 0 is
                // read.
                List<Uri> selected = Matisse.obtainResult(data);
                Log.d(TAG, selected.get(0).getPath());
                SharePreferenceLab.getInstance().setBackgroundPath(ChangeBackgroundActivity.this,"content://media"+selected.get(0).getPath());
                finish();

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity with the original request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the album flow only for the album request code, so a grant carrying any other
        // code does not open the picker.
        if (requestCode == REQUEST_OPEN_ALBUM) {
            openAlbum();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the user has chosen never to be asked again, the system prompt no longer appears,
        // so the app settings screen is offered instead. After an ordinary denial nothing happens,
        // and the user can tap the album button to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(ChangeBackgroundActivity.this, perms)) {
            new AppSettingsDialog.Builder(ChangeBackgroundActivity.this).build().show();
        }
    }

}
