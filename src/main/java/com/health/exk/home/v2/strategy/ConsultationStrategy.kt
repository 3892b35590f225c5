/*
 * Builds the consultation screen for one service type. The pages are a search page that wraps
 * today's consultations, an appointment list and a history list, and the three bottom menu entries
 * come in the same order. serviceType is passed to each page as a string and also selects the
 * title.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulFragmentV2
import com.health.exk.home.v2.fragment.ConsulHistoryFragmentV2
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment

class ConsultationStrategy(val serviceType: Int) : ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragment = ArrayList<BaseFragment>()
        // This is the only strategy shown that enables searchStatus.
        val searchStatus = true
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", serviceType.toString())
            putString("appStatus", "")
            LogUtils.d("searchStatus : $searchStatus")
            putBoolean("searchStatus", searchStatus)
        }
        searchFragment.apply {
            // 使用搜索页自身参数中的serviceType
            childFragment = ConsulFragmentV2.newInstance(searchFragment.serviceType, "1", 1)
        }
        fragment.add(searchFragment)
        // The appointment and history pages take the constructor's serviceType directly rather
        // than reading it from the search page.
        fragment.add(ConsulFragmentV2.newInstance(serviceType.toString(), "2"))
        fragment.add(ConsulHistoryFragmentV2.newInstance(serviceType.toString(),  "3"))//服务历史fragment
        return fragment
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_todays_consul, "今日接诊"))
        menus.add(SelectMenuEntity(R.drawable.selector_appointment, "预约接诊"))
        menus.add(SelectMenuEntity(R.drawable.selector_history, "历史记录"))
        return menus
    }

    override fun getTitle(): String {
        // Maps the numeric type to a title, for example 2 gives 复诊服务. Any other value, including
        // 3, gives an empty title.
        return when (serviceType) {
            1 -> "问诊服务"
            2 -> "复诊服务"
            4 -> "用药咨询"
            else -> ""
        }
    }

}
