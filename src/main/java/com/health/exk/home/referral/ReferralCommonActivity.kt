/*
 * Builds a referral screen whose bottom tabs and pager pages are chosen by the "referralType"
 * intent extra. In initView, installFragment fills the titles and fragments lists first; the grid
 * layout, indicator adapter and ViewPager2 adapter then read those lists, so tab count and page
 * count come from the same branch. Tapping a tab moves the pager, and a page change moves the
 * highlighted tab, both by setting selectPosition and redrawing the whole indicator list. onCreate
 * adds fullscreen window flags before the base class setup runs.
 */
package com.health.exk.home.referral

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.health.commonlibrary.adapter.BottomIndicatorAdapter
import com.health.commonlibrary.bean.BottomIndicatorEntity
import com.health.commonlibrary.databinding.ActivityReferralCommonBinding
import com.health.exk.home.R
import com.health.exk.home.fragment.ReferralApplyFragment
import com.health.exk.home.fragment.ReferralCompletedFragment
import com.health.exk.home.fragment.ReferralReceptionFragment
import com.health.exk.home.fragment.ReferralRecordFragment
import com.health.exk.home.fragment.ReferralReviewFragment
import com.health.exk.home.referral.adapter.ReferralPagerAdapter

class ReferralCommonActivity : BaseActivity() {

    private val binding: ActivityReferralCommonBinding by viewBinding(ActivityReferralCommonBinding::bind)

    private val bottomIndicatorAdapter by lazy { BottomIndicatorAdapter() }
    private val fragmentWithViewpager2Adapter by lazy { ReferralPagerAdapter(supportFragmentManager, lifecycle) }

    /**
     * A missing extra gives "", which matches no branch in installFragment, so titles and
     * fragments stay empty.
     */
    private val referralType: String by lazy {
        intent?.getStringExtra("referralType") ?: ""
    }

    /**
     * 设置窗口全屏，且布局不受屏幕边界限制
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are changed ahead of super.onCreate, so they are already set when the base
        // class setup runs.
        window.attributes = window.attributes.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_referral_common

    override fun changeBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    /**
     * Filled only by setTitles; its size becomes the grid column count, e.g. type "2" adds three
     * entries and gives three columns.
     */
    private val titles = arrayListOf<BottomIndicatorEntity>()

    override fun initView() {
        // Must run before the lines below, since the span count, indicator list and pager pages
        // are all read from titles and fragments.
        installFragment()
        binding.apply {
            val indicatorAdapter = bottomIndicatorAdapter
            // Span count equals the tab count, so each tab gets an equal share of the row.
            recList.layoutManager = GridLayoutManager(this@ReferralCommonActivity, titles.size)//均分排列
            indicatorAdapter.addChildClickViewIds(R.id.rootLayout)
            // Scrolls the pager with animation; onPageSelected then sets the same selectPosition
            // again, which leaves the indicator unchanged.
            indicatorAdapter.setOnItemChildClickListener { adapter, view, position ->
                indicatorAdapter.selectPosition = position
                viewPager2.setCurrentItem(position, true)
                indicatorAdapter.notifyDataSetChanged()
            }
            indicatorAdapter.setList(titles)
            recList.adapter = indicatorAdapter

            // 设置ViewPager2
            viewPager2.adapter = fragmentWithViewpager2Adapter.apply {
                setList(fragments)
            }
            // A limit equal to the page count, e.g. 3 for type "2", keeps every page created and
            // held instead of only neighbours.
            viewPager2.offscreenPageLimit = fragments.size
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the indicator in step when the user swipes rather than taps.
                    bottomIndicatorAdapter.selectPosition = position
                    bottomIndicatorAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * 安装fragment，构建视图
     */
    private fun installFragment() {
        // In each branch, tab entities and fragments are paired by index, and the entity ids 0, 1,
        // 2 match the pager positions.
        when (referralType) {
            "0" -> {
                setTitles(
                    BottomIndicatorEntity(0, "转诊申请",
                        R.mipmap.ic_referral_apply_blue,
                        R.mipmap.ic_referral_apply_grey),
                    BottomIndicatorEntity(1, "转诊记录",
                        R.mipmap.ic_referral_record_blue,
                        R.mipmap.ic_referral_record_grey))
                setFragments(
                    ReferralApplyFragment.newInstance("1"),
                    ReferralRecordFragment.newInstance("9").apply {
                        // Types "0" and "1" pass nine status labels including "待审核"; types "2" and
                        // "3" pass eight labels without it.
                        setStatus("全部", "待审核", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "己完成", "已关闭") })
            }
            "1" -> {
                setTitles(
                    BottomIndicatorEntity(0, "转诊审核",
                        R.mipmap.ic_referral_examine_blue,
                        R.mipmap.ic_referral_examine_grey),
                    BottomIndicatorEntity(1, "转诊记录",
                        R.mipmap.ic_referral_record_blue,
                        R.mipmap.ic_referral_record_grey))
                setFragments(
                    ReferralReviewFragment.newInstance("2"),
                    ReferralRecordFragment.newInstance("3").apply {
                        setStatus("全部", "待审核", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "己完成", "已关闭") })
            }
            "2" -> {
                setTitles(
                    BottomIndicatorEntity(0, "接诊待办",
                        R.mipmap.ic_jie_zhen_dai_ban_blue,
                        R.mipmap.ic_jie_zhen_dai_ban_grey),
                    BottomIndicatorEntity(1, "到诊确认",
                        R.mipmap.ic_dao_zhen_que_ren_blue,
                        R.mipmap.ic_dao_zhen_que_ren_grey),
                    BottomIndicatorEntity(2, "转诊记录",
                        R.mipmap.ic_referral_record_blue,
                        R.mipmap.ic_referral_record_grey))
                setFragments(
                    ReferralReceptionFragment.newInstance("4"),
                    ReferralReceptionFragment.newInstance("5"),
                    ReferralRecordFragment.newInstance("6").apply {
                        setStatus("全部", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "已完诊", "已关闭") })
            }
            "3" -> {
                setTitles(
                    BottomIndicatorEntity(0, "待完诊",
                        R.mipmap.ic_dai_wan_zhen_blue,
                        R.mipmap.ic_dai_wan_zhen_grey),
                    BottomIndicatorEntity(1, "转诊记录",
                        R.mipmap.ic_referral_record_blue,
                        R.mipmap.ic_referral_record_grey))
                setFragments(
                    ReferralCompletedFragment.newInstance("7"),
                    ReferralRecordFragment.newInstance("8").apply {
                        setStatus("全部", "已拒绝", "待接诊", "待到诊", "爽约", "已到诊", "已完诊", "已关闭") })
            }
        }
    }

    /**
     * 设置底部指示器数据
     */
    private fun setTitles(vararg entity: BottomIndicatorEntity) {
        // Appends without clearing, so a second call would add more tabs instead of replacing
        // them.
        entity.forEach {
            titles.add(it)
        }
    }

    /**
     * Initialized when the activity is constructed, so it exists before initView calls
     * installFragment, even though it is declared below.
     */
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * 设置fragment
     */
    private fun setFragments(vararg fragment: BaseFragment) {
        // Fragments are appended in argument order, which must match the order of the titles
        // passed to setTitles.
        fragment.forEach {
            fragments.add(it)
        }
    }
}
