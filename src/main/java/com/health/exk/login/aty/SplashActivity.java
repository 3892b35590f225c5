package com.health.exk.login.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.health.commonlibrary.config.PrefUtils;

/**
 * The launcher: the guide on a first run, the main screen when logged in, else the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefUtils prefUtils = PrefUtils.getInstance();
        Class<?> next;
        if (prefUtils.isFirst()) {
            next = GuideActivity.class;
        } else if (prefUtils.isLogin() && !TextUtils.isEmpty(prefUtils.getToken())) {
            next = MainActivity.class;
        } else {
            next = LoginActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
