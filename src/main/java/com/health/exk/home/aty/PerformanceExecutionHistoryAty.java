/*
 * Shows the history records as three tabs, each holding one PerformanceExecutionHistoryFragment,
 * with a MagicIndicator bound to the ViewPager. Tab labels and channel ids 4, 2, 1 are parallel
 * arrays, so index i of each describes the same tab. When a launched screen returns a "param" id,
 * the fragment on the matching tab reloads with a loading dialog shown.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.PerformanceExecutionHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PerformanceExecutionHistoryAty extends BaseStatusAty {

    private static final String[] CHANNELS = new String[]{"当天", "近七天", "近三十天"};
    /**
     * Must keep the same length and order as CHANNELS, because onActivityResult maps these ids
     * back to tab positions 0, 1 and 2.
     */
    private static final int[] CHANNELIDS = new int[]{4, 2, 1};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private MagicIndicator magicIndicator;
    private TextView tv_title;
    private ImageView iv_back;
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;


    @Override
    protected int bindLayout() {
        return R.layout.home_aty_performance_execution_aty;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Uses the indicator and ViewPager found in initView, so initView must have run first.
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("历史记录");
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }


    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < CHANNELS.length; i++) {
            // Each fragment gets its tab's channel id, so position i holds the fragment for
            // CHANNELIDS[i].
            viewPagerAdapter.addFragment(PerformanceExecutionHistoryFragment.newInstance(CHANNELIDS[i]));
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // An unrecognised id, including the default 0, refreshes nothing and shows no loading
            // dialog.
            int mType = data.getIntExtra("param", 0);
            if (mType == 4) {
                showLoadingDialog();
                refreshFragment(0);
            } else if (mType == 2) {
                showLoadingDialog();
                refreshFragment(1);
            } else if (mType == 1) {
                showLoadingDialog();
                refreshFragment(2);
            }
        }
    }

    /**
     * Takes the adapter's fragment at the given position and calls its getData with 1, 6 and
     * false. The cast holds because setupViewPager adds only this fragment type.
     */
    private void refreshFragment(int pos) {
        ((PerformanceExecutionHistoryFragment) viewPagerAdapter.getItem(pos)).getData(1, 6, false);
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
