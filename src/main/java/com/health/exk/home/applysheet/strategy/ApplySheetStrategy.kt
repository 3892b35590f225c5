/*
 * Supplies the apply-sheet host with its title, three bottom menu entries and three pages, added
 * in matching order: received orders, completed orders, then service records. The third page is a
 * search fragment that wraps the record list and is set up with empty filters and a fixed list of
 * status labels.
 */
package com.health.exk.home.applysheet.strategy

import android.os.Bundle

import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.applysheet.fragment.ApplySheetCompletedFragment
import com.health.exk.home.applysheet.fragment.ApplySheetReceivedFragment
import com.health.exk.home.applysheet.fragment.ApplySheetRecordFragment
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.strategy.ConsulStrategy

class ApplySheetStrategy : ConsulStrategy {
    override fun getTitle(): String = "申请单"

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val menus = mutableListOf<SelectMenuEntity>()
        menus.add(SelectMenuEntity(R.drawable.selector_today_received, "接单记录"))
        menus.add(SelectMenuEntity(R.drawable.selector_today_completed, "完成记录"))
        menus.add(SelectMenuEntity(R.drawable.selector_service_record, "服务记录"))
        return menus
    }

    /**
     * Every call creates new fragment instances, so callers that need the same pages again must
     * keep the returned list.
     */
    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(ApplySheetReceivedFragment.instance())
        fragments.add(ApplySheetCompletedFragment.instance())
        fragments.add(getApplySheetRecordFragment())
        return fragments
    }

    private fun getApplySheetRecordFragment(): BaseFragment {
        // The instance is created reflectively, which needs a public no-argument constructor, and
        // it is fully configured inside apply before it is returned.
        return ConsulHistorySearchFragment::class.java.newInstance().apply {
            val bundle = Bundle().apply {
                // Empty serviceType and appStatus, with searchStatus false, start the page with no
                // filter applied.
                putString("serviceType", "")
                putString("appStatus", "")
                LogUtils.d("searchStatus : false")
                putBoolean("searchStatus", false)
            }
            arguments = bundle
            // The record list is the content that the search fragment hosts and filters.
            childFragment = ApplySheetRecordFragment.instance()
            searchHint = "搜索服务名称、就诊人"
            // "全部" comes first, so index 0 is the unfiltered choice and the remaining labels
            // follow the order of the order statuses.
            status = arrayListOf(
                "全部", "待支付", "待派单", "已派单", "待重新派单", "已接单",
                "已出发", "进行中", "已完成", "服务中止", "服务超时", "已取消", "已退费"
            )
        }
    }

}
