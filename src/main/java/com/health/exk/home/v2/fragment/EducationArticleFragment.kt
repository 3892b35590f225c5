/*
 * Hosts tabbed health-education lists, with a horizontal indicator list and a ViewPager2 of
 * HealthEducationFragment pages that share position indexes and are kept in step from both sides.
 * The values given to instance are read lazily and passed unchanged to every page and to the
 * search screen. For one specific login phone, the tab with category 3 is left out of both lists,
 * so later positions shift down by one.
 */
package com.health.exk.home.v2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.util.click
import com.health.commonlibrary.adapter.FragmentWithViewpager2Adapter
import com.health.commonlibrary.adapter.TopIndicatorAdapter
import com.health.commonlibrary.bean.TopIndicatorEntity
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.aty.SearchEduAty
import com.health.exk.home.databinding.HomeFragmentEducationArticleBinding
import com.health.exk.home.fragment.HealthEducationFragment

class EducationArticleFragment : BaseFragment() {

    /**
     * Read on first use; if arguments is null this falls back to an empty string, and the Long and
     * Int fields below fall back to 0.
     */
    private val mType: String by lazy { arguments?.getString("type") ?: "" }
    private val doctorId: Long by lazy { arguments?.getLong("doctorId") ?: 0 }
    private val serviceId: Long by lazy { arguments?.getLong("serviceId") ?: 0 }
    private val memberId: Long by lazy { arguments?.getLong("memberId") ?: 0 }
    private val contractId: Long by lazy { arguments?.getLong("contractId") ?: 0 }
    private val liveType: Int by lazy { arguments?.getInt("liveType") ?: 0 }

    private val binding by viewBinding(HomeFragmentEducationArticleBinding::bind)
    private val indicatorAdapter by lazy { TopIndicatorAdapter() }
    private val pagerAdapter by lazy {
        FragmentWithViewpager2Adapter(
            childFragmentManager,
            lifecycle
        )
    }

    override fun getLayoutId(): Int = R.layout.home_fragment_education_article

    override fun initView(view: View) {
        val phone = PrefUtils.getInstance().loginPhone
        val recList = binding.recList
        // The second value is the category number given to the matching page. The indicator list
        // and mFragmentList must be built in the same order with the same phone check, because a
        // tab click position is used directly as a pager index and a page position directly as an
        // indicator position.
        indicatorAdapter.addData(TopIndicatorEntity("常用", 0))
        indicatorAdapter.addData(TopIndicatorEntity("最新", 1))
        indicatorAdapter.addData(TopIndicatorEntity("医生忠告", 2))
        // 指定账号不显示用药栏目
        if (!TextUtils.equals(phone, "10000000000")) {
            // When this is skipped, indicator position 3 holds category 4, matching pager position
            // 3, which then holds the page created with category 4.
            indicatorAdapter.addData(TopIndicatorEntity("用药", 3))
        }
        indicatorAdapter.addData(TopIndicatorEntity("日常", 4))
        // A click scrolls the pager with animation, and the page callback below then marks the
        // same position again.
        indicatorAdapter.setOnItemClickListener { _, _, position ->
            indicatorAdapter.selectPosition = position
            binding.viewPager2.setCurrentItem(position, true)
            indicatorAdapter.notifyDataSetChanged()
        }
        recList.adapter = indicatorAdapter
        val viewPager = binding.viewPager2
        val mFragmentList = ArrayList<BaseFragment>()
        mFragmentList.add(
            HealthEducationFragment.newInstance(
                0,
                mType,
                doctorId,
                serviceId,
                memberId,
                contractId,
                liveType
            )
        )
        mFragmentList.add(
            HealthEducationFragment.newInstance(
                1,
                mType,
                doctorId,
                serviceId,
                memberId,
                contractId,
                liveType
            )
        )
        mFragmentList.add(
            HealthEducationFragment.newInstance(
                2,
                mType,
                doctorId,
                serviceId,
                memberId,
                contractId,
                liveType
            )
        )
        // This repeats the indicator's phone check so both lists stay the same length, four or
        // five entries.
        if (!TextUtils.equals(phone, "10000000000")) {
            mFragmentList.add(
                HealthEducationFragment.newInstance(
                    3,
                    mType,
                    doctorId,
                    serviceId,
                    memberId,
                    contractId,
                    liveType
                )
            )
        }
        mFragmentList.add(
            HealthEducationFragment.newInstance(
                4,
                mType,
                doctorId,
                serviceId,
                memberId,
                contractId,
                liveType
            )
        )
        pagerAdapter.setFragments(mFragmentList)
        viewPager.adapter = pagerAdapter
        // A limit of 5 covers every page, so no created page is dropped when the user moves to a
        // distant tab.
        binding.viewPager2.offscreenPageLimit = 5
        // Swipes change the page without touching the indicator, so this callback keeps the
        // highlighted tab in step.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.selectPosition = position
                indicatorAdapter.notifyDataSetChanged()
            }
        })
        // 点击搜索框进入健康教育搜索页
        binding.etSearch.click {
            // Carries the same six values this fragment received, under the same keys, to the
            // search activity.
            val intent = Intent()
            intent.putExtra("type", mType)
            intent.putExtra("doctorId", doctorId)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("memberId", memberId)
            intent.putExtra("contractId", contractId)
            intent.putExtra("liveType", liveType)
            intent.setClass(requireContext(), SearchEduAty::class.java)
            startActivity(intent)
        }
    }

    /**
     * Left empty, because all setup happens in initView.
     */
    override fun lazyLoad() {}

    override fun invalidate() {}

    companion object {
        /**
         * Stores each value under the key that the lazy fields above read, so a key renamed here
         * must also be renamed there.
         */
        internal fun instance(type: String, doctorId: Long, serviceId: Long,
                     memberId: Long, contractId: Long, liveType: Int): EducationArticleFragment {
            val fragment = EducationArticleFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putLong("doctorId", doctorId)
            args.putLong("serviceId", serviceId)
            args.putLong("memberId", memberId)
            args.putLong("contractId", contractId)
            args.putInt("liveType", liveType)
            fragment.arguments = args
            return fragment
        }
    }
}
