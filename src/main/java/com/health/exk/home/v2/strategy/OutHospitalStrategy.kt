/*
 * Defines the post-discharge follow-up screen: a fixed title, three pages and three bottom menus
 * in matching order. The first page is a single FollowUpFragment. The second and third are
 * MedicineHistoryV2Fragment search pages, and each gets a title and a TopCommonFragment as its
 * content. In each TopCommonFragment the tab labels line up one-to-one with the fragments passed
 * to setFragments.
 */
package com.health.exk.home.v2.strategy

import com.base.base.BaseFragment
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.fragment.FollowUpFragment
import com.health.exk.home.fragment.FollowUpStatusFragment
import com.health.exk.home.v2.fragment.MedicineHistoryV2Fragment
import com.health.exk.home.v2.fragment.TopCommonFragment

/**
 * @Description 出院随访权限类
 */
class OutHospitalStrategy : ConsulStrategy {

    override fun getTitle(): String {
        return "院后随访"
    }

    override fun getFragments(): ArrayList<BaseFragment> {
        val list = arrayListOf<BaseFragment>()
        //签约审核
        list.add(FollowUpFragment.newInstance(1))

        //签约患者
        list.add(MedicineHistoryV2Fragment().apply {
            title = "搜索就诊人"
            contentFragment = (TopCommonFragment.instance().apply {
                // Two labels for two fragments; a new tab needs an entry in both calls at the same
                // position.
                setTitles("履约中", "签约过期")
                setFragments(
                    FollowUpFragment.newInstance(4),
                    FollowUpFragment.newInstance(6),
                )
            })
        })

        //随访记录
        list.add(
            MedicineHistoryV2Fragment().apply {
                title = "搜索就诊人"
                contentFragment = (TopCommonFragment.instance().apply {
                    // The first tab uses FollowUpStatusFragment while the other two use
                    // FollowUpFragment, so the three tabs are not all of one type.
                    setTitles("全部","待反馈", "待评估")
                    setFragments(
                        FollowUpStatusFragment.newInstance(0),
                        FollowUpFragment.newInstance(7),
                        FollowUpFragment.newInstance(3)
                    )
                })
            }
        )
        return list
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val list = arrayListOf<SelectMenuEntity>()
        list.add(SelectMenuEntity(R.drawable.selector_sign_exam, "签约审核"))
        list.add(SelectMenuEntity(R.drawable.selector_sign_patient, "签约患者"))
        list.add(SelectMenuEntity(R.drawable.selector_visit_history, "随访记录"))
        return list
    }
}
