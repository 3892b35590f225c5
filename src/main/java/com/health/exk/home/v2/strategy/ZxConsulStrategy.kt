/*
 * Describes the consultation-service screen for a given service type: two bottom menu entries and
 * two pages, each built around ZxConsulFragment. Unlike the referral screens, the numeric service
 * type is passed into both pages.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle

import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.ZxConsulFragment

/**
 *
 * @Description:    咨询服务
 */
class ZxConsulStrategy(val serviceType: Int) : ConsulStrategy {
    override fun getTitle(): String {
        return "咨询服务"
    }

    override fun getBottomMenus(): MutableList<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_todays_consul, "今日接诊"))
        menus.add(SelectMenuEntity(R.drawable.selector_history, "历史记录"))
        return menus
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val mContent = ArrayList<BaseFragment>()
        // The service type is passed as a string; for example, 0 becomes "0".
        val commonFragment =
            ZxConsulFragment.newInstance(serviceType.toString(), "1")
        mContent.add(commonFragment)

        val fragment1 = ConsulHistorySearchFragment::class.java.newInstance()
        val bd = Bundle()
        bd.putString("serviceType", serviceType.toString())
        bd.putString("appStatus", "")
        LogUtils.d("searchStatus : " + false)
        bd.putBoolean("searchStatus",false)
        // The arguments are attached first. The child list fragment below then takes its service
        // type from fragment1's serviceType property rather than the constructor value, and is
        // built with an extra third argument of 1.
        fragment1.arguments = bd
        (fragment1 as ConsulHistorySearchFragment).childFragment =
            ZxConsulFragment.newInstance(fragment1.serviceType, "1", 1)
        mContent.add(fragment1)
        return mContent
    }
}
