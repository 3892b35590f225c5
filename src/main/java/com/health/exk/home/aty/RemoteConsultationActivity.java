/*
 * Shows a remote-consultation screen with three tabs: a ViewPager holds one
 * RemoteConsultationFragment per entry of CHANNELS, and a MagicIndicator built from the same
 * titles drives it. initView wires the back and right-hand title buttons and fills the pager.
 * doBusiness then binds the indicator to that pager and makes the right button open
 * ConsultationActivity, so it relies on initView having already run.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.RemoteConsultationFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RemoteConsultationActivity extends BaseStatusAty {
    /**
     * Tab titles: their order is the tab order, and the array length sets how many fragments are
     * created.
     */
    private static final String[] CHANNELS = new String[]{"我的申请", "我的会诊", "已完成"};
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    /**
     * Fixed-size list view over CHANNELS handed to the indicator, so indicator titles and pager
     * pages line up by index.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ComPagerAdapter viewPagerAdapter;

    private ImageView iv_back;
    private TextView tv_title, tv_right;


    @Override
    protected int bindLayout() {
        return R.layout.home_aty_remote_consultation;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((View view) -> {
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("远程会诊");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("添加");
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);

        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        tv_right.setOnClickListener(view -> {
            Intent intent = new Intent(this, ConsultationActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Adds fragments for indices 0, 1 and 2 in that order, each told its tab index through
     * newInstance, and only then sets the adapter on the pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < CHANNELS.length; i++) {
            viewPagerAdapter.addFragment(RemoteConsultationFragment.newInstance(i));
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
