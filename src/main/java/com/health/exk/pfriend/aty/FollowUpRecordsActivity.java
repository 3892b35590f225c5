/*
 * Shows one patient's follow-up records as three swipeable pages with a tab strip above them.
 * initView reads the "pid" and "memberName" extras, wires the back button and title, and fills the
 * pager through setupViewPager. It then hands the indicator, the tab titles and the pager to
 * AppUtils.initMagicIndicator. doBusiness later writes the patient name into the header.
 */
package com.health.exk.pfriend.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.fragment.PtDiagnosisFragment;
import com.health.exk.pfriend.fragment.PtFollowUpFragment;
import com.health.exk.pfriend.fragment.PtPharmacyFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowUpRecordsActivity extends BaseStatusAty {
    private TextView tv_patient, tv_title;
    private ImageView iv_back;
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Stays null when the intent carries no extras, and that value is what setupViewPager passes
     * to every page.
     */
    private Long pid;
    private String memberName;
    private ComPagerAdapter viewPagerAdapter;

    /**
     * Tab titles in page order; index i must name the i-th fragment added in setupViewPager.
     */
    private static final String[] CHANNELS = new String[] { "诊后", "院后", "药学" };
    private static final int[] key = new int[] { 0, 1, 2 };

    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected int bindLayout() {
        return R.layout.pf_aty_follow_up;
    }

    @Override
    protected void initView() {
        if (getIntent().getExtras() != null) {
            // Falls back to 0 when extras exist but have no "pid".
            pid = getIntent().getLongExtra("pid", 0);
            memberName = getIntent().getStringExtra("memberName");
        }
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("随访记录");
        tv_patient = findViewById(R.id.tv_patient);
        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        // The pager gets its adapter first, so the indicator is linked to a pager that already
        // holds its three pages.
        setupViewPager(mViewPager);
        AppUtils.initMagicIndicator(this, magicIndicator, mDataList, mViewPager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // memberName is null here when the intent had no extras.
        tv_patient.setText(FormatUtils.checkEmpty(memberName));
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

    private void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        // Pages are added as diagnosis, follow-up, pharmacy, matching the CHANNELS titles by
        // index; all three receive the same pid.
        viewPagerAdapter.addFragment(PtDiagnosisFragment.newInstance(pid));
        viewPagerAdapter.addFragment(PtFollowUpFragment.newInstance(pid, 4));
        viewPagerAdapter.addFragment(PtPharmacyFragment.newInstance(pid));
        viewPager.setAdapter(viewPagerAdapter);
    }

}
