/*
 * Shows follow-up list pages as five tabs in a ViewPager, with a MagicIndicator as the tab strip.
 * initView finds the views and fills the pager with one fragment per label. doBusiness then binds
 * the indicator to that same pager and the CHANNELS labels. Pages 0 to 2 are FollowUpFragment and
 * pages 3 and 4 are FollowUpHistoryFragment, each built with the matching key value.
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
import com.health.exk.home.fragment.FollowUpFragment;
import com.health.exk.home.fragment.FollowUpHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowUpHosActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private MagicIndicator magicIndicator;
    private ComPagerAdapter viewPagerAdapter;
    private ViewPager mViewPager;

    /**
     * Passed with mViewPager to the indicator helper; setupViewPager adds exactly one page per
     * label, in this order.
     */
    private static final String[] CHANNELS = new String[]{"待签约", "待随访", "待评估", "历史随访", "历史签约"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * key[i] is the value handed to the fragment on page i, so page 0 gets 1 and page 4 gets 5.
     */
    private static final int[] key = new int[]{
            1, 2, 3, 4, 5
    };

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_follow_up_hos;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Uses the magicIndicator and mViewPager fields, so it depends on initView having assigned
        // them first.
        AppUtils.initMagicIndicator(FollowUpHosActivity.this, magicIndicator, mDataList, mViewPager);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("院后随访");

        mViewPager = findViewById(R.id.view_pager);

        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);

        setupViewPager(mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // CHANNELS.length - 2 is 3, so i takes 0, 1 and 2, and the first three pages get keys 1, 2
        // and 3.
        for (int i = 0; i < CHANNELS.length - 2; i++)
            viewPagerAdapter.addFragment(FollowUpFragment.newInstance(key[i]));
        // Starts at the fixed index 3, where the first loop stops, so pages 3 and 4 get keys 4 and
        // 5; the first loop's bound follows CHANNELS.length, but this start does not.
        for (int i = 3; i < CHANNELS.length; i++)
            viewPagerAdapter.addFragment(FollowUpHistoryFragment.newInstance(key[i]));
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 5 covers all five pages, so the pager keeps every fragment alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(5);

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
