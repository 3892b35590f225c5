/*
 * Issues an application sheet for a patient: it reads patient, service and address data plus a
 * JSON list of diagnoses from the launching intent, shows them, and lets the user pick a service
 * time, a region and treatment items before submitting. The region and item pickers are started
 * for a result, and onActivityResult writes their answers back into the address fields and into
 * selectedProjects. selectedProjects is the list that renderProjects pushes into the project
 * adapter. submit runs checkRequired first, then sends everything through
 * HomeViewModel.saveApplySheetOrder, and finishes with RESULT_OK only when the response reports
 * success.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.trueGone
import com.base.util.trueVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.adapter.ApplySheetProjectAdapter
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.HomeAtyApplySheetCreateBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.ItemPrescriptionIcd10Adapter

/**
 * 申请单开具页面
 */
class ApplySheetCreateActivity : BaseActivity() {

    /**
     * The two request codes tell the region picker's result apart from the item picker's in
     * onActivityResult, and EXTRA_ICD_JSON is the intent key that carries the diagnosis list as
     * JSON.
     */
    companion object {
        private const val REQUEST_SELECT_REGION = 2001
        private const val REQUEST_SELECT_PROJECT = 2002
        private const val EXTRA_ICD_JSON = "applySheetIcdJson"
    }

    private val binding: HomeAtyApplySheetCreateBinding by viewBinding(HomeAtyApplySheetCreateBinding::bind)
    /**
     * Created lazily, so the ViewModel is first built when submit calls it.
     */
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    /**
     * The fields from here down to clinicIcdJson are filled from intent extras in initData and
     * keep 0 or null when an extra is absent.
     */
    private var serviceId = 0L
    private var inqId = 0L
    private var serviceType = 0
    private var clinicId: String? = null
    private var memberId = 0L
    private var memberName: String? = null
    private var memberPhone: String? = null
    private var memberIdcard: String? = null
    private var gender = 0
    private var age = 0
    private var clinicIcdJson: String? = null

    /**
     * This list is replaced, never mutated: each add or remove builds a new list and then calls
     * renderProjects. Validation and submit read this list, not the adapter.
     */
    private var selectedProjects: List<ApplySheetServiceItem> = emptyList()
    /**
     * Delete clicks pass the adapter position to confirmDeleteProject, and that position is also
     * an index into selectedProjects, because the adapter is always filled from that list.
     */
    private val mApplySheetProjectAdapter by lazy {
        ApplySheetProjectAdapter().apply {
            val emptyViewBind = ItemNoDataBinding.inflate(layoutInflater)
            emptyViewBind.tvRemind.text = "暂无数据"
            setEmptyView(emptyViewBind.root)
            addChildClickViewIds(R.id.tv_delete)
            setOnItemChildClickListener { _, _, position ->
                confirmDeleteProject(position)
            }
        }
    }
    private val mApplySheetIcdAdapter by lazy { ItemPrescriptionIcd10Adapter() }
    /**
     * Empty until the picker callback fires, and checkRequired treats blank as "no time chosen".
     * It keeps seconds, and submit splits it at the first space.
     */
    private var selectedServiceTime = ""
    private var selectedCurrentAddress = ""
    /**
     * Null until initDatePicker runs in initData, so the safe call in the click listener does
     * nothing before then.
     */
    private var timePicker: CustomDatePicker? = null
    /**
     * These four region parts start from intent extras and are overwritten by the region picker;
     * checkCurrentAddressRequired demands all four non-blank.
     */
    private var memberAddrCity: String? = null
    private var memberAddrCounty: String? = null
    private var memberAddrProvince: String? = null
    private var memberAddrStreet: String? = null
    private var memberAddress: String? = null

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_create

