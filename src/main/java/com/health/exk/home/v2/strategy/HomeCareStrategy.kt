/*
 * Builds the pages of the home nursing screen for the ConsulStrategy contract. getFragments
 * creates three fragments, getBottomMenus returns three menu entries in the same order, and
 * getTitle returns a fixed title. Only the third page is assembled here in detail: a
 * ConsulHistorySearchFragment that wraps a record list and gets its own search hint and status
 * list. Each call to getFragments builds a new list.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.HomeCareCompletedFragment
import com.health.exk.home.v2.fragment.HomeCareReceivedFragment
import com.health.exk.home.v2.fragment.HomeCareRecordFragment

/**
 * 上门护理接诊
 *
 */
class HomeCareStrategy : ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        fragments.add(HomeCareReceivedFragment.instance())
        fragments.add(HomeCareCompletedFragment.instance())

        // The search page is created by reflection with its no-argument constructor. The bundle
        // below gives it an empty service type and app status and turns the search flag off.
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        searchFragment.childFragment = HomeCareRecordFragment.instance()
        searchFragment.searchHint = "搜索服务名称、就诊人"
        // Eight status labels, starting with 全部, are handed to the search page in this order.
        searchFragment.status = arrayListOf(
            "全部",
            "已派单",
            "已接单",
            "已出发",
            "进行中",
            "已完成",
            "已中止",
            "服务超时"
        )
        fragments.add(searchFragment)
        return fragments
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val bottoms = arrayListOf<SelectMenuEntity>()
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_today_received,
                "接单记录"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_today_completed,
                "完成记录"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_service_record,
                "服务记录"
            )
        )
        return bottoms
    }

    override fun getTitle(): String {
        return "上门护理"
    }

}
