/*
 * Screen where a chosen patient's details are reviewed and completed before the record is handed
 * back through the "save_patient" event. The patient arrives as a ChoosePatientEntity or a
 * ReferralListEntity extra, and initView fills the views from it, unless the shared companion
 * patientHashMap already holds values, in which case those are restored instead. initData loads
 * three dictionaries into parallel name/value lists that back the pick dialogs, and each pick
 * stores the chosen code in one of the *TypeString fields. On save, checkIsEmpty validates,
 * savaDataToHashMap copies the views and codes into patientHashMap, and the same map object is
 * posted and then read again the next time this screen opens.
 */
package com.health.exk.home.referral

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomePerfectPatientInfoActivityBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.bean.ChoosePatientEntity
import com.health.exk.home.referral.bean.ReferralListEntity
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * 完善患者信息
 */
class PerfectPatientInfoActivity : BaseActivity() {

    private val binding by viewBinding(HomePerfectPatientInfoActivityBinding::bind)
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    /**
     * Dictionary codes chosen for profession, ethnicity and insurance type, plus the birthplace
     * code in nationString; they are kept apart from the displayed names because only the views
     * hold the names.
     */
    private var professionTypeString = ""
    private var nationTypeString = ""
    private var medicalTypeString = ""
    private var nationString = ""
    /**
     * Each name list lines up index-for-index with its type list, so the dialog position picks
     * both the label and the code; they stay empty until the initData callbacks fill them.
     */
    private val nationalityName = arrayListOf<String>()
    private val nationalityType = arrayListOf<String>()
    private val professionName = arrayListOf<String>()
    private val professionType = arrayListOf<String>()
    private val insuranceName = arrayListOf<String>()
    private val insuranceType = arrayListOf<String>()
    /**
     * Keys "entity" and "referralListEntity" match the extras written by startActivity; either may
     * be absent, and both are read once on first access.
     */
    private val entity: ChoosePatientEntity? by lazy { intent?.getParcelableExtra<ChoosePatientEntity>("entity") }
    private val referralListEntity: ReferralListEntity? by lazy { intent?.getParcelableExtra<ReferralListEntity>("referralListEntity") }

