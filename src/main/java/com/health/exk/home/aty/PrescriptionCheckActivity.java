/*
 * Builds a three-tab pager for pharmacist prescription review. initView only looks up the views.
 * doBusiness sets the title, fills the pager with two PreliminaryFragment pages and one
 * PharmacistAuditFragment, and only then binds the tab strip. The CHANNELS titles are matched to
 * the pages by position.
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
import com.health.exk.home.fragment.PharmacistAuditFragment;
import com.health.exk.home.fragment.PreliminaryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 处方审核，药师审方
 */
public class PrescriptionCheckActivity extends BaseStatusAty {

    private static final String[] CHANNELS = new String[]{"初审", "复审", "历史"};
    /**
     * Values passed to PreliminaryFragment.newInstance; the first tab receives key[0], which is 0,
     * and the second receives key[2], which is 2.
     */
    private static final int[] key = new int[]{0, 1, 2};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    private TextView tv_title;
    private ImageView iv_back;
    private MagicIndicator magicIndicator;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_prescription;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((view -> finish()));
        tv_title = findViewById(R.id.tv_title);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        tv_title.setText("药师审方");
        setupViewPager(mViewPager);
        // Runs after setupViewPager, so the indicator is attached to a pager whose adapter already
        // holds all three pages.
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Only the visible page is resumed; the other pages stay created but paused until they are
        // swiped to.
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPagerAdapter.addFragment(PreliminaryFragment.newInstance(key[0]));
        viewPagerAdapter.addFragment(PreliminaryFragment.newInstance(key[2]));
        // The third page, titled 历史, is a separate fragment class and takes no key.
        viewPagerAdapter.addFragment(new PharmacistAuditFragment());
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
