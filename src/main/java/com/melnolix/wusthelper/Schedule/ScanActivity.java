/*
 * Lets the user pick one item from the album with Matisse and reads the QR code in it. It parses
 * the decoded text as JSON and returns its four fields to the caller. Any failure along the way
 * shows a toast and keeps the activity open, so the user can pick again.
 */
package com.melnolix.wusthelper.Schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.GlideEngine;
import com.melnolix.wusthelper.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：从相册选一张课表二维码（QRCodeShareActivity 生成的）图片并识别，
 * 以 RESULT_OK 返回其中的 studentName、studentId、password、semester。
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ScanActivity";
    /**
     * Request code that onActivityResult matches, so that it handles only the album result.
     */
    private static final int REQUEST_OPEN_ALBUM = 1;

    public static Intent newInstance(Context context) {
        return new Intent(context, ScanActivity.class);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_scan);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_scan_back).setOnClickListener(this);
        findViewById(R.id.iv_scan_open_album).setOnClickListener(this);
    }

    /**
     * Nothing to load; everything starts from the album button.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_back:
                finish();
                break;
            case R.id.iv_scan_open_album:
                // Only one item can be chosen and capture is off. MimeType.allOf also offers
                // videos, and these fail later in decode because no bitmap can be read from them.
                Matisse.from(this)
                        .choose(MimeType.allOf())
                        .countable(false)
                        .maxSelectable(1)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "${applicationId}.fileProvider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_OPEN_ALBUM);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any result other than RESULT_OK) is ignored and the screen stays as it
        // is.
        if (requestCode == REQUEST_OPEN_ALBUM && resultCode == Activity.RESULT_OK) {
            try {
                // maxSelectable is 1, so the first Uri is the only one returned.
                JSONObject content = new JSONObject(decode(Matisse.obtainResult(data).get(0)));
                Intent result = new Intent();
                // getString throws JSONException for a missing key, so a QR code that is not a
                // shared timetable ends in the catch block.
                result.putExtra("studentName", content.getString("studentName"));
                result.putExtra("studentId", content.getString("studentId"));
                result.putExtra("password", content.getString("password"));
                result.putExtra("semester", content.getString("semester"));
                // The result is set only after all four keys have been read, so the caller never
                // gets partial data.
                setResult(Activity.RESULT_OK, result);
                finish();
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult: " + e);
                Toast.makeText(this, "没有识别到课表二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the picture behind uri and returns the text of the QR code in it.
     */
    private String decode(Uri uri) throws Exception {
        Bitmap bitmap;
        // try-with-resources closes the stream as soon as the bitmap has been decoded.
        // BitmapFactory returns null for data it cannot decode, and the getWidth call then throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // This copies ARGB pixels row by row, using width as the stride, which matches the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER trades speed for a more thorough search, which helps with photos or
        // screenshots where the code is small.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // Throws NotFoundException when no QR code is found; the caller handles this in its catch.
        return new QRCodeReader().decode(binaryBitmap, hints).getText();
    }
}
