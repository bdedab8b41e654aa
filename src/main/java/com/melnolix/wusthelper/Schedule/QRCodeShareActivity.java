/*
 * Reads the user's name, student id, password and semester from SharePreferenceLab and shows the
 * name and semester. It packs all four values into a JSON object and renders that as a 240dp
 * square QR bitmap. initView must run before initData, because initData writes into the views that
 * initView finds.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Util.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

/**
 * 分享我的课表：把自己的姓名、学号、密码和学期编成二维码，别人用 ScanActivity 扫描后即可添加这张课表。
 */
public class QRCodeShareActivity extends BaseActivity {
    private static final String TAG = "QRCodeShareActivity";

    private ImageView qrImageView;
    private TextView userNameTextView;
    private TextView semesterTextView;

    public static Intent newInstance(Context context) {
        return new Intent(context, QRCodeShareActivity.class);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_qrcode_share);
    }

    @Override
    public void initView() {
        qrImageView = findViewById(R.id.iv_qr);
        userNameTextView = findViewById(R.id.tv_user_name);
        semesterTextView = findViewById(R.id.tv_semester);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        SharePreferenceLab lab = SharePreferenceLab.getInstance();
        String studentName = lab.getUserName(this);
        String semester = lab.getSemester(this);
        userNameTextView.setText(studentName);
        semesterTextView.setText(semester);
        try {
            // These four keys are the exact ones ScanActivity reads with getString, so renaming
            // any of them here breaks scanning.
            JSONObject content = new JSONObject();
            content.put("studentName", studentName);
            content.put("studentId", lab.getStudentId(this));
            content.put("password", lab.getPassword(this));
            content.put("semester", semester);
            // dp2px converts the 240dp size to pixels, so the bitmap is square at that pixel size.
            qrImageView.setImageBitmap(encode(content.toString(), ScreenUtils.dp2px(240)));
        } catch (JSONException | WriterException e) {
            Log.e(TAG, "initData: " + e);
        }
    }

    /**
     * Encodes text into a size × size module matrix, then paints it pixel by pixel into an
     * ARGB_8888 bitmap: black for set modules, white for the rest.
     */
    private static Bitmap encode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 keeps non-ASCII names intact, and ScanActivity decodes with the same charset hint.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone keeps the code large within the fixed bitmap size.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        // The pixel array is row-major; with size 480, point (x 2, y 1) lands at index 482.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
