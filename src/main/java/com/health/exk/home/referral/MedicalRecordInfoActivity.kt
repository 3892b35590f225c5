/*
 * Shows the medical record details of a referral as read-only text, from a ReferralListEntity
 * passed as a Parcelable extra. initView fills everything at once: the comma-separated ICD string
 * becomes a list, each text field is filled or set to "无" when null, and case images go into a
 * grid. Tapping an image opens a full-size viewer through the router, with a URL built from the
 * OSS base and the image's file name. If the extra is missing, only the back button is wired.
 */
package com.health.exk.home.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.util.click
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.constants.DConstants
import com.health.exk.home.R
import com.health.exk.home.adapter.GridViewAdapter2
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.HomeMedicalRecordInfoActivityBinding
import com.health.exk.home.referral.adapter.MedRecIcd10Adapter
import com.health.exk.home.referral.bean.ReferralListEntity

class MedicalRecordInfoActivity : BaseActivity() {

    private val binding by viewBinding(HomeMedicalRecordInfoActivityBinding::bind)
    /**
     * Null when the extra is missing, in which case the whole entity?.let block in initView is
     * skipped.
     */
    private val entity by lazy { intent?.getParcelableExtra<ReferralListEntity>("entity") }
    private val gridAdapter: GridViewAdapter2 by lazy { GridViewAdapter2(this@MedicalRecordInfoActivity) }

    companion object {
        fun startActivity(context: Context, entity: ReferralListEntity) {
            val intent = Intent(context, MedicalRecordInfoActivity::class.java)
            intent.putExtra("entity", entity)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.home_medical_record_info_activity

    override fun initView() {
        binding.titleBar.leftView.click { finish() }

        entity?.let {
            it.icdDisease?.let { icd10 ->
                val list = icd10.split(",")
                binding.icdList.adapter = MedRecIcd10Adapter().apply { setList(list) }
            }

            // Only null becomes "无"; an empty string from the entity is shown as empty.
            binding.etPatSuit.setText(it.mainsuit ?: "无")

            binding.etLCClinic.setText(it.assessmentcontent ?: "无")

            binding.etRefPur.setText(it.tranGoal ?: "无")

            binding.etJiWang.setText(it.pastHistory ?: "无")

            binding.etGuoMin.setText(it.allergyHistory ?: "无")

            binding.etFam.setText(it.familyHistory ?: "无")

            binding.etInHos.setText(it.hospitalDrug ?: "无")

            binding.etTrePro.setText(it.treatmentHistory ?: "无")

            binding.etCheck.setText(it.healthCheck ?: "无")

            binding.etSupplement.setText(it.supplementaryInstruction ?: "无")

            it.caseImageList?.let { imageList -> gridAdapter.setData(imageList) }
            // The adapter is attached even when caseImageList is null, in which case setData is
            // simply never called.
            binding.recList.adapter = gridAdapter
            binding.recList.setOnItemClickListener { _, _, position, _ ->
                val caseImageBean = gridAdapter.getItem(position) as CaseImageBean
                ARouterUtils.navigation(
                    "/nim/BigImageShowActivity", Bundle().apply {
                        // For example, an OSS base ending in "/" plus "a.jpg" gives the full image
                        // URL the viewer loads.
                        putString("path", DConstants.getOssUrl() + caseImageBean.fileName)
                        putInt("type", 1)
                    })
            }
        }
    }

    override fun initData() {}
}
