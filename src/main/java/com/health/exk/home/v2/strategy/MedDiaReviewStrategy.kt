/*
 * Builds the prescription review screens from a numeric service type and an optional menu name.
 * getFragments returns a seize-orders page, an audit page and a history search page, and each one
 * gets the service type as a decimal string. getBottomMenus returns three entries in that same
 * order. getTitle uses menuName when it is set and otherwise picks a title from the service type.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import android.text.TextUtils
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.MedAuditFragment
import com.health.exk.home.v2.fragment.MedPrescriptionCheckHistoryRecordsFragment
import com.health.exk.home.v2.fragment.MedSeizeOrdersFragment

/**
 * 门诊处方审方
 *
 */
class MedDiaReviewStrategy(val serviceTypeParam: Int, val menuName: String) :
    ConsulStrategy {

    /**
     * SEIZE_AUDIT_TYPE is the type code shared by the seize and audit pages, while the history
     * list gets HISTROY_RECORD_TYPE instead.
     */
    private val SEIZE_AUDIT_TYPE = "1"
    private val HISTROY_RECORD_TYPE = "2"

    //待抢开 0
    private val SEIZE_RX_STATUS = "0"

    //待审核 1
    private val AUDIT_RX_STATUS = "1"

    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        fragments.add(
            MedSeizeOrdersFragment.instance(
                SEIZE_AUDIT_TYPE,
                SEIZE_RX_STATUS,
                serviceTypeParam.toString()
            )
        )
        fragments.add(
            MedAuditFragment.instance(
                SEIZE_AUDIT_TYPE,
                AUDIT_RX_STATUS,
                serviceTypeParam.toString()
            )
        )

        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        // Unlike the two pages above, the history list gets an empty status along with the service
        // type string, so serviceTypeParam 149 reaches it as "149".
        searchFragment.childFragment = MedPrescriptionCheckHistoryRecordsFragment.instance(
            HISTROY_RECORD_TYPE,
            "",
            serviceTypeParam.toString()
        )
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
        // An empty menuName makes the title depend on the service type: 149 and 106 each have
        // their own title and any other value gives an empty string. For example, menuName "" with
        // serviceTypeParam 106 gives 药诊店审方.
        return if (TextUtils.isEmpty(menuName)) {
            if (serviceTypeParam == 149) {
                "复诊续方审方"
            } else if (serviceTypeParam == 106) {
                "药诊店审方"
            } else {
                ""
            }
        } else {
            menuName
        }
    }
}