    override fun initView() {
        val titleBar = binding.titleBar
        titleBar.setTitle("申请单")
        binding.rvProjects.adapter = mApplySheetProjectAdapter
        binding.rvProjects.layoutManager = LinearLayoutManager(this)
        binding.rvProjects.isNestedScrollingEnabled = false
        binding.rvIcdDiagnosis.adapter = mApplySheetIcdAdapter
        binding.rvIcdDiagnosis.layoutManager = LinearLayoutManager(this)
        binding.rvIcdDiagnosis.isNestedScrollingEnabled = false
        binding.llServiceTime.setOnClickListener { timePicker?.show(System.currentTimeMillis()) }
        binding.llCurrentAddress.setOnClickListener { openRegionSelect() }
        binding.etCurrentAddress.setOnClickListener { openRegionSelect() }
        binding.tvAddProject.setOnClickListener { openProjectSelect() }
        binding.layoutIcdDiagnosisHeader.setOnClickListener { }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        intent?.run {
            LogUtils.d("intent  : $this")
            serviceId = getLongExtra("serviceId", 0)
            // Falls back to serviceId when no inqId extra is present, so a caller that only sends
            // serviceId still gets a non-zero inquiry id.
            inqId = getLongExtra("inqId", serviceId)
            serviceType = getIntExtra("serviceType", 0)
            clinicId = getStringExtra("clinicId")
            memberId = getLongExtra("memberId", 0)
            memberName = getStringExtra("memberName")
            memberPhone = getStringExtra("memberPhone")
            memberIdcard = getStringExtra("memberIdcard")
            gender = getIntExtra("gender", 0)
            age = getIntExtra("age", 0)
            memberAddress = getStringExtra("address")
            memberAddrCity = getStringExtra("addrCity")
            memberAddrCounty = getStringExtra("addrCounty")
            memberAddrProvince = getStringExtra("addrProvince")
            memberAddrStreet = getStringExtra("addrStreet")
            clinicIcdJson = getStringExtra(EXTRA_ICD_JSON)
        }
        binding.tvPatient.text = buildPatientInfo()
        bindDefaultAddress()
        initDatePicker()
        renderIcdDiagnosis()
        renderProjects()
        binding.etDetailAddress.setText(memberAddress)
    }

    private fun buildPatientInfo(): String {
        // A null or blank name shows "--", and so does an age of 0 or less. For example, a name
        // "A" with age 30 gives "A|<gender text>|30岁".
        val name = memberName?.ifBlank { null } ?: "--"
        val ageText = if (age > 0) "${age}岁" else "--"
        return "$name|${AppUtils.getGender(gender)}|$ageText"
    }

    private fun initDatePicker() {
        val dataNow2 = TimeUtils.getDataNow2()
        // The picker's lower bound comes from getDataNow2, and its upper bound is the current time
        // passed through yearAfterNum with 1.
        val timeAfterOneYear = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
            .let { TimeUtils.yearAfterNum(it, 1) }
        timePicker = CustomDatePicker(this, { timestamp ->
            selectedServiceTime = TimeUtils.getYearMonthDayHourMinuteSecond(timestamp)
            binding.tvServiceTime.text = TimeUtils.getYearMonthDayHourMinute(timestamp)
            binding.tvServiceTime.setTextColor(ContextCompat.getColor(this, R.color.font_333))
        }, dataNow2, timeAfterOneYear).apply {
            setCancelable(true)
            setCanShowPreciseTime(true)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
    }

    private fun renderProjects() {
        mApplySheetProjectAdapter.setList(selectedProjects)
    }

    private fun renderIcdDiagnosis() {
        val icdList = parseClinicIcdList(clinicIcdJson)
        // Exactly one of the list and the hint is visible, depending on whether any diagnosis
        // parsed.
        binding.rvIcdDiagnosis.trueVisible(icdList.isNotEmpty())
        binding.tvIcdDiagnosisHint.trueVisible(icdList.isEmpty())
        mApplySheetIcdAdapter.setList(icdList)
    }

    private fun parseClinicIcdList(icdJson: String?): List<Icd> {
        // A null or blank JSON gives an empty list, which makes the hint show.
        if (icdJson.isNullOrBlank()) return emptyList()
        return runCatching {
            // Entries whose icdName and diseaseName are both blank are dropped, and icdName falls
            // back to diseaseName. Every entry starts with isSelect false. Any parse exception is
            // logged and yields an empty list instead of crashing the screen.
            GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(icdJson), Icd::class.java)
                .filter { !it.icdName.isNullOrBlank() || !it.diseaseName.isNullOrBlank() }
                .map {
                    it.apply {
                        if (icdName.isNullOrBlank()) {
                            icdName = diseaseName
                        }
                        isSelect = false
                    }
                }
        }.onFailure {
            LogUtils.e("parseClinicIcdList error : ${it.message}")
        }.getOrDefault(emptyList())
    }