    override fun getLayoutId(): Int {
        return R.layout.home_perfect_patient_info_activity
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        binding.let {
            // If both extras are present, this block runs first and the referral block below
            // overwrites the fields it also sets.
            if (entity != null) {
                // A non-empty shared map means an earlier save on this screen, so the stored
                // values are shown instead of the entity's.
                if (patientHashMap.isNotEmpty()) {
                    installDataByHashMap()
                } else {
                    it.name.text = entity!!.name
                    it.gender.text = when (entity!!.gender) {
                        1 -> "男"
                        2 -> "女"
                        9 -> "其他"
                        else -> ""
                    }
                    // The birth date is converted between the two TimeUtils patterns for display;
                    // the converted text is what savaDataToHashMap later stores for this entity
                    // type.
                    val timeFormat =
                        TimeUtils.convertDateString(entity!!.birth, TimeUtils.PATTERN_3, TimeUtils.PATTERN_11)
                    it.bir.text = timeFormat
                    it.ideNum.text = entity!!.card
                    it.phone.setText(entity!!.phone)
                    if (entity!!.nationalityName != null) {
                        it.etNation.setText(entity!!.nationalityName)
                    }
                    if (entity!!.nationality != null) {
                        // Keeps the nationality code matching the name shown in etNation, so
                        // saving without reopening the dialog still sends a code.
                        nationTypeString = "${entity!!.nationality}"
                    }
                    if (entity!!.insuranceTypeName != null) {
                        it.medInsuranceType.setText(entity!!.insuranceTypeName)
                    }
                    if (entity!!.insuranceType != null) {
                        medicalTypeString = "${entity!!.insuranceType}"
                    }
                    it.medInsuranceNum.setText(entity!!.insuranceNumber)
                }
            }
            if (referralListEntity != null) {
                if (patientHashMap.isNotEmpty()) {
                    installDataByHashMap()
                } else {
                    it.name.text = referralListEntity!!.memberName
                    it.gender.text = when (referralListEntity!!.gender) {
                        "1" -> "男"
                        "2" -> "女"
                        "9" -> "其他"
                        else -> ""
                    }
                    val timeFormat =
                        TimeUtils.convertDateString(referralListEntity!!.birth, TimeUtils.PATTERN_3, TimeUtils.PATTERN_11)
                    it.bir.text = timeFormat
                    it.ideNum.text = referralListEntity!!.idcard
                    // Birthplace codes "1".."3" map to the same labels as the etBirPla dialog,
                    // whose index plus one produces these codes.
                    it.etBirPla.setText(when (referralListEntity!!.nation) {
                        "1" -> "中国"
                        "2" -> "其他"
                        "3" -> "不详"
                        else -> ""
                    })
                    nationString = referralListEntity!!.nation ?: ""
                    if (referralListEntity!!.folkName != null) {
                        it.etNation.setText(referralListEntity!!.folkName)
                    }
                    it.phone.setText(referralListEntity!!.phoneNumber)
                    it.career.setText(referralListEntity!!.professionName)
                    it.workPlace.setText(referralListEntity!!.workUnit)
                    it.etFamPla.setText(referralListEntity!!.homeAddress)
                    it.medInsuranceType.setText(referralListEntity!!.insuranceTypeName)
                    it.medInsuranceNum.setText(referralListEntity!!.insuranceNumber)
                    it.height.setText("${referralListEntity!!.height}")
                    it.weight.setText("${referralListEntity!!.weight}")
                    professionTypeString = "${referralListEntity!!.professionType}"
                    medicalTypeString = referralListEntity!!.insuranceType ?: ""
                    nationTypeString = referralListEntity!!.folk ?: ""
                }
            }
            // Watcher on the home address field: a one-character entry is rewritten with a
            // trailing "、", and text ending in "、" longer than two characters moves focus to the
            // save button.
            it.etFamPla.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For example "AB、" (length 3, last index 2) moves focus, while "A、" (length
                    // 2) does not.
                    if (s.toString().lastIndexOf("、") == s.toString().length - 1&& s.toString().length>2) {
                        it.btnSave.isFocusableInTouchMode = true
                        it.btnSave.isFocusable = true
                        it.btnSave.requestFocus()
                        it.btnSave.requestFocusFromTouch()
                    }
                    // Only a single character reaches this branch, so the loop adds just index 0;
                    // typing "X" becomes "X、", and the setText call fires this watcher again with
                    // length 2, where neither branch matches, so the recursion stops.
                    if (s != null && s.isNotEmpty() && s.length < 2) {
                        var string = ""
                        for (i in s.indices) {
                            if (i % 2 == 0) {
                                string += "${s[i]}、"
                            }
                        }
                        it.etFamPla.setText("$string")
                        if (s.isNotEmpty()) {
                            // The cursor is placed in a posted runnable so it runs after the text
                            // replacement has been applied.
                            it.etFamPla.post {
                                it.etFamPla.setSelection(s.length)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
        binding.etBirPla.click {
            // Picking index 0, 1 or 2 stores nationString "1", "2" or "3"; e.g. choosing "不详"
            // gives "3".
            val arr = arrayOf("中国", "其他", "不详")
            AlertDialog.Builder(this).setTitle("请选择")
                .setItems(arr) { _, which ->
                    binding.etBirPla.setText(arr[which])
                    nationString = "${which + 1}"
                }.show()
        }
        binding.etNation.click {
            // If this dialog opens before the KBA_NATIONALITY callback has run, the list is empty
            // and nothing can be picked.
            AlertDialog.Builder(this).setTitle("请选择")
                .setItems(nationalityName.toTypedArray()) { _, which ->
                    binding.etNation.setText(nationalityName[which])
                    nationTypeString = nationalityType[which]
                }.show()
        }
        binding.career.click {
            AlertDialog.Builder(this).setTitle("请选择")
                .setItems(professionName.toTypedArray()) { _, position ->
                    binding.career.setText(professionName[position])
                    professionTypeString =professionType[position]
                }.show()
        }
        binding.medInsuranceType.click {
            AlertDialog.Builder(this).setTitle("请选择")
                .setItems(insuranceName.toTypedArray()) { _, position ->
                    binding.medInsuranceType.setText(insuranceName[position])
                    medicalTypeString =insuranceType[position]
                }.show()
        }
        binding.titleBar.leftView.click { finish() }
        // Save stops here when validation fails; otherwise the filled map is posted under
        // "save_patient" and the screen closes.
        binding.btnSave.click {
            if (checkIsEmpty()) return@click
            LiveEventBus.get().with("save_patient").post(patientHashMap)
            finish()
        }
    }

    /**
     * Returns true, after showing a toast, when ethnicity or then phone is blank, and only these
     * two fields are checked. On success it writes the map as a side effect and returns false, so
     * callers treat true as "do not save".
     */
    private fun checkIsEmpty(): Boolean {
        if (TextUtils.isEmpty(binding.etNation.text.toString())) {
            ToastUtils.showShortToast("民族不能为空")
            return true
        }
        if (TextUtils.isEmpty(binding.phone.text.toString())) {
            ToastUtils.showShortToast("联系电话不能为空")
            return true
        }
        savaDataToHashMap()
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun installDataByHashMap() {
        binding.let {
            it.name.text = patientHashMap["memberName"].toString()
            it.gender.text = when (patientHashMap["gender"].toString()) {
                "1" -> "男"
                "2" -> "女"
                "9" -> "其他"
                else -> ""
            }
            it.bir.text = patientHashMap["birthStr"].toString()
            // Only this path sets ideType; the entity paths in initView leave it unchanged.
            it.ideType.text = patientHashMap["certType"].toString()
            it.ideNum.text = patientHashMap["idcard"].toString()
            it.etBirPla.setText(when (patientHashMap["nation"].toString()) {
                "1" -> "中国"
                "2" -> "其他"
                "3" -> "不详"
                else -> ""
            })
            nationString = patientHashMap["nation"].toString()
            it.etNation.setText(patientHashMap["folkName"].toString())
            it.phone.setText(patientHashMap["phoneNumber"].toString())
            it.career.setText(patientHashMap["professionName"].toString())
            it.workPlace.setText(patientHashMap["workUnit"].toString())
            // This watcher only moves focus; it is added before homeAddress is restored, while the
            // one in initView is attached after this method returns, so restoring the address does
            // not trigger the one-character rewrite.
            it.etFamPla.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().lastIndexOf("、") == s.toString().length - 1&& s.toString().length>2) {
                        it.btnSave.isFocusableInTouchMode = true
                        it.btnSave.isFocusable = true
                        it.btnSave.requestFocus()
                        it.btnSave.requestFocusFromTouch()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            it.etFamPla.setText(patientHashMap["homeAddress"].toString())
            it.medInsuranceType.setText(patientHashMap["insuranceTypeName"].toString())
            it.medInsuranceNum.setText(patientHashMap["insuranceNumber"].toString())
            it.height.setText(patientHashMap["height"].toString())
            it.weight.setText(patientHashMap["weight"].toString())
            // Restores the codes so that saving again without reopening the dialogs keeps the
            // earlier choices.
            professionTypeString = patientHashMap["professionType"].toString()
            medicalTypeString = patientHashMap["insuranceType"].toString()
            nationTypeString = patientHashMap["folk"].toString()
        }
    }

    /**
     * Writes into the same static map that initView restores from, so values persist across
     * openings of this screen. When both extras exist, the referral block runs last and its values
     * win for the shared keys.
     */
    private fun savaDataToHashMap() {
        if (entity != null) {
            patientHashMap["memberName"] = binding.name.text.toString()
            // memberId and pid both take the entity's pid, and certType is always the fixed
            // ID-card label.
            patientHashMap["memberId"] = entity!!.pid
            patientHashMap["pid"] = entity!!.pid
            patientHashMap["gender"] = entity!!.gender
            // For this entity type the birth keys get the displayed, already converted date text,
            // whereas the referral branch stores the raw birth string.
            patientHashMap["birthStr"] = binding.bir.text.toString()
            patientHashMap["birth"] = binding.bir.text.toString()
            patientHashMap["certType"] = "身份证"
            patientHashMap["idcard"] = entity!!.card
            patientHashMap["nation"] = nationString
            patientHashMap["folkName"] = binding.etNation.text.toString()
            patientHashMap["folk"] = nationTypeString
            patientHashMap["phoneNumber"] = binding.phone.text.toString()
            patientHashMap["professionName"] = binding.career.text.toString()
            patientHashMap["professionType"] = professionTypeString
            patientHashMap["workUnit"] = binding.workPlace.text.toString()
            patientHashMap["homeAddress"] = binding.etFamPla.text.toString()
            patientHashMap["insuranceType"] = medicalTypeString
            patientHashMap["insuranceTypeName"] = binding.medInsuranceType.text.toString()
            patientHashMap["insuranceNumber"] = binding.medInsuranceNum.text.toString()
            patientHashMap["height"] = binding.height.text.toString()
            patientHashMap["weight"] = binding.weight.text.toString()
        }
        if (referralListEntity != null) {
            patientHashMap["memberName"] = binding.name.text.toString()
            patientHashMap["memberId"] = referralListEntity!!.pid ?: ""
            patientHashMap["pid"] = referralListEntity!!.pid ?: ""
            patientHashMap["gender"] = referralListEntity!!.gender ?: ""
            // Null fields from the referral entity are stored as empty strings rather than left
            // out of the map.
            patientHashMap["birthStr"] = referralListEntity!!.birth ?: ""
            patientHashMap["birth"] = referralListEntity!!.birth ?: ""
            patientHashMap["certType"] = "身份证"
            patientHashMap["idcard"] = referralListEntity!!.idcard ?: ""
            patientHashMap["nation"] = nationString
            patientHashMap["folkName"] = binding.etNation.text.toString()
            patientHashMap["folk"] = nationTypeString
            patientHashMap["phoneNumber"] = binding.phone.text.toString()
            patientHashMap["professionName"] = binding.career.text.toString()
            patientHashMap["professionType"] = "$professionTypeString"
            patientHashMap["workUnit"] = binding.workPlace.text.toString()
            patientHashMap["homeAddress"] = binding.etFamPla.text.toString()
            patientHashMap["insuranceType"] = medicalTypeString
            patientHashMap["insuranceTypeName"] = binding.medInsuranceType.text.toString()
            patientHashMap["insuranceNumber"] = binding.medInsuranceNum.text.toString()
            patientHashMap["height"] = binding.height.text.toString()
            patientHashMap["weight"] = binding.weight.text.toString()
        }
    }


    override fun initData() {
        // Each callback appends to the lists without clearing them first, so a repeat call would
        // add entries twice; name and value are added together to keep indexes aligned.
        viewModel.findDictByType("KBA_NATIONALITY") { list ->
            list?.forEach { entity ->
                nationalityName.add(entity.dictName)
                nationalityType.add(entity.dictValue)
            }
        }
        viewModel.findDictByType("EHR_PROFESSION_TYPE") { it ->
            it?.forEach { entity ->
                professionName.add(entity.dictName)
                professionType.add(entity.dictValue)
            }
        }
        // Insurance types come from their own request but fill the same kind of parallel lists
        // used by the medInsuranceType dialog.
        viewModel.findInsuranceTypeDicts {list->
            list?.forEach {
                insuranceName.add(it.dictName)
                insuranceType.add(it.dictValue)
            }
        }
    }

    companion object {
        /**
         * A single map shared by every instance and kept for the life of the process; it is posted
         * by reference on save, so later edits here also change what receivers of that event hold.
         */
        val patientHashMap = HashMap<String, Any>()
        /**
         * Either entity may be null; the screen fills its fields only from the ones that are
         * present.
         */
        fun startActivity(context: Context, entity: ChoosePatientEntity?, entity1: ReferralListEntity?) {
            val intent = Intent(context, PerfectPatientInfoActivity::class.java)
            intent.putExtra("entity", entity)
            intent.putExtra("referralListEntity", entity1)
            context.startActivity(intent)
        }
    }
}
