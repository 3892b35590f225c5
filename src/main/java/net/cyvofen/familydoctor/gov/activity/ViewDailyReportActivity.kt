/*
 * Shows daily work reports in three swipeable tabs. Each tab holds a DailyWorkReportFragment
 * created with index 0, 1 or 2 and is labelled by the fragmentTitles entry at the same position.
 * initView fills both lists before load builds the adapter and tab strip, because both read the
 * lists at that moment. A page-change listener enlarges the selected tab's title and shrinks the
 * previously selected one, tracked in preTabPosition. An optional "tab" intent extra then chooses
 * the starting page.
 */
package net.cyvofen.familydoctor.gov.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityViewDailyReportBinding
import net.cyvofen.familydoctor.gov.fragment.DailyWorkReportFragment
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

/**
 * 查看日报
 */
class ViewDailyReportActivity : BaseActivity() {
    val viewBinding by viewBinding(ActivityViewDailyReportBinding::bind)
    /**
     * Index of the tab whose title is currently enlarged; switchSelectStatus reads it to shrink
     * the old title, then overwrites it.
     */
    var preTabPosition = 0

    /**
     * 标题
     */
    val fragmentTitles = ArrayList<String>()
    /**
     * Parallel to fragmentTitles: fragment i appears under title i, so both lists must keep the
     * same order and length.
     */
    val fragments = ArrayList<BaseFragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_view_daily_report
    }


    override fun initData() {
    }


    override fun initView() {

        fragmentTitles.add("未读")
        fragmentTitles.add("已读")
        fragmentTitles.add("我提交的")
        fragments.add(DailyWorkReportFragment.newInstance(0))
        fragments.add(DailyWorkReportFragment.newInstance(1))
        fragments.add(DailyWorkReportFragment.newInstance(2))

        viewBinding.apply {
            llSearch.visibility=View.GONE
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
            titleBar.setTitle("工作日报")
            load(this)

        }

        // load already selected page 0, so this runs afterwards to let the extra override it;
        // setting a different page also fires onPageSelected, which updates the title sizes.
        val intent = intent
        if (intent != null) {
            val tab = intent.getIntExtra("tab", 0)
            viewBinding.vpCharts.currentItem = tab
        }



    }

    private fun load(binding: ActivityViewDailyReportBinding) {
        val adapter = ChartFragmentAdapter(supportFragmentManager, fragments)
        binding.vpCharts.adapter=adapter
        binding.tabLayout.setViewPager(binding.vpCharts, fragmentTitles.toTypedArray())
        adapter.notifyDataSetChanged()
        // Keeps all three fragments alive, so switching tabs does not rebuild their pages.
        binding.vpCharts.offscreenPageLimit = fragments.size

        binding.vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                switchSelectStatus(binding,position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The first page is not reported through onPageSelected, so its title is enlarged here by
        // hand.
        switchSelectStatus(binding,0)
        binding.vpCharts.currentItem = 0
    }

    /**
     * 切换选中标签
     * @param position :当前页
     */
    private fun switchSelectStatus(binding: ActivityViewDailyReportBinding,position: Int) {
        binding.tabLayout.getTitleView(position).setTextSize(16f)
        // On the first call both values are 0, so only the enlarging step runs.
        if (position != preTabPosition) {
            binding.tabLayout.getTitleView(preTabPosition).setTextSize(13f)
        }
        preTabPosition = position
    }
}