    private fun bindDefaultAddress() {
        // The view is only overwritten when at least one region part exists; otherwise the field
        // keeps its initial state.
        selectedCurrentAddress = buildCurrentAddress()
        if (selectedCurrentAddress.isNotBlank()) {
            binding.etCurrentAddress.setText(selectedCurrentAddress)
            binding.etCurrentAddress.setTextColor(ContextCompat.getColor(this, R.color.font_333))
        }
        if (!memberAddress.isNullOrBlank()) {
            binding.etDetailAddress.setText(memberAddress)
        }
    }

    private fun buildCurrentAddress(): String {
        // Blank parts are skipped and the rest are joined with no separator. For example, province
        // "A", city null, county "C" and street "" give "AC".
        return listOf(
            memberAddrProvince,
            memberAddrCity,
            memberAddrCounty,
            memberAddrStreet
        ).filter { !it.isNullOrBlank() }.joinToString("")
    }

    /**
     * If all four parts are blank, one general message is shown. Otherwise the first missing part
     * is reported, checked in the order province, city, county, street.
     */
    private fun checkCurrentAddressRequired(): Boolean {
        if (memberAddrProvince.isNullOrBlank() && memberAddrCity.isNullOrBlank() &&
            memberAddrCounty.isNullOrBlank() && memberAddrStreet.isNullOrBlank()
        ) {
            ToastUtils.showShort("请选择现住址")
            return false
        }
        if (memberAddrProvince.isNullOrBlank()) {
            ToastUtils.showShort("缺少省份信息，请完善现住址")
            return false
        }
        if (memberAddrCity.isNullOrBlank()) {
            ToastUtils.showShort("缺少城市信息，请完善现住址")
            return false
        }
        if (memberAddrCounty.isNullOrBlank()) {
            ToastUtils.showShort("缺少区县信息，请完善现住址")
            return false
        }
        if (memberAddrStreet.isNullOrBlank()) {
            ToastUtils.showShort("缺少街道信息，请完善现住址")
            return false
        }
        return true
    }

    private fun openProjectSelect() {
        val intent = Intent(this, ApplySheetServiceItemSelectActivity::class.java).apply {
            // The current selections go under "selectedItems" as an ArrayList copy, which is
            // Serializable.
            putExtra("selectedItems", ArrayList(selectedProjects))
        }
        startActivityForResult(intent, REQUEST_SELECT_PROJECT)
    }

    private fun openIcdDiagnosisPage() {
        val path = when (serviceType) {
            1, 2 -> "/home/MedicalRecordActivity"
            else -> "/home/ConsultSuggestActivity"
        }
        val bundle = Bundle().apply {
            putInt("serviceType", serviceType)
            putLong("serviceId", serviceId)
            putString("memberName", memberName)
            putInt("gender", gender)
            putInt("age", age)
            putBoolean("isMedShop", false)
        }
        ARouterUtils.navigation(path, bundle)
    }

    private fun openRegionSelect() {
        val intent = Intent(this, ApplySheetRegionSelectActivity::class.java).apply {
            // These keys are the same ones read back under REQUEST_SELECT_REGION in
            // onActivityResult.
            putExtra("provinceName", memberAddrProvince)
            putExtra("cityName", memberAddrCity)
            putExtra("areaName", memberAddrCounty)
            putExtra("streetName", memberAddrStreet)
        }
        startActivityForResult(intent, REQUEST_SELECT_REGION)
    }

    private fun checkRequired(): Boolean {
        // The checks run in order (time, region parts, detail address, at least one project) and
        // stop at the first failure, showing a single toast.
        if (selectedServiceTime.isBlank()) {
            ToastUtils.showShort("请选择服务时间")
            return false
        }
        if (!checkCurrentAddressRequired()) {
            return false
        }
        if (binding.etDetailAddress.text.toString().trim().isBlank()) {
            ToastUtils.showShort("请填写详细地址")
            return false
        }
        if (selectedProjects.isEmpty()) {
            ToastUtils.showShort("请添加治疗项目")
            return false
        }
        return true
    }

