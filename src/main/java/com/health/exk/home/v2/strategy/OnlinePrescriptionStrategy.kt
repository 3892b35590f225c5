/*
 * Describes the online prescription screen as a ConsulStrategy: a fixed title, three pages and
 * three bottom menu entries listed in matching order. The first two pages come from plain
 * constructor calls. The third is a history search fragment whose child is a
 * PrescriptionExamineSubFragment, and both get the same three arguments. Each getFragments call
 * creates new fragment objects for every page.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.CreatePrescriptionFragment
import com.health.exk.home.v2.fragment.PrescriptionExamineFragment
import com.health.exk.home.v2.fragment.PrescriptionExamineSubFragment

/**
 * @Description 在线处方权限类
 */
class OnlinePrescriptionStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "外延处方"
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()
        list.add(CreatePrescriptionFragment())
        list.add(PrescriptionExamineFragment())

        val historySearchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        historySearchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        val examineSubFragment = PrescriptionExamineSubFragment::class.java.newInstance()
        // The child gets its own Bundle rather than sharing the parent's, so a later change to one
        // fragment's arguments does not reach the other.
        examineSubFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        // The child is attached only after both bundles are set, so the wrapper already holds a
        // configured child when it goes into the list.
        historySearchFragment.childFragment = examineSubFragment
        list.add(historySearchFragment)
        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_create_prescription, "新建处方"))
        list.add(SelectMenuEntity(R.drawable.selector_prescription_to_examine, "处方审核"))
        list.add(SelectMenuEntity(R.drawable.selector_history, "历史记录"))

        return list
    }
}
