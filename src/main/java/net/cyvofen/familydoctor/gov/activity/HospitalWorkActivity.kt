/*
 * Builds a tabbed home screen with five nav entries in a one-row grid and five fragments in a
 * ViewPager, where nav item i corresponds to page i. Tapping a nav item sets the adapter's
 * selectPosition and moves the pager. Swiping the pager writes the new page back into
 * selectPosition, so the highlight and the page stay in step either way. The status bar is made
 * transparent with light-mode icons, and the title bar is pushed down by the status bar's height.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityHospitalWorkBinding
import net.cyvofen.familydoctor.gov.adapter.GovHomeNavAdapter
import net.cyvofen.familydoctor.gov.entity.GovHomeNavEntity
import net.cyvofen.familydoctor.gov.fragment.FileManagerFragment
import net.cyvofen.familydoctor.gov.fragment.GovWorkCalenderGroupFragment
import net.cyvofen.familydoctor.gov.fragment.GovWorkTileFragment
import net.cyvofen.familydoctor.gov.fragment.HospitalMailListFragment
import net.cyvofen.familydoctor.gov.fragment.TempFragment
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

class HospitalWorkActivity : BaseActivity() {
    override fun changeBar(): Boolean = false
    lateinit var mGovHomeNavAdapter: GovHomeNavAdapter
    /**
     * The order must match fragments, because the same index selects both the highlighted entry
     * and the page.
     */
    var bottomNavs = java.util.ArrayList<GovHomeNavEntity>()
    private val fragments: MutableList<Fragment> = ArrayList()

    val viewBinding by viewBinding(ActivityHospitalWorkBinding::bind)

    override fun getLayoutId(): Int = R.layout.activity_hospital_work

    override fun initData() {
    }

    override fun initView() {
        bottomNavs.add(GovHomeNavEntity(R.drawable.selector_gov_workbench,"工作台"))
        bottomNavs.add(GovHomeNavEntity(R.drawable.selector_gov_calender,"日历"))
        bottomNavs.add(GovHomeNavEntity(R.drawable.selector_gov_file,"文档"))
        bottomNavs.add(GovHomeNavEntity(R.drawable.selector_gov_dialogue,"会话"))
        bottomNavs.add(GovHomeNavEntity(R.drawable.selector_gov_mail_list,"通讯录"))


        mGovHomeNavAdapter = GovHomeNavAdapter()
        mGovHomeNavAdapter.setList(bottomNavs)
        // For example, tapping the third entry (i = 2) highlights it and shows the
        // FileManagerFragment page. The resulting page change then triggers onPageSelected, which
        // sets the same selectPosition again.
        mGovHomeNavAdapter.setOnItemClickListener { adapter, view, i ->
            mGovHomeNavAdapter.selectPosition = i
            mGovHomeNavAdapter.notifyDataSetChanged()
            viewBinding.vpContent.currentItem = i
        }

        // The newInstance arguments 0 and 2 equal these fragments' positions in the list.
        fragments.add(GovWorkTileFragment.newInstance(0))
        fragments.add(GovWorkCalenderGroupFragment())
        fragments.add(FileManagerFragment.newInstance(2))
        fragments.add(TempFragment())
        fragments.add(HospitalMailListFragment())

        BarUtils.setStatusBarLightMode(this.window, true)
        BarUtils.transparentStatusBar(this)

        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar)
        viewBinding.recBottomNav.adapter = mGovHomeNavAdapter
        // A span count of 5 equals the number of nav entries, so all five sit in one row.
        viewBinding.recBottomNav.layoutManager = GridLayoutManager(this, 5)

        val adapter = ChartFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        viewBinding.vpContent.adapter = adapter
        adapter.notifyDataSetChanged()

        // A limit of 5 keeps every other page within range, so switching tabs does not destroy and
        // recreate the fragments.
        viewBinding.vpContent.offscreenPageLimit = fragments.size

        viewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This keeps the bottom highlight correct when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                mGovHomeNavAdapter.selectPosition = position
                mGovHomeNavAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }


}
