/*
 * Builds the outpatient medical record screen under a title supplied by the caller. getFragments
 * returns three pages: a record list, a TopCommonFragment holding three inner record lists under
 * three top titles, and a search page wrapping another record list with a category filter.
 * getBottomMenus returns three entries in that same order. getTitle returns name unchanged, even
 * when it is empty.
 */
package com.health.exk.home.v2.strategy

import android.os.Bundle
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.v2.fragment.ConsulHistorySearchFragment
import com.health.exk.home.v2.fragment.MedicalRecordListFragment
import com.health.exk.home.v2.fragment.TopCommonFragment

/**
 * 门诊病历
 *
 */
class MedicalRecordDetailStrategy(val name: String) : ConsulStrategy {
    override fun getFragments(): ArrayList<BaseFragment> {
        val fragments = arrayListOf<BaseFragment>()

        //门诊病历
        fragments.add(
            MedicalRecordListFragment.newInstance(
                "1"
            )
        )
        //检验记录
        fragments.add(
            TopCommonFragment.instance().apply {
                // setTitles and setFragments each get three values that are matched by position,
                // so a new inner tab needs an entry in both calls.
                setTitles(
                    "急诊", "门诊", "住院"
                )
                setFragments(
                    MedicalRecordListFragment.newInstance("1"),
                    MedicalRecordListFragment.newInstance("2"),
                    MedicalRecordListFragment.newInstance("2")
                )
            }

        )

        //检查记录
        val searchFragment = ConsulHistorySearchFragment::class.java.newInstance()
        searchFragment.arguments = Bundle().apply {
            putString("serviceType", "")
            putString("appStatus", "")
            LogUtils.d("searchStatus : false")
            putBoolean("searchStatus", false)
        }
        // The wrapped list gets an empty argument. The filter is labelled 项目类别 and offers four
        // choices, starting with 全部.
        searchFragment.childFragment = MedicalRecordListFragment.newInstance("")
        searchFragment.statusString = "项目类别"
        searchFragment.status = arrayListOf("全部", "急诊", "门诊", "住院")
        searchFragment.searchHint = "搜索诊断名称"
        fragments.add(searchFragment)

        return fragments
    }

    override fun getBottomMenus(): List<SelectMenuEntity> {
        val bottoms = arrayListOf<SelectMenuEntity>()
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_second,
                "门诊病历"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_service_record,
                "检验记录"
            )
        )
        bottoms.add(
            SelectMenuEntity(
                R.drawable.selector_referral_apply,
                "检查记录"
            )
        )
        return bottoms
    }

    override fun getTitle(): String {
        return name
    }
}
