/*
 * Describes the referral-reception screen, which has three bottom menu entries and three pages
 * rather than two. Two separate ReferralCommonFragment instances come first. The third page is a
 * history search page wrapping a ReferralRecordFragment with the eight-label status list.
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
 * @Description   转诊接诊
 */
class ReferralReceiveStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "转诊接诊"
    }

    override fun getBottomMenus(): MutableList<SelectMenuEntity> {
        val menus = ArrayList<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_jie_zhen_dai_ban, "接诊待办"))
        menus.add(SelectMenuEntity(R.drawable.selector_dao_zhen_que_ren, "到诊确认"))
        menus.add(SelectMenuEntity(R.drawable.selector_referral_record, "转诊记录"))
        return menus
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val mContent: ArrayList<BaseFragment> = ArrayList()
        // Two distinct instances are created, one per page, so the list never holds the same
        // fragment object twice.
        val commonFragment = ReferralCommonFragment()
        val commonFragment2 = ReferralCommonFragment()
        mContent.add(commonFragment)
        mContent.add(commonFragment2)

        val fragment1 = ConsulHistorySearchFragment::class.java.newInstance()
        val bd = Bundle()
        // serviceType is stored as an empty string here, unlike the consultation screen, which
        // stores its numeric code.
        bd.putString("serviceType", "")
        bd.putString("appStatus", "")
        LogUtils.d("searchStatus : " + false)
        bd.putBoolean("searchStatus",false)
        fragment1.arguments = bd
        (fragment1 as ConsulHistorySearchFragment).apply {
            childFragment = ReferralRecordFragment()
            // Same list as the completion screen, with no 待审核 entry.
            status = arrayListOf("全部", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "已完诊", "已关闭")
        }
        mContent.add(fragment1)
        return mContent
    }
}
