/*
 * Provides the appointment center screen's pages, bottom menu and title. The first page is a
 * tabbed container with two AppointmentCenterFragment lists. The second is a history search page
 * whose content is another AppointmentCenterFragment, filtered by project category. Pages and menu
 * entries both have two items in the same order.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.AppointmentCenterFragment
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.TopCommonFragment

class AppointmentCenterStrategy : ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = ArrayList<BaseFragment>()
        // Tab titles pair in order with the two lists; the lists differ only in their first
        // argument, "1" or "2".
        val appoFragment = TopCommonFragment.instance().apply {
            setTitles("待预约", "患者预约")
            setFragments(AppointmentCenterFragment.instance("1","1"),
                AppointmentCenterFragment.instance("2","1"))
        }
        fragments.add(appoFragment)
        //历史记录搜索界面。
        val searchStatus = false
        // The fragment is created through its no-argument constructor by reflection, then
        // configured through its arguments Bundle and its properties.
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            // searchStatus is false here, and true in ConsultationStrategy.
            LogUtils.d("searchStatus : $searchStatus")
            putBoolean("searchStatus", searchStatus)
        }
        searchFragment.apply {
            // This child gets an empty first argument and "2" as its second, unlike the two tab
            // lists, which get "1".
            childFragment = AppointmentCenterFragment.instance("","2")
            statusString = "项目类别"
            status =  arrayListOf("全部","检验","检查","体检","手术","治疗")
        }
        fragments.add(searchFragment)

        return fragments
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_search_and_list_second, "预约中心"))
        menus.add(SelectMenuEntity(R.drawable.selector_search_and_list_third, "历史记录"))
        return menus
    }

    override fun getTitle(): String {
        return "预约中心"
    }


}
