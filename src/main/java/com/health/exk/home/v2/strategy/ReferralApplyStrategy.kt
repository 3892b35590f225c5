/*
 * Describes the referral application screen: a fixed title, two pages and two bottom menus in
 * matching order. The first page is a ReferralApplyFragment. The second is a history search
 * fragment that wraps a ReferralRecordFragment and offers nine status labels, starting with "all".
 * Its arguments are set right after reflective creation, before the fragment goes into the
 * returned list.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.fragment.ReferralApplyFragment
import com.health.exk.home.fragment.ReferralRecordFragment
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment

/**
 * @Description 转诊申请权限类
 */
class ReferralApplyStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "转诊申请"
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()

        list.add(ReferralApplyFragment())

        val historySearchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        historySearchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        list.add(historySearchFragment.apply {
            childFragment = ReferralRecordFragment()
            // The labels are handed over as a new ArrayList, so each getFragments call gives the
            // wrapper its own list, which edits made elsewhere do not share.
            status = (
                arrayListOf(
                    "全部",
                    "待审核",
                    "已拒绝",
                    "待接诊",
                    "待到诊",
                    "爽约",
                    "已到诊",
                    "已完诊",
                    "已关闭"
                )
            )
        })

        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_referral_apply, "转诊申请"))
        list.add(SelectMenuEntity(R.drawable.selector_referral_record, "转诊记录"))
        return list
    }
}
