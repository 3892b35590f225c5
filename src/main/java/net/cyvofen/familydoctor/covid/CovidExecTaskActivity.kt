/*
 * Shows a task screen with two pages in a ViewPager2, the simple-box fragment first and the
 * delete-person fragment second, under a two-tab header. A tap on a tab restyles the header and
 * moves the pager. A swipe reports the new page, which is mapped back to its tab view and passed
 * through the same onClick, so both paths share one styling routine. The delete tab carries a
 * badge whose number can be set through setBadgeView.
 */
package net.cyvofen.familydoctor.covid

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.xuexiang.xui.widget.textview.badge.Badge
import com.xuexiang.xui.widget.textview.badge.BadgeView
import kotlinx.android.synthetic.main.activity_covid_exec_task.*
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidExecTaskPagerAdapter
import net.cyvofen.familydoctor.covid.fragment.CovidDeletePersonFragment
import net.cyvofen.familydoctor.covid.fragment.CovidSimpleBoxFragment
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

class CovidExecTaskActivity : BaseActivity(), View.OnClickListener {
    lateinit var covidExecTaskPagerAdapter: CovidExecTaskPagerAdapter
    lateinit var bindTarget: Badge
    /**
     * The selected tab shows its marker image and 16sp text, and the other hides its marker and
     * drops to 13sp. A view with any other id leaves position at 0, so the pager moves to the
     * first page and the header is left as it was.
     */
    override fun onClick(v: View?) {
        var position = 0
        when (v?.id) {
            R.id.rlSimple -> {
                ivDelete.visibility = View.GONE
                ivSimple.visibility = View.VISIBLE
                tvDelete.textSize = 13f
                tvSimple.textSize = 16f
                position = 0
            }
            R.id.rlDelete -> {
                ivDelete.visibility = View.VISIBLE
                ivSimple.visibility = View.GONE
                tvDelete.textSize = 16f
                tvSimple.textSize = 13f
                position = 1
            }
        }
        switchPage(position)
    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_covid_exec_task
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
        rlSimple.setOnClickListener(this)
        rlDelete.setOnClickListener(this)
        // bindTarget is lateinit, so it has to be assigned here before setBadgeView runs; the
        // badge starts at 0.
        bindTarget = BadgeView(this).bindTarget(rlDeleteText)
        setBadgeView(0)


        // Uses the chosen check address name when one is selected, otherwise the stored location
        // name.
        titleBar.title =
            if (CovidDataCenter.selectCheckAddressEntity == null) "执行任务-${CovidDataCenter.locationNameStr}" else "执行任务-" + CovidDataCenter.selectCheckAddressEntity?.name

        initPage()
    }

    private fun initPage() {
        val list: MutableList<BaseFragment> = ArrayList()
        list.add(CovidSimpleBoxFragment())
        list.add(CovidDeletePersonFragment())
        covidExecTaskPagerAdapter = CovidExecTaskPagerAdapter(supportFragmentManager, lifecycle)
        vp.adapter = covidExecTaskPagerAdapter

        vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        covidExecTaskPagerAdapter.setList(list)

        // Keep the tab header in sync when the page is swiped
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Position 0 maps to the simple tab and any other position maps to the delete tab.
            override fun onPageSelected(position: Int) {
                this@CovidExecTaskActivity.onClick(
                    when (position) {
                        0 -> rlSimple
                        else -> rlDelete
                    }
                )
            }

        })
    }

    private fun switchPage(index: Int) {
        // When onClick comes from onPageSelected, the pager already sits on index, so this check
        // skips setting it again.
        if (vp.currentItem != index) {
            LogUtils.d("switchPage index : ${index}")
            vp.currentItem = index
        }
    }

    fun setBadgeView(count: Int) {
        LogUtils.d("setBadgeView count : ${count}")
        bindTarget.setBadgeNumber(count)

    }
}
