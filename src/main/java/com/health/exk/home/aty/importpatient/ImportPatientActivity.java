/*
 * Shows a patient-picking screen. initView wires the back arrow to finish the activity, sets the
 * title text, and then adds an ImportPatientFragment to the frame layout. That fragment later sets
 * the activity result and finishes the activity when a row is tapped.
 */
package com.health.exk.home.aty.importpatient;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.home.R;

/**
 * 类描述：选择患友
 */
public class ImportPatientActivity extends BaseStatusAty {
    FrameLayout fragmentLayout;

    @Override
    protected int bindLayout() {
        return R.layout.activity_import_patient;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitleLayout();
        fragmentLayout = $(R.id.frame_layout);
        setFragmentLayout();
    }

    /**
     * commit() is asynchronous, so the fragment's views are created when the transaction runs on
     * the main thread, not by the time this method returns.
     */
    private void setFragmentLayout() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ImportPatientFragment importPatientFragment = new ImportPatientFragment();
        transaction.add(R.id.frame_layout, importPatientFragment);
        transaction.show(importPatientFragment);
        transaction.commit();
    }

    private void setTitleLayout() {
        $(R.id.iv_back).setOnClickListener(v -> finish());
        TextView title = $(R.id.tv_title);
        title.setText("选择患友");
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
