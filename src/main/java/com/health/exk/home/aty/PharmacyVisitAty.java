/*
 * Builds a four-tab pager for pharmacy follow-up. The first three tabs hold PharmacyFragment
 * instances, each created with a status key, and the last holds PharmacyHistoryFragment. initView
 * creates the pager and its adapter. doBusiness then links the tab strip to the pager through
 * AppUtils.initMagicIndicator, and the CHANNELS titles are matched to the pages by index.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.PharmacyFragment;
import com.health.exk.home.fragment.PharmacyHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 药学回访
 */
public class PharmacyVisitAty extends BaseStatusAty {

    private static final String[] CHANNELS = new String[]{"待回访", "待反馈", "待评估", "历史记录"};
    /**
     * Paired with CHANNELS by index; the loop passes -1, 1 and 2 to the first three tabs.
     */
    private static final int[] key = new int[]{-1, 1, 2, 3};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    private TextView tv_title;
    private ImageView iv_back;
    private MagicIndicator magicIndicator;

    @Override
    protected int bindLayout() {

        return R.layout.home_aty_diagnosis;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((view -> finish()));
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("药学回访");
        mViewPager =  findViewById(R.id.view_pager);
        magicIndicator =  findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // stay created but paused.
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // CHANNELS.length - 1 is 3, so i runs from 0 to 2, and the fourth page is added separately
        // below, keeping the page count equal to the four titles.
        for (int i = 0; i < CHANNELS.length - 1; i++) {
            viewPagerAdapter.addFragment(PharmacyFragment.newInstance(key[i]));
        }
        viewPagerAdapter.addFragment(new PharmacyHistoryFragment());
        viewPager.setAdapter(viewPagerAdapter);
    }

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
