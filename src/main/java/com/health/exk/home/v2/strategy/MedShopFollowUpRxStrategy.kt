/*
 * Builds the follow-up prescription consultation screen from a service type and an optional title.
 * getFragments puts a search page first, which wraps a ConsulFragmentV2 list created with "0". A
 * plain ConsulFragmentV2 list created with "1" comes second, and getBottomMenus returns two
 * entries in that order. getTitle uses titleName unless it is empty.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import android.text.TextUtils
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulFragmentV2
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment

/**
 *
 * 复诊续方
 */
class MedShopFollowUpRxStrategy(val serviceType: Int, val titleName: String) : ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        // Unlike the review strategies, this bundle carries the actual service type as a string
        // and sets the search flag to true.
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", serviceType.toString())
            putString("appStatus", "")
            LogUtils.d("searchStatus : true")
            putBoolean("searchStatus", true)
        }
        // the child list uses the search fragment's own service type
        searchFragment.childFragment = ConsulFragmentV2.newInstance(
            searchFragment.serviceType.toString(),
            "0",
            2
        )
        fragments.add(searchFragment)
        fragments.add(
            ConsulFragmentV2.newInstance(
                serviceType.toString(),
                "1",
                2
            )
        )
        return fragments
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val bottoms = arrayListOf<SelectMenuEntity>()
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_appointment,
                "接诊中"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_history,
                "已完成"
            )
        )
        return bottoms
    }

    override fun getTitle(): String {
        // An empty titleName falls back to the fixed title 复诊续方.
        return if (TextUtils.isEmpty(titleName)) {
            "复诊续方"
        } else {
            titleName
        }
    }
}
