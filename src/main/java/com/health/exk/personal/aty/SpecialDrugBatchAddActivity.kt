/*
 * Turns multi-line text into a list of special-drug entries and submits them in one batch request.
 * When the submit button is tapped, each non-blank line becomes one SpecialDrugEntity holding only
 * a HIS ID and a divide value, and any other words on the line are dropped. One badly formed line
 * stops the whole submission before any request is sent. When the batch call returns a non-null
 * result, a summary dialog shows the counts and closes the screen once it is dismissed.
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
import com.health.exk.personal.databinding.ActivitySpecialDrugBatchAddBinding

/**
 * 批量新增特殊药品界面
 */
class SpecialDrugBatchAddActivity : BaseActivity() {

    val binding: ActivitySpecialDrugBatchAddBinding by viewBinding(ActivitySpecialDrugBatchAddBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.activity_special_drug_batch_add
    }

    /**
     * The view model is created lazily, so it is only looked up on the first submit tap.
     */
    private val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this, WyViewModel::class.java) }

    override fun initView() {
        binding.btnSubmit.click {
            val text = binding.etBatchData.text.toString().trim()
            if (text.isEmpty()) {
                StatusDialog.fail("请输入批量数据")
                return@click
            }

            // The text is split on newline characters and each line is trimmed, so blank lines
            // between entries are skipped and do not count as errors.
            val items = text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
            if (items.isEmpty()) {
                StatusDialog.fail("请输入有效数据")
                return@click
            }

            val list = ArrayList<SpecialDrugEntity>()

            for (item in items) {
                // Support formats:
                // 1. "hisId name N"
                // 2. "hisId name 除以N"

                var hisId: String
                var divide: String

                val splitKeyword = "除以"
                // The keyword form is checked first because it allows the divide value to contain
                // spaces, which the plain form cannot.
                val index = item.indexOf(splitKeyword)

                // Example: "A12 Drug 除以4" gives index 8, so divide becomes "4" and the text before
                // the keyword becomes "A12 Drug".
                if (index != -1) {
                    // Handle "hisId name 除以N"
                    val leftPart = item.substring(0, index).trim()
                    // divide as string
                    divide = item.substring(index + splitKeyword.length).trim()

                    // With limit 2, only the first token is kept as hisId and the rest of the left
                    // part stays together and is ignored.
                    val leftParts = leftPart.split("\\s+".toRegex(), limit = 2)
                    hisId = leftParts[0]
                } else {
                    // Handle "hisId name N" or "hisId name divideNumber"
                    val parts = item.split("\\s+".toRegex())
                    // A line with one token, such as "A12", is rejected and the whole batch is
                    // abandoned, while "A12 4" passes with divide "4".
                    if (parts.size < 2) {
                        StatusDialog.fail("格式错误: $item\n请使用格式: hisId 名称 N 或 hisId 名称 除以N")
                        return@click
                    }
                    hisId = parts[0]
                    // Divide
                    divide = parts.last()
                }

                list.add(
                    SpecialDrugEntity(
                        hisId = hisId,
                        divide = divide
                    )
                )
            }

            mWyViewModel.batchAddSpecialDrugs(list) { result ->
                if (null != result) {
                    // A missing key falls back to 0, so a partial response still shows a summary.
                    val total = result["total"] ?: 0
                    val success = result["successCount"] ?: 0
                    val skip = result["skipCount"] ?: 0
                    // The screen closes only from the dialog callback, after the user has seen the
                    // counts.
                    StatusDialog.success("批量新增完成\n总数: $total\n成功: $success\n跳过: $skip") {
                        finish()
                    }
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
