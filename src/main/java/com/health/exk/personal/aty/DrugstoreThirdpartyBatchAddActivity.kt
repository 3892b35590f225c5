/*
 * Collects a parent code from two radio buttons and a block of text whose lines each hold a code
 * and a name, validates every line, and sends them as one batch through the view model. One submit
 * click runs the whole path in order: parent code check, empty-text check, per-line parsing, then
 * the network request. Any failed check shows a failure dialog and returns before the request is
 * made.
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
import com.health.exk.personal.databinding.ActivityDrugstoreThirdpartyBatchAddBinding

class DrugstoreThirdpartyBatchAddActivity : BaseActivity() {

    val binding by viewBinding(ActivityDrugstoreThirdpartyBatchAddBinding::bind)
    private val mWyViewModel by lazy {
        HomeNetUtils.getViewModel(
            this,
            WyViewModel::class.java
        ) as WyViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_drugstore_thirdparty_batch_add

    override fun addMarginTopEqualStatusBarHeight(): Boolean = false

    override fun initData() {}

    override fun initView() {
        binding.btnSubmit.click {
            // Only the two radio buttons map to a code; with neither checked the empty string
            // stops the click.
            val parentCode = when {
                binding.rbYQHT001.isChecked -> "YQHT001"
                binding.rbYQDYT001.isChecked -> "YQDYT001"
                else -> ""
            }

            if (parentCode.isEmpty()) {
                StatusDialog.fail("请选择父类编码")
                return@click
            }

            val text = binding.etBatchCodes.text.toString().trim()
            if (text.isEmpty()) {
                StatusDialog.fail("请输入编码")
                return@click
            }

            // Blank lines are dropped before indexing, so reported line numbers count only
            // non-empty lines: with a blank second line, the third typed line is reported as 2.
            val lines = text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
            if (lines.isEmpty()) {
                StatusDialog.fail("请输入有效编码")
                return@click
            }

            val dataList = mutableListOf<DrugstoreThirdpartyEntity>()
            val wrongLines = mutableListOf<Int>()

            // Each line: "<code> <name>", split on the first run of whitespace
            lines.forEachIndexed { lineIndex, line ->
                val parts = line.split(Regex("\\s+"), 2)
                val code = parts[0].trim()
                // The split limit of 2 keeps later spaces inside the name, so "A01 Foo Bar" gives
                // name "Foo Bar"; a line with no whitespace has no second part and is marked
                // wrong.
                val name = parts.getOrNull(1)?.trim()

                if (code.isEmpty()) {
                    wrongLines.add(lineIndex + 1)
                } else if (name.isNullOrEmpty()) {
                    wrongLines.add(lineIndex + 1)
                } else {
                    dataList.add(
                        DrugstoreThirdpartyEntity(
                            thirdCode = code,
                            thirdName = name,
                            thirdParentCode = parentCode
                        )
                    )
                }
            }

            // Every line is checked first so one dialog lists all bad lines, and nothing is sent
            // if any is wrong.
            if (wrongLines.isNotEmpty()) {
                StatusDialog.fail("第 ${wrongLines.joinToString(", ")} 行格式不正确\n请确保每行包含编码和名称\n编码 名称")
                return@click
            }

            mWyViewModel.batchAddDrugstoreThirdparty(dataList) { result ->
                result?.let {
                    val total = it["total"] ?: 0
                    val successCount = it["successCount"] ?: 0
                    val skipCount = it["skipCount"] ?: 0
                    // The screen closes only when this success dialog is dismissed.
                    StatusDialog.success(
                        "批量新增完成\n总数: ${total}\n成功: ${successCount}\n跳过: ${skipCount}",
                        onDismiss = {
                            finish()
                        }
                    )
                }
            }
        }
    }
}
