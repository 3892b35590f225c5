/*
 * Shows the details of one revisit: the patient's self-reported condition and title line, the
 * chronic-disease filings still in force, and the certificate's diagnoses and follow-up images.
 * The values come from three WyViewModel callbacks started in initView, and each callback writes
 * only its own views. Diagnosis names and their record JSON are paired by position into rows of
 * leftTextArrowAdapter. Tapping a row or tvZD opens a history-record screen chosen by the login
 * environment and passes the record JSON; tapping an image opens a viewer with the whole image
 * list.
 */
package com.health.exk.nim.aty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.trueGone
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.adapter.GridImageOrVideoCornerAdapter
import com.health.commonlibrary.adapter.LeftTextArrowAdapter
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.KeyValueEntity
import com.health.commonlibrary.bean.PersonChsChronicInfoEntity
import com.health.commonlibrary.bean.ReVisitEntity
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.utils.GsonUtils
import com.health.exk.nim.R
import com.health.exk.nim.databinding.ActivityRevisitDetailBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class ReVisitDetailActivity : BaseActivity() {
    val binding: ActivityRevisitDetailBinding by viewBinding(ActivityRevisitDetailBinding::bind)
    private val mViewModel by lazy { HomeNetUtils.getViewModel<WyViewModel>(this, WyViewModel::class.java) }

    /**
     * Defaults to an empty string when the extra is absent, and the certificate lookup in initView
     * is then skipped.
     */
    private val certificateId by lazy { intent?.getStringExtra("certificateId") ?: "" }

    /**
     * 当前诊断问诊记录ID
     */
    val mClinicId by lazy { intent?.extras?.getLong("clinicId", 0L) }

    /**
     * Each row's value holds the record JSON that the click handler sends under "key_json".
     */
    val leftTextArrowAdapter: LeftTextArrowAdapter by lazy {
        LeftTextArrowAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val key = getItem(i).value?:""
                val loginEnv = PrefUtils.getInstance().getLoginEnv()
                // Only the login environment "xk-ef" selects the EF screen; every other value,
                // null included, selects the GC screen.
                val router = if ("xk-ef" == loginEnv) {
                    "/home/EFHospitalHistoryMeicalRecordActivity"
                } else {
                    "/home/GCHospitalHistoryMeicalRecordActivity"
                }

                val mBundle = Bundle()
                mBundle.putString("key_json", key)
                ARouterUtils.navigation(router, mBundle)
            }
        }
    }
    val mGridImageCornerAdapter: GridImageOrVideoCornerAdapter by lazy {
        GridImageOrVideoCornerAdapter().apply {
            isCanDel = false
            setOnItemClickListener { adapter, view, position ->
                val json = GsonUtils.toJsonString(data)
                val mBundle = Bundle()
                mBundle.putString("urlJson", json)
                mBundle.putInt("position", position)
                ARouterUtils.navigation("/nim/PicVideoViewerActivity", mBundle)
            }
        }
    }
    /**
     * Read before opening the record screen from tvZD and when setting rlZD's visibility; an empty
     * value counts as no record.
     */
    var gcHospitalClinicDetailJson = ""

    companion object {
        /**
         * Writes the same extra keys that certificateId and mClinicId read, so the lookups depend
         * on these two values.
         */
        fun startActivity(context: Context, certificateId: String, clinicId: Long) {
            val intent = Intent(context, ReVisitDetailActivity::class.java)
            intent.putExtra("certificateId", certificateId)
            intent.putExtra("clinicId", clinicId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revisit_detail
    }

    override fun initView() {


        binding.rvHosIcd.adapter = leftTextArrowAdapter
        // Vertical scrolling is turned off, so this list never takes vertical drags itself.
        binding.rvHosIcd.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The name falls back to empty, the gender to 0 and the age to "0" before they reach
        // notifyTitle.
        mViewModel.queryPatientSelfReportedById(mClinicId.toString()) {
            it?.let { detail ->
                binding.tvDescriptionOfTheCondition.text = emptyDataFormat(detail.mainsuit)
                binding.tvPastHistory.text = emptyDataFormat(detail.pastillnessdesc)
                binding.tvAllergyHistory.text = emptyDataFormat(detail.allergyhistorydesc)
                notifyTitle(
                    detail.name.orEmpty(),
                    detail.gender ?: 0,
                    detail.age ?: "0"
                )
            }
        }
        loadChronicInfo()
        binding.tvZD.click {
            if (!TextUtils.isEmpty(gcHospitalClinicDetailJson)) {
                val loginEnv = PrefUtils.getInstance().getLoginEnv()
                val router = if ("xk-ef" == loginEnv) {
                    "/home/EFHospitalHistoryMeicalRecordActivity"
                } else {
                    "/home/GCHospitalHistoryMeicalRecordActivity"
                }

                val mBundle = Bundle()
                mBundle.putString("key_json", gcHospitalClinicDetailJson)
                ARouterUtils.navigation(router, mBundle)
            }
        }
        binding.recFollowUpPic.adapter = mGridImageCornerAdapter
        binding.recFollowUpPic.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The first argument matches the grid's span count of 4.
        binding.recFollowUpPic.addItemDecoration(GridSpacingItemDecoration(4, 12, false))
        if (!TextUtils.isEmpty(certificateId)) {
            mViewModel.findCertificate(certificateId) { entity: ReVisitEntity? ->
                entity?.let {
                    if (!TextUtils.isEmpty(it.diagName.orEmpty())) {
                        val hosList = ArrayList<KeyValueEntity>()
                        // A diagName of "A;B;C" gives three rows in the order of the names.
                        val diagNameArr = it.diagName?.split(";")
                        val recordArray = ArrayList<String>()
                        if (!TextUtils.isEmpty(it.record)) {
                            // The record is either a JSON array of strings, one per diagnosis, or
                            // a single record used for the first diagnosis only.
                            if (it.record!!.startsWith("[")) {
                                var categoryArray = JSONArray(it.record)
                                for (num in 0 until categoryArray.length()) {
                                    var ss = categoryArray.getString(num)
                                    recordArray.add(formatRecordJsonByEnv(ss, it.idcard))
                                }
                            } else {
                                recordArray.add(formatRecordJsonByEnv(it.record!!, it.idcard))
                            }

                        }

                        diagNameArr?.forEachIndexed { index, s ->
                            val jsonStr = if (recordArray.size > index) recordArray[index] else ""
                            hosList.add(
                                KeyValueEntity(
                                    s,
                                    jsonStr
                                )
                            )

                        }
                        leftTextArrowAdapter.setList(hosList)
                    }
                    val hasDiseaseImages = !CollectionUtils.isEmpty(it.images)
                    // The diagnosis header passes true when there are no diagnosis names or no
                    // stored clinic-detail JSON.
                    binding.rlZD.trueGone(
                        TextUtils.isEmpty(it.diagName.orEmpty())
                                || TextUtils.isEmpty(gcHospitalClinicDetailJson)
                    )
                    binding.rvHosIcd.trueGone(TextUtils.isEmpty(it.diagName.orEmpty()))
                    binding.llfollowUpInfo.trueGone(!hasDiseaseImages)
                    mGridImageCornerAdapter.setList(it.images)
                }
            }
        }

    }

    private fun loadChronicInfo() {
        // Both chronic views are set to their true state before the lookup, so they stay that way
        // when the id is missing or zero.
        binding.llChronicInfo.trueGone(true)
        binding.viewChronicDivider.trueGone(true)
        val clinicId = mClinicId ?: 0L
        if (clinicId <= 0L) {
            return
        }
        mViewModel.queryPersonChsByIdCard(clinicId.toString()) { entity ->
            val chronicList = entity?.chronicInfo.orEmpty().filter { isValidChronicInfo(it) }
            val hasChronicInfo = chronicList.isNotEmpty()
            binding.llChronicInfo.trueGone(!hasChronicInfo)
            binding.viewChronicDivider.trueGone(!hasChronicInfo)
            // Each filing becomes one line holding its disease name and its formatted start date.
            binding.tvChronicInfoContent.text = chronicList.joinToString(separator = "\n") {
                "备案病种：${it.opspDiseName.orEmpty()}    开始日期：${formatChronicDate(it.begndate)}"
            }
        }
    }

    private fun isValidChronicInfo(item: PersonChsChronicInfoEntity): Boolean {
        if (item.opspDiseName.isNullOrBlank()) {
            return false
        }
        val endDate = normalizeDate(item.enddate)
        // Dates are compared as strings, which gives the correct order only when both are
        // yyyy-MM-dd. A filing with no end date is kept, and so is one that ends today.
        return endDate.isEmpty() || endDate >= todayDateText()
    }

    private fun formatChronicDate(date: String?): String {
        // Only blank input normalizes to empty, so the fallback returns that input as it was
        // given.
        return normalizeDate(date).ifEmpty { date.orEmpty() }
    }

    private fun normalizeDate(date: String?): String {
        val normalized = date?.trim().orEmpty()
        if (normalized.isEmpty()) {
            return ""
        }
        // take(10) drops any time part, and slashes become dashes.
        val datePart = normalized.take(10).replace("/", "-")
        // A value of at least eight characters with no dash at index 4 is treated as compact
        // yyyyMMdd and split 4-2-2. Anything else is returned as it stands.
        return if (datePart.length >= 8 && datePart.getOrNull(4) != '-') {
            "${datePart.substring(0, 4)}-${datePart.substring(4, 6)}-${datePart.substring(6, 8)}"
        } else {
            datePart
        }
    }

    private fun todayDateText(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }


    override fun initData() {

    }

    fun emptyDataFormat(data: String?): String {
        // Null, empty or whitespace-only text shows as "无".
        return if (data.isNullOrBlank()) "无" else data
    }

    private fun formatRecordJsonByEnv(recordJson: String, idcard: String?): String {
        // Records pass through unchanged unless the login environment is "xk-ts".
        if (!TextUtils.equals("xk-ts", PrefUtils.getInstance().getLoginEnv())) {
            return recordJson
        }
        // If the text is not a JSON object or cannot be parsed, the original string is returned.
        // After the keys are uppercased, any existing SFZH is replaced by the id card, or by an
        // empty string when the id card is null.
        return runCatching {
            val jsonObject = uppercaseJsonKeys(JSONObject(recordJson)) as JSONObject
            jsonObject.put("SFZH", idcard.orEmpty())
            jsonObject.toString()
        }.getOrDefault(recordJson)
    }

    /**
     * Builds a new tree instead of changing the input. {"name":1,"list":[{"code":"x"}]} becomes
     * {"NAME":1,"LIST":[{"CODE":"x"}]}. When keys differ only by case, the one put last wins.
     */
    private fun uppercaseJsonKeys(value: Any?): Any? {
        return when (value) {
            is JSONObject -> {
                val result = JSONObject()
                val keys = value.keys()
                while (keys.hasNext()) {
                    val key = keys.next().toString()
                    result.put(key.uppercase(Locale.ROOT), uppercaseJsonKeys(value.opt(key)))
                }
                result
            }

            is JSONArray -> {
                val result = JSONArray()
                for (index in 0 until value.length()) {
                    result.put(uppercaseJsonKeys(value.opt(index)))
                }
                result
            }

            else -> value
        }
    }

    private fun notifyTitle(name: String, gender: Int, age: String) {
        // A gender of 1 shows "男"; any other value, including the default 0, shows "女".
        binding.tvUserInfo.text = "$name ${if (gender == 1) "男" else "女"} $age 岁"
    }
}
