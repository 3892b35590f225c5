/*
 * Shows two analysis pages, "变化趋势" and "科室排名", in a ViewPager with a tab strip, for the hospital
 * data type named by the intent. initView reads the "type", "timeType" and "detailType" extras,
 * picks a strategy from type and rebuilds both fragment lists. load then wires the adapter, the
 * tabs and the page listener. The title bar's right action opens SwitchAnalysisTypeActivity, and
 * an event posted under that class's canonical name finishes this screen.
 */
package net.cyvofen.familydoctor.hospitaldatamanage

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityHospitalAnalysisBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.fragment.HospitalAnalysisFragment
import net.cyvofen.familydoctor.hospitaldatamanage.fragment.HospitalEmptyDataFragment
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.BaseHospitalManageStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

class AnalysisActivity : BaseActivity() {
    val viewbind by viewBinding(ActivityHospitalAnalysisBinding::bind)
    lateinit var timeType: String
    lateinit var strategy: BaseHospitalManageStrategy
    var type = 0
    var detailType = 0
    /**
     * Index of the tab whose title is currently enlarged; switchSelectStatus shrinks it when
     * another tab is chosen.
     */
    var preTabPosition = 0

    val fragmentTitles = arrayListOf<String>()
    val fragments = arrayListOf<BaseFragment>()

    override fun getLayoutId() = R.layout.activity_hospital_analysis

    override fun onNewIntent(ent: Intent?) {
        super.onNewIntent(ent)
        // initView reads extras through intent, so without setIntent a reused activity would
        // rebuild from the old extras.
        setIntent(ent)
        initView()
    }

    override fun initView() {
        viewbind.run {
            type = intent?.getIntExtra("type", -1)!!
            // getStringExtra returns null when the extra is absent, so the !! here throws
            // NullPointerException.
            timeType = intent?.getStringExtra("timeType")!!
            detailType = intent?.getIntExtra("detailType",0)!!
            LogUtils.d("type : ${type} timeType : $timeType detailType : $detailType")
            // Clearing keeps a second initView from appending another pair of tabs.
            fragmentTitles.clear()
            fragments.clear()
            strategy = HospitalConstants.getHospitalStrategy(type)
            LogUtils.d("initView type $type strategy $strategy")

            LiveEventBus.get()
                .with(SwitchAnalysisTypeActivity::class.java.canonicalName, Int::class.java)
                .observeForever {
                    this@AnalysisActivity.finish()
                }
            fragmentTitles.add("变化趋势")
            fragmentTitles.add("科室排名")
            fragments.add(HospitalAnalysisFragment.newInstance( 0))
            //空数据类型没有科室数据

            if (strategy.indexOfFragment() == 5){
                // Titles are unchanged, so there are always two tabs; only the second page's
                // fragment differs.
                fragments.add(HospitalEmptyDataFragment.newInstance(1))
            }else{
                fragments.add(HospitalAnalysisFragment.newInstance(1))
            }
            load(viewbind)
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            BarUtils.setStatusBarLightMode(this@AnalysisActivity, true)
            BarUtils.setStatusBarColor(this@AnalysisActivity, ContextCompat.getColor(this@AnalysisActivity, R.color.white))
        }
    }

    private fun load(binding: ActivityHospitalAnalysisBinding) {
        binding.titleBar.title = strategy.getTitle() + "分析"
        val adapter = ChartFragmentAdapter(supportFragmentManager, fragments)
        binding.vpCharts.adapter = adapter
        binding.tabLayout.setViewPager(binding.vpCharts, fragmentTitles.toTypedArray())
        // With a limit equal to the page count, both pages stay alive while the user swipes.
        binding.vpCharts.offscreenPageLimit = fragments.size
        binding.vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                switchSelectStatus(binding, position)
                // resetHeight for the new page runs 500 ms after selection.
                binding.vpCharts.postDelayed({ binding.vpCharts.resetHeight(position) }, 500)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        switchSelectStatus(binding, 0)
        // The listener is attached first, so a detailType of 1 passes through onPageSelected. That
        // enlarges tab 1 and shrinks tab 0.
        binding.vpCharts.currentItem = detailType
        binding.vpCharts.resetHeight(0)
        adapter.notifyDataSetChanged()
    }

    private fun switchSelectStatus(binding: ActivityHospitalAnalysisBinding, position: Int) {
        // On the first call, position and preTabPosition are both 0, so only the enlarge step
        // runs.
        binding.tabLayout.getTitleView(position).textSize = 16f
        if (position != preTabPosition) {
            binding.tabLayout.getTitleView(preTabPosition).textSize = 13f
        }
        preTabPosition = position
    }

    override fun initData() {
    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        ActivityUtils.startActivity(SwitchAnalysisTypeActivity::class.java)
    }

}