    private fun submit() {
        if (!checkRequired()) return

        // If the stored value contains a space, the date is the text before the first space and
        // the time is the text after it. If there is no space, both get the whole string, because
        // it is passed as the fallback.
        val serviceDate = selectedServiceTime.substringBefore(" ", selectedServiceTime)
        val serviceTime = selectedServiceTime.substringAfter(" ", selectedServiceTime)
        // A loading status that the user cannot cancel is shown before the request goes out.
        StatusDialog.statusLoading().setCancelable(false)
        // The address is the region text followed directly by the detail text, with no separator.
        // Only checked diagnoses are sent, and timeEnd is always empty. The callback acts only on
        // success, so a failed save leaves the screen open.
        mViewModel.saveApplySheetOrder(
            inqId = inqId,
            memberId = memberId,
            memberName = memberName.orEmpty(),
            memberPhone = memberPhone.orEmpty(),
            memberIdcard = memberIdcard.orEmpty(),
            sex = gender,
            age = age,
            appointmentTime = serviceDate,
            timeStart = serviceTime,
            timeEnd = "",
            clinicId = clinicId.orEmpty(),
            address = "${binding.etCurrentAddress.text}${binding.etDetailAddress.text}",
            icdList = selectedIcdList(),
            items = selectedProjects,
            invoke = { if (it.success) {
                setResult(RESULT_OK)
                ToastUtils.showShort("医生已开具申请单")
                finish()
            } }
        )
    }

    private fun selectedIcdList(): List<Icd> {
        // Keeps only checked entries and fills a blank icdName from diseaseName. This mutates the
        // adapter's own objects in place rather than copies.
        return mApplySheetIcdAdapter.data.filter { it.isSelect }.map { icd ->
            if (icd.icdName.isNullOrBlank()) {
                icd.icdName = icd.diseaseName
            }
            icd
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SELECT_REGION -> {
                // Missing extras become empty strings, which checkCurrentAddressRequired then
                // rejects at submit.
                memberAddrProvince = data.getStringExtra("provinceName").orEmpty()
                memberAddrCity = data.getStringExtra("cityName").orEmpty()
                memberAddrCounty = data.getStringExtra("areaName").orEmpty()
                memberAddrStreet = data.getStringExtra("streetName").orEmpty()
                selectedCurrentAddress = buildCurrentAddress()
                binding.etCurrentAddress.setText(selectedCurrentAddress)
                binding.etCurrentAddress.setTextColor(ContextCompat.getColor(this, R.color.font_333))
            }

            REQUEST_SELECT_PROJECT -> {
                // A serialized "item" extra is preferred. Without one, an item is built from
                // itemId, itemName and itemPrice, with the price defaulting to 0.0.
                val item = data.getSerializableExtra("item") as? ApplySheetServiceItem
                    ?: ApplySheetServiceItem(
                        serviceItemId = data.getStringExtra("itemId").orEmpty(),
                        serviceName = data.getStringExtra("itemName").orEmpty(),
                        price = data.getDoubleExtra("itemPrice", 0.0)
                    )
                appendSelectedProject(item)
            }
        }
    }

    private fun appendSelectedProject(item: ApplySheetServiceItem) {
        // Items with a blank name are dropped. An item that matches an existing one is skipped, so
        // picking the same item twice lists it once.
        if (item.serviceName.isBlank()) return
        if (selectedProjects.any { it.matches(item) }) return
        selectedProjects = selectedProjects + item
        renderProjects()
    }

    internal fun confirmDeleteProject(position: Int) {
        // Ignores positions outside the current list.
        if (position !in selectedProjects.indices) return
        // The position is captured here and removed only after the user confirms; the dialog
        // cannot be dismissed by tapping outside.
        val dialog = CommonDialog(this, "确认删除该治疗项目吗？", "确认", "取消", 1)
        dialog.setCancelable(false)
        dialog.show()
        dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                dialog.dismiss()
                removeSelectedProjectAt(position)
            }

            override fun doCancel() {
                dialog.dismiss()
            }
        })
    }

    internal fun removeSelectedProjectAt(position: Int) {
        if (position !in selectedProjects.indices) return
        // Rebuilds the list without that index, then refreshes the adapter and the reminder view.
        selectedProjects = selectedProjects.filterIndexed { index, _ -> index != position }
        renderProjects()
        remindStatus()
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume, so an item added by the picker is already in the
        // adapter when the reminder is refreshed here.
        remindStatus()
    }

    private fun remindStatus() {
        // Reads the adapter's data rather than selectedProjects and passes whether it is empty to
        // trueGone on tvRemind.
        val isEmpty = mApplySheetProjectAdapter.data.isEmpty()
        binding.tvRemind.trueGone(isEmpty)
    }

}
