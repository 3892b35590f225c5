/*
 * Keeps a debug history of order-status changes as one JSON array in app-private storage. It
 * serves date queries, date listings and CSV exports from that array. Every operation on the
 * history reads the whole file into memory, and appends rewrite the whole file. The public history
 * methods are @Synchronized on this object, so these read-modify-write steps cannot interleave,
 * and nested calls re-enter the same lock. Exports select records by their recordDate string and
 * write a UTF-8 CSV with a BOM to the first export directory that can be used.
 */
package com.health.exk.personal.utils

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.exk.personal.bean.DebugOrderStatusHistoryEntity
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 订单状态前后读取记录工具。
 * - 历史记录追加存储在应用私有目录
 * - 支持按日期查询
 * - 支持导出当天或多天数据为 CSV（Excel 可直接打开）
 */
object DebugOrderStatusRecordStore {

    private const val RECORD_DIR = "debug-order-status"
    private const val RECORD_FILE_NAME = "history_records.json"
    private const val EXPORT_DIR = "debug-order-status-export"

    private val gson = Gson()
    /**
     * The TypeToken keeps the generic element type, so Gson builds entity objects rather than
     * untyped maps.
     */
    private val listType: Type = object : TypeToken<MutableList<DebugOrderStatusHistoryEntity>>() {}.type

    /**
     * 追加单条记录并持久化，保持时间倒序。
     */
    @Synchronized
    fun appendRecord(context: Context, record: DebugOrderStatusHistoryEntity) {
        // The whole file is rewritten, newest operateTimestamp first, so each append costs time in
        // proportion to the full history size.
        val records = readAllRecords(context)
        records += record
        writeAllRecords(
            context,
            records.sortedByDescending { it.operateTimestamp }
        )
    }

    /**
     * 按操作日期读取历史记录。
     */
    @Synchronized
    fun queryByDate(
        context: Context,
        recordDate: String
    ): List<DebugOrderStatusHistoryEntity> {
        return readAllRecords(context)
            .filter { it.recordDate == recordDate }
            .sortedByDescending { it.operateTimestamp }
    }

    /**
     * 按操作日期读取历史记录（多天）。
     * - 输入日期会自动去重
     * - 返回结果按时间倒序
     */
    @Synchronized
    fun queryByDates(
        context: Context,
        recordDates: Collection<String>
    ): List<DebugOrderStatusHistoryEntity> {
        // Returns early without touching the file.
        if (recordDates.isEmpty()) {
            return emptyList()
        }
        // The set removes duplicate dates and turns each record's membership check into a hash
        // lookup.
        val recordDateSet = recordDates.toSet()
        return readAllRecords(context)
            .filter { it.recordDate in recordDateSet }
            .sortedByDescending { it.operateTimestamp }
    }

    /**
     * 导出某天记录为 CSV，用于 Excel 查看。
     * @return 导出文件；若当天无数据，返回 null
     */
    @Synchronized
    fun exportByDate(
        context: Context,
        recordDate: String
    ): File? {
        val records = queryByDate(context, recordDate)
        if (records.isEmpty()) {
            return null
        }
        // Creating the directory here matters for the final fallback of getExportDir, which
        // returns a directory it has not created.
        val exportDir = getExportDir(context).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // The stamp only has one-second precision, so two exports of the same date within one
        // second share a name and the later one overwrites the first.
        val fileName = "debug_order_status_${recordDate}_${timeStampFileText()}.csv"
        val file = File(exportDir, fileName)
        file.writeText(buildCsv(records), Charsets.UTF_8)
        return file
    }

    /**
     * 导出多天记录为单个 CSV，用于 Excel 查看。
     * @param recordDates 指定要导出的日期集合
     * @return 导出文件；若指定日期无数据，返回 null
     */
    @Synchronized
    fun exportByDates(
        context: Context,
        recordDates: Collection<String>
    ): File? {
        // For zero-padded yyyy-MM-dd strings, like those from currentDate, string order equals
        // date order, so the first element is the latest date.
        val dates = recordDates.distinct().sortedDescending()
        val records = queryByDates(context, dates)
        if (records.isEmpty()) {
            return null
        }
        val exportDir = getExportDir(context).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // For three dates, the name part is earliest_to_latest_3days, taken from the last and
        // first elements of the descending list.
        val datePart = when {
            dates.isEmpty() -> currentDate()
            dates.size == 1 -> dates.first()
            else -> "${dates.last()}_to_${dates.first()}_${dates.size}days"
        }
        val fileName = "debug_order_status_${datePart}_${timeStampFileText()}.csv"
        val file = File(exportDir, fileName)
        file.writeText(buildCsv(records), Charsets.UTF_8)
        return file
    }

