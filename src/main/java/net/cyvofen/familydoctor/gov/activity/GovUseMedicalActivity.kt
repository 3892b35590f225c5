/*
 * Builds a fixed, three-group menu of drug-monitoring categories and shows it in a vertical list.
 * initView makes each group entity and gives it its own list of child entries, each made from a
 * label and a string code. It then attaches the adapter to the RecyclerView and passes it the
 * three groups. Nothing is loaded from elsewhere.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivitySwitchUseMedicalBinding
import net.cyvofen.familydoctor.gov.adapter.GovUserMedicalAdapter
import net.cyvofen.familydoctor.gov.entity.UseMedicalUiEntity

/**
 * 药事监控
 */
class GovUseMedicalActivity : BaseActivity() {

    private val viewbind by viewBinding<ActivitySwitchUseMedicalBinding>()

    override fun getLayoutId(): Int = R.layout.activity_switch_use_medical

    override fun initView() {
        val clinical = UseMedicalUiEntity().apply {
            title = "临床用药监控"
        }
        val bodyTemp = UseMedicalUiEntity().apply {
            title = "抗菌药物使用监控"
        }

        val level = UseMedicalUiEntity().apply {
            title = "“三双”药品监控"
        }

        val clinicalList = ArrayList<UseMedicalUiEntity>()
        // Child codes run on across groups: 1–3 here, 4–6 and 7–10 below, so no code repeats
        // anywhere in the menu.
        clinicalList.add(UseMedicalUiEntity("药占比监控", "1"))
        clinicalList.add(UseMedicalUiEntity("自费药品比例追踪", "2"))
        clinicalList.add(UseMedicalUiEntity("液体人次均量监控", "3"))

        clinical.record = clinicalList

        val bodyTempList = ArrayList<UseMedicalUiEntity>()
        bodyTempList.add(UseMedicalUiEntity("抗菌药物使用量监控", "4"))
        bodyTempList.add(UseMedicalUiEntity("抗菌药物金额占比监控", "5"))
        bodyTempList.add(UseMedicalUiEntity("抗菌药物品种占比监控", "6"))
        bodyTemp.record = bodyTempList


        val levelList = ArrayList<UseMedicalUiEntity>()
        levelList.add(UseMedicalUiEntity("抗生素监控", "7"))
        levelList.add(UseMedicalUiEntity("心脑血管药品监控", "8"))
        levelList.add(UseMedicalUiEntity("抗肿瘤药品监控", "9"))
        levelList.add(UseMedicalUiEntity("血液制品监控", "10"))
        level.record = levelList

        val list = arrayListOf<UseMedicalUiEntity>()
        list.add(clinical)
        list.add(bodyTemp)
        list.add(level)
        val adapter = GovUserMedicalAdapter()

        viewbind.run {
            // Adds a top margin equal to the status bar height, so the title bar sits below the
            // status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            recAnalysisItem.adapter = adapter
            recAnalysisItem.layoutManager = LinearLayoutManager(this@GovUseMedicalActivity)
        }

        // The groups appear in the order they were added above.
        adapter.setList(list)
    }


    /**
     * Left empty, as all content is built in initView.
     */
    override fun initData() {
    }

}
