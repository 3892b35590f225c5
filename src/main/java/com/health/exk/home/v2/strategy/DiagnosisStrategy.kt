/*
 * Provides the post-diagnosis follow-up screen. It has two DiagnosisFragment lists built with 1
 * and 2, followed by a history search page, and these pair in order with the menu entries 待反馈, 待评估
 * and 随访记录. The screen's title is 诊后随访.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.fragment.DiagnosisFragment
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment

class DiagnosisStrategy : ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragment = ArrayList<BaseFragment>()
        fragment.add(DiagnosisFragment.newInstance(1))
        fragment.add(DiagnosisFragment.newInstance( 2))
        val searchStatus = false
        // As in AppointmentCenterStrategy, the search page gets empty serviceType and appStatus
        // and has searchStatus switched off.
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : $searchStatus")
            putBoolean("searchStatus", searchStatus)
        }
        searchFragment.apply {
            // The search page wraps a DiagnosisFragment made with its no-argument constructor, and
            // unlike AppointmentCenterStrategy, no statusString is set.
            childFragment =  DiagnosisFragment()
            // Six filter options, starting with 全部; the other five name follow-up states.
            status =  arrayListOf("全部","待反馈","待评估","回访完成","反馈超时","已关闭")
        }
        fragment.add(searchFragment)
        return fragment
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_todays_consul, "待反馈"))
        menus.add(SelectMenuEntity(R.drawable.selector_appointment, "待评估"))
        menus.add(SelectMenuEntity(R.drawable.selector_history, "随访记录"))
        return menus
    }

    override fun getTitle(): String {
        return "诊后随访"
    }

}
