/*
 * Builds the pharmacy clinic consultation screen, and its code matches MedShopFollowUpRxStrategy
 * except for the fallback title. getFragments returns a search page wrapping a ConsulFragmentV2
 * created with "0", then a bare ConsulFragmentV2 created with "1". Both receive 2 as their last
 * argument, and getBottomMenus returns two entries in that same order.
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
 * 药诊店接诊
 *
 */
class MedShopReceivePatientTreatmentStrategy(
    val serviceType: Int,
    val titleName: String
) :
    ConsulStrategy {

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        // The bundle passes serviceType as a decimal string, so 106 becomes "106". It also turns
        // the search flag on and leaves the app status empty.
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
        // An empty titleName falls back to 药诊店接诊, so a caller can pass "" to get the default
        // title.
        return if (TextUtils.isEmpty(titleName)) {
            "药诊店接诊"
        } else {
            titleName
        }
    }

}
