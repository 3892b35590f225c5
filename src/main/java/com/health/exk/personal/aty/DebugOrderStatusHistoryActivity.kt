/*
 * An activity that lists locally stored order status records for a set of selected dates and can
 * share an exported CSV file. During view setup it shows a failure status and closes itself. When
 * resumed, it reads the shared date selection and queries DebugOrderStatusRecordStore for matching
 * records. It then updates the date label, the list and the summary tip from that one selection.
 * The selection is read only through getSelectedRecordDates, which keeps it non-empty and sorted.
 */
package com.health.exk.personal.aty

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.personal.R
import com.health.exk.personal.adapter.DebugOrderStatusHistoryAdapter
import com.health.exk.personal.databinding.PersonalActivityDebugOrderStatusHistoryBinding
import com.health.exk.personal.utils.DebugOrderStatusRecordStore
import java.io.File

class DebugOrderStatusHistoryActivity : BaseActivity() {

    private val binding: PersonalActivityDebugOrderStatusHistoryBinding by viewBinding(
        PersonalActivityDebugOrderStatusHistoryBinding::bind
    )

    /**
     * The adapter is built on first use with a generic empty view. loadLocalHistory swaps in a
     * date-specific empty view on every load.
     */
    private val mHistoryAdapter by lazy {
        DebugOrderStatusHistoryAdapter().also {
            it.setEmptyView(createEmptyView("暂无本地记录"))
        }
    }

    /**
     * Insertion-ordered set holding the shared selection, seeded with the store's current date.
     * Readers go through getSelectedRecordDates rather than touching it directly.
     */
    private var selectedRecordDates = linkedSetOf(DebugOrderStatusRecordStore.currentDate())

    override fun getLayoutId(): Int = R.layout.personal_activity_debug_order_status_history

    override fun addMarginTopEqualStatusBarHeight(): Boolean = false

    /**
     * Shows a failure status and finishes the activity straight away, so nothing else is set up
     * here.
     */
    override fun initView() {
        StatusDialog.fail("仅DEBUG环境可用")
        finish()
    }

    override fun initData() {
    }

    /**
     * Updates the selection text before reloading the list, so the label and the records come from
     * the same selection.
     */
    override fun onResume() {
        super.onResume()
        updateSelectedDateText()
        loadLocalHistory()
    }

    /**
     * Looks up records for every selected date in one call. It installs an empty view naming the
     * dates and replaces the adapter list with a mutable copy. The tip reports how many days and
     * records are shown, e.g. 2 days and 0 records.
     */
    private fun loadLocalHistory() {
        val dates = getSelectedRecordDates()
        val records = DebugOrderStatusRecordStore.queryByDates(this, dates)
        mHistoryAdapter.setEmptyView(createEmptyView("${selectedDatesLabel()} 暂无本地记录"))
        mHistoryAdapter.setList(records.toMutableList())
        binding.tvTips.text = "本地记录按操作日期保存。当前已选 ${dates.size} 天，共 ${records.size} 条，可导出 CSV。"
    }

    private fun showDatePicker() {
        val dates = DebugOrderStatusRecordStore.availableRecordDates(this).toMutableList()
        val selectedDates = getSelectedRecordDates()
        if (dates.isEmpty()) {
            dates += selectedDates
        }
        val items = dates.toTypedArray()
        val checked = dates.map { selectedDates.contains(it) }.toBooleanArray()
        AlertDialog.Builder(this)
            .setTitle("选择记录日期")
            .setMultiChoiceItems(items, checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("确定") { _, _ ->
                val chosenDates = linkedSetOf<String>()
                dates.forEachIndexed { index, date ->
                    if (checked[index]) {
                        chosenDates += date
                    }
                }
                if (chosenDates.isEmpty()) {
                    StatusDialog.fail("请至少选择一个日期")
                    return@setPositiveButton
                }
                selectedRecordDates = chosenDates
                updateSelectedDateText()
                loadLocalHistory()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun exportHistoryRecords() {
        val dates = getSelectedRecordDates()
        val file = DebugOrderStatusRecordStore.exportByDates(this, dates)
        if (file == null) {
            StatusDialog.fail("${selectedDatesLabel()} 暂无可导出的本地记录")
            return
        }
        val dirPath = file.parentFile?.absolutePath ?: file.absolutePath
        StatusDialog.success("已导出 ${file.name}\n目录：$dirPath", false) {
            shareExportFile(file)
        }
    }

    /**
     * If the set has become empty, it re-adds the store's current date, so callers never get an
     * empty list. It returns a sorted copy in descending string order: {"b","a","c"} gives
     * ["c","b","a"], with first() the largest and last() the smallest.
     */
    private fun getSelectedRecordDates(): List<String> {
        if (selectedRecordDates.isEmpty()) {
            selectedRecordDates += DebugOrderStatusRecordStore.currentDate()
        }
        return selectedRecordDates.toList().sortedDescending()
    }

    /**
     * A single date is shown as is. For several dates it shows "last 至 first", so ["c","b","a"]
     * reads "a 至 c".
     */
    private fun selectedDatesLabel(): String {
        val dates = getSelectedRecordDates()
        return if (dates.size == 1) {
            dates.first()
        } else {
            "${dates.last()} 至 ${dates.first()}"
        }
    }

    /**
     * Same range rule as selectedDatesLabel, with the day count added when more than one date is
     * selected.
     */
    private fun updateSelectedDateText() {
        val dates = getSelectedRecordDates()
        binding.tvSelectedDate.text = if (dates.size == 1) {
            "记录日期：${dates.first()}"
        } else {
            "记录日期：已选 ${dates.size} 天（${dates.last()} 至 ${dates.first()}）"
        }
    }

    /**
     * Wraps the file in a content URI whose FileProvider authority is the package name plus
     * ".fileProvider". It sends the file as text/csv with a read grant through a chooser. Any
     * exception while building the URI or starting the chooser falls back to a toast showing the
     * export directory.
     */
    private fun shareExportFile(file: File) {
        try {
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".fileProvider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/csv"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, file.absolutePath)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, "导出修改记录"))
        } catch (e: Exception) {
            val dirPath = file.parentFile?.absolutePath ?: file.absolutePath
            ToastUtils.showShort("文件已导出\n目录：$dirPath")
        }
    }

    /**
     * Inflates item_no_data with no parent and puts the tip into its tvRemind text view.
     */
    private fun createEmptyView(tip: String): View {
        return LayoutInflater.from(this).inflate(R.layout.item_no_data, null, false).also {
            it.findViewById<TextView>(R.id.tvRemind).text = tip
        }
    }
}
