/*
 * Shows a pick list of analysis types grouped under header rows, and opens the one chosen.
 * initView builds the entries and hands them to SwitchAnalysisTypeAdapter. A click matches the
 * entry's text against HospitalConstants.fragmentTitles; a match is posted on LiveEventBus, passed
 * to toAnalysisDetail, and then this screen closes.
 */
package net.cyvofen.familydoctor.hospitaldatamanage

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivitySwitchAnalysisTypeBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.SwitchAnalysisTypeAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.entity.SwitchAnalysisEntity
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

class SwitchAnalysisTypeActivity : BaseActivity() {

    private val viewbind: ActivitySwitchAnalysisTypeBinding by viewBinding(ActivitySwitchAnalysisTypeBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_analysis_type
    }

    override fun initView() {

        // Entries marked 0 use the adapter's header layout and entries marked 1 its content
        // layout. The list order is the display order.
        val list = arrayListOf<SwitchAnalysisEntity>()
        list.add(SwitchAnalysisEntity(0, "门诊业务数据分析"))
        list.add(SwitchAnalysisEntity(1, "挂号分析"))
        list.add(SwitchAnalysisEntity(1, "门诊收入分析"))
        list.add(SwitchAnalysisEntity(1, "处方分析"))
        list.add(SwitchAnalysisEntity(0, "住院业务数据分析"))
        list.add(SwitchAnalysisEntity(1, "住院收入分析"))
        list.add(SwitchAnalysisEntity(1, "出入院情况分析"))

        list.add(SwitchAnalysisEntity(0, "医技业务数据分析"))
        list.add(SwitchAnalysisEntity(1, "检查人数分析"))
        list.add(SwitchAnalysisEntity(1, "检验情况分析"))
        list.add(SwitchAnalysisEntity(1, "手术人数分析"))


        // Adds the status bar height as top margin to the title bar so it sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)

        val recAnalysisItem = viewbind.recAnalysisItem
        val adapter = SwitchAnalysisTypeAdapter()
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            // Map the clicked entry to its analysis page by title
            val entity = adapter.data[position]
            // Header rows reach this code too. Any text not in fragmentTitles gives -1, and the
            // click is then ignored.
            val indexOf = HospitalConstants.fragmentTitles.indexOf(entity.content)

            LogUtils.d("SwitchAnalysisTypeActivity indexOf : $indexOf")
            if (indexOf != -1) {
                // The index is posted under this class's canonical name as the key, before
                // navigating and finishing.
                LiveEventBus.get().with(SwitchAnalysisTypeActivity::class.java.canonicalName).post(indexOf)
                HospitalConstants.toAnalysisDetail(indexOf, 0, timeType = "1")
                finish()
            }
        }

        recAnalysisItem.adapter = adapter
        recAnalysisItem.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
    }


}
