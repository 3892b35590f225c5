/*
 * Builds the extended prescription review screen with the same three-page layout as
 * MedDiaReviewStrategy but without any service type. getFragments returns seize, audit and history
 * search pages, getBottomMenus returns three entries in that order, and getTitle is fixed. Both
 * list pages get SEIZE_AUDIT_TYPE together with their own status code, while the history child
 * gets only HISTROY_RECORD_TYPE.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.MedExtendAuditFragment
import com.health.exk.home.v2.fragment.MedExtendPrescriptionCheckHistoryRecordsFragment
import com.health.exk.home.v2.fragment.MedExtendSeizeOrdersFragment

/**
 *
 * 外延处方审方
 */
class MedShopExtendReviewStrategy : ConsulStrategy {

    private val SEIZE_AUDIT_TYPE = "1"
    private val HISTROY_RECORD_TYPE = "2"

    //待抢开 2
    private val SEIZE_RX_STATUS = "2"

    //待审核 1
    private val AUDIT_RX_STATUS = "1"

    /**
     * The seize page gets status "2" here, not the "0" used by MedDiaReviewStrategy. The audit
     * status "1" and both type codes are the same in the two strategies.
     */
    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        fragments.add(
            MedExtendSeizeOrdersFragment.instance(
                SEIZE_AUDIT_TYPE,
                SEIZE_RX_STATUS
            )
        )
        fragments.add(
            MedExtendAuditFragment.instance(
                SEIZE_AUDIT_TYPE,
                AUDIT_RX_STATUS
            )
        )

        // The search page is created by reflection with its no-argument constructor. It gets an
        // empty service type and app status, and its search flag is off.
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        searchFragment.childFragment =
            MedExtendPrescriptionCheckHistoryRecordsFragment.instance(HISTROY_RECORD_TYPE)
        searchFragment.status = arrayListOf(
            "全部",
            "通过",
            "未通过",
            "放弃"
        )
        fragments.add(searchFragment)
        return fragments
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val bottoms = arrayListOf<SelectMenuEntity>()
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_first,
                "抢单"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_second,
                "审核"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_third,
                "历史记录"
            )
        )
        return bottoms
    }

    override fun getTitle(): String {
        return "外延处方审方"
    }
}
