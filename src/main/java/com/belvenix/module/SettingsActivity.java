package com.belvenix.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public final class SettingsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Forwards to MainActivity by explicit class name in this package, then finishes so
            // this entry does not stay in the back stack.
            startActivity(new Intent().setClassName(getPackageName(), "com.belvenix.module.MainActivity"));
            finish();
        } catch (ActivityNotFoundException e) {
            // If MainActivity cannot be resolved, a plain message is shown instead. Padding is in
            // pixels and text size is in sp.
            TextView textView = new TextView(this);
            textView.setPadding(32, 64, 32, 32);
            textView.setTextSize(18.0f);
            textView.setText("请安装包含 miuix 设置界面的完整 BelveNix 安装包。旧截屏取色已停用。");
            setContentView(textView);
        }
    }
}
