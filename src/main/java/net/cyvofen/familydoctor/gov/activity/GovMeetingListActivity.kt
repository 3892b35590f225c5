/*
 * Builds a two-tab meeting list: "未开始" holds GovMeetingFragment.newInstance(0), "全部" holds
 * newInstance(1), and the search row is hidden.
 */
package net.cyvofen.familydoctor.gov.activity

import android.view.View
import com.hjq.bar.TitleBar
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.fragment.GovMeetingFragment

/**
 * Description: 会议列表
 */
class GovMeetingListActivity : BaseSwitchTitleActivity() {
    /**
     * Titles are added in the same order as the fragments in fillContents, so reordering one list
     * without the other mismatches tabs and pages.
     */
    override fun fillTitles() {
        fragmentTitles.add("未开始")
        fragmentTitles.add("全部")
    }

    override fun fillContents() {
        fragments.add(GovMeetingFragment.newInstance(0))
        fragments.add(GovMeetingFragment.newInstance(1))

        viewBinding.llSearch.visibility = View.GONE
    }

    override fun inViewBind() {
        val titleBar: TitleBar = findViewById(R.id.titleBar)
        titleBar.setLeftIcon(R.drawable.ic_back_arrow)
    }

    override fun fillPageTitle(): String {
        return "会议"
    }
}
