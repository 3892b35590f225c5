/*
 * Shows a form with three text fields for past illness, allergy and family illness history,
 * prefilled from the shared map in MedicalRecordConstants. Tapping save gathers the field texts
 * into a map under the same keys, posts it on the "improve_medical_record" LiveEventBus channel
 * and closes the screen. Callers open it through startActivity in the companion object and get the
 * edited values only by observing that channel.
 */
package com.health.exk.home.v2.activity

import android.content.Context
import android.content.Intent

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.click
import com.health.commonlibrary.constants.MedicalRecordConstants
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeImproveMedicalRecordBinding

class ImproveMedicalRecordActivity : BaseActivity() {
    private val binding: HomeImproveMedicalRecordBinding by viewBinding(HomeImproveMedicalRecordBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.home_improve_medical_record
    }

    override fun initData() {
    }

    override fun initView() {
        binding.apply {
            btnSave.click {
                LiveEventBus.get().with("improve_medical_record").post(getInputParams(this))
                finish()
            }
            val medRecHashMap = MedicalRecordConstants.medRecHashMap
            // A key missing from the shared map gives null, which leaves the field empty.
            etHisDis.setText(medRecHashMap["pastillnessdesc"])
            etAllergyDis.setText(medRecHashMap["allergyhistorydesc"])
            etFamilyDis.setText(medRecHashMap["familyillnesshistorydesc"])
        }
    }

    private fun getInputParams(binding: HomeImproveMedicalRecordBinding): HashMap<String, Any> {
        val contentMap = hashMapOf<String, Any>()
        binding.apply {
            // Every value is a String, and is empty when a field was cleared, even though the map
            // type allows Any.
            contentMap["pastillnessdesc"] = etHisDis.text.toString()
            contentMap["allergyhistorydesc"] = etAllergyDis.text.toString()
            contentMap["familyillnesshistorydesc"] = etFamilyDis.text.toString()
        }
        return contentMap
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ImproveMedicalRecordActivity::class.java))
        }
    }
}
