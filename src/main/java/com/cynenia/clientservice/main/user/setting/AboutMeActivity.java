/*
 * Shows the about page: a back button and the installed version name read from the package
 * manager.
 */
package com.cynenia.clientservice.main.user.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * "About us" from the settings: the app's name and its version.
 */
public class AboutMeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ((TextView) findViewById(R.id.tv_about_title)).setText("关于我们");
        findViewById(R.id.iv_about_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The app asks about its own package. If that lookup fails, the version is "", and the
        // label shows only its prefix.
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本号：" + version);
    }
}