    /**
     * 获取所有已存在记录的日期（倒序）。
     */
    @Synchronized
    fun availableRecordDates(context: Context): List<String> {
        return readAllRecords(context)
            .map { it.recordDate }
            .distinct()
            .sortedDescending()
    }

    /**
     * Each call creates a new formatter. These helpers are not synchronized, and SimpleDateFormat
     * is not thread-safe.
     */
    fun currentDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    }

    fun currentDateTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    }

    private fun timeStampFileText(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
    }

    private fun buildCsv(records: List<DebugOrderStatusHistoryEntity>): String {
        val builder = StringBuilder()
        // 头部加 BOM，确保 Excel 打开中文不乱码
        builder.append('\uFEFF')
        // The header has 29 columns, matching the 29 values written per record below by position.
        // Adding a field means changing both lists in the same order.
        appendCsvRow(
            builder = builder,
            values = listOf(
                "记录日期","操作时间","门诊ID","门诊单号","药单号","交易号",
                "患者姓名","联系电话","身份证号","机构名称","医生姓名","就诊时间","来源","药品类型",
                "支付方式","登记方式","问诊类型","数量","operatorId","doctorId",
                "drugHospitalId","orderStatus修改前","orderStatus修改后",
                "clinicStatus修改前","clinicStatus修改后","orderChange","clinicChange","登录手机号","登录环境"
            )
        )
        records.forEach { record ->
            appendCsvRow(
                builder = builder,
                values = listOf(
                    record.recordDate,record.operateTime,record.clinicId,record.orderNumber,record.drugOrderNumber,
                    record.transactionId,record.patientName,record.phone,record.idcard,record.hospitalName,
                    record.doctorName,record.clinicTime,record.source,record.drugType,record.payWay,record.registSource,
                    record.inqType,record.count,record.operatorId,record.doctorId,record.drugHospitalId,
                    record.orderStatusBefore,record.orderStatusAfter,record.clinicStatusBefore,record.clinicStatusAfter,
                    record.orderChange,record.clinicChange,record.loginPhone,record.loginEnv
                )
            )
        }
        return builder.toString()
    }

    private fun appendCsvRow(
        builder: StringBuilder,
        values: List<String>
    ) {
        builder.append(values.joinToString(",") { csvCell(it) })
        // Rows end with CRLF, the line ending CSV readers such as Excel expect.
        builder.append("\r\n")
    }

    private fun csvCell(value: String): String {
        // Every cell is quoted and inner quotes are doubled, so a"b becomes "a""b". Commas or line
        // breaks inside a value then stay in one cell.
        val escaped = value.replace("\"", "\"\"")
        return "\"$escaped\""
    }

    private fun getRecordFile(context: Context): File {
        // The record directory is created on demand at every lookup, so callers never see it
        // missing.
        val dir = File(context.filesDir, RECORD_DIR).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        return File(dir, RECORD_FILE_NAME)
    }

    /**
     * The export directory is tried in this order: public Downloads, then app-specific external
     * Downloads, then internal filesDir.
     */
    private fun getExportDir(context: Context): File {
        // 优先导出到系统 Download 目录，便于用户直接在“下载”里找到文件
        val downloadDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        if (downloadDir != null) {
            val dir = File(downloadDir, EXPORT_DIR)
            // 某些机型/权限场景下按需被拒绝，失败时再走 app 私有目录兜底
            if (dir.exists() || dir.mkdirs()) {
                return dir
            }
        }

        val externalDownload = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (externalDownload != null) {
            val dir = File(externalDownload, EXPORT_DIR)
            if (dir.exists() || dir.mkdirs()) {
                return dir
            }
        }

        return File(context.filesDir, EXPORT_DIR)
    }

    private fun readAllRecords(context: Context): MutableList<DebugOrderStatusHistoryEntity> {
        val file = getRecordFile(context)
        if (!file.exists()) {
            return mutableListOf()
        }
        // readText and writeText both default to UTF-8, so reading and writing use matching
        // encodings.
        val json = file.readText()
        if (json.isBlank()) {
            return mutableListOf()
        }
        return try {
            // Gson returns null for JSON that is literally null. Malformed JSON throws and is
            // mapped to an empty list, and a later appendRecord then writes a list holding only
            // what it appended.
            gson.fromJson<MutableList<DebugOrderStatusHistoryEntity>>(json, listType)
                ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun writeAllRecords(
        context: Context,
        records: List<DebugOrderStatusHistoryEntity>
    ) {
        val file = getRecordFile(context)
        // Serializes the full list, replacing the previous file content.
        file.writeText(gson.toJson(records))
    }
}
