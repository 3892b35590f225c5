/*
 * Shows a titled screen with a back button and a swipeable pager of remote clinic booking lists,
 * one page per entry of CHANNELS. initView finds the views and fills the pager through
 * setupViewPager. doBusiness then hands the same pager, plus mDataList as tab labels, to
 * AppUtils.initMagicIndicator to build the tab strip. Page i and label i line up because both come
 * from CHANNELS in index order.
 */
package com.health.exk.personal.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.InquiryPagerAdapter;
import com.health.exk.personal.fragment.RemoteClinicFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RemoteClinicActivity extends BaseStatusAty {
    private ViewPager mViewPager;
    private ImageView iv_back;
    private TextView tv_title;
    private MagicIndicator magicIndicator;
    private InquiryPagerAdapter viewPagerAdapter;
    /**
     * The array length sets how many pages are created, so adding a label here also adds a
     * fragment.
     */
    private final static String[] CHANNELS = new String[]{"已预约", "已完成"};
    /**
     * Arrays.asList returns a fixed-size view over CHANNELS, so calling add or remove on this list
     * throws.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    //状态栏沉浸（黑色字体）
    @Override
    public boolean darkTheme() {
        return true;
    }

    //是否全屏（不侵占状态栏以及底部栏）
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.personal_aty_remote_clinic;
    }


    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("远程门诊预约信息");

        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        //初始化指示器
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }


    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new InquiryPagerAdapter(getSupportFragmentManager());
        for (int i =0;i<CHANNELS.length; i++) {
            // The loop index is passed to the fragment, so page 0 pairs with the first label and
            // page 1 with the second.
            viewPagerAdapter.addFragment(RemoteClinicFragment.newInstance(i));
        }
        // The adapter is attached only after every fragment has been added, so the pager starts
        // with its full page count.
        viewPager.setAdapter(viewPagerAdapter);
    }
}
