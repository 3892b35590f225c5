/*
 * Shows the health-education screen: a ViewPager holding one HealthEducationFragment per channel
 * title, linked to a MagicIndicator tab strip. The launch extras (type, the doctor, service,
 * member and contract ids, and liveType) are read once in doBusiness. They are passed to every
 * fragment and, through the search box, to SearchEduAty. The right-hand title action opens
 * HealthEduRecordsActivity. Extras that are absent leave type null and the numbers 0.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.HealthEducationFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * desc   :健康宣教
 */

public class HealthEducationActivity extends BaseStatusAty {
    private ViewPager mViewPager;
    /**
     * CHANNELS is static, so it is initialized when the class loads, before this instance field,
     * even though it is declared further down; the list is therefore never built from null.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ComPagerAdapter viewPagerAdapter;
    private MagicIndicator magicIndicator;
    private static final String[] CHANNELS = new String[]{"常用", "最新", "医生忠告", "用药", "日常"};
    private ImageView iv_back;
    private TextView tv_title, tv_right;
    private EditText et_search;
    private String type;
    private int liveType;
    private long serviceId, memberId, contractId, doctorId;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_health_education;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Each value is copied only when its key is present, so the field defaults stay in place
        // for missing keys.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }
            if (getIntent().hasExtra("doctorId")) {
                doctorId = getIntent().getLongExtra("doctorId", 0);
            }
            if (getIntent().hasExtra("serviceId")) {
                serviceId = getIntent().getLongExtra("serviceId", 0);
            }
            if (getIntent().hasExtra("memberId")) {
                memberId = getIntent().getLongExtra("memberId", 0);
            }
            if (getIntent().hasExtra("contractId")) {
                contractId = getIntent().getLongExtra("contractId", 0);
            }
            if (getIntent().hasExtra("liveType")) {
                liveType = getIntent().getIntExtra("liveType", 0);
            }
        }
        // The fragments are built only after the extras are read, so each one receives the values
        // from the launching intent.
        setupViewPager(mViewPager);
        // The tab titles come from mDataList in the same order as the fragments, so tab i selects
        // the fragment for CHANNELS[i].
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        tv_right.setOnClickListener(view -> {
            Intent intent = new Intent(HealthEducationActivity.this,HealthEduRecordsActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("宣教记录");
        tv_right.setTextColor(getResources().getColor(R.color.main_color));
        et_search = findViewById(R.id.et_search);
        tv_title.setText("健康宣教");
        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        // The search screen gets the same context values as the fragments, including defaults for
        // extras that were never supplied.
        et_search.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("doctorId", doctorId);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("memberId", memberId);
            intent.putExtra("contractId", contractId);
            intent.putExtra("liveType", liveType);
            intent.setClass(HealthEducationActivity.this, SearchEduAty.class);
            startActivity(intent);
        });
    }

    private void setupViewPager(ViewPager vp) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < CHANNELS.length; i++) {
            // The loop index i is passed as the fragment's channel position, matching the title at
            // CHANNELS[i].
            viewPagerAdapter.addFragment(HealthEducationFragment.newInstance(i, type, doctorId, serviceId, memberId, contractId, liveType));
        }
        vp.setAdapter(viewPagerAdapter);
    }

    /**
     * Fixed answers to base-class hooks for the status bar style and system-window fitting, the
     * same as on the records screen.
     */
    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
