/*
 * Hosts a signing-service screen with one tab per entry of CHANNELS. initView wires the title bar,
 * registers with EventBus and fills the ViewPager with one SignServiceFragment per title.
 * doBusiness then binds the MagicIndicator to the same titles and pager. The tab titles also serve
 * as lookup keys, so a new intent carrying a title under "key" switches tabs, and so does an
 * FDOrderSignComplete event. The pager and indicator fields are set in initView and read by every
 * later step.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.fragment.SignServiceFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SigningServiceActivity extends BaseStatusAty {

    private TextView titleAction;
    private TextView tv_title;

    private ImageView iv_back;

    private ComPagerAdapter viewPagerAdapter;
    private MagicIndicator magicIndicator; // tab指示器
    private ViewPager mViewPager;  // ViewPager用于加载fragment

    private final static String[] CHANNELS = {"签约申请", "签约完成", "签约记录"};
    /**
     * Fixed-size list backed by CHANNELS. Its order is the tab order, used both for the indicator
     * labels and for finding a tab index from its title.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);


    @Override
    protected int bindLayout() {
        return R.layout.home_aty_sign_service;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Needs magicIndicator and mViewPager already looked up in initView. The labels come from
        // the same three titles that set the page count, so labels and pages line up.
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated initView call from failing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("签约服务");
        titleAction = (TextView) $(R.id.tv_right);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        setupViewPager(mViewPager);
        initAction();
    }


    private void initAction(){
        titleAction.setText("新建签约");
        titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigation("/familydoctor/residentListActivity");
            }
        });
    }


    private void setupViewPager(ViewPager viewPager) {
        // With this behavior only the visible fragment is moved to the resumed state, so tabs off
        // screen stay started but not resumed.
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i =0; i<CHANNELS.length; i++){
            // Each fragment receives its position (0, 1 or 2), which matches the CHANNELS index of
            // its tab title.
            viewPagerAdapter.addFragment(SignServiceFragment.newInstance(i));  // 构建fragment
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostType message) {
        // Delivered on the main thread, so touching the pager is allowed. A completed order sign
        // jumps to index 1, the second title in CHANNELS.
        if (message == EventPostType.FDOrderSignComplete){
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按传入的 key 切换到对应的标签页
     * @param intent 传递过来的bundle，意图
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                String key = bundle.getString("key");
                // The key must equal one of the tab titles exactly; for example, the third title
                // yields index 2. A missing or unknown key gives -1, which ViewPager clamps to the
                // first tab.
                int index = mDataList.indexOf(key);
                mViewPager.setCurrentItem(index);
            }
        }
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
