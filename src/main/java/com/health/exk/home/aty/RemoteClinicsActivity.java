/*
 * Lists joint clinic records in three tabs inside a ViewPager, creating one RemoteClinicsFragment
 * per title. Each fragment gets its tab index through newInstance. The tab indicator is bound to
 * the same titles and pager, and the right title button opens RemoteClinicsApplyActivity to create
 * a new record.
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
import com.health.exk.home.fragment.RemoteClinicsFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

//联合门诊列表
public class RemoteClinicsActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;
    private ViewPager mViewPager;

    private MagicIndicator magicIndicator;
    /**
     * Tab order fixes the index each fragment receives, 0 to 2.
     */
    private static final String[] CHANNELS = new String[]{"我的申请", "我的接诊", "已完成"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ComPagerAdapter viewPagerAdapter;


    @Override
    protected int bindLayout() {
        return R.layout.home_aty_referral;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("联合门诊");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("新建");
        tv_right.setVisibility(View.VISIBLE);

        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);

        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Runs after initView has set the pager adapter, so the indicator attaches to a pager that
        // already has its pages.
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        tv_right.setOnClickListener(v -> {
            startActivity(new Intent(RemoteClinicsActivity.this,RemoteClinicsApplyActivity.class));
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // Looping over CHANNELS keeps the fragment count equal to the number of titles given to
        // the indicator.
        for (int i = 0; i < CHANNELS.length; i++) {
            RemoteClinicsFragment fragment = RemoteClinicsFragment.newInstance(i);
            viewPagerAdapter.addFragment(fragment);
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
