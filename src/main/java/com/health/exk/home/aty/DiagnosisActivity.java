/*
 * Hosts the post-diagnosis follow-up screen as a ViewPager with four tabs linked to a
 * MagicIndicator. The first three tabs are DiagnosisFragment instances built from matching entries
 * in the key array, and the last is a DiagnosisHistoryFragment. initView builds the pager and its
 * adapter, and doBusiness then binds the tab titles to that pager.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.DiagnosisFragment;
import com.health.exk.home.fragment.DiagnosisHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiagnosisActivity extends BaseStatusAty {

    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    private static final String[] CHANNELS = new String[]{"待随访", "待评估", "反馈超时","历史记录"};
    /**
     * Entries pair with CHANNELS by index and are passed to DiagnosisFragment.newInstance; the
     * last entry pairs with the history tab, which takes no key.
     */
    private static final int[] key = new int[]{1, 2, 6,3};

    private ImageView iv_back;
    private TextView tv_title;


    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_diagnosis;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Uses magicIndicator and mViewPager assigned in initView, so it needs initView to have
        // run first.
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    private MagicIndicator magicIndicator;

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("诊后随访");
        mViewPager = findViewById(R.id.view_pager);
        mViewPager =  findViewById(R.id.view_pager);
        magicIndicator =  findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // The loop stops one short of CHANNELS.length, so only the first three titles get a keyed
        // DiagnosisFragment and the fourth gets the history fragment below.
        for (int i = 0; i < CHANNELS.length - 1; i++) {
            viewPagerAdapter.addFragment(DiagnosisFragment.newInstance(key[i]));
        }
        viewPagerAdapter.addFragment(new DiagnosisHistoryFragment());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 covers the three other pages, so no page is destroyed while swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(4);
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
