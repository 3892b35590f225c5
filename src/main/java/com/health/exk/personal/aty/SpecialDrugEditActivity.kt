/*
 * Collects a single HIS ID and divide value from two text fields and submits them as one
 * SpecialDrugEntity. Both fields are trimmed and must be non-empty before the request is sent. The
 * HIS ID is checked first, so only one error is shown at a time. The screen closes only after the
 * success dialog's callback runs.
 */
package com.health.exk.personal.aty

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.health.commonlibrary.bean.SpecialDrugEntity
import com.health.commonlibrary.net.WyViewModel
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ActivitySpecialDrugEditBinding

/**
 * 新增特殊药品界面
 */
class SpecialDrugEditActivity : BaseActivity() {

    val binding: ActivitySpecialDrugEditBinding by viewBinding(ActivitySpecialDrugEditBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.activity_special_drug_edit
    }

    /**
     * The view model is created lazily, on the first tap of the submit button.
     */
    private val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this, WyViewModel::class.java) }

    override fun initView() {
        binding.btnSubmit.click {
            val hisId = binding.etHisId.text.toString().trim()
            val divide = binding.etDivide.text.toString().trim()

            if (hisId.isEmpty()) {
                StatusDialog.fail("请输入HIS ID")
                return@click
            }

            if (divide.isEmpty()) {
                StatusDialog.fail("请输入被除数")
                return@click
            }

            val entity = SpecialDrugEntity(
                hisId = hisId,
                divide = divide
            )

            // The success dialog is shown from inside the add callback, so it appears only after
            // the view model invokes that callback.
            mWyViewModel.addSpecialDrugs(entity) {
                StatusDialog.success("添加成功") {
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }
}
