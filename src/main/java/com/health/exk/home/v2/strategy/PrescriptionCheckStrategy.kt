/*
 * Describes the pharmacist prescription-review screen: a title, three pages and three bottom menus
 * in matching order (grab orders, review, history). The constructor's serviceType goes through
 * toString and reaches the seize page, both review tabs and the history child. For example,
 * serviceType 3 sends "3" to each of them. The review page is a two-tab TopCommonFragment whose
 * labels and fragments are paired by position.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import android.text.TextUtils
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.ExamineAndVerifyItemFragment
import com.health.exk.home.v2.fragment.PrescriptionCheckHistoryRecordsFragment
import com.health.exk.home.v2.fragment.SeizeOrdersFragment
import com.health.exk.home.v2.fragment.TopCommonFragment

/**
 * @Description 处方审查菜单栏配置类
 */
class PrescriptionCheckStrategy(val serviceType: Int,
                                val menuName: String) : ConsulStrategy {

    /**
     * Used only as the first argument to SeizeOrdersFragment.instance in getFragments.
     */
    private val SEIZE_ORDERS = "0"


    override fun getTitle(): String {
        // menuName is non-null, so only "" falls back to the default title; any other value,
        // blanks included, is shown as given.
        return if (TextUtils.isEmpty(menuName)) "药师审方" else menuName
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()
        list.add(SeizeOrdersFragment.instance(SEIZE_ORDERS, serviceType.toString()))
        val topCommonFragment =
            TopCommonFragment.instance().apply {
                setTitles("待审核", "待复审")
                // Named arguments keep type and serviceType from being swapped, since both are
                // Strings here.
                setFragments(ExamineAndVerifyItemFragment.instance(type = "12", serviceType = serviceType.toString()),
                    ExamineAndVerifyItemFragment.instance(type = "2", serviceType = serviceType.toString()))
            }
        list.add(topCommonFragment)

        val historySearchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        // The wrapper's own Bundle carries no serviceType, only empty strings and a false
        // searchStatus; the constructor's value reaches the child fragment instead.
        historySearchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        list.add(historySearchFragment.apply {
            // serviceType here is the search fragment's own value
            childFragment = PrescriptionCheckHistoryRecordsFragment.instance(serviceType.toString())
            // Unlike the medical-record strategy, no statusString or searchHint is set here, so
            // the wrapper keeps whatever values it already had for those.
            status = arrayListOf("全部", "通过", "未通过", "放弃")
        })


        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_search_and_list_first, "抢单"))
        list.add(SelectMenuEntity(R.drawable.selector_search_and_list_second, "审核"))
        list.add(SelectMenuEntity(R.drawable.selector_search_and_list_third, "历史记录"))
        return list
    }
}
