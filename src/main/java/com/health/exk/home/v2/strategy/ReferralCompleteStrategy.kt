/*
 * Describes the referral-completion screen: a fixed title, two bottom menu entries and two pages.
 * The first page is a ReferralCommonFragment and the second is a ConsulHistorySearchFragment that
 * hosts a ReferralRecordFragment. Each call builds new menu and page lists, and both hold two
 * entries.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle

import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.fragment.ReferralCommonFragment
import com.health.exk.home.fragment.ReferralRecordFragment
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment

/**
 * @Description   转诊完诊
 */
class ReferralCompleteStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "转诊完诊"
    }

    override fun getBottomMenus(): MutableList<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_dai_wan_zhen, "待完诊"))
        menus.add(SelectMenuEntity(R.drawable.selector_referral_record, "转诊记录"))
        return menus
    }

    /**
     * The second page is set up in two ways: through its arguments bundle, and through properties
     * assigned directly on the instance.
     */
    override fun getFragments(): ArrayList<BaseFragment> {
        val mContent: ArrayList<BaseFragment> = ArrayList()
        val commonFragment = ReferralCommonFragment()
        mContent.add(commonFragment)

        val fragment1 = ConsulHistorySearchFragment::class.java.newInstance()
        val bd = Bundle()
        bd.putString("serviceType", "")
        bd.putString("appStatus", "")
        LogUtils.d("searchStatus : " + false)
        bd.putBoolean("searchStatus",false)
        fragment1.arguments = bd
        (fragment1 as ConsulHistorySearchFragment).apply {
            childFragment = ReferralRecordFragment()
            // Eight status labels starting with 全部. Unlike the review screen, this list has no 待审核
            // entry.
            status = arrayListOf("全部", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "已完诊", "已关闭")
        }
        mContent.add(fragment1)
        return mContent
    }
}
