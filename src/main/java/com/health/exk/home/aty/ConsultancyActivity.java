/*
 * Shows consultation lists as tabs for the service type given in the "serviceType" extra, and sets
 * the title from that type. By default there are three tabs; for type 0, CHANNELS, key and
 * mDataList are replaced with a two-tab set before the pager and indicator are built. All three
 * arrays must change together, because setupViewPager reads CHANNELS and key while the indicator
 * reads mDataList. The last tab is always the history fragment.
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
import com.health.exk.home.fragment.ConsultFragment;
import com.health.exk.home.fragment.ConsultHistoryFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConsultancyActivity extends BaseStatusAty {
    private ImageView iv_back;
    private TextView tv_title;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    private ComPagerAdapter viewPagerAdapter;

    /**
     * Default tab titles for the types other than 0; the tab count comes from this array's length.
     */
    private String[] CHANNELS = new String[]{"今日接诊", "预约接诊", "历史接诊"};
    /**
     * Runs parallel to CHANNELS; key[i] is the mode passed to the ConsultFragment in tab i.
     */
    private int[] key = new int[]{0, 1, 2};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private int serviceType;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_consultancy;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((v) -> {
            finish();
        });
        tv_title = findViewById(R.id.tv_title);
        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, which selects the two-tab layout.
        serviceType = getIntent().getIntExtra("serviceType", 0);
        if (serviceType == 0) {
            CHANNELS = new String[]{"接诊服务", "历史接诊"};
            key = new int[]{0, 2};
            mDataList = Arrays.asList(CHANNELS);
            tv_title.setText("咨询服务");
        } else if (serviceType == 1) {
            tv_title.setText("问诊服务");
        } else if (serviceType == 2) {
            tv_title.setText("复诊续方");
        } else if (serviceType == 4) {//用药咨询
            tv_title.setText("用药咨询");
        }
        setupViewPager(mViewPager);
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    /**
     * viewPager适配器
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // Every title but the last gets a ConsultFragment. With three titles, keys 0 and 1 are
        // used; with the type-0 set, only key 0 is used.
        for (int i = 0; i < CHANNELS.length - 1; i++) {
            viewPagerAdapter.addFragment(ConsultFragment.newInstance(key[i], serviceType));
        }
        // The final tab is always history, whatever key holds at that position.
        viewPagerAdapter.addFragment(ConsultHistoryFragment.newInstance(serviceType));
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
