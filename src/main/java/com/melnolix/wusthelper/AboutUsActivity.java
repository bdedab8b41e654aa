/*
 * Screen showing the app's name and version: the version text is filled once at creation, and the
 * back arrow closes the screen.
 */
package com.melnolix.wusthelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnolix.wusthelper.Update.AppVersionUtils;

/**
 * 关于我们：应用的名字和版本号
 */
public class AboutUsActivity extends AppCompatActivity {

    /**
     * Callers build the launch Intent here instead of naming the class themselves.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_about_us);
        TextView versionTextView = findViewById(R.id.tv_about_us_version);
        // The mine_version string takes the version name as its format argument, so the resource
        // must hold a placeholder for it.
        versionTextView.setText(getString(R.string.mine_version, AppVersionUtils.getVersionName(this)));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
