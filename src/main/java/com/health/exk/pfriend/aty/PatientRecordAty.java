/*
 * Hosts one patient fragment chosen by the "type" extra: 1 adds DocumentInfoFragment titled as
 * basic info and 2 adds PatientFilesFragment titled as treatment records, each built from the
 * "pid" extra.
 */
package com.health.exk.pfriend.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.fragment.DocumentInfoFragment;
import com.health.exk.pfriend.fragment.PatientFilesFragment;

public class PatientRecordAty extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back.setOnClickListener(v -> finish());
    }

    @Override
    protected int bindLayout() {
        return R.layout.pf_aty_patient_record;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "type" close the screen without adding any fragment.
        if (extras != null && extras.containsKey("type")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (extras.getInt("type")) {
                //基本信息
                case 1:
                    // tv_title is used directly here, so it depends on initView having found it.
                    tv_title.setText("基本信息");
                    // getLong returns 0 when "pid" is absent, so the fragment then receives 0.
                    DocumentInfoFragment contactFragment = DocumentInfoFragment.newInstance(extras.getLong("pid"));
                    transaction.add(R.id.fragment_container, contactFragment);
                    break;
                //诊疗记录
                case 2:
                    tv_title.setText("诊疗记录");
                    PatientFilesFragment fragment = PatientFilesFragment.newInstance(extras.getLong("pid"));
                    transaction.add(R.id.fragment_container, fragment);
                    break;
                default:
                    // Any other type closes the screen; the transaction below is still committed
                    // with nothing added.
                    finish();
            }
            transaction.commit();
        } else {
            finish();
        }
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
