/*
 * Describes the referral-review screen, which has the same shape as the completion screen: a
 * title, two bottom menu entries and two pages. The second page is a history search page that
 * wraps a ReferralRecordFragment. Only the title, the first menu icon and label, and the status
 * list differ from the completion screen.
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
 * @Description   转诊审核
 */
class ReferralExamineStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "转诊审核"
    }

    override fun getBottomMenus(): MutableList<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_referral_examine, "转诊审核"))
        menus.add(SelectMenuEntity(R.drawable.selector_referral_record, "转诊记录"))
        return menus
    }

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
        // The arguments are attached before childFragment and status are set. Those two values are
        // plain properties of the instance and are not stored in the bundle.
        fragment1.arguments = bd
        (fragment1 as ConsulHistorySearchFragment).apply {
            childFragment = ReferralRecordFragment()
            // Nine labels: the list used by the other referral screens with 待审核 inserted after 全部.
            status = arrayListOf("全部", "待审核", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "已完诊", "已关闭")
        }
        mContent.add(fragment1)
        return mContent
    }
}
