/*
 * Builds a three-tab health education screen: a bottom indicator list switches a ViewPager2
 * between an article page, a records page and a statistics page. Intent extras are read lazily and
 * passed only to the article fragment. All setup runs in initView; a tab tap updates the adapter's
 * selected position and jumps the pager without animation.
 */
package com.health.exk.home.v2.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.health.commonlibrary.adapter.BottomIndicateAdapter
import com.health.commonlibrary.adapter.FragmentWithViewpager2Adapter
import com.health.commonlibrary.bean.SelectMenuEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityEducationV2Binding
import com.health.exk.home.v2.fragment.EducationAnalysisFragment
import com.health.exk.home.v2.fragment.EducationArticleFragment
import com.health.exk.home.v2.fragment.EducationRecordsFragment

/**
 * 健康宣教2
 */
class HealthEducationActivityV2 : BaseActivity() {

    private val binding: HomeActivityEducationV2Binding by viewBinding(HomeActivityEducationV2Binding::bind)

    private val selectMenus = arrayListOf<SelectMenuEntity>()
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Each extra falls back to an empty string or zero when the intent or key is missing, and is
     * first read when initView builds the article fragment.
     */
    private val type by lazy {
        intent?.getStringExtra("type") ?: ""
    }
    private val doctorId by lazy {
        intent?.getLongExtra("doctorId", 0L) ?: 0L
    }
    private val serviceId by lazy {
        intent?.getLongExtra("serviceId", 0L) ?: 0L
    }
    private val memberId by lazy {
        intent?.getLongExtra("memberId", 0L) ?: 0L
    }
    private val contractId by lazy {
        intent?.getLongExtra("contractId", 0L) ?: 0L
    }
    private val liveType by lazy {
        intent?.getIntExtra("liveType", 0) ?: 0
    }

    private val bottomIndicateAdapter by lazy {
        BottomIndicateAdapter()
    }
    private val fragmentAdapter by lazy {
        FragmentWithViewpager2Adapter(supportFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_education_v2
    }

    override fun initView() {
        binding.titleBar.run {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            setTitle("健康宣教")
        }

        // The order of these menus fixes the tab indices, which must match the order of the
        // fragments added below.
        selectMenus.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_first,
                "宣教文章"
            )
        )
        selectMenus.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_second,
                "宣教记录"
            )
        )
        selectMenus.add(
            SelectMenuEntity(
                R.drawable.selector_search_and_list_third,
                "统计"
            )
        )

        bottomIndicateAdapter.setList(selectMenus)
        binding.recBottom.adapter = bottomIndicateAdapter
        // Tapping the third tab sets selectPosition to 2, shows page 2 (statistics) and redraws
        // the whole list so the old highlight clears.
        bottomIndicateAdapter.setOnItemClickListener { _, _, position ->
            bottomIndicateAdapter.selectPosition = position
            binding.vpContent.setCurrentItem(position, false)
            bottomIndicateAdapter.notifyDataSetChanged()
        }

        // With three pages, an offscreen limit of three keeps every page alive, so switching tabs
        // does not recreate fragments.
        binding.vpContent.adapter = fragmentAdapter
        //初始第一页，设置为预加载所有fragment
        binding.vpContent.offscreenPageLimit = selectMenus.size
        //禁止viewpager滑动
        binding.vpContent.isUserInputEnabled = false

        fragments.add(
            EducationArticleFragment.instance(
                type = type,
                doctorId = doctorId,
                serviceId = serviceId,
                memberId = memberId,
                contractId = contractId,
                liveType = liveType
            )
        )
        fragments.add(EducationRecordsFragment.instance())
        fragments.add(EducationAnalysisFragment.instance())
        // Click positions index this list directly, so its order must stay article, records,
        // statistics.
        fragmentAdapter.setFragments(fragments)
    }

    override fun initData() {

    }

}
