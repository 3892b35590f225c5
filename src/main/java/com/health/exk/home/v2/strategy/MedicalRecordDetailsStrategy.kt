/*
 * Supplies the medical-record screen's title, pages and bottom menu entries as one ConsulStrategy.
 * getFragments returns two pages. The first is a tabbed page whose three labels (emergency,
 * outpatient, inpatient) are paired by position with three MedicalRecordListFragment instances.
 * The second is a history search page that wraps one more list fragment. getBottomMenus returns
 * two entries in the same order, so both lists must grow or shrink together.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import android.text.TextUtils
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.MedicalRecordListFragment
import com.health.exk.home.v2.fragment.TopCommonFragment

/**
 * @Description 病例详情菜单栏配置类
 */
class MedicalRecordDetailsStrategy(val menuName: String) : ConsulStrategy {

    override fun getTitle(): String {
        // menuName has a non-null type, so only "" falls back to the default label; a blank such
        // as " " is shown as the title.
        return if (TextUtils.isEmpty(menuName)) "病历详情" else menuName
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()
        val topCommonFragment = TopCommonFragment.instance().apply {
            setTitles("急诊", "门诊", "住院")
            setFragments(
                MedicalRecordListFragment.newInstance("1"), MedicalRecordListFragment.newInstance("2"), MedicalRecordListFragment.newInstance(
                    "2"    ))
        }
        list.add(topCommonFragment)

        // Reflection calls the fragment's public no-argument constructor and throws at runtime if
        // that constructor is absent.
        val historySearchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        historySearchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        list.add(historySearchFragment.apply {
            childFragment = MedicalRecordListFragment.newInstance("")
            statusString = "项目类别"
            status = arrayListOf("全部", "急诊", "门诊", "住院")
            searchHint = "搜索诊断名称"
        })

        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_search_and_list_second, "病历"))
        list.add(SelectMenuEntity(R.drawable.selector_search_and_list_third, "历史记录"))
        return list
    }
}
