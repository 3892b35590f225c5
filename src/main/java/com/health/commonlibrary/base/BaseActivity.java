package com.health.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the Java activities: sets the layout of bindLayout(), then calls initView() and
 * doBusiness(savedInstanceState).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        initView();
        doBusiness(savedInstanceState);
    }

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void doBusiness(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }
}
