/*
 * Describes the pharmacy follow-up screen: a fixed title, two pages and two bottom menu entries in
 * matching order. The first page is a PharmacyFragment. The second is a MedicineHistoryV2Fragment
 * search page holding a three-tab TopCommonFragment. Its labels pair with PharmacyStatusFragment
 * instances built with 0, 1 and 2 in tab order. A companion list holds state shared across
 * instances.
 */
package com.health.exk.home.v2.strategy

import com.base.base.BaseFragment
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.fragment.PharmacyFragment
import com.health.exk.home.fragment.PharmacyStatusFragment
import com.health.exk.home.v2.fragment.MedicineHistoryV2Fragment
import com.health.exk.home.v2.fragment.TopCommonFragment

/**
 * @Description 药学回访权限类
 */
class PharmacyStrategy(val serviceType: Int) : ConsulStrategy {


    override fun getTitle(): String {
        return "药学回访"
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()

        //待回访人员
        list.add(PharmacyFragment.newInstance(-1))
        //回访记录
        val medicineHistoryV2Fragment = MedicineHistoryV2Fragment().apply {
            title = "搜索就诊人"
            contentFragment = (
                TopCommonFragment.instance().apply {
                    setTitles("全部", "待反馈", "待评估")
                    setFragments(
                        PharmacyStatusFragment.newInstance(0),
                        PharmacyStatusFragment.newInstance(1),
                        PharmacyStatusFragment.newInstance(2),
                    )
                }
            )
        }
        list.add(medicineHistoryV2Fragment)
        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_todays_consul, "待回访人员"))
        list.add(SelectMenuEntity(R.drawable.selector_history, "回访记录"))
        return list
    }


    companion object {
        /**
         * 保持选择的开始结束时间
         */
        var selectTimePair: ArrayList<String> = arrayListOf()
    }
}
