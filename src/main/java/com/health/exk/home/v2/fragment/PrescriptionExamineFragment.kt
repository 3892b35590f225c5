/*
 * Builds a three-tab pager of PrescriptionExamineSubFragment lists. initView creates one child per
 * tab, each with its own serviceType, an appStatus of "1", a searchStatus of false and an
 * mPosition of 0, 1 or 2 matching its tab. The children go into a VpFragmentAdapter on vpContent,
 * and tabLayout is then bound to that pager with the titles. getLayoutId supplies the layout that
 * the binding delegate binds, while invalidate and lazyLoad do nothing.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentPrescriptionToExamBinding
import com.health.exk.home.v2.adapter.VpFragmentAdapter

class PrescriptionExamineFragment : BaseFragment() {
val viewbind by viewBinding(FragmentPrescriptionToExamBinding::bind)
    /**
     * Titles are matched to pages by index, so their order must follow the order in which initView
     * adds the fragments.
     */
    val titles by lazy { arrayListOf( "待审核","驳回","待复审") }
    lateinit var fragmentAdapter: VpFragmentAdapter
    val fragments = arrayListOf<BaseFragment>()

    override fun getLayoutId(): Int = R.layout.fragment_prescription_to_exam
    override fun invalidate() = Unit

    override fun initView(view: View) {
        viewbind.run {
                val firstFragment = PrescriptionExamineSubFragment::class.java.newInstance() as BaseFragment
                firstFragment.arguments= Bundle().apply {
                    putString("serviceType", "2")
                    putString("appStatus", "1")
                    LogUtils.d("searchStatus : " + false)
                    putBoolean("searchStatus", false)
                }
                var mPosition=0//0 待审核 1 驳回 2 待复审 当前列表的类型
                (firstFragment as PrescriptionExamineSubFragment).mPosition=mPosition
                fragments.add(firstFragment)
            val secondFragment = PrescriptionExamineSubFragment::class.java.newInstance() as BaseFragment
                secondFragment.arguments= Bundle().apply {
                    putString("serviceType", "1")
                    putString("appStatus", "1")
                    LogUtils.d("searchStatus : " + false)
                    putBoolean("searchStatus", false)
                }
                mPosition=1//0 待审核 1 驳回 2 待复审 当前列表的类型
                (secondFragment as PrescriptionExamineSubFragment).mPosition=mPosition
                fragments.add(secondFragment)
            val thirdFragment = PrescriptionExamineSubFragment::class.java.newInstance() as BaseFragment
                thirdFragment.arguments= Bundle().apply {
                    putString("serviceType", "3")
                    putString("appStatus", "1")
                    LogUtils.d("searchStatus : " + false)
                    putBoolean("searchStatus", false)
                }
                mPosition=2//0 待审核 1 驳回 2 待复审 当前列表的类型
                (thirdFragment as PrescriptionExamineSubFragment).mPosition=mPosition
                fragments.add(thirdFragment)
            fragmentAdapter =
                VpFragmentAdapter(childFragmentManager, fragments)
            vpContent.adapter = fragmentAdapter
            // With the limit equal to the fragment count (3), every tab's page is kept alive while
            // switching tabs instead of being rebuilt.
            vpContent.offscreenPageLimit = fragments.size

            tabLayout.setViewPager(vpContent, titles.toTypedArray())
        }
    }

    override fun lazyLoad() = Unit
}
