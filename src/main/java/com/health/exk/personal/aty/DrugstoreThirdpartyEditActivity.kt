/*
 * Screen that creates or edits a drugstore/third-party record: Intent extras decide the mode and
 * prefill the form, then submit validates the input, builds a DrugstoreThirdpartyEntity and sends
 * it through WyViewModel. The isEdit flag set in initView picks both the title and whether submit
 * calls update or add, and a success dialog finishes the activity.
 */
package com.health.exk.personal.aty

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.commonlibrary.net.WyViewModel
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ActivityDrugstoreThirdpartyEditBinding

/**
 * 药企/药店配置新增修改
 */
class DrugstoreThirdpartyEditActivity : BaseActivity() {

    val binding by viewBinding(ActivityDrugstoreThirdpartyEditBinding::bind)
    private val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this@DrugstoreThirdpartyEditActivity, WyViewModel::class.java) }

    /**
     * Stays null in create mode, so the entity built on submit carries a null id there.
     */
    private var editId: Long? = null
    private var isEdit = false

    override fun getLayoutId() = R.layout.activity_drugstore_thirdparty_edit

    override fun addMarginTopEqualStatusBarHeight() = false

    override fun initView() {
        val idParam = intent.getLongExtra("id", 0L)
        // A missing "id" extra defaults to 0, so 0 is treated as "no record" and can never be
        // edited as a real id.
        editId = if (idParam != 0L) idParam else null
        isEdit = editId != null

        if (isEdit) {
            binding.titleBar.setTitle("编辑药企/药店")
            binding.etThirdCode.setText(intent.getStringExtra("thirdCode") ?: "")
            binding.etThirdName.setText(intent.getStringExtra("thirdName") ?: "")
            val parentCode = intent.getStringExtra("thirdParentCode") ?: ""
            // Only these two parent codes check a button; any other value leaves both unchecked,
            // and submit then fails until the user picks one.
            when (parentCode) {
                "YQHT001" -> binding.rbYQHT001.isChecked = true
                "YQDYT001" -> binding.rbYQDYT001.isChecked = true
            }
        }

        binding.btnSubmit.click {
            val thirdCode = binding.etThirdCode.text.toString().trim()
            val thirdName = binding.etThirdName.text.toString().trim()
            val thirdParentCode = when {
                binding.rbYQHT001.isChecked -> "YQHT001"
                binding.rbYQDYT001.isChecked -> "YQDYT001"
                else -> ""
            }

            // The name may be empty; only the code and the parent selection are required.
            if (thirdCode.isEmpty()) {
                StatusDialog.fail("请输入药企/药店编码")
                return@click
            }
            if (thirdParentCode.isEmpty()) {
                StatusDialog.fail("请选择父类编码")
                return@click
            }

            val entity = DrugstoreThirdpartyEntity(
                id = editId,
                thirdCode = thirdCode,
                thirdName = thirdName,
                thirdParentCode = thirdParentCode
            )
            if (isEdit) {
                mWyViewModel.updateDrugstoreThirdparty(entity) { success ->
                    if (success == true) {
                        StatusDialog.success("修改成功") { finish() }
                    }
                }
            } else {
                mWyViewModel.addDrugstoreThirdparty(entity) { success ->
                    if (success == true) {
                        StatusDialog.success("添加成功") { finish() }
                    }
                }
            }
        }
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {}
}
