/*
 * Hosts five prescription lists in a ViewPager with a tab indicator, plus a header button that
 * opens CreatePrescriptionActivity. initView builds the pager adapter first. doBusiness then binds
 * the labels in CHANNELS to that pager through AppUtils.initMagicIndicator, so the pager already
 * has its adapter when the indicator is bound.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.HistoryPrescriptionFragment;
import com.health.exk.home.fragment.OnlinePrescriptionFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Description: 在线开处方
 */
public class OnlinePrescriptionActivity extends BaseStatusAty {

    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private ComPagerAdapter viewPagerAdapter;
    /**
     * Tab labels, matched by index to the fragments added in setupViewPager.
     */
    private static final String[] CHANNELS = new String[]{"诊疗中", "待审核", "驳回", "待复审", "历史"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_online_prescription;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("在线开处方");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("新建");
        tv_right.setVisibility(View.VISIBLE);
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.view_pager);
        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
        tv_right.setOnClickListener(v -> startActivity(new Intent(this, CreatePrescriptionActivity.class)));
    }

    /**
     * The first four pages are OnlinePrescriptionFragment instances whose arguments, in tab order,
     * are 0, 2, 1 and 3, so the second tab gets 2 and the third gets 1. The fifth page is a
     * HistoryPrescriptionFragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, even though every page stays attached.
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPagerAdapter.addFragment(OnlinePrescriptionFragment.newInstance(0));
        viewPagerAdapter.addFragment(OnlinePrescriptionFragment.newInstance(2));
        viewPagerAdapter.addFragment(OnlinePrescriptionFragment.newInstance(1));
        viewPagerAdapter.addFragment(OnlinePrescriptionFragment.newInstance(3));
        viewPagerAdapter.addFragment(new HistoryPrescriptionFragment());
        viewPager.setAdapter(viewPagerAdapter);
        // An offscreen limit equal to the page count (5) keeps every page attached once created,
        // so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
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
