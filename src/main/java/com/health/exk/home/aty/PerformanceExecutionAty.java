/*
 * Shows performance-execution records in five tabs backed by one ViewPager, with a header button
 * that routes to a manual registration screen. Activity results with request code 1 or 2 carry a
 * "param" value from 3 to 6, which selects the matching tab. That tab is either reloaded or sent a
 * changed record id. onNewIntent switches tabs according to a "day" extra.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.PerformanceExecutionFragment;
import com.health.exk.home.fragment.PerformanceExecutionHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

//履约执行
public class PerformanceExecutionAty extends BaseStatusAty {

    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    //3-延期，4-当天，5-近7天，6-近30天，0-历史
    private static final String[] CHANNELS = new String[]{"延期", "当天", "近七天", "近三十天", "历史"};
    /**
     * Ids parallel to CHANNELS; pager position i is built from CHANNELIDS[i].
     */
    private static final int[] CHANNELIDS = new int[]{3, 4, 5, 6, 0};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_performance_execution_aty;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("履约执行");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("手工登记");
        tv_right.setTextColor(getResources().getColor(R.color.main_color));
        tv_right.setOnClickListener(v -> ARouterUtils.navigation("/familydoctor/recordResidentActivity"));

        mViewPager = findViewById(R.id.view_pager);

        magicIndicator = findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    /**
     * Id 0 gets a PerformanceExecutionHistoryFragment built with argument 4, and every other id
     * gets a PerformanceExecutionFragment built with that id. Pages 0 to 3 are therefore the
     * regular fragments and page 4 is the history one.
     */
    private void setupViewPager(ViewPager mViewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i = 0; i < CHANNELS.length; i++) {
            if (CHANNELIDS[i] == 0) {
                viewPagerAdapter.addFragment(PerformanceExecutionHistoryFragment.newInstance(4));
            } else {
                viewPagerAdapter.addFragment(PerformanceExecutionFragment.newInstance(CHANNELIDS[i]));
            }
        }
        mViewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Request codes 1 and 2 are handled the same way. Result 1 reloads a tab; result 2 forwards
     * detailExecuteId and chronicStatus to a tab and is skipped when the id is missing (-1). In
     * both cases the tab index is param - 3, so param 5 targets page 2. Any other param value,
     * including the default 0, does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1 && resultCode == 1) || (requestCode == 2 && resultCode == 1)) {
            if (data != null) {
                int param = data.getIntExtra("param", 0);
                if (param == 3) {
                    showLoadingDialog();
                    refreshFragment(0);
                } else if (param == 4) {
                    showLoadingDialog();
                    refreshFragment(1);
                } else if (param == 5) {
                    showLoadingDialog();
                    refreshFragment(2);
                } else if (param == 6) {
                    showLoadingDialog();
                    refreshFragment(3);
                }
            }
        } else if ((requestCode == 1 && resultCode == 2) || (requestCode == 2 && resultCode == 2)) {
            if (data != null) {
                int param = data.getIntExtra("param", 0);
                long detailExecuteId = data.getLongExtra("detailExecuteId", -1);
                int chronicStatus = data.getIntExtra("chronicStatus", -1);
                if (detailExecuteId != -1) {
                    if (param == 3) {
                        sendData(detailExecuteId, 0, chronicStatus);
                    } else if (param == 4) {
                        sendData(detailExecuteId, 1, chronicStatus);
                    } else if (param == 5) {
                        sendData(detailExecuteId, 2, chronicStatus);
                    } else if (param == 6) {
                        sendData(detailExecuteId, 3, chronicStatus);
                    }
                }
            }
        }

    }

    /**
     * The cast holds for positions 0 to 3, the only ones passed here, because setupViewPager
     * places regular fragments there.
     */
    private void sendData(long detailExecuteId, int position, int chronicStatus) {
        ((PerformanceExecutionFragment) viewPagerAdapter.getItem(position)).sendData(detailExecuteId, chronicStatus);
    }

    /**
     * Requests page 1 with size 6 from the fragment the adapter returns for that position.
     */
    private void refreshFragment(int position) {
        ((PerformanceExecutionFragment) viewPagerAdapter.getItem(position)).getData(1, 6, false);
    }

    /**
     * Runs when an existing instance receives a new intent. A "day" of -1 selects the last tab
     * (history) and 0 selects the second tab. Any other value, including the -2 default for a
     * missing extra, selects the first tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int day = intent.getIntExtra("day", -2);
        LogUtils.d("onNewIntent day : " + day);
        int index = 0;
        if (day == -1) {
            index = CHANNELS.length - 1;
        } else if (day == 0) {
            index = 1;
        }
        mViewPager.setCurrentItem(index);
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
