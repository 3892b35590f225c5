/*
 * Shows the user's live broadcasts as five swipeable tabs, one LiveBroadcastFragment per status
 * key, with a MagicIndicator strip bound to the same ViewPager and a header button that opens
 * CreateLiveBroadcastActivity.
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
import com.health.exk.home.fragment.LiveBroadcastFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveBroadcastActivity extends BaseStatusAty {
    private MagicIndicator magicIndicator;
    /**
     * CHANNELS and key are parallel arrays: tab i shows CHANNELS[i] and its fragment receives
     * key[i], so both must keep the same length and order.
     */
    private static final String[] CHANNELS = new String[]{"待审核", "未通过", "待开播", "已完成", "已关闭"};
    private static final int[] key = new int[]{1, 2, 3, 4, 5};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    private ImageView iv_back;
    private TextView tv_title, tv_right;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_live_broadcast;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的直播");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("新建直播");
        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // The pager gets its fragments before AppUtils.initMagicIndicator binds the titles in
        // mDataList to it.
        setupViewPager(mViewPager);
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        tv_right.setOnClickListener(v -> {
            startActivity(new Intent(this, CreateLiveBroadcastActivity.class));
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // Fragments are added in CHANNELS order, so pager page i matches title i in the indicator.
        for (int i = 0; i < CHANNELS.length; i++) {
            viewPagerAdapter.addFragment(LiveBroadcastFragment.newInstance(key[i]));
        }
        viewPager.setAdapter(viewPagerAdapter);
    }


    /**
     * Status-bar settings read by BaseStatusAty.
     */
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
