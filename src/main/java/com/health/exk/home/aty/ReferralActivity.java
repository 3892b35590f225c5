/*
 * Shows a three-tab referral screen with a header button that opens AddReferralActivity. The tabs
 * are fixed: CHANNELS supplies the indicator titles, through mDataList, and also sets how many
 * ReferralFragment pages are built, each created with its tab index, so title i and page i always
 * match.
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
import com.health.exk.home.fragment.ReferralFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 双向转诊
 */
public class ReferralActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private MagicIndicator magicIndicator;
    private TextView tv_right;
    private ViewPager mViewPager;
    /**
     * The order matters, because the positions 0, 1 and 2 are the values passed to
     * ReferralFragment.newInstance.
     */
    private static final String[] CHANNELS = new String[]{"我的申请", "我的接诊","已完成"};
    /**
     * A fixed-size view over CHANNELS, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ComPagerAdapter viewPagerAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_referral;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("双向转诊");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText("新建");
        tv_right.setVisibility(View.VISIBLE);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        // Tapping the header's right-hand text opens the screen for creating a referral.
        tv_right.setOnClickListener(view -> {
            startActivity(new Intent(ReferralActivity.this, AddReferralActivity.class));
        });
    }


    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < CHANNELS.length; i++) {
            // Passes i as the fragment's index; for example, the third tab gets 2.
            viewPagerAdapter.addFragment(ReferralFragment.newInstance(i));
        }
        viewPager.setAdapter(viewPagerAdapter);
    }


    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
